/*
 * Register screen contract: receives register data, the code-sent response, the login response
 * both as register info and as a choice, the captcha image, and the FdPwd enabled flag as a
 * String.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;

public interface RegisterView extends BaseView {
    void showRegister(RegisterModel model);

    void onCodeSent(ResponseData<Object> responseData);

    void showRegisterInfo(LoginResponse response);

    void showImgCode(ImgCodeModel imgCodeModel);

    void showChoice(LoginResponse response);

    void showFdPwdEnabled(String enabled);
}
