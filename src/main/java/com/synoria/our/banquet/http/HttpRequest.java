/*
 * Wraps the backend's JSON endpoints as static calls that each build a request, run it through one
 * shared ApiRequest proxy and report back through an HttpCallBack. A call puts its arguments into
 * a HashMap, serializes it with Gson into a UTF-8 JSON RequestBody, logs the inputs, invokes the
 * matching ApiRequest method, applies RxSchedulers.io_main(), ties the subscription to the given
 * LifecycleOwner with AutoDispose and subscribes an ApiObserver. Most calls also pass a literal
 * client value and the stored user's token, read from UserInfo.getUserInfos() at call time; the
 * settings, SMS code, register, password-reset, login and upload calls pass neither. On success
 * the result and message go to the caller unchanged, usually after a log line; on failure the
 * message is logged and passed on with code -1 in place of the received code. The path given to
 * logInputParam only labels the log line; the endpoint actually requested is whatever the
 * ApiRequest method declares.
 */
package com.synoria.our.banquet.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.synoria.our.banquet.App;
import com.synoria.our.banquet.ui.classify.model.ClassifyMerchantsBean;
import com.synoria.our.banquet.ui.common.model.FileUploadBean;
import com.synoria.our.banquet.ui.common.model.PayBean;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.home.model.CityBean;
import com.synoria.our.banquet.ui.home.model.HomeBean;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.home.model.OrderConfirmBean;
import com.synoria.our.banquet.ui.home.model.SearchBean;
import com.synoria.our.banquet.ui.home.model.SearchDishBean;
import com.synoria.our.banquet.ui.home.model.SearchMerchantsBean;
import com.synoria.our.banquet.ui.home.model.ShoppingCarBean;
import com.synoria.our.banquet.ui.main.model.SettingBean;
import com.synoria.our.banquet.ui.main.model.VersionBean;
import com.synoria.our.banquet.ui.merchant.mine.model.IncomeBean;
import com.synoria.our.banquet.ui.merchant.mine.model.WithdrawBean;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantOrderBean;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantsWorkbenchBean;
import com.synoria.our.banquet.ui.merchant.workbench.model.WorkbenchUserEvaluateBean;
import com.synoria.our.banquet.ui.mine.model.DishBean;
import com.synoria.our.banquet.ui.mine.model.MerchantsCollectionBean;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.ui.mine.model.OrderEvaluateBean;
import com.synoria.our.banquet.ui.recommend.model.PlatformRecommendBean;
import com.synoria.our.banquet.ui.recommend.model.VideoBean;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no instance state; every method is static, shares the newApi proxy below and ends with the
 * private log helpers at the bottom of the class. The methods return void, so a caller gets its
 * result only through the HttpCallBack it passes in, and only while the LifecycleOwner's
 * AutoDispose scope has not ended.
 */
public class HttpRequest {

    /**
     * Created once, when the class is first initialized, from RetrofitFactory's instance;
     * Retrofit's create returns a proxy that turns each ApiRequest method call into an HTTP call,
     * and every method in this class goes through it. Because it is a static initializer, an
     * exception thrown by initNewRetrofit surfaces as an ExceptionInInitializerError on the first
     * use of HttpRequest. The field is package-private and not final, so code in this package
     * could swap the proxy.
     */
    static ApiRequest newApi = RetrofitFactory.getInstance().initNewRetrofit().create(ApiRequest.class);


    /**
     * 获取配置
     */
    public static void getSetting(LifecycleOwner activity, HttpCallBack<SettingBean> callBack) {
        // The body carries a single fixed key, setType, with a string literal; nothing comes from
        // the caller, so every call sends an identical body and differs only in the LifecycleOwner
        // that scopes it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("setType", "zanjiayan_set");

        // The charset in the media type matters: OkHttp's RequestBody.create(String, MediaType)
        // encodes the string with the charset that type names, so the Gson output goes out as
        // UTF-8 and the Chinese or other non-ASCII values in later calls survive the trip.
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // Logged before the request is issued, so the input line appears even when the call later
        // fails or is disposed before a reply.
        logInputParam("获取配置", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getSettingByType", map);

        // This ApiRequest method takes only the body: no client literal and no token are passed,
        // so the request does not depend on a stored UserInfo.
        newApi.getSetting(body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<SettingBean>() {
                    @Override
                    public void onSuccess(@NonNull SettingBean demo, String msg) {
                        // The parsed SettingBean is serialized back to JSON purely for logging;
                        // this extra Gson pass runs before the caller's callback sees the result.
                        logMsgJson("获取配置", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The failure is logged with the server message so the cause is visible
                        // even if the caller ignores it.
                        logMsgError("获取配置失败: " + msg);
                        // The received code is discarded and -1 is passed instead, so callers of
                        // this class cannot tell server error codes apart and must rely on msg.
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取版本
     */
    public static void getVersion(LifecycleOwner activity, HttpCallBack<VersionBean> callBack) {
        // Sends the app's own version name, read from App.getInstance().getVerName() at call time,
        // under the key appVersion; the server's reply is parsed into a VersionBean.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("appVersion", App.getInstance().getVerName());

        // Same UTF-8 JSON wrapping as in getSetting; the map is serialized only once, here, so
        // later changes to map would not affect the body.
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The version sent is visible in this log line, which helps when comparing what the device
        // reported with what VersionBean returned.
        logInputParam("获取版本", RetrofitFactory.NEW_URL, "beishan/zanjiayan/versionUpdateGet", map);

        // First of the calls that pass the client literal "1" plus a token: when
        // UserInfo.getUserInfos() returns null, an empty string is passed in place of the token,
        // so the request still goes out instead of throwing a NullPointerException for a user who
        // has not logged in.
        newApi.getVersion("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<VersionBean>() {
                    @Override
                    public void onSuccess(@NonNull VersionBean demo, String msg) {
                        // Logs the parsed VersionBean as JSON between the start and end markers
                        // written by logMsgJson.
                        logMsgJson("获取版本", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取版本失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    public static void getMsgCode(LifecycleOwner activity, String type, String phone, HttpCallBack<String> callBack) {
        // type and phone are forwarded exactly as given, with no format check; under Gson's
        // default settings a null argument drops its key from the JSON rather than sending a JSON
        // null.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        map.put("phone", phone);

        // Named type_ because the String parameter type already holds that name in this scope; the
        // other methods with a type parameter repeat this naming.
        MediaType type_ = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type_);

        // The phone number appears unmasked in this log line; logInputParam masks only the pwd and
        // oldPwd keys.
        logInputParam("获取短信验证码", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getCode", map);

        // Like getSetting, only the body is passed, so this works before any user is stored.
        newApi.getMsgCode(body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The result is a plain String, so it is logged with logMsgCommon on one
                        // line instead of through the JSON formatter.
                        logMsgCommon("获取短信验证码: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取短信验证码失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 注册
     */
    public static void register(LifecycleOwner activity,
                                String nick_name,
                                String phone,
                                String avatar,
                                String pwd,
                                String smsId,
                                String smsCode,
                               HttpCallBack<UserInfo> callBack) {
        // Six caller values map one-to-one onto JSON keys whose spelling the server expects, for
        // example nick_name with an underscore next to camel-case smsId and smsCode; renaming a
        // Java parameter changes nothing on the wire, but editing a key string does.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("nick_name", nick_name);
        map.put("phone", phone);
        map.put("avatar", avatar);
        map.put("pwd", pwd);
        map.put("smsId", smsId);
        map.put("smsCode", smsCode);

        // Serialized before logging, so the masked copy made inside logInputParam cannot leak into
        // the request body.
        MediaType type_ = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type_);

        // logInputParam replaces pwd with a mask in its own copy of the map, so the log hides the
        // password while the body built just above still carries the real value.
        logInputParam("注册", RetrofitFactory.NEW_URL, "beishan/zanjiayan/registerUser", map);

        // Registration passes only the body, with no client literal or token.
        newApi.register(body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo, String msg) {
                        // Prints the full Gson serialization of the returned UserInfo, every field
                        // Gson can reach, not a chosen subset.
                        logMsgJson("注册", new Gson().toJson(userInfo));
                        // Nothing here stores the returned UserInfo; later calls read their token
                        // only from whatever UserInfo.getUserInfos() returns at the time they are
                        // made.
                        callBack.onSuccess(userInfo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("注册失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 忘记密码
     */
    public static void forget(LifecycleOwner activity,
                              String phone,
                              String pwd,
                              String smsId,
                              String smsCode,
                                 HttpCallBack<String> callBack) {
        // The same shape as register without nick_name and avatar: the phone, the new pwd and the
        // SMS pair, each under its literal key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("pwd", pwd);
        map.put("smsId", smsId);
        map.put("smsCode", smsCode);

        MediaType type_ = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type_);

        // As in register, only the logged copy has pwd masked; the caller's map and the body are
        // unchanged.
        logInputParam("忘记密码", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userForgetPwd", map);

        // No token is passed, so this reset flow works with no stored user.
        newApi.forget(body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is logged raw after the label.
                        logMsgCommon("忘记密码: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("忘记密码失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 登录
     */
    public static void login(LifecycleOwner activity, String phone, String pwd, HttpCallBack<UserInfo> callBack) {
        // phone and pwd are the only two fields; nothing else identifies the device or the client
        // kind in this body.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("pwd", pwd);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The password is masked in this log line by logInputParam; the phone is not.
        logInputParam("登录", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userLogin", map);

        // Login passes only the body, so the token sent by later calls can only exist after this
        // or register succeeds and something stores the result.
        newApi.login(body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo, String msg) {
                        // Success logs the whole UserInfo just as register does.
                        logMsgJson("登录", new Gson().toJson(userInfo));
                        callBack.onSuccess(userInfo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The failure message from the server is the only detail that reaches the
                        // caller, together with -1.
                        logMsgError("登录失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 首页
     *
     */
    public static void getHome(LifecycleOwner activity,
                               String businessNo,
                               double currentLng,
                               double currentLat,
                               HttpCallBack<HomeBean> callBack) {
        // Uses the diamond form; the map is the same HashMap<String, Object> as elsewhere, so Gson
        // picks each value's runtime type when serializing.
        Map<String, Object> map = new HashMap<>();
        map.put("businessNo", businessNo);
        // The double coordinates are boxed to Double and written as JSON numbers, for example
        // 120.15 stays 120.15 and 30.0 becomes 30.0; Gson's default settings reject NaN or
        // infinity, so such a coordinate would throw inside toJson below before any request is
        // made.
        map.put("currentLng", currentLng);
        map.put("currentLat", currentLat);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        // Because HashMap ordering is by hash, the JSON key order need not match the put order
        // above.
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("首页", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getHome", map);

        // businessNo and both coordinates go in the body while the client literal and token are
        // separate arguments.
        newApi.getHome("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<HomeBean>() {
                    @Override
                    public void onSuccess(@NonNull HomeBean demo, String msg) {
                        // The HomeBean is logged in full, which can be long when it carries nested
                        // lists.
                        logMsgJson("首页", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("首页失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 分类
     *
     */
    public static void getClassifyList(LifecycleOwner activity,
                                       int pageNum,
                                       String keyword,
                                       String stars,
                                       String cateType,
                               HttpCallBack<ClassifyMerchantsBean> callBack) {
        // pageNum comes from the caller, while pageSize is fixed at 20 here, so a caller cannot
        // change the page length; keyword, stars and cateType are Strings forwarded without
        // validation, and any that are null are left out of the JSON.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("keyword", keyword);
        map.put("stars", stars);
        map.put("cateType", cateType);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The log shows all five values, which is the quickest way to see which filter combination
        // produced a given ClassifyMerchantsBean.
        logInputParam("分类", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessList", map);

        // Carries the client literal "1" and the stored token or an empty string.
        newApi.getClassifyList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<ClassifyMerchantsBean>() {
                    @Override
                    public void onSuccess(@NonNull ClassifyMerchantsBean demo, String msg) {
                        logMsgJson("分类", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("分类失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 小视频列表
     *
     */
    public static void getVideoList(LifecycleOwner activity,
                                       int pageNum,
                                       HttpCallBack<VideoBean> callBack) {
        // Paging only: the caller's pageNum plus the fixed pageSize of 20, with no filter keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("小视频列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getPlatformVideoList", map);

        // The token argument follows the same null fallback as the other calls.
        newApi.getVideoList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<VideoBean>() {
                    @Override
                    public void onSuccess(@NonNull VideoBean demo, String msg) {
                        // Each page of VideoBean is logged in full on success.
                        logMsgJson("小视频列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("小视频列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 视频详情
     *
     */
    public static void getVideoDetail(LifecycleOwner activity,
                               String video_id,
                               HttpCallBack<VideoBean.ListDTO> callBack) {
        // video_id is sent as a JSON string because the parameter is a String, for example "12"
        // rather than 12.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("video_id", video_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("视频详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getPlatformVideoDetail", map);

        // The reply is parsed as VideoBean.ListDTO, the type nested in VideoBean, so a detail
        // result has the same shape as an entry of the list model.
        newApi.getVideoDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<VideoBean.ListDTO>() {
                    @Override
                    public void onSuccess(@NonNull VideoBean.ListDTO demo, String msg) {
                        logMsgJson("视频详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("视频详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 商家详情
     *
     */
    public static void getMerchantsDetail(LifecycleOwner activity,
                               String businessId,
                               HttpCallBack<MerchantsDetailBean> callBack) {
        // Only businessId goes in the body; the key is camel case here while the cart calls use
        // business_id, so each key must follow its own endpoint.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", businessId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessDetail", map);

        // The reply type MerchantsDetailBean is also the outer type of the nested models used by
        // the attraction and dish calls below.
        newApi.getMerchantsDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsDetailBean>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsDetailBean demo, String msg) {
                        logMsgJson("商家详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 商家评价列表
     *
     */
    public static void getMerchantsEvaluateList(LifecycleOwner activity,
                                               String businessId,
                                                int pageNum,
                                               HttpCallBack<WorkbenchUserEvaluateBean> callBack) {
        // Combines the merchant id with paging; pageSize is fixed at 20 as in the other list
        // calls.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", businessId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // getMerchantSelfEvaluateList logs this same path and builds a body with the same three
        // keys, but passes the client literal "2".
        logInputParam("商家评价列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessEvaluation", map);

        newApi.getMerchantsEvaluateList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<WorkbenchUserEvaluateBean>() {
                    @Override
                    public void onSuccess(@NonNull WorkbenchUserEvaluateBean demo, String msg) {
                        logMsgJson("商家评价列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家评价列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 商家评价详情
     *
     */
    public static void getMerchantsEvaluateDetail(LifecycleOwner activity,
                                               String evalId,
                                               HttpCallBack<String> callBack) {
        // evalId is the only field and is sent as a JSON string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("evalId", evalId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家评价详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessEvaluationDetail", map);

        newApi.getMerchantsEvaluateDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    // The String result is not logged on success; only failures leave a trace
                    // here.
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The raw String is passed through untouched; any parsing is up to the
                        // caller.
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家评价详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 获取商家页的景点
     *
     */
    public static void getAttractionsDetail(LifecycleOwner activity,
                                           int scenic_id,
                                            HttpCallBack<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> callBack) {
        // scenic_id is an int, so Gson writes a JSON number; getMerchantAttractionDetail builds an
        // identical body and differs only in the client literal and ApiRequest method.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scenic_id", scenic_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("景点详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getScenicDetail", map);

        // Parsed into MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO, the nested type
        // also used for the merchant attraction list.
        newApi.getAttractionsDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO demo, String msg) {
                        logMsgJson("景点详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("景点详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 加入购物车
     *
     */
    public static void addShoppingCar(LifecycleOwner activity,
                                      String business_id,
                                      String goods_id,
                                      HttpCallBack<String> callBack) {
        // Both ids are Strings, so Gson writes them as JSON strings, for example "12" rather than
        // 12; changing a parameter to int would change the JSON type the server receives.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("business_id", business_id);
        map.put("goods_id", goods_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("加入购物车", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userAddCart", map);

        // Needs the stored token; without a user the token argument is an empty string and the
        // request is still sent.
        newApi.addShoppingCar("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is logged on one line after the label.
                        logMsgCommon("加入购物车: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("加入购物车失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 购物车减量
     *
     */
    public static void reduceShoppingCar(LifecycleOwner activity,
                                      String business_id,
                                      String goods_id,
                                      HttpCallBack<String> callBack) {
        // The body is identical to addShoppingCar; which change happens depends only on the
        // ApiRequest method invoked, since neither body carries a count.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("business_id", business_id);
        map.put("goods_id", goods_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("购物车减量", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userSubCart", map);

        // The client literal and token arguments match addShoppingCar.
        newApi.reduceShoppingCar("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // Logged the same way as adding, so the two log lines differ only by
                        // label.
                        logMsgCommon("购物车减量: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("购物车减量失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 收藏、取消收藏
     *
     */
    public static void collection(LifecycleOwner activity,
                                         int type,
                                         int collectionType,
                                         String ref_id,
                                         HttpCallBack<String> callBack) {
        // type and collectionType are ints forwarded unchanged together with the String ref_id;
        // their allowed values are set by the server, not checked here.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        map.put("collectionType", collectionType);
        map.put("ref_id", ref_id);

        // Named type_ because the int parameter type already uses that name.
        MediaType type_ = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type_);

        logInputParam("收藏、取消收藏", RetrofitFactory.NEW_URL, "beishan/zanjiayan/operationColle", map);

        // One ApiRequest method serves both collecting and removing; the caller selects the action
        // through the values above.
        newApi.collection("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("收藏、取消收藏: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("收藏、取消收藏失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 获取购物车列表
     *
     */
    public static void getShoppingCarList(LifecycleOwner activity,
                                         String businessId,
                                         HttpCallBack<ShoppingCarBean> callBack) {
        // Only businessId is sent, so the cart list requested is scoped by that one value.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", businessId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("购物车列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getUserCartList", map);

        // The reply is parsed into a ShoppingCarBean and logged in full on success.
        newApi.getShoppingCarList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<ShoppingCarBean>() {
                    @Override
                    public void onSuccess(@NonNull ShoppingCarBean demo, String msg) {
                        logMsgJson("购物车列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("购物车列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 购物车选中、取消选中
     *
     */
    public static void shoppingCarSel(LifecycleOwner activity,
                                          String cartId,
                                          HttpCallBack<String> callBack) {
        // Only cartId is sent and no checked flag is passed, so the caller does not choose the
        // resulting selection state here.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cartId", cartId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("购物车选中、取消选中", RetrofitFactory.NEW_URL, "beishan/zanjiayan/operationChecked", map);

        // The result is a plain String that the caller receives unchanged.
        newApi.shoppingCarSel("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("购物车选中、取消选中: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("购物车选中、取消选中失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 删除购物车
     *
     */
    public static void shoppingCarDel(LifecycleOwner activity,
                                       String cartId,
                                       HttpCallBack<String> callBack) {
        // The body matches shoppingCarSel; the action depends only on which ApiRequest method is
        // called.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cartId", cartId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("删除购物车", RetrofitFactory.NEW_URL, "beishan/zanjiayan/delUserCart", map);

        // Passes the client literal "1" and the stored token as the cart calls above do.
        newApi.shoppingCarDel("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("删除购物车: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("删除购物车失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 平台推荐列表
     *
     */
    public static void getPlatformRecommendList(LifecycleOwner activity,
                                                   int pageNum,
                                                   HttpCallBack<PlatformRecommendBean> callBack) {
        // Paging only, with pageSize fixed at 20.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("平台推荐列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getRecomList", map);

        // The reply is parsed into PlatformRecommendBean, the same type getRecommendCollectionList
        // returns.
        newApi.getPlatformRecommendList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<PlatformRecommendBean>() {
                    @Override
                    public void onSuccess(@NonNull PlatformRecommendBean demo, String msg) {
                        logMsgJson("平台推荐列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("平台推荐列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 平台推荐详情
     *
     */
    public static void getPlatformRecommendDetail(LifecycleOwner activity,
                                                  String recom_id,
                                                HttpCallBack<PlatformRecommendBean.ListDTO> callBack) {
        // recom_id is a String and becomes a JSON string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("recom_id", recom_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("平台推荐详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getRecomDetail", map);

        // Parsed into PlatformRecommendBean.ListDTO, the type nested in the list model, so detail
        // and list entries share a shape.
        newApi.getPlatformRecommendDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<PlatformRecommendBean.ListDTO>() {
                    @Override
                    public void onSuccess(@NonNull PlatformRecommendBean.ListDTO demo, String msg) {
                        logMsgJson("平台推荐详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("平台推荐详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 获取首页Banner详情
     *
     */
    public static void getBannerDetail(LifecycleOwner activity,
                                       String advId,
                                        HttpCallBack<HomeBean.AdvListDTO> callBack) {
        // advId is the only field; the reply is parsed as HomeBean.AdvListDTO, the type nested in
        // the home payload.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("advId", advId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The label and path here are only text for the log line; the request goes wherever
        // ApiRequest.getBannerDetail is mapped.
        logInputParam("Banner详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getRecomDetail", map);

        newApi.getBannerDetail("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<HomeBean.AdvListDTO>() {
                    @Override
                    public void onSuccess(@NonNull HomeBean.AdvListDTO demo, String msg) {
                        logMsgJson("Banner详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("Banner详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家收藏列表
     *
     */
    public static void getMerchantsCollectionList(LifecycleOwner activity,
                                                    int pageNum,
                                                    HttpCallBack<MerchantsCollectionBean> callBack) {
        // The three collection-list calls differ only in collection_type (1 here, 2 and 3 below),
        // result type and ApiRequest method, while paging is the same.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("collection_type", 1);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家收藏列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getCollectionList", map);

        // The reply is parsed into MerchantsCollectionBean.
        newApi.getMerchantsCollectionList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsCollectionBean>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsCollectionBean demo, String msg) {
                        logMsgJson("商家收藏列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家收藏列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 视频收藏列表
     *
     */
    public static void getVideoCollectionList(LifecycleOwner activity,
                                                  int pageNum,
                                                  HttpCallBack<VideoBean> callBack) {
        // collection_type is 2 here; the reply reuses VideoBean, the type getVideoList returns.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("collection_type", 2);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("视频收藏列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getCollectionList", map);

        // Same client literal and token handling as the other collection lists.
        newApi.getVideoCollectionList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<VideoBean>() {
                    @Override
                    public void onSuccess(@NonNull VideoBean demo, String msg) {
                        logMsgJson("视频收藏列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("视频收藏列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 推荐收藏列表
     *
     */
    public static void getRecommendCollectionList(LifecycleOwner activity,
                                              int pageNum,
                                                  HttpCallBack<PlatformRecommendBean> callBack) {
        // collection_type is 3 here; the reply reuses PlatformRecommendBean.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("collection_type", 3);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("推荐收藏列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getCollectionList", map);

        // Paging and token handling match the two collection calls above.
        newApi.getRecommendCollectionList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<PlatformRecommendBean>() {
                    @Override
                    public void onSuccess(@NonNull PlatformRecommendBean demo, String msg) {
                        logMsgJson("推荐收藏列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("推荐收藏列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 生成订单
     *
     */
    public static void orderCommit(LifecycleOwner activity,
                                              int order_type,
                                              String user_name,
                                              String phone,
                                            String business_id,
                                            String make_time,
                                            int guests_type,
                                            String cartId,
                                              HttpCallBack<Integer> callBack) {
        // Seven fields: ints order_type and guests_type, and Strings user_name, phone,
        // business_id, make_time and cartId; make_time is passed as given with no date format
        // check. getOrderConfirm sends four of these same keys.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_type", order_type);
        map.put("user_name", user_name);
        map.put("phone", phone);
        map.put("business_id", business_id);
        map.put("make_time", make_time);
        map.put("guests_type", guests_type);
        map.put("cartId", cartId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The user's name and phone appear in this log line unmasked.
        logInputParam("生成订单", RetrofitFactory.NEW_URL, "beishan/zanjiayan/generateOrder", map);

        // The reply is an Integer, parsed by ApiObserver and handed over as is.
        newApi.orderCommit("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer demo, String msg) {
                        // Logs msg rather than the Integer, so the returned number does not appear
                        // in this log line; the caller still receives it.
                        logMsgCommon("生成订单: " + msg);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("生成订单失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取支付参数
     *
     */
    public static void getOrderPayParms(LifecycleOwner activity,
                                         int oid,
                                         int pay_type,
                                        HttpCallBack<PayBean> callBack) {
        // oid and pay_type are both ints and become JSON numbers.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);
        map.put("pay_type", pay_type);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("获取支付参数", RetrofitFactory.NEW_URL, "beishan/zanjiayan/orderPay", map);

        // The reply is parsed into a PayBean carrying what the server returns for that order and
        // pay type.
        newApi.getOrderPayParms("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<PayBean>() {
                    @Override
                    public void onSuccess(@NonNull PayBean demo, String msg) {
                        // The PayBean is logged in full on success.
                        logMsgJson("获取支付参数", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取支付参数失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * File多文件上传
     *
     */
    public static void fileUpload(LifecycleOwner activity,
                                  List<MultipartBody.Part> parts,
                                      HttpCallBack<List<FileUploadBean>> callBack) {
        // No map, JSON or input log here: the caller builds the MultipartBody.Part list, and only
        // the result or failure is logged; no client literal or token is passed.
        newApi.fileUpload(parts)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<FileUploadBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<FileUploadBean> demo, String msg) {
                        // The list of FileUploadBean results is logged as a JSON array.
                        logMsgJson("多文件上传", new Gson().toJson(demo));
                        // The list is handed over in the order ApiObserver delivered it.
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("多文件上传失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 查询个人信息
     *
     */
    public static void getUserInfo(LifecycleOwner activity, HttpCallBack<UserInfo> callBack) {
        // The map holds one fixed entry and no caller data, so the body is identical on every call
        // and only the token argument differs between users.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("查询个人信息", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getMyInfo", map);

        // Without a stored user the token argument is an empty string.
        newApi.getUserInfo("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo, String msg) {
                        // The returned UserInfo is logged in full, as in login.
                        logMsgJson("查询个人信息", new Gson().toJson(userInfo));
                        // Nothing here replaces the stored UserInfo; the caller decides what to do
                        // with the fresh copy.
                        callBack.onSuccess(userInfo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("查询个人信息失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 修改头像
     *
     */
    public static void changeUserPhoto(LifecycleOwner activity,
                                       String avatar,
                                       HttpCallBack<String> callBack) {
        // Sends only avatar as a String; nothing here updates the stored UserInfo, so a caller
        // that shows the avatar has to refresh it after success.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("avatar", avatar);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("修改头像", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editAvatar", map);

        // Requires the token of the stored user.
        newApi.changeUserPhoto("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is logged on one line.
                        logMsgCommon("修改头像: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("修改头像失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 修改昵称
     *
     */
    public static void changeUserName(LifecycleOwner activity,
                                      String nick_name,
                                       HttpCallBack<String> callBack) {
        // Sends only nick_name, the same key register uses.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("nick_name", nick_name);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("修改昵称", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editNickName", map);

        // Like changeUserPhoto, the stored UserInfo is left as it was.
        newApi.changeUserName("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("修改昵称: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("修改昵称失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 修改密码
     *
     */
    public static void changeUserPwd(LifecycleOwner activity,
                                     String oldPwd,
                                     String pwd,
                                        HttpCallBack<String> callBack) {
        // Both oldPwd and pwd are sent unchanged in the body; only the logged copy masks them.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oldPwd", oldPwd);
        map.put("pwd", pwd);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // logInputParam masks both keys because its check looks for either.
        logInputParam("修改密码", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editPwd", map);

        // Uses the stored token with the client literal "1".
        newApi.changeUserPwd("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("修改密码: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("修改密码失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 退出登录
     *
     */
    public static void userExit(LifecycleOwner activity, int uid, HttpCallBack<String> callBack) {
        // uid is the only field and comes from the caller, unlike getVirtualNum, which reads the
        // uid from UserInfo.getUserInfos().
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("退出登录", RetrofitFactory.NEW_URL, "beishan/zanjiayan/loginOut", map);

        // The token is still read from the stored UserInfo here; nothing in this method clears
        // that stored user.
        newApi.userExit("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is logged raw.
                        logMsgCommon("退出登录: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("退出登录失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 注销用户
     *
     */
    public static void userDel(LifecycleOwner activity, HttpCallBack<String> callBack) {
        // Like getUserInfo, the body holds one fixed entry and no caller data; the token argument
        // is the only per-user input.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("注销用户", RetrofitFactory.NEW_URL, "beishan/zanjiayan/canAccount", map);

        // The stored UserInfo is not cleared here either.
        newApi.userDel("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        logMsgCommon("注销用户: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("注销用户失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 我的订单
     *
     */
    public static void getUserOrder(LifecycleOwner activity,
                                    String orderType,
                                    String status,
                                    int paegNum,
                                      HttpCallBack<OrderBean> callBack) {
        // orderType and status are Strings; the page number goes under the literal key "paegNum",
        // while getClassifyList and others send "pageNum", and the key on the wire is exactly this
        // string.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("paegNum", paegNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("我的订单", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getUserOrderList", map);

        // pageSize is fixed at 20 as in the other lists.
        newApi.getUserOrder("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<OrderBean>() {
                    @Override
                    public void onSuccess(@NonNull OrderBean demo, String msg) {
                        logMsgJson("我的订单", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("我的订单失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 订单详情
     *
     */
    public static void getUserOrderDetail(LifecycleOwner activity,
                                          String client,
                                          int oid,
                                        HttpCallBack<OrderBean.ListDTO> callBack) {
        // Only oid goes in the body; client is not part of the JSON but passed as the first
        // ApiRequest argument, where the other methods hard-code "1" or "2", so callers choose it.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("订单详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getOrderDetail", map);

        // Parsed into OrderBean.ListDTO, the type nested in OrderBean, so a detail has the same
        // shape as a list entry.
        newApi.getUserOrderDetail(client,
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<OrderBean.ListDTO>() {
                    @Override
                    public void onSuccess(@NonNull OrderBean.ListDTO demo, String msg) {
                        logMsgJson("订单详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("订单详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 订单评价
     *
     */
    public static void orderEvaluate(LifecycleOwner activity,
                                          String oid,
                                          String content,
                                     List<OrderEvaluateBean> evaluationImgList,
                                        HttpCallBack<String> callBack) {
        // oid is a String here but an int in getOrderPayParms and the merchant order calls, so
        // Gson writes a JSON string here and a number there. evaluationImgList becomes a JSON
        // array of OrderEvaluateBean objects; an empty list is sent as an empty array, while null
        // drops the key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);
        map.put("content", content);
        map.put("evaluationImgList", evaluationImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("订单评价", RetrofitFactory.NEW_URL, "beishan/zanjiayan/addEvaluation", map);

        // Uses the client literal "1" and the stored token.
        newApi.orderEvaluate("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    // Success is not logged; only the String result is passed on.
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("订单评价失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 下单确认详情
     *
     */
    public static void getOrderConfirm(LifecycleOwner activity,
                                     int order_type,
                                     String business_id,
                                     String make_time,
                                            int guests_type,
                                        HttpCallBack<OrderConfirmBean> callBack) {
        // Four of the keys orderCommit sends, with the same types, so a confirmation request can
        // be built from the values an order will later carry.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_type", order_type);
        map.put("business_id", business_id);
        map.put("make_time", make_time);
        map.put("guests_type", guests_type);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("下单确认详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userConfirmPage", map);

        // The reply is parsed into OrderConfirmBean and logged in full.
        newApi.getOrderConfirm("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<OrderConfirmBean>() {
                    @Override
                    public void onSuccess(@NonNull OrderConfirmBean demo, String msg) {
                        logMsgJson("下单确认详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("下单确认详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 加菜
     *
     */
    public static void orderAddDish(LifecycleOwner activity,
                                    int oid,
                                    String businessId,
                                    List<DishBean> cartList,
                                       HttpCallBack<String> callBack) {
        // oid is an int and businessId a String; cartList becomes a JSON array of DishBean
        // objects, each serialized from its fields, so an empty list is sent as an empty array and
        // null omits the key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);
        map.put("businessId", businessId);
        map.put("cartList", cartList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("加菜", RetrofitFactory.NEW_URL, "beishan/zanjiayan/userAddFood", map);

        // Sends the client literal "1" with the stored token.
        newApi.orderAddDish("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result reaches the caller without a success log.
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("加菜失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取城市列表
     *
     */
    public static void getCityList(LifecycleOwner activity, HttpCallBack<CityBean> callBack) {
        // One fixed entry and no caller data; the city list depends only on the server and the
        // token argument.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("获取城市列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getCity", map);

        // The reply is parsed into a CityBean and logged in full.
        newApi.getCityList("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<CityBean>() {
                    @Override
                    public void onSuccess(@NonNull CityBean demo, String msg) {
                        logMsgJson("获取城市列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取城市列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家搜索
     *
     */
    public static void searchMerchants(LifecycleOwner activity,
                                       String businessNo,
                                       String businessName,
                                      HttpCallBack<List<SearchMerchantsBean>> callBack) {
        // businessNo and businessName are Strings forwarded as given; a null one is omitted from
        // the JSON.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessNo", businessNo);
        map.put("businessName", businessName);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家搜索", RetrofitFactory.NEW_URL, "beishan/zanjiayan/serarchBusiness", map);

        // The reply is a List of SearchMerchantsBean, logged as a JSON array.
        newApi.searchMerchants("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<SearchMerchantsBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SearchMerchantsBean> demo, String msg) {
                        logMsgJson("商家搜索", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家搜索失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 菜品搜索
     *
     */
    public static void searchDish(LifecycleOwner activity,
                                       String businessId,
                                       String goodsName,
                                       HttpCallBack<List<SearchDishBean>> callBack) {
        // Searches by businessId and goodsName; both are Strings and become JSON strings.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", businessId);
        map.put("goodsName", goodsName);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("菜品搜索", RetrofitFactory.NEW_URL, "beishan/zanjiayan/serarchBusinessGoods", map);

        // The reply is a List of SearchDishBean.
        newApi.searchDish("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<SearchDishBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SearchDishBean> demo, String msg) {
                        logMsgJson("菜品搜索", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("菜品搜索失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取搜索历史
     *
     */
    public static void getSearchHistory(LifecycleOwner activity,
                                      int search_type,
                                      String business_id,
                                      HttpCallBack<List<SearchBean>> callBack) {
        // search_type is an int from the caller and business_id a String; delSearchHistory builds
        // an identical body.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("search_type", search_type);
        map.put("business_id", business_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("获取搜索历史", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getSerarchHis", map);

        // The reply is a List of SearchBean, the same type getMerchantDishSearchList returns.
        newApi.getSearchHistory("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<SearchBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SearchBean> demo, String msg) {
                        logMsgJson("获取搜索历史", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取搜索历史失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 清空搜索历史
     *
     */
    public static void delSearchHistory(LifecycleOwner activity,
                                        int search_type,
                                        String business_id,
                                        HttpCallBack<String> callBack) {
        // Same two keys as getSearchHistory, so a history read and its deletion can pass the same
        // values.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("search_type", search_type);
        map.put("business_id", business_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("清空搜索历史", RetrofitFactory.NEW_URL, "beishan/zanjiayan/delSerarchHis", map);

        // Only the ApiRequest method differs from getSearchHistory.
        newApi.delSearchHistory("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is not logged on success.
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("清空搜索历史失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取虚拟号
     *
     */
    public static void getVirtualNum(LifecycleOwner activity,
                                        String business_id,
                                        HttpCallBack<String> callBack) {
        // The only call that reads uid from the stored user instead of a parameter.
        Map<String, Object> map = new HashMap<String, Object>();
        // With no stored user, 0 is sent; otherwise getUid() is read and intValue() converts the
        // boxed value so Gson writes a plain integer.
        map.put("uid", UserInfo.getUserInfos() == null ? 0 : UserInfo.getUserInfos().getUid().intValue());
        map.put("business_id", business_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("获取虚拟号", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getAxb", map);

        // Token handling is the same as elsewhere.
        newApi.getVirtualNum("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The returned String is passed on unlogged.
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("获取虚拟号失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 申请商家
     *
     */
    public static void merchantApply(LifecycleOwner activity,
                                     String business_name,
                                     String license_img,
                                     String healthy_img,
                                     int cate_type,
                                     String tel,
                                     String bank_no,
                                     String card_no,
                                     String provinceName, String cityName, String areaName, String streetName, String address,
                                     double currentLng, double currentLat,
                                     List<Map<String, String>> houseImgList,
                                     HttpCallBack<String> callBack) {
        // Fifteen keys in mixed snake and camel case: business_name, licence and health image
        // strings, int cate_type, tel, bank_no, card_no, five address parts, two double
        // coordinates and houseImgList. The image list is serialized as a JSON array of objects,
        // one per String map.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("business_name", business_name);
        map.put("license_img", license_img);
        map.put("healthy_img", healthy_img);
        map.put("cate_type", cate_type);
        map.put("tel", tel);
        map.put("bank_no", bank_no);
        map.put("card_no", card_no);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("streetName", streetName);
        map.put("address", address);
        map.put("currentLng", currentLng);
        map.put("currentLat", currentLat);
        // houseImgList is put as the caller's list object; it is read only when toJson runs below.
        map.put("houseImgList", houseImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The log line shows every field of the application body.
        logInputParam("申请商家", RetrofitFactory.NEW_URL, "beishan/zanjiayan/applyBusiness", map);

        // This application call passes the client literal "1", although the merchant-management
        // calls further down pass "2".
        newApi.merchantApply("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // Logs msg rather than the String result.
                        logMsgCommon("申请商家: " + msg);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("申请商家失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 查询商家申请进度
     *
     */
    public static void merchantApplySearch(LifecycleOwner activity, HttpCallBack<UserInfo.BusinessDTO> callBack) {
        // One fixed entry and no caller data; which application is reported depends on the token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("查询商家申请进度", RetrofitFactory.NEW_URL, "beishan/zanjiayan/businessSpeed", map);

        // The reply is parsed into UserInfo.BusinessDTO, the type nested in UserInfo.
        newApi.merchantApplySearch("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<UserInfo.BusinessDTO>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo.BusinessDTO demo, String msg) {
                        logMsgJson("查询商家申请进度", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("查询商家申请进度失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家驳回重新申请
     *
     */
    public static void merchantApplyChange(LifecycleOwner activity,
                                     String business_name,
                                     String license_img,
                                     String healthy_img,
                                     int cate_type,
                                     String tel,
                                     String bank_no,
                                     String card_no,
                                           String provinceName, String cityName, String areaName, String streetName, String address,
                                           double currentLng, double currentLat,
                                           List<Map<String, String>> houseImgList,
                                     HttpCallBack<String> callBack) {
        // Builds exactly the same fifteen-key body as merchantApply; the two differ only in
        // ApiRequest method, log label and path, so a field added to one has to be added to the
        // other to keep them aligned.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("business_name", business_name);
        map.put("license_img", license_img);
        map.put("healthy_img", healthy_img);
        map.put("cate_type", cate_type);
        map.put("tel", tel);
        map.put("bank_no", bank_no);
        map.put("card_no", card_no);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("streetName", streetName);
        map.put("address", address);
        map.put("currentLng", currentLng);
        map.put("currentLat", currentLat);
        map.put("houseImgList", houseImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家驳回重新申请", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editApplyBusiness", map);

        // Uses the client literal "1", like merchantApply.
        newApi.merchantApplyChange("1",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // Logs msg rather than the String result, as merchantApply does.
                        logMsgCommon("商家驳回重新申请: " + msg);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家驳回重新申请失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 切换经营状态
     *
     */
    public static void merchantStatusChange(LifecycleOwner activity, int business_status, HttpCallBack<String> callBack) {
        // The first of the calls that pass the client literal "2"; business_status is an int whose
        // allowed values are set by the server.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("business_status", business_status);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("切换经营状态", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editBusinessStatus", map);

        // Success is not logged; only failures leave a line.
        newApi.merchantStatusChange("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("切换经营状态失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 工作台
     *
     */
    public static void getMerchantWorkbench(LifecycleOwner activity, HttpCallBack<MerchantsWorkbenchBean> callBack) {
        // One fixed entry and no caller data; the workbench returned depends on the token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("工作台", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getWorkbenchPage", map);

        // The reply is parsed into MerchantsWorkbenchBean and logged in full.
        newApi.getMerchantWorkbench("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsWorkbenchBean>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsWorkbenchBean demo, String msg) {
                        logMsgJson("工作台", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("工作台失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 用户评价列表
     *
     */
    public static void getMerchantUserEvaluateList(LifecycleOwner activity, HttpCallBack<String> callBack) {
        // Sends no paging keys and returns a raw String instead of a parsed bean, so any parsing
        // is left to the caller.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("用户评价列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getEvaluationByBid", map);

        // The client literal is "2" here.
        newApi.getMerchantUserEvaluateList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("用户评价列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家评价列表
     *
     */
    public static void getMerchantSelfEvaluateList(LifecycleOwner activity,
                                               String businessId,
                                                int paegNum,
                                               HttpCallBack<WorkbenchUserEvaluateBean> callBack) {
        // The parameter is named paegNum but the key sent is "pageNum", the reverse of
        // getMerchantOrderToday, which sends the key "paegNum".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", businessId);
        map.put("pageNum", paegNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家评价列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessEvaluation", map);

        // Same body and logged path as getMerchantsEvaluateList; only the client literal "2" and
        // the ApiRequest method differ.
        newApi.getMerchantSelfEvaluateList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<WorkbenchUserEvaluateBean>() {
                    @Override
                    public void onSuccess(@NonNull WorkbenchUserEvaluateBean demo, String msg) {
                        logMsgJson("商家评价列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家评价列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家评价详情
     *
     */
    public static void getMerchantSelfEvaluateDetail(LifecycleOwner activity,
                                                  String evalId,
                                                  HttpCallBack<String> callBack) {
        // Same body as getMerchantsEvaluateDetail, with the client literal "2".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("evalId", evalId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家评价详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessEvaluationDetail", map);

        newApi.getMerchantSelfEvaluateDetail("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    // The String result is not logged on success.
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家评价详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 我的订单 - 今日
     *
     */
    public static void getMerchantOrderToday(LifecycleOwner activity,
                                                String orderType,
                                                String status,
                                             int paegNum,
                                             HttpCallBack<MerchantOrderBean> callBack) {
        // orderType and status are Strings; the page number goes under the key "paegNum", as in
        // getUserOrder, with pageSize fixed at 20.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("paegNum", paegNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("我的订单 - 今日", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessOrderToday", map);

        // The reply is parsed into MerchantOrderBean, the same type getMerchantOrderHistory
        // returns.
        newApi.getMerchantOrderToday("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantOrderBean>() {
                    @Override
                    public void onSuccess(@NonNull MerchantOrderBean demo, String msg) {
                        logMsgJson("我的订单 - 今日", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("我的订单 - 今日失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 我的订单 - 历史
     *
     */
    public static void getMerchantOrderHistory(LifecycleOwner activity,
                                             String orderNo,
                                             String timeWhere,
                                             int paegNum,
                                             HttpCallBack<MerchantOrderBean> callBack) {
        // orderNo and timeWhere are Strings passed as given; timeWhere is not parsed or checked
        // here. The page key is "paegNum".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", orderNo);
        map.put("timeWhere", timeWhere);
        map.put("paegNum", paegNum);
        map.put("pageSize", 20);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("我的订单 - 历史", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessOrderHis", map);

        // Same result type and token handling as the today list.
        newApi.getMerchantOrderHistory("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantOrderBean>() {
                    @Override
                    public void onSuccess(@NonNull MerchantOrderBean demo, String msg) {
                        logMsgJson("我的订单 - 历史", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("我的订单 - 历史失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 包月订单 - 扣减
     *
     */
    public static void merchantMonthOrderReduce(LifecycleOwner activity,
                                              int oid,
                                                HttpCallBack<String> callBack) {
        // merchantMonthOrderReduce, merchantDishGo and merchantOrderOver each send only the int
        // oid; they differ in ApiRequest method and log path.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("包月订单 - 扣减", RetrofitFactory.NEW_URL, "beishan/zanjiayan/reduceNum", map);

        // Success is not logged; the caller gets the String result directly.
        newApi.merchantMonthOrderReduce("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("包月订单 - 扣减失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 上菜
     *
     */
    public static void merchantDishGo(LifecycleOwner activity,
                                                int oid,
                                                HttpCallBack<String> callBack) {
        // Same one-key body as merchantMonthOrderReduce.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("上菜", RetrofitFactory.NEW_URL, "beishan/zanjiayan/addFood", map);

        // Client literal "2" with the stored token.
        newApi.merchantDishGo("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("上菜失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 订单结束
     *
     */
    public static void merchantOrderOver(LifecycleOwner activity,
                                      int oid,
                                      HttpCallBack<String> callBack) {
        // Same one-key body as the two calls above.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("oid", oid);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("订单结束", RetrofitFactory.NEW_URL, "beishan/zanjiayan/orderEnd", map);

        // Failures are logged under this call's own label.
        newApi.merchantOrderOver("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("订单结束失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 获取商家详情
     *
     */
    public static void getMerchantSelfDetail(LifecycleOwner activity, HttpCallBack<MerchantsDetailBean.BusinessDetailDTO> callBack) {
        // One fixed entry and no businessId: the merchant returned depends on the token, and the
        // reply is MerchantsDetailBean.BusinessDetailDTO rather than the whole MerchantsDetailBean
        // that getMerchantsDetail returns.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商家详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessInfo", map);

        // The parsed BusinessDetailDTO is logged in full on success.
        newApi.getMerchantSelfDetail("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsDetailBean.BusinessDetailDTO>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsDetailBean.BusinessDetailDTO demo, String msg) {
                        logMsgJson("商家详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商家详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商家编辑
     *
     */
    public static void merchantSelfEdit(LifecycleOwner activity, String provinceName, String cityName, String areaName, String streetName, String address,
                                        double currentLng, double currentLat,
                                        List<Map<String, String>> houseImgList,
                                       HttpCallBack<String> callBack) {
        // Eight keys: the five address parts, both coordinates and houseImgList, the same names
        // merchantApply uses for them; null Strings are omitted from the JSON by Gson.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("streetName", streetName);
        map.put("address", address);
        map.put("currentLng", currentLng);
        map.put("currentLat", currentLat);
        map.put("houseImgList", houseImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        // The log label differs from the Javadoc title but is plain text for logInputParam.
        logInputParam("编辑商家详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editBusinessInfo", map);

        // Success is not logged for this edit.
        newApi.merchantSelfEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("编辑商家详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品列表
     *
     */
    public static void getMerchantDishList(LifecycleOwner activity,
                                        String goodsName,
                                        HttpCallBack<List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO>> callBack) {
        // goodsName is the only field; the reply is a List of the goods type nested in
        // BusinessDetailDTO.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsName", goodsName);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessGoods", map);

        // Client literal "2"; the list is logged as a JSON array on success.
        newApi.getMerchantDishList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO>>() {
                    @Override
                    public void onSuccess(@NonNull List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> demo, String msg) {
                        logMsgJson("商品列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 商品搜索历史记录
     *
     */
    public static void getMerchantDishSearchList(LifecycleOwner activity, HttpCallBack<List<SearchBean>> callBack) {
        // Both values are fixed in code, search_type 3 and uid 0, so the caller supplies nothing;
        // getSearchHistory, by contrast, takes search_type from its caller.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("search_type", 3);
        map.put("uid", 0);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品搜索历史记录", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessSerarchHis", map);

        // The reply is a List of SearchBean.
        newApi.getMerchantDishSearchList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<SearchBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SearchBean> demo, String msg) {
                        logMsgJson("商品搜索历史记录", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品搜索历史记录失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品搜索历史清除
     *
     */
    public static void merchantDishSearchDel(LifecycleOwner activity, HttpCallBack<String> callBack) {
        // Same fixed body as getMerchantDishSearchList, so the deletion targets the same
        // search_type and uid values that list reads.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("search_type", 3);
        map.put("uid", 0);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品搜索历史清除", RetrofitFactory.NEW_URL, "beishan/zanjiayan/delBusinessSerarchHis", map);

        // Only the ApiRequest method differs from the history read.
        newApi.merchantDishSearchDel("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品搜索历史清除失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品新增
     *
     */
    public static void merchantDishAdd(LifecycleOwner activity,
                                           String goodsName,
                                           String goods_img,
                                       double price,
                                           HttpCallBack<String> callBack) {
        // price is a double written by Gson as a JSON number, for example 12 is sent as 12.0 and
        // 12.5 as 12.5; values such as 0.1 go out as the nearest double prints.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsName", goodsName);
        map.put("goods_img", goods_img);
        map.put("price", price);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品新增", RetrofitFactory.NEW_URL, "beishan/zanjiayan/addBusinessGoods", map);

        // Client literal "2"; the String result is not logged on success.
        newApi.merchantDishAdd("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品新增失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品编辑
     *
     */
    public static void merchantDishEdit(LifecycleOwner activity,
                                       int goodsId,
                                       String goodsName,
                                       String goods_img,
                                       double price,
                                       HttpCallBack<String> callBack) {
        // The add call's three keys plus the int goodsId that selects the goods to edit.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        map.put("goodsName", goodsName);
        map.put("goods_img", goods_img);
        map.put("price", price);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品编辑", RetrofitFactory.NEW_URL, "beishan/zanjiayan/editBusinessGoods", map);

        // Same client literal and token handling as merchantDishAdd.
        newApi.merchantDishEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品编辑失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品上下架
     *
     */
    public static void merchantDishShow(LifecycleOwner activity,
                                        int goodsId,
                                        int shelf_status,
                                        HttpCallBack<String> callBack) {
        // goodsId and shelf_status are ints; the allowed shelf_status values are set by the
        // server.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        map.put("shelf_status", shelf_status);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品上下架", RetrofitFactory.NEW_URL, "beishan/zanjiayan/updateGoodsStatus", map);

        // The String result is passed through unlogged.
        newApi.merchantDishShow("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品上下架失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 商品删除
     *
     */
    public static void merchantDishDel(LifecycleOwner activity,
                                        int goodsId,
                                        HttpCallBack<String> callBack) {
        // goodsId is the only field.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("商品删除", RetrofitFactory.NEW_URL, "beishan/zanjiayan/delBusinessGoods", map);

        // Failures are logged with the server message; success is not.
        newApi.merchantDishDel("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("商品删除失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 就餐环境
     *
     */
    public static void merchantEnvironmentEdit(LifecycleOwner activity,
                                          int ment_id,
                                          int room_num,
                                          int room_capacity,
                                          int lobby_num,
                                          int lobby_capacity,
                                               List<Map<String, String>> mentImgList,
                                          HttpCallBack<String> callBack) {
        // ment_id and four int counts, room_num, room_capacity, lobby_num and lobby_capacity, plus
        // mentImgList as a JSON array of objects; a null list drops the key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ment_id", ment_id);
        map.put("room_num", room_num);
        map.put("room_capacity", room_capacity);
        map.put("lobby_num", lobby_num);
        map.put("lobby_capacity", lobby_capacity);
        map.put("mentImgList", mentImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("就餐环境", RetrofitFactory.NEW_URL, "beishan/zanjiayan/operationMent", map);

        // One call covers the whole dining-environment record, so every count is sent each time.
        newApi.merchantEnvironmentEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("就餐环境失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 景点列表
     *
     */
    public static void getMerchantAttractionList(LifecycleOwner activity, HttpCallBack<List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>> callBack) {
        // One fixed entry and no caller data; the attraction list depends on the token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("景点列表", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessScenicList", map);

        // The reply is a List of the attraction type nested in BusinessDetailDTO.
        newApi.getMerchantAttractionList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>>() {
                    @Override
                    public void onSuccess(@NonNull List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> demo, String msg) {
                        logMsgJson("景点列表", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("景点列表失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 景点详情
     *
     */
    public static void getMerchantAttractionDetail(LifecycleOwner activity,
                                           int scenic_id,
                                                   HttpCallBack<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> callBack) {
        // Same body and logged path as getAttractionsDetail, but with the client literal "2".
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scenic_id", scenic_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("景点详情", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getScenicDetail", map);

        // The parsed attraction is logged in full on success.
        newApi.getMerchantAttractionDetail("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>() {
                    @Override
                    public void onSuccess(@NonNull MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO demo, String msg) {
                        logMsgJson("景点详情", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("景点详情失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 删除景点
     *
     */
    public static void merchantAttractionDel(LifecycleOwner activity,
                                             int scenic_id,
                                          HttpCallBack<String> callBack) {
        // scenic_id is the only field and goes out as a JSON number.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scenic_id", scenic_id);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("删除景点", RetrofitFactory.NEW_URL, "beishan/zanjiayan/delScenic", map);

        // Success is not logged.
        newApi.merchantAttractionDel("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("删除景点失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 新增、编辑景点
     *
     */
    public static void merchantAttractionEdit(LifecycleOwner activity,
                                              int scenic_id,
                                              String scenic_name,
                                              String scenic_desc,
                                              List<Map<String, String>> scenicImgList,
                                             HttpCallBack<String> callBack) {
        // One call both adds and edits; scenic_id is sent with the name, description and
        // scenicImgList, whose maps become JSON objects in an array.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("scenic_id", scenic_id);
        map.put("scenic_name", scenic_name);
        map.put("scenic_desc", scenic_desc);
        map.put("scenicImgList", scenicImgList);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("新增、编辑景点", RetrofitFactory.NEW_URL, "beishan/zanjiayan/operationScenic", map);

        // Uses the client literal "2" and the stored token.
        newApi.merchantAttractionEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("新增、编辑景点失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 编辑包月服务
     *
     */
    public static void merchantMonthEdit(LifecycleOwner activity, double monthPrice, String monthDesc, int isMonth, HttpCallBack<String> callBack) {
        // monthPrice is a double, monthDesc a String and isMonth an int; for example a price of
        // 300 is written as 300.0.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("monthPrice", monthPrice);
        map.put("monthDesc", monthDesc);
        map.put("isMonth", isMonth);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("编辑包月服务", RetrofitFactory.NEW_URL, "beishan/zanjiayan/updateBusinessMonth", map);

        // The String result reaches the caller unlogged.
        newApi.merchantMonthEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("编辑包月服务失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 编辑高规格
     *
     */
    public static void merchantHighEdit(LifecycleOwner activity, double guestsPrice, String guestsDesc, HttpCallBack<String> callBack) {
        // guestsPrice is a double and guestsDesc a String; the price is written as a JSON number,
        // so 88 becomes 88.0.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("guestsPrice", guestsPrice);
        map.put("guestsDesc", guestsDesc);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("编辑高规格", RetrofitFactory.NEW_URL, "beishan/zanjiayan/updateBusinessGuests", map);

        // Same client literal and token as the monthly edit.
        newApi.merchantHighEdit("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("编辑高规格失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }

    /**
     * 申请提现
     *
     */
    public static void merchantWithdrawApply(LifecycleOwner activity,
                                             double apply_amount,
                                           HttpCallBack<String> callBack) {
        // apply_amount is a double written as a JSON number, so 100 goes out as 100.0; Gson's
        // default settings would throw on NaN or infinity before any request is made.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("apply_amount", apply_amount);

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("申请提现", RetrofitFactory.NEW_URL, "beishan/zanjiayan/fqFinanceApply", map);

        // Client literal "2"; the amount appears in the input log line.
        newApi.merchantWithdrawApply("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(@NonNull String demo, String msg) {
                        // The String result is logged raw on success.
                        logMsgCommon("申请提现: " + demo);
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("申请提现失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }





    /**
     * 收入明细
     *
     */
    public static void getMerchantIncomeList(LifecycleOwner activity, HttpCallBack<IncomeBean> callBack) {
        // One fixed entry and no caller data; no paging keys are sent.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("收入明细", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getIncomeDetails", map);

        // The reply is parsed into IncomeBean and logged in full.
        newApi.getMerchantIncomeList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<IncomeBean>() {
                    @Override
                    public void onSuccess(@NonNull IncomeBean demo, String msg) {
                        logMsgJson("收入明细", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("收入明细失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * 提现记录
     *
     */
    public static void getMerchantWithdrawList(LifecycleOwner activity, HttpCallBack<WithdrawBean> callBack) {
        // One fixed entry and no paging keys, as for the income list.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("", "");

        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(new Gson().toJson(map), type);

        logInputParam("提现记录", RetrofitFactory.NEW_URL, "beishan/zanjiayan/getBusinessqFinanceApply", map);

        // The reply is parsed into WithdrawBean.
        newApi.getMerchantWithdrawList("2",
                UserInfo.getUserInfos() == null ? "" : UserInfo.getUserInfos().getToken(),
                body)
                .compose(RxSchedulers.io_main())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new ApiObserver<WithdrawBean>() {
                    @Override
                    public void onSuccess(@NonNull WithdrawBean demo, String msg) {
                        logMsgJson("提现记录", new Gson().toJson(demo));
                        callBack.onSuccess(demo, msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        logMsgError("提现记录失败: " + msg);
                        callBack.onFail(-1, msg);
                    }
                });
    }


    /**
     * A single unformatted line used for String results and messages.
     */
    private static void logMsgCommon(String msg) {
        // The message is passed to Logger.d as is.
        Logger.d(msg);
    }

    /**
     * Brackets the formatted JSON between start and end marker lines that carry the name, so a
     * long dump can be found by its label.
     */
    private static void logMsgJson(String name, String msg) {
        Logger.d("--------" + name + ": 开始--------");
        // Logger.json formats the JSON text; the callers pass Gson output.
        Logger.json(msg);
        Logger.d("--------" + name + ": 结束--------");
    }

    /**
     * Used by every onFail in this class; the callers concatenate the label and the server message
     * before calling.
     */
    private static void logMsgError(String msg) {
        Logger.e(msg);
    }

    /**
     * Writes one multi-line entry with the label, the full URL and the parameters; it only logs
     * and never touches the request.
     */
    private static void logInputParam(String tag, String baseUrl, String url, Map<String, Object> map) {
        // Starts as an alias of the caller's map and is replaced by a copy only when a password
        // key is present, so most calls log without copying.
        Map<String, Object> logMap = map;
        // Passwords are masked so they never reach the log
        if (map != null && (map.containsKey("pwd") || map.containsKey("oldPwd"))) {
            // Copying leaves the map passed in untouched; the request body was serialized before
            // this call, so the mask never reaches the server either.
            logMap = new HashMap<String, Object>(map);
            if (logMap.containsKey("pwd")) {
                logMap.put("pwd", "***");
            }
            if (logMap.containsKey("oldPwd")) {
                logMap.put("oldPwd", "***");
            }
        }
        // baseUrl and url are joined by plain concatenation with no slash handling, so a base
        // ending in "/" plus a path without one gives a single slash; a null map prints as
        // nothing, and a map prints via HashMap.toString in hash order.
        Logger.i("--> " + tag + ":入参" + "\n--> url:" + baseUrl + url + "\n--> parms:" + (logMap == null ? "" : logMap));
    }

}
