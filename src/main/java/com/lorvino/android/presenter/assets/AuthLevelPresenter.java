/*
 * Fetches the user's wallet assets and authentication level and hands each result to the attached
 * view. Each load method subscribes a network request through BasePresenter.subscribe. On a
 * response it casts getView() to AssetAccountView, so the attached view must implement both
 * BaseView and AssetAccountView. The wallet client is built once in the constructor, while the
 * user client is rebuilt on every getUserApi() call.
 */
package com.lorvino.android.presenter.assets;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.android.app.my.view.AssetAccountView;
import com.lorvino.android.app.otc.model.CoinCategory;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.vallavo.common.ui.UserPrefs;

import app.config.AppContext;

public class AuthLevelPresenter extends BasePresenter {
    /**
     * Holds the client from the most recent getUserApi() call and stays null until that method
     * first runs.
     */
    ApiService userApi;
    private ApiService walletApi;

    public AuthLevelPresenter() {
        ApiService assetApi = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        walletApi = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    public ApiService getUserApi() {
        // A new client is created on each call instead of being cached, so the field always
        // reflects the latest one.
        userApi = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        return userApi;
    }

    // 钱包资产，交给 AssetAccountView.showAssetAccount
    public void loadWalletAssets() {
        // The uuid and the current currency's English name are read when the method is called, so
        // calling it again after a currency switch requests the new currency.
        subscribe(walletApi.getAssets(UserPrefs.getInstance(AppContext.getContext()).getUuid(), CoinCategory.getCurrentCurrency().getCurrencyNameEn(), 100, 1), new NetSubscriber<ResponseData<AssetsModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<AssetsModel> data) {
                ((AssetAccountView) getView()).showAssetAccount(data.data);
            }
        });
    }

    public void loadAuthLevel() {
        // Goes through getUserApi(), so each call builds a fresh user client before it sends the
        // request.
        subscribe(getUserApi().getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> authLevelModelResponseData) {
                ((AssetAccountView) AuthLevelPresenter.this.getView()).showAuthLevel(authLevelModelResponseData.data);
            }
        });
    }
}
