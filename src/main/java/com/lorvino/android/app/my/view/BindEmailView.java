package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.my.ImgCodeModel;

/**
 * Email binding screen: shows the image captcha, resets the form, and reports code-sent and
 * changed results.
 */
public interface BindEmailView extends BaseView {
    void showImgCode(ImgCodeModel model);

    void resetForm();

    void onCodeSent(ResponseData responseData);

    void onChanged();


}
