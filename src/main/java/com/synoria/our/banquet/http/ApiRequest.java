/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each string constant is a
 * relative route, and each annotated method binds one route to a POST request and to the type its
 * JSON reply is decoded into. Retrofit builds the implementation at runtime, so a call runs from
 * the caller's RequestBody through OkHttp to the server and back as an RxJava 3 Observable of
 * ApiResponse wrapping the declared type. Nothing is sent until that Observable is subscribed, and
 * each subscription sends its own request. Most methods also take a client header and a token
 * header that the caller must pass on every call. Only login, register, forget, getSetting,
 * getMsgCode and fileUpload take no headers.
 */
package com.synoria.our.banquet.http;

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
import com.synoria.our.banquet.ui.mine.model.MerchantsCollectionBean;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.ui.recommend.model.PlatformRecommendBean;
import com.synoria.our.banquet.ui.recommend.model.VideoBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Interface fields are implicitly public static final, so these paths are compile-time constants
 * and can be used inside annotations. None starts with a slash, so Retrofit appends each to the
 * base URL's path; with a leading slash the route would replace that path instead.
 */
public interface ApiRequest {
    /**
     * Read only by collection(). Because the path lives in an annotation, renaming the route here
     * changes the request without any change at the call sites.
     */
    String COLLECTION_URL = "beishan/zanjiayan/operationColle";
    /**
     * Three list methods share this route but decode into MerchantsCollectionBean,
     * PlatformRecommendBean or VideoBean. The path does not pick the type; the method called does,
     * so the caller must match the body it sends to the method it calls.
     */
    String COLLECTION_LIST_URL = "beishan/zanjiayan/getCollectionList";
    String CLASSIFY_URL = "beishan/zanjiayan/getBusinessList";
    String SHOPPING_CAR_LIST_URL = "beishan/zanjiayan/getUserCartList";
    String SHOPPING_CAR_SEL_URL = "beishan/zanjiayan/operationChecked";
    String ADD_SHOPPING_CAR_URL = "beishan/zanjiayan/userAddCart";
    String REDUCE_SHOPPING_CAR_URL = "beishan/zanjiayan/userSubCart";
    String SHOPPING_CAR_DEL_URL = "beishan/zanjiayan/delUserCart";
    /**
     * Used by searchMerchants(). The route text is kept exactly as the server expects it,
     * including its spelling, and the same spelling recurs in the other search-history routes
     * below.
     */
    String SEARCH_MERCHANTS_URL = "beishan/zanjiayan/serarchBusiness";
    String SEARCH_DISH_URL = "beishan/zanjiayan/serarchBusinessGoods";
    String SEARCH_HISTORY_DEL_URL = "beishan/zanjiayan/delSerarchHis";
    String MERCHANTS_DETAIL_URL = "beishan/zanjiayan/getBusinessDetail";

    /**
     * Holds the same string as MERCHANT_ATTRACTION_DETAIL_URL, so getAttractionsDetail and
     * getMerchantAttractionDetail post to one route and decode into the same type. Editing only
     * one of the two constants would send them to different routes.
     */
    String ATTRACTIONS_DETAIL_URL = "beishan/zanjiayan/getScenicDetail";

    String ORDER_CONFIRM_URL = "beishan/zanjiayan/userConfirmPage";

    String GET_VERSION_URL = "beishan/zanjiayan/versionUpdateGet";

    String GET_SETTING_URL = "beishan/zanjiayan/getSettingByType";

    String ORDER_COMMIT_URL = "beishan/zanjiayan/generateOrder";

    String ORDER_ADD_DISH_URL = "beishan/zanjiayan/userAddFood";

    String ORDER_EVALUATE_URL = "beishan/zanjiayan/addEvaluation";

    /**
     * Used by getOrderPayParms(), whose reply is decoded into PayBean instead of String like the
     * other order write calls.
     */
    String ORDER_PAY_PARMS_URL = "beishan/zanjiayan/orderPay";

    String USER_ORDER_DETAIL_URL = "beishan/zanjiayan/getOrderDetail";

    String USER_ORDER_URL = "beishan/zanjiayan/getUserOrderList";

    String USER_INFO_URL = "beishan/zanjiayan/getMyInfo";

    String FORGET_URL = "beishan/zanjiayan/userForgetPwd";

    String REGISTER_URL = "beishan/zanjiayan/registerUser";

    String LOGIN_URL = "beishan/zanjiayan/userLogin";

    String GET_MSG_CODE_URL = "beishan/zanjiayan/getCode";

    String HOME_URL = "beishan/zanjiayan/getHome";

    String CITY_LIST_URL = "beishan/zanjiayan/getCity";

    String BANNER_DETAIL_URL = "beishan/zanjiayan/getAdvDetail";

    String USER_DEL_URL = "beishan/zanjiayan/canAccount";

    String USER_EXIT_URL = "beishan/zanjiayan/loginOut";

    String USER_PWD_CHANGE_URL = "beishan/zanjiayan/editPwd";

    String USER_PHOTO_CHANGE_URL = "beishan/zanjiayan/editAvatar";

    String USER_NAME_CHANGE_URL = "beishan/zanjiayan/editNickName";

    String SEARCH_HISTORY_URL = "beishan/zanjiayan/getSerarchHis";

    /**
     * This is the one route outside the shared prefix. It still resolves against the same base URL
     * as every other path in this interface, because Retrofit applies one base URL to the whole
     * service.
     */
    String FILE_UPLOAD_URL = "mfxapi/multifileupload";

    String PLATFORM_RECOMMEND_LIST_URL = "beishan/zanjiayan/getRecomList";

    String PLATFORM_RECOMMEND_DETAIL_URL = "beishan/zanjiayan/getRecomDetail";

    String VIDEO_LIST_URL = "beishan/zanjiayan/getPlatformVideoList";

    String VIDEO_DETAIL_URL = "beishan/zanjiayan/getPlatformVideoDetail";

    String MERCHANT_APPLY_URL = "beishan/zanjiayan/applyBusiness";

    String MERCHANT_APPLY_SEARCH_URL = "beishan/zanjiayan/businessSpeed";

    String MERCHANT_APPLY_CHANGE_URL = "beishan/zanjiayan/editApplyBusiness";

    String MERCHANT_WORKBENCH_URL = "beishan/zanjiayan/getWorkbenchPage";

    String MERCHANT_SELF_DETAIL_URL = "beishan/zanjiayan/getBusinessInfo";

    String MERCHANT_STATUS_CHANGE_URL = "beishan/zanjiayan/editBusinessStatus";

    String MERCHANT_ORDER_TODAY_URL = "beishan/zanjiayan/getBusinessOrderToday";

    String MERCHANT_ORDER_HISTORY_URL = "beishan/zanjiayan/getBusinessOrderHis";

    String MERCHANT_ORDER_OVER_URL = "beishan/zanjiayan/orderEnd";

    String MERCHANT_SELF_DETAIL_EDIT_URL = "beishan/zanjiayan/editBusinessInfo";

    /**
     * Same string as MERCHANTS_EVALUATE_LIST_URL, and the detail constant below matches
     * MERCHANTS_EVALUATE_DETAIL_URL. The merchant's own evaluate calls and the customer-facing
     * ones therefore reach one route each, and differ only in the body the caller sends.
     */
    String MERCHANT_SELF_EVALUATE_LIST_URL = "beishan/zanjiayan/getBusinessEvaluation";

    String MERCHANT_SELF_EVALUATE_DETAIL_URL = "beishan/zanjiayan/getBusinessEvaluationDetail";

    String MERCHANTS_EVALUATE_LIST_URL = "beishan/zanjiayan/getBusinessEvaluation";

    String MERCHANTS_EVALUATE_DETAIL_URL = "beishan/zanjiayan/getBusinessEvaluationDetail";

    String MERCHANT_DISH_ADD_URL = "beishan/zanjiayan/addBusinessGoods";

    String MERCHANT_DISH_EDIT_URL = "beishan/zanjiayan/editBusinessGoods";

    String MERCHANT_DISH_DEL_URL = "beishan/zanjiayan/delBusinessGoods";

    String MERCHANT_DISH_SHOW_URL = "beishan/zanjiayan/updateGoodsStatus";

    String MERCHANT_DISH_LIST_URL = "beishan/zanjiayan/getBusinessGoods";

    String MERCHANT_DISH_SEARCH_HISTORY_URL = "beishan/zanjiayan/getBusinessSerarchHis";

    String MERCHANT_DISH_SEARCH_HISTORY_DEL_URL = "beishan/zanjiayan/delBusinessSerarchHis";

    /**
     * Not the same route as ORDER_ADD_DISH_URL: merchantDishGo and orderAddDish post to different
     * paths even though both strings end in the same word.
     */
    String MERCHANT_DISH_GO_URL = "beishan/zanjiayan/addFood";

    String MERCHANT_HIGH_EDIT_URL = "beishan/zanjiayan/updateBusinessGuests";

    String MERCHANT_MONTH_EDIT_URL = "beishan/zanjiayan/updateBusinessMonth";

    String MERCHANT_MONTH_ORDER_REDUCE_URL = "beishan/zanjiayan/reduceNum";

    String MERCHANT_INCOME_LIST_URL = "beishan/zanjiayan/getIncomeDetails";

    String MERCHANT_WITHDRAW_LIST_URL = "beishan/zanjiayan/getBusinessqFinanceApply";

    String MERCHANT_WITHDRAW_APPLY_URL = "beishan/zanjiayan/fqFinanceApply";

    String MERCHANT_ENVIRONMENT_EDIT_URL = "beishan/zanjiayan/operationMent";

    /**
     * Used by getMerchantUserEvaluateList(), whose payload is declared as String rather than the
     * evaluate bean used by the other evaluate lists.
     */
    String MERCHANT_USER_EVALUATE_LIST_URL = "beishan/zanjiayan/getEvaluationByBid";

    String MERCHANT_ATTRACTION_LIST_URL = "beishan/zanjiayan/getBusinessScenicList";

    String MERCHANT_ATTRACTION_EDIT_URL = "beishan/zanjiayan/operationScenic";

    String MERCHANT_ATTRACTION_DEL_URL = "beishan/zanjiayan/delScenic";

    String MERCHANT_ATTRACTION_DETAIL_URL = "beishan/zanjiayan/getScenicDetail";

    /**
     * Read only by getVirtualNum(), which sends the usual client and token headers.
     */
    String VIRTUAL_NUM_URL = "beishan/zanjiayan/getAxb";


    @POST(HOME_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<HomeBean>> getHome(@Header("client") String client, @Header("token") String token,
                                              @Body RequestBody body);

    /**
     * The reply is decoded straight into HomeBean's nested AdvListDTO type, so a change to that
     * nested class changes how both this reply and the home reply are parsed.
     */
    @POST(BANNER_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<HomeBean.AdvListDTO>> getBannerDetail(@Header("client") String client, @Header("token") String token,
                                                                 @Body RequestBody body);

    /**
     * The payload is a CityBean object. It is not declared as a list, so the converter expects a
     * JSON object here.
     */
    @POST(CITY_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<CityBean>> getCityList(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

    /**
     * One of three methods on the shared collection-list route. With the RxJava 3 adapter, a
     * non-2xx status arrives as an HttpException error, not as an item, so callers handle failures
     * in onError.
     */
    @POST(COLLECTION_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsCollectionBean>> getMerchantsCollectionList(@Header("client") String client, @Header("token") String token,
                                                                                @Body RequestBody body);

    /**
     * Same route as the method above, but the payload is decoded as PlatformRecommendBean. Calling
     * this method for a reply shaped like MerchantsCollectionBean would leave fields unset or fail
     * to parse.
     */
    @POST(COLLECTION_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<PlatformRecommendBean>> getRecommendCollectionList(@Header("client") String client, @Header("token") String token,
                                                                              @Body RequestBody body);

    /**
     * Third user of the shared route, decoding into VideoBean, the same type getVideoList uses for
     * its reply.
     */
    @POST(COLLECTION_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<VideoBean>> getVideoCollectionList(@Header("client") String client, @Header("token") String token,
                                                              @Body RequestBody body);

    @POST(CLASSIFY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<ClassifyMerchantsBean>> getClassifyList(@Header("client") String client, @Header("token") String token,
                                                                   @Body RequestBody body);

    /**
     * Returns the whole cart as one bean. The select, add, reduce and delete calls below only
     * return String, so a caller that needs the new cart state must call this again afterwards.
     */
    @POST(SHOPPING_CAR_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<ShoppingCarBean>> getShoppingCarList(@Header("client") String client, @Header("token") String token,
                                                                @Body RequestBody body);

    /**
     * Write calls like this one declare their payload as String, so they give callers nothing
     * structured beyond the ApiResponse wrapper.
     */
    @POST(SHOPPING_CAR_SEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> shoppingCarSel(@Header("client") String client, @Header("token") String token,
                                                   @Body RequestBody body);

    /**
     * Each call is one request, so three quick taps send three separate requests unless the caller
     * merges or throttles them.
     */
    @POST(ADD_SHOPPING_CAR_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> addShoppingCar(@Header("client") String client, @Header("token") String token,
                                                   @Body RequestBody body);

    /**
     * Uses its own route, separate from addShoppingCar; each direction is a different request
     * path, not one path with a signed value.
     */
    @POST(REDUCE_SHOPPING_CAR_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> reduceShoppingCar(@Header("client") String client, @Header("token") String token,
                                                      @Body RequestBody body);

    @POST(COLLECTION_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> collection(@Header("client") String client, @Header("token") String token,
                                               @Body RequestBody body);

    @POST(SHOPPING_CAR_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> shoppingCarDel(@Header("client") String client, @Header("token") String token,
                                                   @Body RequestBody body);

    /**
     * The payload is declared as a List, so the converter expects a JSON array in that field
     * rather than an object that wraps a list.
     */
    @POST(SEARCH_MERCHANTS_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<SearchMerchantsBean>>> searchMerchants(@Header("client") String client, @Header("token") String token,
                                                                       @Body RequestBody body);

    /**
     * Same list-shaped payload as searchMerchants, but with dish elements and its own route.
     */
    @POST(SEARCH_DISH_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<SearchDishBean>>> searchDish(@Header("client") String client, @Header("token") String token,
                                                             @Body RequestBody body);

    @POST(SEARCH_HISTORY_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> delSearchHistory(@Header("client") String client, @Header("token") String token,
                                                     @Body RequestBody body);

    /**
     * MerchantsDetailBean nests BusinessDetailDTO and its goods and scenic element types. Several
     * merchant methods below decode straight into those nested types, so changes to them affect
     * all of those replies.
     */
    @POST(MERCHANTS_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsDetailBean>> getMerchantsDetail(@Header("client") String client, @Header("token") String token,
                                                                    @Body RequestBody body);

    /**
     * Shares its route with getMerchantSelfEvaluateList and decodes into the same
     * WorkbenchUserEvaluateBean.
     */
    @POST(MERCHANTS_EVALUATE_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<WorkbenchUserEvaluateBean>> getMerchantsEvaluateList(@Header("client") String client, @Header("token") String token,
                                                                                @Body RequestBody body);

    /**
     * The detail payload is declared as String, unlike the bean returned by the list call above.
     */
    @POST(MERCHANTS_EVALUATE_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> getMerchantsEvaluateDetail(@Header("client") String client, @Header("token") String token,
                                                               @Body RequestBody body);

    /**
     * Returns the same element type as getMerchantDishSearchList, though the two post to different
     * routes.
     */
    @POST(SEARCH_HISTORY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<SearchBean>>> getSearchHistory(@Header("client") String client, @Header("token") String token,
                                                               @Body RequestBody body);

    /**
     * Decodes into the scenic element type nested in the merchant detail bean. This is the same
     * route and type as getMerchantAttractionDetail.
     */
    @POST(ATTRACTIONS_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>> getAttractionsDetail(@Header("client") String client, @Header("token") String token,
                                                                                                              @Body RequestBody body);

    @POST(ORDER_CONFIRM_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<OrderConfirmBean>> getOrderConfirm(@Header("client") String client, @Header("token") String token,
                                                              @Body RequestBody body);

    /**
     * This is the only method whose payload is a boxed Integer. A boxed value can be null, so
     * callers must check it before unboxing or comparing it with ==.
     */
    @POST(ORDER_COMMIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<Integer>> orderCommit(@Header("client") String client, @Header("token") String token,
                                                 @Body RequestBody body);

    /**
     * Posts to a different route from merchantDishGo, even though both send a RequestBody of the
     * caller's making.
     */
    @POST(ORDER_ADD_DISH_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> orderAddDish(@Header("client") String client, @Header("token") String token,
                                                 @Body RequestBody body);

    @POST(ORDER_EVALUATE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> orderEvaluate(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

    /**
     * The payload is decoded into PayBean. The shown code does nothing more with it, and what
     * happens next is up to the subscriber.
     */
    @POST(ORDER_PAY_PARMS_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<PayBean>> getOrderPayParms(@Header("client") String client, @Header("token") String token,
                                                      @Body RequestBody body);

    /**
     * Detail replies decode into OrderBean.ListDTO, the element type of the list that getUserOrder
     * returns. A detail and a list row therefore share one class.
     */
    @POST(USER_ORDER_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<OrderBean.ListDTO>> getUserOrderDetail(@Header("client") String client, @Header("token") String token,
                                                                  @Body RequestBody body);

    @POST(USER_ORDER_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<OrderBean>> getUserOrder(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    /**
     * Returns the same UserInfo type as login and register, so one model covers both the session
     * reply and a profile refresh.
     */
    @POST(USER_INFO_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<UserInfo>> getUserInfo(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

    /**
     * Takes no client or token header, so it can be called without a token in hand. Only the fixed
     * Content-Type header goes with the body.
     */
    @POST(FORGET_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> forget(@Body RequestBody body);

    /**
     * Header-free like forget(), and its reply decodes into UserInfo.
     */
    @POST(REGISTER_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<UserInfo>> register(@Body RequestBody body);

    /**
     * Header-free, so the token a caller later passes to other methods has to come from somewhere
     * other than this method's parameters, most plainly from its UserInfo reply.
     */
    @POST(LOGIN_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<UserInfo>> login(@Body RequestBody body);

    /**
     * The only read call that takes no headers; everything it needs travels in the body.
     */
    @POST(GET_SETTING_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<SettingBean>> getSetting(@Body RequestBody body);

    /**
     * Unlike getSetting, this call sends the client and token headers even though it is also a
     * read.
     */
    @POST(GET_VERSION_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<VersionBean>> getVersion(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    /**
     * Header-free, like the other calls that take only a body.
     */
    @POST(GET_MSG_CODE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> getMsgCode(@Body RequestBody body);

    /**
     * An account-level write that returns only String. Callers handle any local session cleanup
     * themselves after it succeeds.
     */
    @POST(USER_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> userDel(@Header("client") String client, @Header("token") String token,
                                            @Body RequestBody body);


    /**
     * Returns String. Any token the caller holds is not cleared by this interface; that is left to
     * the subscriber.
     */
    @POST(USER_EXIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> userExit(@Header("client") String client, @Header("token") String token,
                                             @Body RequestBody body);

    /**
     * This and the two changes below all return String. Callers refresh UserInfo through
     * getUserInfo if they need the updated profile.
     */
    @POST(USER_PWD_CHANGE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> changeUserPwd(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

    /**
     * Sends only JSON. If the new photo is a file, it has to go through fileUpload first so the
     * body can refer to the uploaded result.
     */
    @POST(USER_PHOTO_CHANGE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> changeUserPhoto(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    @POST(USER_NAME_CHANGE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> changeUserName(@Header("client") String client, @Header("token") String token,
                                                   @Body RequestBody body);

    /**
     * The only multipart method. Each MultipartBody.Part in the list is added as given, so every
     * part must carry its own name and content type, and no client or token header is sent.
     * Retrofit marks the request multipart/form-data by default.
     */
    @Multipart
    @POST(FILE_UPLOAD_URL)
    Observable<ApiResponse<List<FileUploadBean>>> fileUpload(@Part List<MultipartBody.Part> file);

    /**
     * List and detail follow the same pattern as the video pair below: the detail reply decodes
     * into the list bean's nested ListDTO.
     */
    @POST(PLATFORM_RECOMMEND_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<PlatformRecommendBean>> getPlatformRecommendList(@Header("client") String client, @Header("token") String token,
                                                                            @Body RequestBody body);

    @POST(PLATFORM_RECOMMEND_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<PlatformRecommendBean.ListDTO>> getPlatformRecommendDetail(@Header("client") String client, @Header("token") String token,
                                                                                      @Body RequestBody body);

    /**
     * Also decodes into VideoBean, the same type as getVideoCollectionList.
     */
    @POST(VIDEO_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<VideoBean>> getVideoList(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    @POST(VIDEO_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<VideoBean.ListDTO>> getVideoDetail(@Header("client") String client, @Header("token") String token,
                                                              @Body RequestBody body);

    /**
     * Apply, search and change are three separate routes. Only the search call returns structured
     * data.
     */
    @POST(MERCHANT_APPLY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantApply(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

    /**
     * Decodes into UserInfo's nested BusinessDTO, so the application status shares its model with
     * the business section of the user profile.
     */
    @POST(MERCHANT_APPLY_SEARCH_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<UserInfo.BusinessDTO>> merchantApplySearch(@Header("client") String client, @Header("token") String token,
                                                                      @Body RequestBody body);

    @POST(MERCHANT_APPLY_CHANGE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantApplyChange(@Header("client") String client, @Header("token") String token,
                                                        @Body RequestBody body);

    /**
     * The workbench summary is one bean; the order, dish and evaluate lists come from the separate
     * calls below.
     */
    @POST(MERCHANT_WORKBENCH_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsWorkbenchBean>> getMerchantWorkbench(@Header("client") String client, @Header("token") String token,
                                                                         @Body RequestBody body);

    /**
     * Decodes into the same BusinessDetailDTO nested in the public merchant detail, so the
     * merchant's own view and the customer view share one class.
     */
    @POST(MERCHANT_SELF_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsDetailBean.BusinessDetailDTO>> getMerchantSelfDetail(@Header("client") String client, @Header("token") String token,
                                                                                         @Body RequestBody body);

    /**
     * Returns String, so the updated status is not echoed back; callers re-read it with
     * getMerchantSelfDetail or getMerchantWorkbench if needed.
     */
    @POST(MERCHANT_STATUS_CHANGE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantStatusChange(@Header("client") String client, @Header("token") String token,
                                                         @Body RequestBody body);

    @POST(MERCHANT_SELF_DETAIL_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantSelfEdit(@Header("client") String client, @Header("token") String token,
                                                     @Body RequestBody body);

    /**
     * Today and history both decode into MerchantOrderBean and differ only by route.
     */
    @POST(MERCHANT_ORDER_TODAY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantOrderBean>> getMerchantOrderToday(@Header("client") String client, @Header("token") String token,
                                                                     @Body RequestBody body);

    @POST(MERCHANT_ORDER_HISTORY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantOrderBean>> getMerchantOrderHistory(@Header("client") String client, @Header("token") String token,
                                                                       @Body RequestBody body);

    /**
     * Returns String. The order lists above must be fetched again to see the changed state.
     */
    @POST(MERCHANT_ORDER_OVER_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantOrderOver(@Header("client") String client, @Header("token") String token,
                                                      @Body RequestBody body);

    /**
     * Same route and return type as getMerchantsEvaluateList.
     */
    @POST(MERCHANT_SELF_EVALUATE_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<WorkbenchUserEvaluateBean>> getMerchantSelfEvaluateList(@Header("client") String client, @Header("token") String token,
                                                                                   @Body RequestBody body);

    @POST(MERCHANT_SELF_EVALUATE_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> getMerchantSelfEvaluateDetail(@Header("client") String client, @Header("token") String token,
                                                                  @Body RequestBody body);

    /**
     * Add, edit, delete and show are four separate routes that each return String. None of them
     * returns the changed dish, so the list below must be reloaded.
     */
    @POST(MERCHANT_DISH_ADD_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishAdd(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    @POST(MERCHANT_DISH_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishEdit(@Header("client") String client, @Header("token") String token,
                                                     @Body RequestBody body);

    @POST(MERCHANT_DISH_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishDel(@Header("client") String client, @Header("token") String token,
                                                    @Body RequestBody body);

    @POST(MERCHANT_DISH_SHOW_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishShow(@Header("client") String client, @Header("token") String token,
                                                     @Body RequestBody body);

    /**
     * The payload is a JSON array of the goods element type nested in the merchant detail bean.
     */
    @POST(MERCHANT_DISH_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO>>> getMerchantDishList(@Header("client") String client, @Header("token") String token,
                                                                                                                  @Body RequestBody body);

    /**
     * Returns the same SearchBean list as the user search history, from a merchant-side route.
     */
    @POST(MERCHANT_DISH_SEARCH_HISTORY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<SearchBean>>> getMerchantDishSearchList(@Header("client") String client, @Header("token") String token,
                                                                        @Body RequestBody body);

    /**
     * Pairs with the history call above. The history route and the delete route are separate.
     */
    @POST(MERCHANT_DISH_SEARCH_HISTORY_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishSearchDel(@Header("client") String client, @Header("token") String token,
                                                          @Body RequestBody body);

    /**
     * Posts to a different route from orderAddDish, even though the names are alike.
     */
    @POST(MERCHANT_DISH_GO_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantDishGo(@Header("client") String client, @Header("token") String token,
                                                   @Body RequestBody body);

    @POST(MERCHANT_HIGH_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantHighEdit(@Header("client") String client, @Header("token") String token,
                                                     @Body RequestBody body);

    @POST(MERCHANT_MONTH_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantMonthEdit(@Header("client") String client, @Header("token") String token,
                                                      @Body RequestBody body);

    /**
     * A standalone write with its own route, separate from merchantMonthEdit.
     */
    @POST(MERCHANT_MONTH_ORDER_REDUCE_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantMonthOrderReduce(@Header("client") String client, @Header("token") String token,
                                                             @Body RequestBody body);

    /**
     * Income and withdraw lists decode into their own beans; the apply call after them returns
     * only String.
     */
    @POST(MERCHANT_INCOME_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<IncomeBean>> getMerchantIncomeList(@Header("client") String client, @Header("token") String token,
                                                              @Body RequestBody body);

    @POST(MERCHANT_WITHDRAW_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<WithdrawBean>> getMerchantWithdrawList(@Header("client") String client, @Header("token") String token,
                                                                  @Body RequestBody body);

    /**
     * Returns String, so a caller has to reload getMerchantWithdrawList to show the new entry.
     */
    @POST(MERCHANT_WITHDRAW_APPLY_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantWithdrawApply(@Header("client") String client, @Header("token") String token,
                                                          @Body RequestBody body);

    @POST(MERCHANT_ENVIRONMENT_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantEnvironmentEdit(@Header("client") String client, @Header("token") String token,
                                                            @Body RequestBody body);

    /**
     * Its payload is declared as String, while the other evaluate lists decode into
     * WorkbenchUserEvaluateBean. Callers get raw text here, not a parsed list.
     */
    @POST(MERCHANT_USER_EVALUATE_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> getMerchantUserEvaluateList(@Header("client") String client, @Header("token") String token,
                                                                @Body RequestBody body);

    /**
     * A JSON array of the scenic element type; the detail call below returns a single element of
     * that same type.
     */
    @POST(MERCHANT_ATTRACTION_LIST_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>>> getMerchantAttractionList(@Header("client") String client, @Header("token") String token,
                                                                                                                          @Body RequestBody body);

    /**
     * Edit and delete return String, so the list above must be reloaded to see the change.
     */
    @POST(MERCHANT_ATTRACTION_EDIT_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantAttractionEdit(@Header("client") String client, @Header("token") String token,
                                                           @Body RequestBody body);

    @POST(MERCHANT_ATTRACTION_DEL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> merchantAttractionDel(@Header("client") String client, @Header("token") String token,
                                                          @Body RequestBody body);

    /**
     * Same route string as ATTRACTIONS_DETAIL_URL, so this call and getAttractionsDetail reach one
     * endpoint with one reply type.
     */
    @POST(MERCHANT_ATTRACTION_DETAIL_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>> getMerchantAttractionDetail(@Header("client") String client, @Header("token") String token,
                                                                                                                     @Body RequestBody body);

    /**
     * The payload is a plain String with no surrounding bean, decoded like the other String
     * replies.
     */
    @POST(VIRTUAL_NUM_URL)
    @Headers("Content-Type:application/json")
    Observable<ApiResponse<String>> getVirtualNum(@Header("client") String client, @Header("token") String token,
                                                  @Body RequestBody body);

}
