/*
 * Fetches market-screen data (notices, banners, the coin list) and adds or removes optional pairs,
 * handing each result to the attached view. Each public action builds its service through the
 * matching getter and subscribes a NetSubscriber bound to the current view. In onNext, the
 * subscriber reads getView() again and casts it to the interface that receives the result. The
 * only state is the four service fields, which each getter overwrites on every call, so no request
 * depends on an earlier one.
 */
package com.lorvino.android.ui.market.presenter;

import com.lorvino.android.app.market.view.MarketListView;
import com.lorvino.android.app.market.view.MarketRefreshListener;
import com.lorvino.android.app.market.view.MarketView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.AttachmentModel;
import com.lorvino.models.market.BannerModel;
import com.lorvino.models.market.EntrustManageCoinsModel;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

/**
 * Each callback casts the view from getView() to the interface it calls, so the attached view
 * must implement MarketView, MarketListView or MarketRefreshListener for the methods it triggers.
 */
public class MarketPresenter extends BasePresenter {
    private ApiService noticeService;
    private ApiService assetService;
    private ApiService bannerService;
    private ApiService optionalService;

    /**
     * page and pageSize go to getNoticePage unchanged, and the result goes to
     * MarketView.showNotices.
     */
    public void loadNotices(int page, int pageSize) {
        // subscribeWith applies RxTransformers.applySchedulers() here, while loadBanners and the
        // optional calls use subscribe with no transformer. getView() is read when the response
        // arrives, so whichever view is attached at that moment receives it.
        subscribeWith(getNoticeService().getNoticePage(page, pageSize), new NetSubscriber<AttachmentModel>((BaseView) getView(), false) {
            @Override
            public void onNext(AttachmentModel model) {
                MarketView marketView = (MarketView) getView();
                marketView.showNotices(model);
            }
        }, RxTransformers.applySchedulers());
    }

    // Each getter creates a fresh service instance and caches it in its field
    public ApiService getAssetService() {
        this.assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        return assetService;
    }

    public ApiService getBannerService() {
        this.bannerService = ApiFactory.createService(ServiceUrl.BANNER, ApiService.class);
        return bannerService;
    }

    public ApiService getNoticeService() {
        this.noticeService = ApiFactory.createService(ServiceUrl.NOTICE, ApiService.class);
        return noticeService;
    }

    public ApiService getOptionalService() {
        this.optionalService = ApiFactory.createService(ServiceUrl.OPTIONAL, ApiService.class);
        return optionalService;
    }

    public void loadBanners() {
        // The banner request always passes 1, and only the data field of the wrapped response
        // reaches showBanner.
        subscribe(getBannerService().getBanner(1), new NetSubscriber<ResponseData<BannerModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<BannerModel> model) {
                MarketView marketView = (MarketView) getView();
                marketView.showBanner(model.data);
            }
        });
    }

    public void loadMarketList() {
        // Unlike the other calls in this class, the NetSubscriber is built with only the view
        // argument, and onError is overridden.
        subscribeWith(getAssetService().getEntrustManageCoins(), new NetSubscriber<EntrustManageCoinsModel>((BaseView) getView()) {
            @Override
            public void onNext(EntrustManageCoinsModel model) {
                MarketListView marketListView = (MarketListView) getView();
                marketListView.showMarketList(model.coins);
            }

            @Override
            public void onError(Throwable t) {
                // The base error handling runs first, then showEmpty is called on the view, so a
                // failed load still ends in the view's empty state.
                super.onError(t);
                ((BaseView) getView()).showEmpty();
            }
        }, RxTransformers.applySchedulers());
    }

    public void addOptional(String baseCurrencyId, String tradeCurrencyId) {
        // The response body is ignored. onOptionalAdded fires only on success, and a failure
        // reaches no MarketRefreshListener callback because onError is not overridden.
        subscribe(getOptionalService().addOptional(baseCurrencyId, tradeCurrencyId), new NetSubscriber<ResponseData<Object>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<Object> data) {
                MarketRefreshListener marketRefreshListener = (MarketRefreshListener) getView();
                marketRefreshListener.onOptionalAdded();
            }
        });
    }

    public void cancelOptional(String baseCurrencyId, String tradeCurrencyId) {
        // Mirrors addOptional with the same two ids, signalling onOptionalRemoved instead.
        subscribe(getOptionalService().cancelOptional(baseCurrencyId, tradeCurrencyId), new NetSubscriber<ResponseData<Object>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<Object> data) {
                MarketRefreshListener marketRefreshListener =(MarketRefreshListener)  getView();
                marketRefreshListener.onOptionalRemoved();
            }
        });
    }

}
