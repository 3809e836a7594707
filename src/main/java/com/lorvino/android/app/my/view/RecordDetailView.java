package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.AuthConfigModel;
import com.lorvino.models.my.ImgCodeModel;

/**
 * Record detail screen: captcha image, detail config, and refresh or load-more triggers.
 */
public interface RecordDetailView extends BaseView {
    void showImgCode(ImgCodeModel model);

    void showDetail(AuthConfigModel model);

    void onRefresh();

    void onLoadMore();
}
