/*
 * Receives the assets response requested by loadKLineData and hands it to CoinCacheRunnable for
 * caching. It keeps the presenter and currency id so the runnable can reload that coin afterward.
 */
package com.lorvino.android.app.transaction.presenter;

import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.models.assets.AssetsModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class CoinListCallback extends NetSubscriber<ResponseData<AssetsModel>> {
    /**
     * Static, so every callback shares this one thread, and no code here ever shuts it down.
     */
    private static final ExecutorService CACHE_EXECUTOR = Executors.newSingleThreadExecutor();
    final TransactionPresenter presenter;
    final int currencyId;

    CoinListCallback(TransactionPresenter presenter, BaseView view, boolean loading, int currencyId) {
        super(view, loading);
        this.presenter = presenter;
        this.currencyId = currencyId;
    }

    @Override
    public void onNext(ResponseData<AssetsModel> response) {
        // Database work goes to a single background thread, so overlapping responses
        // are cached one after another.
        CACHE_EXECUTOR.execute(new CoinCacheRunnable(this, response));
    }
}
