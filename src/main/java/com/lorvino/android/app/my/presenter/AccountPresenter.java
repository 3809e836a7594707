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

public class AccountPresenter extends BaseMvpPresenter<IMvpView> {

    private ApiService securityApi;
    private ApiService userApi;
    private KLineApi klineService;
    private ApiService optionalApi;
    private ApiService uploadApi;
    private ApiService openApi;
    private ApiService smsApi;

    public AccountPresenter() {
        userApi=ApiFactory.createService(ServiceUrl.USER,ApiService.class);
        securityApi=ApiFactory.createService(ServiceUrl.SECURITY,ApiService.class);
        // asset, banner and notice services are created but not kept
        ApiFactory.createService(ServiceUrl.ASSET,ApiService.class);
        uploadApi=ApiFactory.createService(ServiceUrl.UPLOAD,ApiService.class);
        klineService = RetrofitClient.getInstance().getRetrofit(ServiceUrl.KLINE.getBaseUrl()).create(KLineApi.class);
        optionalApi=ApiFactory.createService(ServiceUrl.OPTIONAL,ApiService.class);
        ApiFactory.createService(ServiceUrl.BANNER,ApiService.class);
        ApiFactory.createService(ServiceUrl.NOTICE,ApiService.class);
        openApi=ApiFactory.createService(ServiceUrl.OPEN,ApiService.class);
        smsApi=ApiFactory.createService(ServiceUrl.SMS,ApiService.class);
    }
    public void toggleOptional(String id, String type){
        subscribe(optionalApi.cancelOptional(id,type)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((MarketRefreshListener)getView()).onOptionalRemoved();
                    }
                });
    }
    public void addOptional(String id, String type){
        subscribe(optionalApi.addOptional(id,type)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((MarketRefreshListener)getView()).onOptionalAdded();
                    }
                });
    }
    public void registerWithCode(String phone, String pwd, String verifyCode, String countryCode, String lang){
        subscribe(userApi.signupByPhone(phone, pwd, verifyCode, countryCode, lang)
        ,new NetSubscriber<ResponseData<RegisterModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> registerModelResponseData) {
                        ((ImgCodeRegisterView) getView()).showRegister(registerModelResponseData.data);
                    }
                });
    }
    public void sendVerificationCode(String phone, String countryCode){
        subscribe(userApi.getEmailVcode(phone, 1, countryCode)
                ,new NetSubscriber<ResponseData<Object>>((ImgCodeView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((ImgCodeView) getView()).onDone();
                    }
                });
    }
    public void setEnabledStatus(String phone, String type, boolean b){
        subscribe(userApi.getFdPwdEnabled(phone, type)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        if (b){
                            RegisterView registerView=(RegisterView) getView();
                            try {
                                JSONObject obj=new JSONObject(responseData.data.toString());
                                String sEnabled = obj.optString("enabled");
                                registerView.showError(sEnabled);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            PersonalInfoView personalInfoView=(PersonalInfoView) getView();
                            try {
                                JSONObject obj=new JSONObject(responseData.data.toString());
                                String sEnabled = obj.optString("enabled");
                                personalInfoView.showError(sEnabled);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }
    public void fetchUploadToken(String type,String username,String path){
        subscribe(uploadApi.getLatestUpdate(2)
                ,new NetSubscriber<ResponseData<UploadModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<UploadModel> uploadModelResponseData) {
                        ((UploadView)getView()).showUploadResult(uploadModelResponseData.data);
                    }
                });
    }
    public void registerWithCode(String phone, String pwd, String verifyCode, String countryCode, String lang,String ip ,Activity activity ){
        subscribe(userApi.submitQuestion(phone, pwd, verifyCode, countryCode, lang,"111", ip)
                ,new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        ToastUtil.show(activity.getString(R.string.success));
                        activity.finish();
                    }
                });
    }
    public void showNetworkError(){
        subscribe(securityApi.getImgCode(),
                new NetSubscriber<ResponseData<ImgCodeModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<ImgCodeModel> imgCodeModelResponseData) {
                        ((ImgCodeRegisterView) getView()).showImgCode(imgCodeModelResponseData.data);

                    }
                });
    }
    public void getInvitationReward(String posId){
        subscribe(openApi.getInvitationReward(posId),
                new NetSubscriber<ResponseData<RewardModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<RewardModel> rewardModelResponseData) {
                        ((RewardView) getView()).showReward(rewardModelResponseData.data);

                    }
                });
    }
    //获取图形验证码
    public void showError(){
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
    public void verifyPhoneRecord(String phone, String countryCode, int type, String Vcode,String claVcode){
        subscribe(smsApi.sendPhoneVcode(phone,type,countryCode,Vcode,claVcode),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        if (getView() instanceof ImgCodeRegisterView){
                            ((ImgCodeRegisterView) getView()).onCodeSent(objectResponseData);
                        }else if (getView() instanceof RegisterView){
                            ((RegisterView) getView()).onCodeSent(objectResponseData);
                        }
                    }
                });
    }
    //验证邮箱
    public void verifyEmailRecord(String phone, String type, String countryCode){
        subscribe(userApi.sendEmailRegisterCode(phone,type,countryCode),
                new NetSubscriber<ResponseData>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData responseData) {
                        ((ImgCodeRegisterView) getView()).onCodeSent(responseData);
                    }
                });
    }
    //手机注册
    public void verifyPhoneRegister(String phone, String pwd, String verifyCode, String countryCode){
        subscribe(userApi.signupVcode(phone,pwd,countryCode,verifyCode),
                new NetSubscriber<ResponseData<RegisterModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> responseData) {
                        if (getView() instanceof ImgCodeRegisterView){
                            ((ImgCodeRegisterView) getView()).showRegister(responseData.data);
                        }else if (getView() instanceof RegisterView){
                            ((RegisterView) getView()).showRegister(responseData.data);
                        }
                    }
                });
    }
    //邮箱注册
    public void verifyEmailRegister(String email, String pwd, String verifyCode, String countryCode, String lang, String posId){
        subscribe(userApi.registerByEmail(email,pwd,verifyCode,countryCode,lang,posId),
                new NetSubscriber<ResponseData<RegisterModel>>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData<RegisterModel> responseData) {
                        ((ImgCodeRegisterView) getView()).showRegister(responseData.data);
                    }
                });
    }
    public void login(String account, String pwd){
        subscribeWith(securityApi.loginWithGoogleAuth(account,pwd,2),
                new NetSubscriber<LoginResponse>((BaseView) getView(),true){
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        ((RegisterView) getView()).showRegisterInfo(loginResponse);
                    }
                },RxTransformers.applySchedulers());
    }
    //获取验证码
    public void getVerifyCode(String account, String areaCode){
        subscribe(userApi.getEmailVcode(account,0,areaCode),
                new NetSubscriber<ResponseData>((ImgCodeRegisterView) getView()){
                    @Override
                    public void onNext(ResponseData responseData) {
                        ((ImgCodeRegisterView) getView()).onCodeSent(responseData);
                    }
                });
    }
    //解除绑定
    public void loadImage(String account, String pwd){
        subscribe(securityApi.closeGoogleAuth(account,pwd),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> hashTokenModelResponseData) {
                        ((PersonalInfoCallback) getView()).onRefresh();
                    }
                });
    }
    //获取密钥
    public void hideKeyboard(){
        subscribe(securityApi.getSecretKey(),
                new NetSubscriber<ResponseData<GoogleAuthModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<GoogleAuthModel> googleAuthModelResponseData) {
                        ((GoogleAuthView) getView()).showGoogleAuth(googleAuthModelResponseData.data);
                    }
                });
    }
    //绑定google
    public void bindGoogleAuth(String code, String key){
        subscribe(securityApi.bindGoogleAuth(code,key),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<Object> objectResponseData) {
                        ((GoogleAuthView) getView()).onAuthComplete();
                    }
                });
    }
    //获取账户信息
    public void getPersonalInfo(String authorization, String pwd){
        subscribe(userApi.getPersonalInfo(authorization,pwd),
                new NetSubscriber<ResponseData<PersonalInfoModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<PersonalInfoModel> personalInfoModelResponseData) {
                        ((PersonalInfoView) getView()).showPersonalInfo(personalInfoModelResponseData);
                    }
                });
    }
    public void resetPassword(String account, String pwd){
        subscribe(userApi.logout(account,pwd),
                new NetSubscriber<ResponseData>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData hashTokenModelResponseData) {
                        if (getView() instanceof PersonalInfoCallback){
                            ((PersonalInfoCallback) getView()).onUpdate();
                        }

                    }
                });
    }
    public void submitSettings(int action,String countryCode, String pwd, String verifyCode){
        subscribe(userApi.updateFdPwdEnabled(action,countryCode, pwd, verifyCode),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((PersonalInfoView) getView()).onResult(responseData);
                    }
                });
    }
    public void updateAccountInfo(String countryCode, String account,String code,String lang,String inviter,boolean b){
        subscribeWith(userApi.signIn(countryCode, account,code,lang,2, inviter),
                new NetSubscriber<LoginResponse>((BaseView) getView(),true){
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (b){
                            ((RegisterView) getView()).showChoice(loginResponse);
                        }else {
                            ((RegisterView) getView()).showRegisterInfo(loginResponse);
                        }
                    }
                },RxTransformers.applySchedulers());
    }
    public void submitBinding(String countryCode, String pwd, String verifyCode, String module,String code,String source){
        subscribe(userApi.resetPassword(countryCode, pwd, verifyCode, module, code, source),
                new NetSubscriber<ResponseData<Object>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<Object> responseData) {
                        ((ImgCodeView) getView()).onReset();
                    }
                });
    }

    public void loadKLine(String popularId, int period, int days){
        NetSubscriber<KLineModel> subscriber=new NetSubscriber<KLineModel>((BaseView) getView(),false,false,false){
            @Override
            public void onNext(KLineModel kLineModel) {
                ((KLineCallback) getView()).showKLine(kLineModel);
            }
        };
        subscriber.setCallback(()->{((KLineCallback)getView()).hideLoading();});
        subscribeWith(klineService.getKLineHistory(popularId,period,days), subscriber,  RxTransformers.applySchedulers());
    }

    public void loadKLineHistory(String popularId, int period, int days){
        NetSubscriber<KLineModel> subscriber=new NetSubscriber<KLineModel>((BaseView) getView(),false,false,false){
            @Override
            public void onNext(KLineModel kLineModel) {
                ((KLineCallback) getView()).showKLineUpdate(kLineModel);
            }
        };
        subscriber.setCallback(()->{((KLineCallback)getView()).hideLoading();});
        subscribeWith(klineService.getKLineHistory(popularId,period,days), subscriber,  RxTransformers.applySchedulers());
    }

    public void loadPersonalInfo(String authorization, String pwd){
        subscribe(userApi.getPersonalInfo(authorization,pwd),
                new NetSubscriber<ResponseData<PersonalInfoModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<PersonalInfoModel> data) {
                        ((PersonalInfoCallback) getView()).onPersonalInfo(data);
                    }
                });
    }

    public void loadInvitedInfo(String phone, String countryCode, int pageNum,int pageSize){
        subscribe(userApi.getInvitedInfo(phone, countryCode, pageNum, pageSize),
                new NetSubscriber<ResponseData<InvitedInfoModel>>((BaseView) getView()){
                    @Override
                    public void onNext(ResponseData<InvitedInfoModel> invitedInfoModelResponseData) {
                        ((RewardView) getView()).showInvitedInfo(invitedInfoModelResponseData.data);
                    }
                });
    }

    public void loadGoogleAuthStatus(){
        subscribe(securityApi.isGoogleAuthUsed(),
                new NetSubscriber<ResponseData<GoogleAuthModel>>((BaseView) getView(),false){
                    @Override
                    public void onNext(ResponseData<GoogleAuthModel> googleAuthModelResponseData) {
                        ((PersonalInfoView) getView()).showGoogleAuth(googleAuthModelResponseData.data);
                    }
                });
    }

    public void downloadAndInstall(DownloadingDialog downloadingDialog, String url) {
        AppUpdateUtils.downloadApkAs(url, AppInfoUtils.getVersionName()).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
                downloadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                downloadingDialog.dismiss();
                ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(File file) {
                if(null != file) {
                    AppUpdateUtils.installApk(file);
                }

            }

            @Override
            public void onStart() {
                downloadingDialog.show();
            }
        });
    }


}
