/*
 * Contract for a screen that receives one coin address model.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.CoinAddressModel;

public interface CoinAddressView extends BaseView {
    void showCoinAddress(CoinAddressModel model);

}
