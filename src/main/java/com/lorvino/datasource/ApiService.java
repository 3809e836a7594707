/*
 * Declares the app's remote endpoints as a Retrofit interface. Each method's annotations give the
 * HTTP verb, a relative path and how every argument is encoded. Retrofit turns a call into one
 * request, converts the reply body to the declared type and delivers it through an RxJava 1
 * Observable. The calls cover login and sign-up, verification codes, identity checks and image
 * uploads, bank cards and coin addresses, trading orders, transfers, deposit and withdrawal
 * records, and account security settings. The interface holds no state; where a call needs the
 * session, the caller passes uid and token in as ordinary arguments.
 */
package com.lorvino.datasource;

import app.net.response.ResponseData;

import com.lorvino.models.assets.ActivityModel;
import com.lorvino.models.assets.AssetSummaryModel;
import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.assets.AttachmentModel;
import com.lorvino.models.auth.AuthModel;
import com.lorvino.models.auth.PersonalInfoModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.main.UploadModel;
import com.lorvino.models.market.BannerModel;
import com.lorvino.models.market.EntrustManageCoinsModel;
import com.lorvino.models.my.AuthConfigModel;
import com.lorvino.models.my.ChargeModel;
import com.lorvino.models.my.CoinAddressModel;
import com.lorvino.models.my.CoinsModel;
import com.lorvino.models.my.GoogleAuthModel;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.InvitedInfoModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.lorvino.models.my.RewardModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;
import com.lorvino.models.my.TakeCoinListModel;
import com.lorvino.models.my.TransferCoinRecordModel;
import com.lorvino.models.my.TransferInfoModel;
import com.lorvino.models.my.TransferModel;
import com.lorvino.models.otc.OtcAccountModel;
import com.lorvino.models.otc.OtcCardListModel;
import com.lorvino.models.otc.OtcHistoryModel;
import com.lorvino.models.transaction.EntrustedManageModel;
import com.lorvino.models.transaction.ShowOrderListModel;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    //登录
    @FormUrlEncoded
    @POST("signin")
    rx.Observable<LoginResponse> signIn(@Field("phone")String phone, @Field("password") String pwd, @Field("captchaId")String captchaId,
                                @Field("validate") String validate, @Field("source") int source,@Field("diallingcode") String diallingcode);

    //获取图片验证码
    @POST("getCode")
    rx.Observable<ResponseData<ImgCodeModel>> getImgCode();

    //注册-发送邮箱验证码
    @FormUrlEncoded
    @POST("sendEmailForRegister")
    rx.Observable<ResponseData> sendEmailRegisterCode(@Field("email") String email, @Field("imgcode") String imgCode, @Field("codeid") String imgId);

    //个人信息获取
    @FormUrlEncoded
    @POST("personalInfo")
    rx.Observable<ResponseData<PersonalInfoModel>> getPersonalInfo(@Field("token")String token, @Field("uid") String uid);

    //注册-校验手机验证码
    @FormUrlEncoded
    @POST("signup/vcode")
    rx.Observable<ResponseData<RegisterModel>> signupVcode(@Field("phone") String phone, @Field("vcode") String vcode, @Field("diallingCode") String diallingcode, @Field("inviteCode") String inviteCode);

    //注册-手机号注册
    @FormUrlEncoded
    @POST("signup")
    rx.Observable<ResponseData<RegisterModel>> signupByPhone(@Field("phone") String phone, @Field("vcode") String vcode,
                                                     @Field("password") String password, @Field("validate") String validate,@Field("diallingcode") String diallingcode);
    //注册-邮箱注册
    @FormUrlEncoded
    @POST("register")
    rx.Observable<ResponseData<RegisterModel>> registerByEmail(@Field("email") String email, @Field("pwd") String password, @Field("vercode") String vercode,
                                                       @Field("codeid") String codeid, @Field("imgcode") String imgcode, @Field("inviteId") String inviteid);

    //发送绑定验证码
    @FormUrlEncoded
    @POST("vcode/binding")
    rx.Observable<ResponseData<Object>> sendBindingVcode(@Field("email") String email, @Field("type") int type, @Field("diallingcode") String diallingcode);

    //获取验证码
    @FormUrlEncoded
    @POST("sendSms")
    rx.Observable<ResponseData<Object>> sendSms(@Field("uid")String uid,@Field("token")String token,@Field("codeid")String codeid,@Field("vercode") String vercode);


    //获取验证码之手机
    @FormUrlEncoded
    @POST("vcode")
    rx.Observable<ResponseData> sendPhoneVcode(@Field("phone")String phone, @Field("type") int type,
                                                @Field("diallingCode") String diallingCode, @Field("captchaId") String captchaId,
                                                @Field("validate") String validate);


    //获取验证码之邮箱
    @GET("vcode")
    rx.Observable<ResponseData<String>> getEmailVcode(@Query("email")String email, @Query("type") int type, @Query("diallingcode") String diallingcode);


    //校验验证码
    @FormUrlEncoded
    @POST("binding/verify")
    rx.Observable<ResponseData> verifyBinding(@Field("captchaId")String captchaId, @Field("validate") String validate, @Field("phoneOrEmail") String phoneOrEmail, @Field("vcode") String vcode,
                                      @Field("diallingcode") String diallingcode);

    //选择用户认证等级
    @POST("selectAuthLevel")
    rx.Observable<ResponseData<SelectAuthLevelModel>> getAuthLevel();

    //个人信息提交
    @FormUrlEncoded
    @POST("submitUserInfo")
    rx.Observable<ResponseData<PersonalInfoModel>> submitUserInfo(@Field("firstName") String firstName, @Field("secondName")String secondName, @Field("gender")int gender,
                                                          @Field("country") String country,@Field("postCode")String postCode,
                                                          @Field("address")String address, @Field("phone") String phone,
                                                          @Field("birthday")String birthday, @Field("idNumber")String idNumber, @Field("IDCardSingnTime")String idCardSinnTime,
                                                          @Field("IDCardOutOfTime")String idCardOutOfTime, @Field("profession")int profession,
                                                          @Field("professionOther")String profession_other, @Field("property")String property,
                                                          @Field("propertyOther") String property_other, @Field("annualSalary")int annualSalary,
                                                          @Field("resortType")int resortType,@Field("resortTypeOther")String resortTypeOther,
                                                          @Field("positiveImages")String positiveImages, @Field("oppositeImages")String oppositeImages,@Field("handImages")String handImages,
                                                          @Field("locationImages") String locationImages,@Field("token") String token,@Field("uid") String uid);
    //获取USDT汇率
    @POST("usdtRate")
    rx.Observable<ResponseData<Object>> getUsdtRate();

    //银行卡列表
    @POST("cardList")
    rx.Observable<OtcCardListModel> getCardList();

    //保存银行卡(含校验)
    @FormUrlEncoded
    @POST("cardSaveVerify")
    rx.Observable<ResponseData<Object>> verifyCardSave(@Field("bankBranchName")String bankBranchName, @Field("bankName") String bankName, @Field("cardNo") String cardNo, @Field("customerName") String customerName,
                                               @Field("mobile") String mobile,@Field("accountImage") String imgPath);

     //保存银行卡
    @FormUrlEncoded
    @POST("cardSave")
    rx.Observable<ResponseData<Object>> saveCard(@Field("bankBranchName")String bankBranchName,@Field("bankName") String bankName,@Field("cardNo")String cardNo,
                                         @Field("customerName")String customerName,@Field("mobile") String mobile);

    //删除银行卡
    @FormUrlEncoded
    @POST("cardDelete")
    rx.Observable<ResponseData<Object>> deleteCard(@Field("cardId")int cardId);


    //上传认证图片
    @Multipart
    @POST("uploadImage")
    rx.Observable<ResponseData<AuthModel>> uploadAuthImages(@Part MultipartBody.Part positiveImages, @Part MultipartBody.Part oppositeImages,
                                                    @Part MultipartBody.Part handImages,@Part MultipartBody.Part locationImages, @Part("token") String token, @Part("uid") String uid);

    //上传单个文件
    @Multipart
    @POST("uploadImageSingle")
    rx.Observable<ResponseData<Object>> uploadImageSingle(@Part MultipartBody.Part image,@Part("token") String token, @Part("uid") String uid);

    //选择提币地址
    @FormUrlEncoded
    @POST("selectTakeCoin")
    rx.Observable<ResponseData<SelectTakeCoinAddressModel>> selectTakeCoinAddress(@Field("uid") String uid, @Field("token") String token, @Field("currencyId") int currencyId);


     // 添加提币地址
    @FormUrlEncoded
    @POST("insertTakeAddress")
    rx.Observable<ResponseData<Object>> insertWithdrawAddress(@Field("uid") String uid, @Field("token") String token, @Field("address") String address, @Field("currencyId") int currencyId, @Field("note") String note);


    //获取认证配置
    @GET("authConfig")
    rx.Observable<AuthConfigModel> getAuthConfig(@Query("uid")String uid,@Query("token") String token,@Query("actionId") int actionId,
                                         @Query("currencyId") int currencyId);

     // 取消订单
    @FormUrlEncoded
    @POST("cancel")
    rx.Observable<ResponseData<Object>> cancelOrder(@Field("uid")String uid, @Field("token")String token, @Field("currencyId")int currencyId,
                                            @Field("fdPassword")String fdPassword, @Field("orderNo")String orderNo, @Field("source")String source);

    //OTC下单接口
    @FormUrlEncoded
    @POST("order")
    rx.Observable<ResponseData<Object>> createOrder(@Field("buyOrSell") int buyOrSell, @Field("coinCode") String coinCode,
       @Field("initAmount") String  amount, @Field("price") String  price, @Field("currencyCode") String currencyCode, @Field("payType") int  payType);

    //提币
    @FormUrlEncoded
    @POST("withdraw/v2")
    rx.Observable<ResponseData<Object>> withdrawV2(@Field("actionId") String actionId,
                                           @Field("address")String address,
                                           @Field("amount")String amount,
                                           @Field("currencyId")int currencyId,
                                           @Field("fdPwd")String pwd,
                                           @Field("note") String note,
                                           @Field("vcode")String vcode,
                                           @Field("type")int type,
                                           @Field("msgCode")String msgCode,
                                           @Field("captchaId")String captchaId,
                                           @Field("validate")String validate);


    //普通下单接口
    @FormUrlEncoded
    @POST("order")
    rx.Observable<ResponseData<Object>> placeOrder(@Field("uid")String uid, @Field("token")String token, @Field("buyOrSell") int buyOrSell, @Field("currencyId") int currencyId,
                                           @Field("fdPassword") String fdPassword, @Field("num")String amount, @Field("price")String price,
         @Field("source") int source, @Field("type") int type, @Field("baseCurrencyId") int baseCurrencyId);

    //打币
    @FormUrlEncoded
    @POST("transferCoin")
    rx.Observable<ResponseData<TransferModel>> transferCoin(@Field("uid") String uid, @Field("token") String token, @Field("actionId") int actionId,
                                                                 @Field("amount") String amount, @Field("currencyId") int currencyId,@Field("smsMessage")String smsMessage,
                                                                 @Field("toCustomerUid") String toCustomerUid, @Field("tradePassword") String tradePassword,
                                                                 @Field("uname") String uname);

    //选择打币地址
    @FormUrlEncoded
    @POST("selectUserAddress")
    rx.Observable<ResponseData<CoinAddressModel>> selectUserAddress(@Field("uid") String uid, @Field("token") String token, @Field("walletType") int walletType,
                                                            @Field("currentyId") int currentyId, @Field("contractId") int contractId);

     //修改币地址
    @FormUrlEncoded
    @POST("updateCoinAddress")
    rx.Observable<ResponseData<Object>> updateCoinAddress(@Field("uid") String uid,
       @Field("token") String token, @Field("currencyId") int currencyId, @Field("walletAddressId") String walletAddressId);

    //关闭谷歌验证
    @FormUrlEncoded
    @POST("closeGoogleAuth")
    rx.Observable<ResponseData> closeGoogleAuth(@Field("clientPassword") String clientPassword, @Field("loginPassword") String loginPassword);

    //绑定谷歌验证
    @FormUrlEncoded
    @POST("bindGoogleAuth")
    rx.Observable<ResponseData> bindGoogleAuth(@Field("clientPassword") String clientPassword, @Field("loginPassword") String loginPassword);

    @POST("getSecretKey")
    rx.Observable<ResponseData<GoogleAuthModel>> getSecretKey();

    //GA登陆
    @FormUrlEncoded
    @POST("loginGASecond")
    rx.Observable<LoginResponse> loginWithGoogleAuth(@Field("clientPassword") String clientPassword, @Field("email") String email, @Field("source") int source);

    //更换绑定手机
    @FormUrlEncoded
    @POST("binding/phone")
    rx.Observable<ResponseData<Object>> bindPhone(@Field("captchaId")String captchaId, @Field("validate") String validate, @Field("oldPhone")String oldPhone,
                                          @Field("newPhone") String newPhone, @Field("oldVercode") String oldCode, @Field("vercode") String newCode,
                                          @Field("diallingcode") String diallingcode);

    //获取参赛状态
    @GET("race/status")
    rx.Observable<ResponseData<ActivityModel>> getRaceStatus();

    //获得邀请奖励信息
    @GET("invitation/reward")
    rx.Observable<ResponseData<RewardModel>> getInvitationReward(@Query("uid")String uid);

    //获取邀请列表
    @FormUrlEncoded
    @POST("getInvitedInfo")
    rx.Observable<ResponseData<InvitedInfoModel>> getInvitedInfo(@Field("uid")String uid,@Field("token")String token,@Field("page")int page,@Field("size")int size);

    //获取 OTC账户信息
    @FormUrlEncoded
    @POST("otcAccount")
    rx.Observable<ResponseData<OtcAccountModel>> getOtcAccount(@Field("coinCode") String  coinCode, @Field("equalCoin") String equalCoin);

    //获取验证码
    @GET("vcode/uc")
    rx.Observable<ResponseData> getUcVcode(@Query("type") int type);

    /**
     * A GET whose query string carries amount and coinCode. The amount is a String, so its text
     * reaches the URL exactly as the caller formatted it, apart from URL encoding. Neither uid nor
     * token is a parameter of this call.
     */
    @GET("transferOut")
    rx.Observable<ResponseData<Object>> transferOutForCoinGet(@Query("amount")String  amount, @Query("coinCode")String  coinCode);

    /**
     * Counterpart of transferOutForCoinGet with the same two query values in the same order; only
     * the path differs between the two methods, so passing arguments to the wrong one still builds
     * a valid-looking request.
     */
    @GET("transferIn")
    rx.Observable<ResponseData<Object>> transferInForCoinGet(@Query("amount")String  amount, @Query("coinCode")String  coinCode);

    /**
     * Posts a base and trade currency id pair, both as strings, to optional. cancelOptional takes
     * the same pair in the same order, base first and trade second, and sends it to its own path.
     */
    @FormUrlEncoded
    @POST("optional")
    rx.Observable<ResponseData<Object>> addOptional(@Field("baseCurrencyId") String baseCurrencyId, @Field("tradeCurrencyId")String tradeCurrencyId);

    /**
     * Posts to the bare path list with a coin code and a numeric type, which as an int is always
     * present in the form. The reply is an OtcHistoryModel inside ResponseData. Because the path
     * is this generic, the server route it reaches depends entirely on the base URL of the
     * Retrofit instance that builds this interface.
     */
    @FormUrlEncoded
    @POST("list")
    rx.Observable<ResponseData<OtcHistoryModel>> getOtcHistory(@Field("coinCode")String coinCode, @Field("type") int  type);

    /**
     * Takes the same base and trade pair as addOptional. The server routes on the path text, not
     * the method name, so the path stays exactly as written even where the two differ.
     */
    @FormUrlEncoded
    @POST("cancleOptional")
    rx.Observable<ResponseData<Object>> cancelOptional(@Field("baseCurrencyId") String baseCurrencyId, @Field("tradeCurrencyId")String tradeCurrencyId);


    /**
     * Pages records for one currencyId: start and size pick the page, status filters them, and
     * beginTime and endTime bound the period. Wire names come from the annotations, so the Java
     * parameter startTime is sent as beginTime. Renaming a Java parameter changes nothing, but
     * editing an annotation string changes the request.
     */
    @FormUrlEncoded
    @POST("selectListByUuid")
    rx.Observable<ResponseData<ChargeModel>> selectChargeList(@Field("uid")String uid,@Field("token")String token,@Field("beginTime")String startTime,@Field("endTime")String endTime,
          @Field("size")int size,@Field("currencyId")int currencyId,@Field("start")int start,@Field("status")int status);

    //充值详情
    @GET("viewReCharge/{rechargeId}")
    rx.Observable<ResponseData<TransferInfoModel>> getRechargeInfo(@Path("rechargeId") String rechargeId, @Query("uid") String uid, @Query("token") String token);

    /**
     * Pages records with the same filter set as selectChargeList, but the currency goes out under
     * the key currentyId rather than currencyId, as it also does in selectUserAddress. Each key
     * has to stay as the receiving endpoint reads it, so the two list calls cannot share one field
     * name.
     */
    @FormUrlEncoded
    @POST("selectTakeList")
    rx.Observable<ResponseData<TakeCoinListModel>> selectWithdrawList(@Field("uid")String uid,@Field("token")String token,@Field("beginTime")String startTime,@Field("endTime")String endTime,
                                                            @Field("size")int size,@Field("currentyId")int currencyId,@Field("start")int start,@Field("status")int status);

    //用户币种账户
    @POST("customerCoinAccount")
    rx.Observable<ResponseData<AssetSummaryModel>> getCustomerCoinAccount();

    //委托管理币种
    @POST("entrustManageCoins")
    rx.Observable<EntrustManageCoinsModel> getEntrustManageCoins();

    //显示订单列表
    @FormUrlEncoded
    @POST("showOrderList")
    rx.Observable<ResponseData<ShowOrderListModel>> getShowOrderList(@Field("baseCurrencyId") int baseCurrency,@Field("currencyId") int currency);

    //用户委托列表
    @FormUrlEncoded
    @POST("userOrderList")
    rx.Observable<ResponseData<EntrustedManageModel>> getUserOrderList(@Field("baseCurrencyId") int baseCurrencyId, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("buyOrSell") int buyOrSell, @Field("currencyId") int currencyId, @Field("size") int size, @Field("start") int start, @Field("status")int status, @Field("priceType") int priceType);

    //分页列表
    @FormUrlEncoded
    @POST("pageList")
    rx.Observable<AttachmentModel> getNoticePage(@Field("page") int page, @Field("rows") int rows);

    /**
     * A parameterless POST like getSecretKey, so it has no form encoding and an empty body. Both
     * calls map their reply to GoogleAuthModel inside ResponseData.
     */
    @POST("isUsedGoogleAuth")
    rx.Observable<ResponseData<GoogleAuthModel>> isGoogleAuthUsed();

    //获取banner信息
    @FormUrlEncoded
    @POST("banner")
    rx.Observable<ResponseData<BannerModel>> getBanner(@Field("type")int type);

    /**
     * Form POST to lastest with the device type as an int, so 0 is sent rather than omitted. The
     * reply is parsed as UploadModel inside ResponseData.
     */
    @FormUrlEncoded
    @POST("lastest")
    rx.Observable<ResponseData<UploadModel>> getLatestUpdate(@Field("deviceType") int deviceType);

    /**
     * A GET with four query values. The user is identified by a uuid key, not the uid key used
     * elsewhere, and pageSize and pageIndex, being ints, always appear. For example, uuid u1,
     * baseCurrency USDT, pageSize 20 and pageIndex 1 give
     * assets?uuid=u1&baseCurrency=USDT&pageSize=20&pageIndex=1, since Retrofit appends queries in
     * parameter order.
     */
    @GET("assets")
    rx.Observable<ResponseData<AssetsModel>> getAssets(@Query("uuid") String uuid, @Query("baseCurrency")String baseCurrency, @Query("pageSize")int pageSize, @Query("pageIndex")int pageIndex);

    /**
     * Requests a code by GET with only a type number. It has the same shape as getUcVcode but a
     * different path, and it declares ResponseData<Object> rather than the raw ResponseData.
     */
    @GET("vcode/withdraw")
    rx.Observable<ResponseData<Object>> getWithdrawVcode(@Query("type") int type);

    //登出
    @FormUrlEncoded
    @POST("logout")
    rx.Observable<ResponseData> logout(@Field("token") String token, @Field("uid") String uid);

    /**
     * Returns CoinsModel directly instead of inside ResponseData, as signIn, getCardList,
     * getAuthConfig, getEntrustManageCoins and getNoticePage also do. For these the whole reply
     * body is converted to the model, so the model class itself has to hold any status or message
     * fields the server sends.
     */
    @FormUrlEncoded
    @POST("coins")
    rx.Observable<CoinsModel> getCoins(@Field("uid") String uid, @Field("token") String token);

    //转入转出记录
    @FormUrlEncoded
    @POST("transferCoinList")
    rx.Observable<ResponseData<TransferCoinRecordModel>> getTransferCoinList(@Field("uid") String uid,@Field("token") String token,
            @Field("createTimeBegin") String createTimeBegin,@Field("createTimeEnd") String createTimeEnd,
            @Field("currencyId") int currencyId,@Field("size")int size,@Field("start")int start,@Field("type")int type);

    //修改交易密码
    @FormUrlEncoded
    @POST("trade/password")
    rx.Observable<ResponseData<Object>> changeTradePassword(@Field("vcode") String vercode,@Field("newFdPassWord") String newPasswordParams,
            @Field("oldFdPassWord")String oldPasswordParams,@Field("captchaId")String captchaId,@Field("validate")String validate);


    //查询交易密码是否启动
    @FormUrlEncoded
    @POST("selectFdPwdEnabled")
    rx.Observable<ResponseData<Object>> getFdPwdEnabled(@Field("uid")String uid,@Field("token")String token);


    //更新交易密码启用状态
    @FormUrlEncoded
    @POST("updateFdPwdEnabled")
    rx.Observable<ResponseData> updateFdPwdEnabled(@Field("enabled")int enabled,@Field("fdPwd")String fdPwd,@Field("uid")String uid,@Field("token")String token);

    /**
     * Changes the login password. The form carries the code, the new and old passwords, and the
     * captchaId/validate pair that other sensitive calls here also send. The strings are posted
     * exactly as passed; any hashing has to happen before this call.
     */
    @FormUrlEncoded
    @POST("password")
    rx.Observable<ResponseData> changePassword(@Field("vercode")String vercode,@Field("newPwd")String newPassword,@Field("oldPwd")String oldPassword,
                                       @Field("captchaId")String captchaId,@Field("validate")String validate);


    /**
     * Resets the password for a phone number given together with its diallingcode. It sends the
     * new password, the vcode and the captcha pair; unlike changePassword, it sends no old
     * password.
     */
    @FormUrlEncoded
    @POST("reset")
    rx.Observable<ResponseData> resetPassword(@Field("phone")String phone,@Field("password")String password,@Field("captchaId")String captchaId,
                                      @Field("validate")String validate,@Field("vcode")String vcode,@Field("diallingcode")String diallingcode);



    /**
     * Submits a question as a form in which every field, type included, is a String, so any null
     * one is simply left out of the body. The session values token and uid travel in the same form
     * as the question text.
     */
    @FormUrlEncoded
    @POST("ask")
    rx.Observable<ResponseData<Object>> submitQuestion(@Field("detail")String detail,@Field("name")String name,@Field("token")String token,
@Field("phone")String phone,@Field("type")String type,@Field("urlkey")String urlkey,@Field("uid")String uid);

    //上传设备信息
    @FormUrlEncoded
    @POST("device/upload")
    rx.Observable<ResponseData> uploadDeviceInfo(@Field("did") String did, @Field("os") String os, @Field("osVersion") String osVersion,
                                         @Field("model") String model, @Field("app") String app, @Field("appVersion") String appVersion,
                                         @Field("locale") String locale, @Field("uuid") String uuid);


}
