package com.lorvino.android.app.transaction.entrust;

import com.lorvino.models.assets.CoinListBean;

import app.mvp.BaseView;
import app.net.response.ResponseData;

/**
 * Callbacks a presenter uses to hand the coin list, a request result or the USDT rate back to the
 * screen.
 */
public interface CoinListView extends BaseView {

    void onCoinListLoaded(CoinListBean coinsList);
    void onRequestResult(ResponseData<Object> result);
    public void showUsdtRate(String rate);
}
