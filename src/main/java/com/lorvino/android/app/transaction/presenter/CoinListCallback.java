package com.lorvino.android.app.transaction.presenter;

import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.models.assets.AssetsModel;

/**
 * Response handler for loadKLineData; holds currencyId for the lookup after caching.
 */
class CoinListCallback extends NetSubscriber<ResponseData<AssetsModel>> {
    final TransactionPresenter presenter;
    final int currencyId;

    CoinListCallback(TransactionPresenter presenter, BaseView view, boolean loading, int currencyId) {
        super(view, loading);
        this.presenter = presenter;
        this.currencyId = currencyId;
    }

    @Override
    public void onNext(ResponseData<AssetsModel> response) {
        // Database work goes to a new thread, one per response, with no ordering between
        // overlapping responses.
        new Thread(new CoinCacheRunnable(this, response)).start();
    }
}
