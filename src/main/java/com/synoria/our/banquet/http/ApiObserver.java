/*
 * Turns an RxJava observer of wrapped API responses into two callbacks, onSuccess and onFail, for
 * subclasses to implement. Server replies arrive in onNext and are split by code: 1 is success, an
 * invalid-token reply forces a logout and opens the login screen, and any other code is a failure
 * carrying the server message. Transport and parsing errors arrive in onError and map to the
 * negative local codes below, so onFail receives server codes and local codes through one
 * signature.
 */
package com.synoria.our.banquet.http;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.main.activity.MainActivity;
import com.synoria.our.banquet.ui.merchant.index.activity.MerchantsIndexActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.SPUtils;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ApiObserver<T> implements Observer<ApiResponse<T>> {

    /**
     * 网络异常
     */
    public static final int NET_ERROR = -2;
    /**
     * Json 解析异常
     */
    public static final int JSON_ERROR = -3;
    /**
     * 数据异常
     */
    public static final int DATA_ERROR = -4;
    /**
     * 登录失效
     */
    public static final int TOKEN_ERROR = -5;

    /**
     * Reported for HTTP 403 replies; like the other local codes it differs from the codes 1 and -1
     * that onNext checks.
     */
    public static final int PERMISSION_ERROR = -6;

    /**
     * 订阅
     *
     * @param disposable 用于管理订阅关系
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        // Forwards to the overridable subscribe hook, so a subclass can keep the Disposable and
        // cancel the request; the default hook ignores it.
        subscribe(disposable);
    }

    /**
     * 网络请求结束
     *
     * @param apiResponse 网络请求返回数据
     */
    @Override
    public void onNext(ApiResponse<T> apiResponse) {
        // Code 1 is the only success value; a null message becomes an empty string, so onSuccess
        // never receives a null message.
        if (apiResponse.getCode() == 1) {
            onSuccess(apiResponse.getData(), apiResponse.getMsg() != null ? apiResponse.getMsg() : "");
        } else if (apiResponse.getCode() == -1 && "无效的token!".equals(apiResponse.getMsg())) {
            // -1 counts as a lost session only with this exact message. The caller gets onFail
            // with a re-login prompt before the stored user is cleared and the screens change.
            onFail(apiResponse.getCode(), "当前用户已在其他设备登录，请重新登录！");
            UserInfo.setUserInfos(null);
            // A non-empty merchant_change preference makes MerchantsIndexActivity, not
            // MainActivity, the screen to unwind to; both branches run the same three steps.
            if (TextUtils.isEmpty(SPUtils.getString("merchant_change"))) {
                ActivityManager.getAppInstance().finishOtherTopActivity(MainActivity.class);
                // LoginActivity is started from whatever ActivityManager reports as current after
                // the trim, and then the screen that was unwound to is finished.
                ActivityManager.getAppInstance().currentActivity().startActivity(new Intent(ActivityManager.getAppInstance().currentActivity(), LoginActivity.class));
                ActivityManager.getAppInstance().finishActivity(MainActivity.class);
            } else {
                ActivityManager.getAppInstance().finishOtherTopActivity(MerchantsIndexActivity.class);
                ActivityManager.getAppInstance().currentActivity().startActivity(new Intent(ActivityManager.getAppInstance().currentActivity(), LoginActivity.class));
                ActivityManager.getAppInstance().finishActivity(MerchantsIndexActivity.class);
            }
        } else {
            // Any other code, including -1 with a different message, passes the server code and
            // message straight through.
            onFail(apiResponse.getCode(), apiResponse.getMsg() != null ? apiResponse.getMsg() : "");
        }
    }

    /**
     * 网络请求异常
     *
     * @param throwable 请求异常
     */
    @Override
    public void onError(Throwable throwable) {
        // Timeouts, refused connections and unresolved hosts all become NET_ERROR with a fixed
        // text; the raw message goes only to the log.
        if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) { // 网络异常
            Log.e("TAG", "网络连接异常: " + throwable.getMessage());
            onFail(NET_ERROR, "Network Anomaly");
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) { // 数据解析异常
            Log.e("TAG", "数据解析异常: " + throwable.getMessage());
            onFail(JSON_ERROR, "Data parsing exception");
        } else if (throwable instanceof HttpException) {
            // Retrofit raises this for non-2xx replies. 401, 403 and 500 map to fixed codes and
            // texts; any other status, for example 404, becomes DATA_ERROR with the exception
            // message.
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 401) {
                onFail(TOKEN_ERROR, "Login error");
            } else if (httpException.code() == 403) {
                onFail(PERMISSION_ERROR, "No permission");
            } else if (httpException.code() == 500) {
                onFail(NET_ERROR, "Network Anomaly");
            } else {
                onFail(DATA_ERROR, throwable.getMessage() != null ? throwable.getMessage() : "");
            }
        } else {
            // Any other throwable falls back to NET_ERROR with its own message, or an empty string
            // when it has none.
            onFail(NET_ERROR, throwable.getMessage() != null ? throwable.getMessage() : "");
        }
    }

    /**
     * 网络请求结束
     */
    @Override
    public void onComplete() {
    }

    /**
     * 请求订阅
     *
     * @param disposable 用于管理请求关系切断
     */
    @SuppressWarnings({"unused"})
    public void subscribe(Disposable disposable) {
    }

    /**
     * 请求网络成功
     *
     * @param data 相应成功的数据
     */
    public abstract void onSuccess(T data,String msg);

    /**
     * 请求网络失败
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public abstract void onFail(int errCode, String errMsg);

    /**
     * 请求网络结束
     */
    public void onFinish(ApiResponse<T> apiResponse) {

    }

}
