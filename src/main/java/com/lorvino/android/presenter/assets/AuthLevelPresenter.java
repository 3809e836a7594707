package com.lorvino.android.presenter.assets;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;

import com.lorvino.android.app.my.view.AssetAccountView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.auth.SelectAuthLevelModel;

public class AuthLevelPresenter extends BasePresenter {
    ApiService userApi;

    public AuthLevelPresenter() {
        ApiService assetApi = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        ApiService walletApi = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    public ApiService getUserApi() {
        userApi = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        return userApi;
    }

    public void release() {

    }

    public void loadAuthLevel() {
        subscribe(getUserApi().getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> authLevelModelResponseData) {
                ((AssetAccountView) AuthLevelPresenter.this.getView()).showAuthLevel(authLevelModelResponseData.data);
            }
        });
    }
}
