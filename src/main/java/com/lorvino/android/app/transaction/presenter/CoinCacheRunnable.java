/*
 * Replaces the cached CoinListBean table with the assets from a response, then has the presenter
 * reload the callback's coin. It runs on CoinListCallback's executor thread, so the lookup and the
 * view call it triggers also happen there.
 */
package com.lorvino.android.app.transaction.presenter;

import app.db.LitePalHelper;
import app.net.response.ResponseData;

import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.assets.CoinListBean;

class CoinCacheRunnable implements Runnable {
    final CoinListCallback callback;
    final ResponseData response;

    CoinCacheRunnable(CoinListCallback callback, ResponseData response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // The delete comes first so the table holds only this response's assets, and the reload
        // comes after both steps so it sees the new rows.
        LitePalHelper.getInstance().deleteAll(CoinListBean.class);
        LitePalHelper.getInstance().saveAll(((AssetsModel) response.data).assets);
        callback.presenter.loadCoinByCurrencyId(callback.currencyId);
    }
}
