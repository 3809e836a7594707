/*
 * Sends account-security requests through the USER and SECURITY services and reports each success
 * to the attached view: phone binding, binding verification, verification codes, image codes and
 * password changes. Every method subscribes its request with a NetSubscriber built from the view
 * as a BaseView. Each onNext then casts the same view to BindEmailView, so the attached view must
 * be both. The calls share no state, and each one gets its service from ApiFactory when it runs.
 */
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

    /**
     * Both fields are written by their getters on each call and are not read anywhere else in the
     * class.
     */
    private ApiService userService;
    private ApiService securityService;

    /**
     * Calls ApiFactory again on every use and overwrites the field, so the field only holds the
     * last service returned; getSecurityService works the same way.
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
     * the view as onChanged.
     */
    public void changeBinding(String captchaId, String validate, String oldAccount, String newAccount, String oldCode,
                                 String newCode, String diallingCode) {

        // The cast to BindEmailView happens inside onNext, so a view that is not a BindEmailView
        // fails only when a response arrives, not at subscribe time.
        subscribe(getUserService().bindPhone(captchaId, validate, oldAccount, newAccount, oldCode, newCode, diallingCode), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onChanged();
            }
        });
    }

    /**
     * The result of the getUcVcode request goes to onCodeSent.
     */
    public void sendUcVcode(String userId, String token, int codeType) {
        // The whole ResponseData is handed to the view, unlike changeBinding, which reports
        // success with no payload.
        subscribe(getUserService().getUcVcode(codeType), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onCodeSent(response);
            }
        });
    }

    /**
     * A successful verification clears the form through resetForm; it does not call onChanged.
     */
    public void verifyBinding(String captchaId, String validate, String account, String vcode, String diallingCode) {
        subscribe(getUserService().verifyBinding(captchaId, validate, account, vcode, diallingCode), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).resetForm();
            }
        });
    }

    /**
     * Fetches a new image code from the SECURITY service and passes only response.data, the
     * ImgCodeModel, to showImgCode.
     */
    public void loadImageCode() {
        subscribe(getSecurityService().getImgCode(), new NetSubscriber<ResponseData<ImgCodeModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<ImgCodeModel> response) {
                ((BindEmailView) getView()).showImgCode(response.data);
            }
        });
    }

    /**
     * Goes to the changeTradePassword endpoint. Success also reports onChanged.
     */
    public void changeTradePassword(String vcode, String newPassword, String oldPassword, String captchaId, String validate) {
        subscribe(getUserService().changeTradePassword(vcode, newPassword, oldPassword, captchaId, validate), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onChanged();
            }
        });
    }

    /**
     * Goes to the changePassword endpoint with vcode, newPassword, oldPassword, captchaId, validate
     * in that order.
     */
    public void changePassword(String vcode, String newPassword, String oldPassword, String captchaId, String validate) {
        subscribe(getUserService().changePassword(vcode, newPassword, oldPassword, captchaId, validate), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onChanged();
            }
        });
    }

    /**
     * Sends a binding code with account, codeType and diallingCode in that order. The result goes
     * to onCodeSent, as with the getUcVcode call.
     */
    public void sendBindingVcode(String account, String userId, String newPwd, int codeType, String diallingCode) {
        subscribe(getUserService().sendBindingVcode(account, codeType, diallingCode), new NetSubscriber<ResponseData>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData response) {
                ((BindEmailView) getView()).onCodeSent(response);
            }
        });
    }
}
