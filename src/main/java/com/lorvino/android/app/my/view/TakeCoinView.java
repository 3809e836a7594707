package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;

/**
 * Take-coin screen: captcha image, address list, request result and step completion callbacks.
 */
public interface TakeCoinView extends BaseView {
    void showImgCode(ImgCodeModel model);
    void showAddress(SelectTakeCoinAddressModel data);
    void onResult(ResponseData<Object> data);
    void onSuccess();

    void onNext();

    void onComplete();

}
