package com.lorvino.android.app.my.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;

/**
 * Take-coin screen: captcha image, address list, request result, code-sent and address-deleted callbacks.
 */
public interface TakeCoinView extends BaseView {
    void showImgCode(ImgCodeModel model);
    void showAddress(SelectTakeCoinAddressModel data);
    void onResult(ResponseData<Object> data);
    void onCodeSent();

    void onPhoneCodeSent();

    void onAddressDeleted();

}
