/*
 * Turns account, security, watchlist, K-line and app-update requests into network calls and passes
 * each result back to the attached view. Each public method picks one backend client built in the
 * constructor and starts one request. It subscribes with a NetSubscriber whose onNext reads
 * getView() again and casts it to the view interface that the screen calling it must implement.
 * Logins and K-line loads go through subscribeWith with RxTransformers.applySchedulers() and
 * receive raw LoginResponse or KLineModel objects; the other requests get ResponseData wrappers.
 * The APK download is the one flow subscribed directly with a plain Rx Subscriber and a dialog.
 */
package com.lorvino.android.app.my.presenter;

import android.app.Activity;

import com.lorvino.android.R;
import com.lorvino.android.api.KLineApi;
import com.lorvino.android.app.market.model.KLineModel;
import com.lorvino.android.app.market.view.KLineCallback;
import com.lorvino.android.app.market.view.MarketRefreshListener;
import com.lorvino.android.app.my.view.ImgCodeRegisterView;
import com.lorvino.android.app.my.view.ImgCodeView;
import com.lorvino.android.app.my.view.PersonalInfoCallback;
import com.lorvino.android.app.my.view.PersonalInfoView;
import com.lorvino.android.app.my.view.RegisterView;
import com.lorvino.android.app.my.view.RewardView;
import com.lorvino.android.app.my.view.UploadView;
import com.lorvino.android.app.my.view.impl.GoogleAuthView;
import com.lorvino.android.utils.AppInfoUtils;
import com.lorvino.android.utils.AppUpdateUtils;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.auth.PersonalInfoModel;
import com.lorvino.models.main.UploadModel;
import com.lorvino.models.my.GoogleAuthModel;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.InvitedInfoModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;
import com.lorvino.models.my.RewardModel;
import com.network.framework.mvp.BaseMvpPresenter;
import com.network.framework.mvp.IMvpView;
import com.network.framework.update.DownloadingDialog;
import com.vallavo.common.view.ToastUtil;

import app.config.RetrofitClient;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Typed on the generic IMvpView, so each callback casts the view to a narrower interface; a screen
 * that calls a method without implementing its interface fails with ClassCastException when the
 * response arrives.
 */
public class AccountPresenter extends BaseMvpPresenter<IMvpView> {

    /**
     * Each ApiService field is the same interface bound by ApiFactory to a different ServiceUrl
     * base, so the field a method uses decides which backend serves the request.
     */
    private ApiService securityApi;
    private ApiService userApi;
    /**
     * The only client built on RetrofitClient rather than ApiFactory, and typed to KLineApi
     * instead of ApiService.
     */
    private KLineApi klineService;
    private ApiService optionalApi;
    private ApiService uploadApi;
    private ApiService openApi;
    private ApiService smsApi;

    /**
     * All clients are created eagerly here, so every presenter instance builds its full set of
     * services whichever screen it serves.
     */
    public AccountPresenter() {
        userApi=ApiFactory.createService(ServiceUrl.USER,ApiService.class);
        securityApi=ApiFactory.createService(ServiceUrl.SECURITY,ApiService.class);
        // asset, banner and notice services are created but not kept
        ApiFactory.createService(ServiceUrl.ASSET,ApiService.class);
        uploadApi=ApiFactory.createService(ServiceUrl.UPLOAD,ApiService.class);
        // Uses the KLINE base URL directly with the shared RetrofitClient, so K-line calls skip
        // whatever ApiFactory sets up for the other services.
        klineService = RetrofitClient.getInstance().getRetrofit(ServiceUrl.KLINE.getBaseUrl()).create(KLineApi.class);
        optionalApi=ApiFactory.createService(ServiceUrl.OPTIONAL,ApiService.class);
        ApiFactory.createService(ServiceUrl.BANNER,ApiService.class);
        ApiFactory.createService(ServiceUrl.NOTICE,ApiService.class);
        openApi=ApiFactory.createService(ServiceUrl.OPEN,ApiService.class);
        smsApi=ApiFactory.createService(ServiceUrl.SMS,ApiService.class);
    }
    /**
     * Success only notifies the view; the view must implement MarketRefreshListener besides
     * BaseView to update its watchlist state.
     */
    public void cancelOptional(String baseCurrencyId, String tradeCurrencyId){
        subscribe(optionalApi.cancelOptional(baseCurrencyId,tradeCurrencyId)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((MarketRefreshListener)getView()).onOptionalRemoved();
                    }
                });
    }
    /**
     * Mirrors cancelOptional; the only differences are the endpoint and that onOptionalAdded is
     * reported.
     */
    public void addOptional(String baseCurrencyId, String tradeCurrencyId){
        subscribe(optionalApi.addOptional(baseCurrencyId,tradeCurrencyId)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((MarketRefreshListener)getView()).onOptionalAdded();
                    }
                });
    }
    /**
     * The view is cast to ImgCodeRegisterView both for the subscriber and inside onNext, and the
     * parsed RegisterModel is handed over unwrapped from ResponseData.
     */
    public void signupByPhone(String phone, String vcode, String password, String validate, String diallingCode){
        subscribe(userApi.signupByPhone(phone, vcode, password, validate, diallingCode)
        ,new NetSubscriber<ResponseData<RegisterModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> registerModelResponseData) {
                        ((ImgCodeRegisterView) getView()).showRegister(registerModelResponseData.data);
                    }
                });
    }
    /**
     * Calls the same getEmailVcode endpoint as getVerifyCode but passes 1 where getVerifyCode
     * passes 0, and reports success on an ImgCodeView with no payload.
     */
    public void sendVerificationCode(String account, String diallingCode){
        subscribe(userApi.getEmailVcode(account, 1, diallingCode)
                ,new NetSubscriber<ResponseData<Object>>((ImgCodeView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((ImgCodeView) getView()).onCodeSent();
                    }
                });
    }
    /**
     * The toRegisterView flag picks which view interface receives the result, so the caller must
     * pass true only from a RegisterView and false only from a PersonalInfoView.
     */
    public void loadFdPwdEnabled(String uid, String token, boolean toRegisterView){
        subscribe(userApi.getFdPwdEnabled(uid, token)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        if (toRegisterView){
                            RegisterView registerView=(RegisterView) getView();
                            try {
                                // The response data is an untyped Object, so it is turned back
                                // into text and parsed as JSON to read the flag.
                                JSONObject obj=new JSONObject(responseData.data.toString());
                                // optString returns an empty string when "enabled" is missing, so
                                // the view gets "" rather than null in that case.
                                String sEnabled = obj.optString("enabled");
                                registerView.showFdPwdEnabled(sEnabled);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // Same parsing as the register branch; only the target interface
                            // differs.
                            PersonalInfoView personalInfoView=(PersonalInfoView) getView();
                            try {
                                JSONObject obj=new JSONObject(responseData.data.toString());
                                String sEnabled = obj.optString("enabled");
                                personalInfoView.showFdPwdEnabled(sEnabled);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }
    public void loadLatestUpdate(String versionName,String deviceType,String channel){
        // The request always carries 2, and the method's own parameters are not passed on to it.
        subscribe(uploadApi.getLatestUpdate(2)
                ,new NetSubscriber<ResponseData<UploadModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<UploadModel> uploadModelResponseData) {
                        ((UploadView)getView()).showUploadResult(uploadModelResponseData.data);
                    }
                });
    }
    /**
     * The Activity is captured by the callback, which shows a toast and closes that screen on
     * success.
     */
    public void submitQuestion(String detail, String name, String token, String phone, String type,String uid ,Activity activity ){
        // A fixed "111" is sent in the slot between type and uid.
        subscribe(userApi.submitQuestion(detail, name, token, phone, type,"111", uid)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        // Toast text comes from the passed Activity's resources, not the view's.
                        ToastUtil.show(activity.getString(R.string.success));
                        activity.finish();
                    }
                });
    }
    /**
     * Shares the getImgCode endpoint with loadLoginImgCode and loadImgCode; the three differ only
     * in which view interface receives the ImgCodeModel.
     */
    public void loadRegisterImgCode(){
        subscribe(securityApi.getImgCode(),
                new NetSubscriber<ResponseData<ImgCodeModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<ImgCodeModel> imgCodeModelResponseData) {
                        ((ImgCodeRegisterView) getView()).showImgCode(imgCodeModelResponseData.data);

                    }
                });
    }
    /**
     * Uses the OPEN service rather than the user service; the reward model is delivered to a
     * RewardView.
     */
    public void getInvitationReward(String uid){
        subscribe(openApi.getInvitationReward(uid),
                new NetSubscriber<ResponseData<RewardModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<RewardModel> rewardModelResponseData) {
                        ((RewardView) getView()).showReward(rewardModelResponseData.data);

                    }
                });
    }
    //获取图形验证码
    public void loadLoginImgCode(){
        subscribe(securityApi.getImgCode(),
                new NetSubscriber<ResponseData<ImgCodeModel>>((RegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<ImgCodeModel> imgCodeModelResponseData) {
                        ((RegisterView) getView()).showImgCode(imgCodeModelResponseData.data);
                    }
                });
    }
    //获取图形验证码
    public void loadImgCode(){
        subscribe(securityApi.getImgCode(),
                new NetSubscriber<ResponseData<ImgCodeModel>>((ImgCodeView) getView()){
                    @Override
                    public void onNext(ResponseData<ImgCodeModel> imgCodeModelResponseData) {
                        ((ImgCodeView) getView()).showImgCode(imgCodeModelResponseData.data);
                    }
                });
    }
    //验证手机
    public void sendPhoneVcode(String phone, String diallingCode, int type, String captchaId,String validate){
        // The parameter order differs from the method's own: type moves before diallingCode in the
        // API call.
        subscribe(smsApi.sendPhoneVcode(phone,type,diallingCode,captchaId,validate),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        // ImgCodeRegisterView is checked first, so a view implementing both
                        // interfaces gets that one; a view implementing neither gets no callback.
                        if (getView() instanceof ImgCodeRegisterView){
                            ((ImgCodeRegisterView) getView()).onCodeSent(objectResponseData);
                        }else if (getView() instanceof RegisterView){
                            ((RegisterView) getView()).onCodeSent(objectResponseData);
                        }
                    }
                });
    }
    //验证邮箱
    public void sendEmailRegisterCode(String email, String imgCode, String imgId){
        // The raw ResponseData type is used, so the view receives the untyped wrapper.
        subscribe(userApi.sendEmailRegisterCode(email,imgCode,imgId),
                new NetSubscriber<ResponseData>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData responseData) {
                        ((ImgCodeRegisterView) getView()).onCodeSent(responseData);
                    }
                });
    }
    //手机注册
    public void signupVcode(String phone, String vcode, String inviteCode, String diallingCode){
        // inviteCode and diallingCode swap places relative to the method signature when passed to
        // signupVcode.
        subscribe(userApi.signupVcode(phone,vcode,diallingCode,inviteCode),
                new NetSubscriber<ResponseData<RegisterModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> responseData) {
                        // Same dispatch as sendPhoneVcode: ImgCodeRegisterView wins over
                        // RegisterView, and other views are ignored.
                        if (getView() instanceof ImgCodeRegisterView){
                            ((ImgCodeRegisterView) getView()).showRegister(responseData.data);
                        }else if (getView() instanceof RegisterView){
                            ((RegisterView) getView()).showRegister(responseData.data);
                        }
                    }
                });
    }
    //邮箱注册
    public void registerByEmail(String email, String password, String vercode, String codeId, String imgCode, String inviteId){
        subscribe(userApi.registerByEmail(email,password,vercode,codeId,imgCode,inviteId),
                new NetSubscriber<ResponseData<RegisterModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> responseData) {
                        ((ImgCodeRegisterView) getView()).showRegister(responseData.data);
                    }
                });
    }
    public void loginWithGoogleAuth(String clientPassword, String email){
        // Goes through subscribeWith with the scheduler transformer because the response is a bare
        // LoginResponse; the constant 2 is sent with the credentials as in signIn.
        subscribeWith(securityApi.loginWithGoogleAuth(clientPassword,email,2),
                new NetSubscriber<LoginResponse>((BaseView) getView(),true){
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        ((RegisterView) getView()).showRegisterInfo(loginResponse);
                    }
                },RxTransformers.applySchedulers());
    }
    //获取验证码
    public void getVerifyCode(String account, String diallingCode){
        // Sends 0 to the same endpoint sendVerificationCode uses with 1, and passes the whole
        // ResponseData to an ImgCodeRegisterView.
        subscribe(userApi.getEmailVcode(account,0,diallingCode),
                new NetSubscriber<ResponseData>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData responseData) {
                        ((ImgCodeRegisterView) getView()).onCodeSent(responseData);
                    }
                });
    }
    //解除绑定
    public void closeGoogleAuth(String clientPassword, String loginPassword){
        // The response payload is ignored; success is reported as onGoogleAuthClosed on a
        // PersonalInfoCallback.
        subscribe(securityApi.closeGoogleAuth(clientPassword,loginPassword),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> hashTokenModelResponseData) {
                        ((PersonalInfoCallback) getView()).onGoogleAuthClosed();
                    }
                });
    }
    //获取密钥
    public void loadSecretKey(){
        // The fetched GoogleAuthModel goes to the GoogleAuthView.
        subscribe(securityApi.getSecretKey(),
                new NetSubscriber<ResponseData<GoogleAuthModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<GoogleAuthModel> googleAuthModelResponseData) {
                        ((GoogleAuthView) getView()).showGoogleAuth(googleAuthModelResponseData.data);
                    }
                });
    }
    //绑定google
    public void bindGoogleAuth(String clientPassword, String loginPassword){
        // Success triggers onAuthComplete on the GoogleAuthView; the response body is not read.
        subscribe(securityApi.bindGoogleAuth(clientPassword,loginPassword),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        ((GoogleAuthView) getView()).onAuthComplete();
                    }
                });
    }
    //获取账户信息
    public void getPersonalInfo(String token, String uid){
        // Passes the full ResponseData wrapper to PersonalInfoView, whereas loadPersonalInfo calls
        // the same endpoint and reports to a PersonalInfoCallback instead.
        subscribe(userApi.getPersonalInfo(token,uid),
                new NetSubscriber<ResponseData<PersonalInfoModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<PersonalInfoModel> personalInfoModelResponseData) {
                        ((PersonalInfoView) getView()).showPersonalInfo(personalInfoModelResponseData);
                    }
                });
    }
    public void logout(String token, String uid){
        // Token and uid go to the user service in that order, the reverse of loadFdPwdEnabled's
        // uid-then-token.
        subscribe(userApi.logout(token,uid),
                new NetSubscriber<ResponseData>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData hashTokenModelResponseData) {
                        // Guarded by instanceof, so logout can be called from any BaseView; only a
                        // PersonalInfoCallback is told it has logged out.
                        if (getView() instanceof PersonalInfoCallback){
                            ((PersonalInfoCallback) getView()).onLoggedOut();
                        }

                    }
                });
    }
    public void updateFdPwdEnabled(int enabled,String fdPwd, String uid, String token){
        // The whole response wrapper goes to PersonalInfoView.onResult, leaving the view to read
        // the outcome.
        subscribe(userApi.updateFdPwdEnabled(enabled,fdPwd, uid, token),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((PersonalInfoView) getView()).onResult(responseData);
                    }
                });
    }
    public void signIn(String phone, String password,String captchaId,String validate,String diallingCode,boolean showChoice){
        // Passes the constant 2 between validate and diallingCode, the same value used by
        // loginWithGoogleAuth.
        subscribeWith(userApi.signIn(phone, password,captchaId,validate,2, diallingCode),
                new NetSubscriber<LoginResponse>((BaseView) getView(),true){
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // showChoice only selects which RegisterView method gets the same
                        // LoginResponse: showChoice when true, showRegisterInfo when false.
                        if (showChoice){
                            ((RegisterView) getView()).showChoice(loginResponse);
                        }else {
                            ((RegisterView) getView()).showRegisterInfo(loginResponse);
                        }
                    }
                },RxTransformers.applySchedulers());
    }
    public void resetPassword(String phone, String password, String captchaId, String validate,String vcode,String diallingCode){
        // Arguments keep the signature order; success is reported as onReset on an ImgCodeView
        // without the payload.
        subscribe(userApi.resetPassword(phone, password, captchaId, validate, vcode, diallingCode),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((ImgCodeView) getView()).onReset();
                    }
                });
    }

    /**
     * Makes the same getKLineHistory call as loadKLineHistory; the two differ only in reporting
     * the result via showKLine here versus showKLineUpdate there.
     */
    public void loadKLine(String popularId, int period, int days){
        // The three false flags give this subscriber a different setup from the default and
        // single-flag subscribers used elsewhere.
        NetSubscriber<KLineModel> subscriber=new NetSubscriber<KLineModel>((BaseView) getView(),false,false,false){
            @Override
            public void onNext(KLineModel kLineModel) {
                ((KLineCallback) getView()).showKLine(kLineModel);
            }
        };
        // The callback is registered before subscribing, and the lambda calls getView() only when
        // it runs, so it targets whichever view is attached at that moment.
        subscriber.setCallback(()->{((KLineCallback)getView()).hideLoading();});
        // The request goes out only here, after the callback is set.
        subscribeWith(klineService.getKLineHistory(popularId,period,days), subscriber,  RxTransformers.applySchedulers());
    }

    /**
     * Intended for refreshing an already loaded chart, since the result goes to showKLineUpdate
     * rather than showKLine.
     */
    public void loadKLineHistory(String popularId, int period, int days){
        NetSubscriber<KLineModel> subscriber=new NetSubscriber<KLineModel>((BaseView) getView(),false,false,false){
            @Override
            public void onNext(KLineModel kLineModel) {
                ((KLineCallback) getView()).showKLineUpdate(kLineModel);
            }
        };
        // Same hide-loading callback as loadKLine, set before the request starts.
        subscriber.setCallback(()->{((KLineCallback)getView()).hideLoading();});
        subscribeWith(klineService.getKLineHistory(popularId,period,days), subscriber,  RxTransformers.applySchedulers());
    }

    /**
     * Same endpoint as getPersonalInfo, reported to a PersonalInfoCallback through onPersonalInfo.
     */
    public void loadPersonalInfo(String token, String uid){
        subscribe(userApi.getPersonalInfo(token,uid),
                new NetSubscriber<ResponseData<PersonalInfoModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<PersonalInfoModel> data) {
                        ((PersonalInfoCallback) getView()).onPersonalInfo(data);
                    }
                });
    }

    /**
     * page and size are passed through unchanged, and the invited-user model goes to a RewardView.
     */
    public void loadInvitedInfo(String uid, String token, int page,int size){
        subscribe(userApi.getInvitedInfo(uid, token, page, size),
                new NetSubscriber<ResponseData<InvitedInfoModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<InvitedInfoModel> invitedInfoModelResponseData) {
                        ((RewardView) getView()).showInvitedInfo(invitedInfoModelResponseData.data);
                    }
                });
    }

    /**
     * The GoogleAuthModel is sent to a PersonalInfoView here, while loadSecretKey sends the same
     * model type to a GoogleAuthView.
     */
    public void loadGoogleAuthStatus(){
        subscribe(securityApi.isGoogleAuthUsed(),
                new NetSubscriber<ResponseData<GoogleAuthModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<GoogleAuthModel> googleAuthModelResponseData) {
                        ((PersonalInfoView) getView()).showGoogleAuth(googleAuthModelResponseData.data);
                    }
                });
    }

    /**
     * Not routed through the presenter's subscribe helpers; the Observable from AppUpdateUtils is
     * subscribed directly, so this subscription is not tied to the presenter.
     */
    public void downloadAndInstall(DownloadingDialog downloadingDialog, String url) {
        // The current app version name from AppInfoUtils is passed as the second argument with the
        // download URL.
        AppUpdateUtils.downloadApkAs(url, AppInfoUtils.getVersionName()).subscribe(new Subscriber<File>() {
            // The dialog is closed on normal completion, after any file has been handed to the
            // installer in onNext.
            @Override
            public void onCompleted() {
                downloadingDialog.dismiss();
            }

            // Errors also close the dialog so it is not left open.
            @Override
            public void onError(Throwable e) {
                downloadingDialog.dismiss();
                // getMessage can be null, so the toast falls back to toString, which still names
                // the exception class.
                ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(File file) {
                // A null file is skipped, so no install is attempted and the dialog still closes
                // on completion.
                if(null != file) {
                    AppUpdateUtils.installApk(file);
                }

            }

            // onStart runs when the subscription begins, before any item, so the dialog is visible
            // for the whole download.
            @Override
            public void onStart() {
                downloadingDialog.show();
            }
        });
    }


}
