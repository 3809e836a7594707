/*
 * Contract for an image captcha screen: shows the image, reports code sent and reset.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.ImgCodeModel;

public interface ImgCodeView extends BaseView {
    void showImgCode(ImgCodeModel model);
    void onCodeSent();
    void onReset();
}
