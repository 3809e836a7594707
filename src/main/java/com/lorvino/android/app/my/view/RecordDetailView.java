package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.AuthConfigModel;
import com.lorvino.models.my.ImgCodeModel;

/**
 * Record detail screen: captcha image, detail config, and the code-sent and transfer-done results.
 */
public interface RecordDetailView extends BaseView {
    void showImgCode(ImgCodeModel model);

    void showDetail(AuthConfigModel model);

    void onCodeSent();

    void onTransferDone();
}
