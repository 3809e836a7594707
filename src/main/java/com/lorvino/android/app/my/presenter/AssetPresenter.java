package com.lorvino.android.app.my.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

import com.lorvino.android.app.my.view.CoinAddressView;
import com.lorvino.android.app.my.view.ItemListView;
import com.lorvino.android.app.my.view.RecordDetailView;
import com.lorvino.android.app.my.view.TakeCoinAddressView;
import com.lorvino.android.app.my.view.TakeCoinView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.my.AuthConfigModel;
import com.lorvino.models.my.CoinAddressModel;
import com.lorvino.models.my.CoinsModel;
import com.lorvino.models.my.ImgCodeModel;
import com.lorvino.models.my.SelectTakeCoinAddressModel;
import com.lorvino.models.my.TransferModel;

/**
 * 资产
 */

public class AssetPresenter extends BasePresenter {

    ApiService assetService;
    ApiService userService;
    ApiService securityService;
    ApiService rechargeService;
    ApiService walletService;

    /**
     * All five services are built once per presenter and reused by every request.
     */
    public AssetPresenter() {
        assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        securityService = ApiFactory.createService(ServiceUrl.SECURITY, ApiService.class);
        rechargeService = ApiFactory.createService(ServiceUrl.RECHARGE, ApiService.class);
        walletService = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    /**
     * The stream yields a bare CoinsModel rather than a ResponseData wrapper. The scheduler
     * transformer is passed explicitly.
     */
    public void fetchBalance(String userId, String token) {
        subscribeWith(assetService.getCoins(userId, token), new NetSubscriber<CoinsModel>((BaseView) getView()) {
            @Override
            public void onNext(CoinsModel coinsModel) {
                ((ItemListView) getView()).showItems(coinsModel.coins);
            }
        }, RxTransformers.<CoinsModel>applySchedulers());
    }

    public void fetchCoinAddresses(String userId, String token, int currencyId, int type) {

        // Reads the rechargeType field. It holds the value from the last fetchCoinAddressesByType
        // call, or 1 if that has never run.
        subscribe(assetService.selectUserAddress(userId, token, currencyId, type, rechargeType), new NetSubscriber<ResponseData<CoinAddressModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<CoinAddressModel> response) {
                ((CoinAddressView) getView()).showCoinAddress(response.data);
            }
        });
    }

    public void updateUserStatus(String userId, final String token, final int step) {
        subscribe(userService.getWithdrawVcode(step), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                TakeCoinView takeCoinView = (TakeCoinView) getView();
                // Only step 1 (onSuccess) and step 2 (onNext) reach the view. Any other step gets
                // no view callback.
                if (step == 1) {
                    takeCoinView.onSuccess();
                } else if (step == 2) {
                    takeCoinView.onNext();
                }
            }
        });
    }

    public void requestImageCode(final boolean forDetail) {
        subscribe(securityService.getImgCode(), new NetSubscriber<ResponseData<ImgCodeModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<ImgCodeModel> response) {
                // forDetail must match the attached view: true needs a RecordDetailView, false a
                // TakeCoinView.
                if (forDetail) {
                    ((RecordDetailView) getView()).showImgCode(response.data);
                } else {
                    ((TakeCoinView) getView()).showImgCode(response.data);
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so this 1 is in place before any method
     * runs, even though it is declared down here.
     */
    private int rechargeType = 1;

    public void fetchCoinAddressesByType(String userId, String token, int currencyId, int type, int rechargeType) {
        // Stored so later fetchCoinAddresses calls send the same recharge type.
        this.rechargeType = rechargeType;
        subscribe(assetService.selectUserAddress(userId, token, currencyId, type, this.rechargeType), new NetSubscriber<ResponseData<CoinAddressModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<CoinAddressModel> response) {
                ((CoinAddressView) getView()).showCoinAddress(response.data);
            }
        });
    }

    public void fetchTakeCoinAddresses(String userId, String token, int currencyId) {

        subscribe(assetService.selectTakeCoinAddress(userId, token, currencyId), new NetSubscriber<ResponseData<SelectTakeCoinAddressModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<SelectTakeCoinAddressModel> response) {
                ((TakeCoinView) getView()).showAddress(response.data);
            }
        });
    }

    public void submitWithdraw(String userId, String token, String coinName, int currencyId, String address) {
        subscribe(assetService.insertWithdrawAddress(userId, token, coinName, currencyId, address), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinAddressView) getView()).onAddressAdded();
            }
        });
    }

    /**
     * CoinAddressPopup's delete button passes a row's addressId as the fourth argument. Success
     * calls onComplete on a TakeCoinView.
     */
    public void submitRechargeRequest(String userId, String token, int currencyId, String smsCode) {
        subscribe(assetService.updateCoinAddress(userId, token, currencyId, smsCode), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinView) getView()).onComplete();
            }
        });
    }

    public void submitWalletTransfer(String userId, String token, String coinName, int currencyId,
                                     String verificationCode, String smsCode, String withdrawAddress,
                                     int type, String arrivalAmount, String tradePwd, String walletTradePwd) {

        // The order must match withdrawV2 exactly. Several adjacent String arguments would still
        // compile if swapped. The whole response goes to onResult.
        subscribe(walletService.withdrawV2(userId, token, coinName, currencyId, verificationCode, smsCode, withdrawAddress, type, arrivalAmount, tradePwd, walletTradePwd), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinView) getView()).onResult(response);
            }
        });
    }

    public void confirmAddressAction(String userId, String token, String verifyCode, String tag, final boolean isDetail) {
        subscribe(assetService.sendSms(userId, token, verifyCode, tag), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                // isDetail picks the view: true refreshes a RecordDetailView, false calls
                // onSuccess on a TakeCoinView.
                if (isDetail) {
                    ((RecordDetailView) getView()).onRefresh();
                } else {
                    ((TakeCoinView) getView()).onSuccess();
                }
            }
        });
    }

    public void fetchCoinDetail(String userId, String token, final int currencyId, final int type) {
        // getAuthConfig takes token before userId, unlike most asset calls here, which send userId
        // first.
        subscribeWith(assetService.getAuthConfig(token, userId, currencyId, type), new NetSubscriber<AuthConfigModel>((BaseView) getView()) {
            @Override
            public void onNext(AuthConfigModel authConfigModel) {
                ((RecordDetailView) getView()).showDetail(authConfigModel);
            }
        }, RxTransformers.<AuthConfigModel>applySchedulers());
    }

    public void submitRechargeOrder(String userId, String token, int currencyId, int amount, final String networkType, String networkAddr, String address, String addressTag, String imgCode) {
        // The request order puts networkType before amount, although this method takes amount
        // first. Success only calls onLoadMore on the RecordDetailView.
        subscribe(rechargeService.transferCoin(token, userId, currencyId, networkType, amount, networkAddr, address, addressTag, imgCode), new NetSubscriber<ResponseData<TransferModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<TransferModel> response) {
                ((RecordDetailView) getView()).onLoadMore();
            }
        });
    }
}
