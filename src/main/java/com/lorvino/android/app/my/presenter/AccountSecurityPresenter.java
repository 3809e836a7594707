package com.lorvino.android.app.my.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.android.app.my.view.BindEmailView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.my.ImgCodeModel;

/**
 * 账户安全
 */

public class AccountSecurityPresenter extends BasePresenter {

    private ApiService userService;
    private ApiService securityService;

    /**
     * Creates a new service on every call. The field only holds the most recent one.
     */
    private ApiService getUserService() {
        userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        return userService;
    }

    private ApiService getSecurityService() {
        securityService = ApiFactory.createService(ServiceUrl.SECURITY, ApiService.class);
        return securityService;
    }

    /**
     * Sends all seven values through the bindPhone endpoint in this order. Success is reported to
     * the view as onEmailChanged.
     */
    public void setTradePassword(String token, String userId, String newPwd, String verifyCode, String safePwd,
                                 String tradePwd, String confirmTradePwd) {

        // Every callback in this class casts the attached view to BindEmailView. A view that does
        // not implement it throws ClassCastException on the first success.
        subscribe(getUserService().bindPhone(token, userId, newPwd, verifyCode, safePwd, tradePwd, confirmTradePwd), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onEmailChanged();
            }
        });
    }

    /**
     * Uses the same getUcVcode request as fetchCoinRecord, and the result goes to onCodeSent.
     */
    public void fetchCoinInfo(String userId, String token, int codeType) {
        subscribe(getUserService().getUcVcode(codeType), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onCodeSent(response);
            }
        });
    }

    public void verifyCode(String token, String userId, String newPwd, String verifyCode, String safePwd) {
        subscribe(getUserService().verifyBinding(token, userId, newPwd, verifyCode, safePwd), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).resetForm();
            }
        });
    }

    public void loadImageCode() {
        subscribe(getSecurityService().getImgCode(), new NetSubscriber<ResponseData<ImgCodeModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<ImgCodeModel> response) {
                ((BindEmailView) getView()).showImgCode(response.data);
            }
        });
    }

    /**
     * Goes to the changeTradePassword endpoint. Success also reports onEmailChanged.
     */
    public void resetTradePassword(String token, String userId, String newPwd, String verifyCode, String tradePwd) {
        subscribe(getUserService().changeTradePassword(token, userId, newPwd, verifyCode, tradePwd), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onEmailChanged();
            }
        });
    }

    /**
     * Goes to the changePassword endpoint with token, userId, newPwd, verifyCode, safePwd in that
     * order.
     */
    public void bindPhone(String token, String userId, String newPwd, String verifyCode, String safePwd) {
        subscribe(getUserService().changePassword(token, userId, newPwd, verifyCode, safePwd), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onEmailChanged();
            }
        });
    }

    /**
     * Sends a binding code with token, codeType and verifyCode in that order. The result goes to
     * onCodeSent, as with the getUcVcode calls.
     */
    public void fetchTransferInfo(String token, String userId, String newPwd, int codeType, String verifyCode) {
        subscribe(getUserService().sendBindingVcode(token, codeType, verifyCode), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onCodeSent(response);
            }
        });
    }

    public void fetchCoinRecord(String token, String userId, int codeType) {
        subscribe(getUserService().getUcVcode(codeType), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onCodeSent(response);
            }
        });
    }
}
