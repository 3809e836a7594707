/*
 * Register screen contract with an image captcha: it receives register data, the code-sent
 * response, the login response and the captcha image.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.LoginResponse;
import com.lorvino.models.my.RegisterModel;

public interface ImgCodeRegisterView extends BaseView {
    void showRegister(RegisterModel model);

    void onCodeSent(ResponseData responseData);

    void showRegisterInfo(LoginResponse response);

    void showImgCode(ImgCodeModel imgCodeModel);
}
