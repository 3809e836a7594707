/*
 * Drives the asset screens: coin lists, user coin addresses, withdrawal addresses, verification
 * and image codes, withdrawals, coin detail and transfers. Each method sends one request through a
 * service built once in the constructor. On success it casts the current view to the interface
 * that screen needs, such as TakeCoinView, CoinAddressView or RecordDetailView, and calls one
 * method on it. The only state kept between calls is contractId, which fetchCoinAddressesByType
 * writes and fetchCoinAddresses reads. Two methods use subscribeWith with applySchedulers and
 * receive unwrapped models; the rest use subscribe with ResponseData.
 */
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

    /**
     * One service for each backend area, each created once by the constructor and reused for every
     * request this presenter sends.
     */
    ApiService assetService;
    ApiService userService;
    ApiService securityService;
    ApiService rechargeService;
    ApiService walletService;

    /**
     * Creates all five services up front, so no request method needs to build one.
     */
    public AssetPresenter() {
        assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        securityService = ApiFactory.createService(ServiceUrl.SECURITY, ApiService.class);
        rechargeService = ApiFactory.createService(ServiceUrl.RECHARGE, ApiService.class);
        walletService = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    /**
     * Uses subscribeWith plus applySchedulers and receives CoinsModel directly, then passes its
     * coins list to showItems on an ItemListView.
     */
    public void loadCoins(String userId, String token) {
        subscribeWith(assetService.getCoins(userId, token), new NetSubscriber<CoinsModel>((BaseView) getView()) {
            @Override
            public void onNext(CoinsModel coinsModel) {
                ((ItemListView) getView()).showItems(coinsModel.coins);
            }
        }, RxTransformers.<CoinsModel>applySchedulers());
    }

    /**
     * Sends the same request and reports to the same view callback as fetchCoinAddressesByType,
     * but leaves the stored contractId unchanged.
     */
    public void fetchCoinAddresses(String userId, String token, int walletType, int currencyId) {

        // Reads the contractId field. It holds the value from the last fetchCoinAddressesByType
        // call, or 1 if that has never run.
        subscribe(assetService.selectUserAddress(userId, token, walletType, currencyId, contractId), new NetSubscriber<ResponseData<CoinAddressModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<CoinAddressModel> response) {
                ((CoinAddressView) getView()).showCoinAddress(response.data);
            }
        });
    }

    /**
     * type is declared final so the anonymous subscriber can read it in onNext when the response
     * arrives.
     */
    public void sendWithdrawVcode(String userId, final String token, final int type) {
        subscribe(userService.getWithdrawVcode(type), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                // The view is cast before type is checked, so even a type other than 1 or 2 needs
                // a TakeCoinView attached.
                TakeCoinView takeCoinView = (TakeCoinView) getView();
                // Only type 1 (onCodeSent, e-mail) and type 2 (onPhoneCodeSent) reach the view. Any
                // other type gets no view callback.
                if (type == 1) {
                    takeCoinView.onCodeSent();
                } else if (type == 2) {
                    takeCoinView.onPhoneCodeSent();
                }
            }
        });
    }

    /**
     * forDetail must match the attached view: true casts it to RecordDetailView, false to
     * TakeCoinView, and a mismatch throws ClassCastException when the response arrives.
     */
    public void requestImageCode(final boolean forDetail) {
        subscribe(securityService.getImgCode(), new NetSubscriber<ResponseData<ImgCodeModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<ImgCodeModel> response) {
                if (forDetail) {
                    ((RecordDetailView) getView()).showImgCode(response.data);
                } else {
                    ((TakeCoinView) getView()).showImgCode(response.data);
                }
            }
        });
    }

    /**
     * Starts at 1 and is never reset. For example, fetchCoinAddressesByType with contractId 3
     * followed by fetchCoinAddresses sends 3 both times.
     */
    private int contractId = 1;

    public void fetchCoinAddressesByType(String userId, String token, int walletType, int currencyId, int contractId) {
        // Stored so later fetchCoinAddresses calls send the same contract id.
        this.contractId = contractId;
        subscribe(assetService.selectUserAddress(userId, token, walletType, currencyId, this.contractId), new NetSubscriber<ResponseData<CoinAddressModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<CoinAddressModel> response) {
                ((CoinAddressView) getView()).showCoinAddress(response.data);
            }
        });
    }

    /**
     * Passes false as the second NetSubscriber argument, unlike every other request in this
     * presenter, and hands response.data to showAddress on a TakeCoinView.
     */
    public void fetchTakeCoinAddresses(String userId, String token, int currencyId) {

        subscribe(assetService.selectTakeCoinAddress(userId, token, currencyId), new NetSubscriber<ResponseData<SelectTakeCoinAddressModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<SelectTakeCoinAddressModel> response) {
                ((TakeCoinView) getView()).showAddress(response.data);
            }
        });
    }

    /**
     * Success is only reported through onAddressAdded on a TakeCoinAddressView; the response body
     * is not passed on.
     */
    public void addWithdrawAddress(String userId, String token, String address, int currencyId, String note) {
        subscribe(assetService.insertWithdrawAddress(userId, token, address, currencyId, note), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinAddressView) getView()).onAddressAdded();
            }
        });
    }

    /**
     * CoinAddressPopup's delete button passes a row's addressId as the fourth argument. Success
     * calls onAddressDeleted on a TakeCoinView.
     */
    public void updateCoinAddress(String userId, String token, int currencyId, String addressId) {
        // Success is reported as onAddressDeleted; the popup that calls this method dismisses
        // itself right after sending.
        subscribe(assetService.updateCoinAddress(userId, token, currencyId, addressId), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinView) getView()).onAddressDeleted();
            }
        });
    }

    /**
     * Forwards all eleven arguments to withdrawV2 in the order received and passes the whole
     * ResponseData to onResult on a TakeCoinView.
     */
    public void withdraw(String actionId, String address, String amount, int currencyId,
                                     String pwd, String note, String vcode,
                                     int type, String msgCode, String captchaId, String validate) {

        subscribe(walletService.withdrawV2(actionId, address, amount, currencyId, pwd, note, vcode, type, msgCode, captchaId, validate), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((TakeCoinView) getView()).onResult(response);
            }
        });
    }

    /**
     * isDetail is declared final so the anonymous subscriber can read it when the response
     * arrives.
     */
    public void sendSms(String userId, String token, String codeId, String imgCode, final boolean isDetail) {
        subscribe(assetService.sendSms(userId, token, codeId, imgCode), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> response) {
                // isDetail picks the view: true calls onCodeSent on a RecordDetailView, false calls
                // onCodeSent on a TakeCoinView.
                if (isDetail) {
                    ((RecordDetailView) getView()).onCodeSent();
                } else {
                    ((TakeCoinView) getView()).onCodeSent();
                }
            }
        });
    }

    /**
     * Uses subscribeWith with applySchedulers, so the subscriber receives AuthConfigModel directly
     * and hands it whole to showDetail.
     */
    public void fetchCoinDetail(String token, String userId, final int actionId, final int currencyId) {
        // The caller passes the token first; getAuthConfig takes the user id first.
        subscribeWith(assetService.getAuthConfig(userId, token, actionId, currencyId), new NetSubscriber<AuthConfigModel>((BaseView) getView()) {
            @Override
            public void onNext(AuthConfigModel authConfigModel) {
                ((RecordDetailView) getView()).showDetail(authConfigModel);
            }
        }, RxTransformers.<AuthConfigModel>applySchedulers());
    }

    public void transferCoin(String token, String userId, int actionId, int currencyId, final String amount, String smsMessage, String toCustomerUid, String tradePassword, String uname) {
        // The request order puts amount before currencyId, although this method takes currencyId
        // first. Success only calls onTransferDone on the RecordDetailView.
        subscribe(rechargeService.transferCoin(userId, token, actionId, amount, currencyId, smsMessage, toCustomerUid, tradePassword, uname), new NetSubscriber<ResponseData<TransferModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<TransferModel> response) {
                ((RecordDetailView) getView()).onTransferDone();
            }
        });
    }
}
