package com.lorvino.android.ui.otc.presenter;

import com.lorvino.android.app.my.view.AssetAccountView;
import com.lorvino.android.otc.view.AuthLevelView;
import com.lorvino.android.otc.view.OtcAccountView;
import com.lorvino.android.otc.view.OtcHistoryListener;
import com.lorvino.android.otc.view.OtcHistoryView;
import com.lorvino.android.otc.view.OtcOrderView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.AssetSummaryModel;
import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.assets.CoinListBean;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.otc.OtcAccountModel;
import com.lorvino.models.otc.OtcCardListModel;
import com.lorvino.models.otc.OtcHistoryModel;

import android.os.Handler;
import android.os.Looper;

import app.db.LitePalHelper;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

import okhttp3.MultipartBody;

/**
 * All four services are built once here and reused by every request. Which view interface a
 * callback casts to depends on the method and its flag, so the attached view must implement each
 * interface its calls reach.
 */
public class AccountPresenter extends BasePresenter {
    private ApiService assetService;
    private ApiService userService;
    private ApiService otcService;
    private ApiService walletService;

    public AccountPresenter() {
        assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        otcService = ApiFactory.createService(ServiceUrl.OTC, ApiService.class);
        walletService = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    /**
     * The fixed trailing arguments 100 and 1 are sent with every call.
     */
    public void openUrl(String address, String currency) {
        subscribe(walletService.getAssets(address, currency,100,1), new NetSubscriber<ResponseData<AssetsModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetsModel> data) {
                // Replace the locally stored coin list off the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Delete and save run on a separate thread; showAssetDetail is posted to
                        // the main thread only after the table has been rewritten.
                        LitePalHelper.getInstance().deleteAll(CoinListBean.class);
                        LitePalHelper.getInstance().saveAll(data.data.assets);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                OtcHistoryView otcAccountView = (OtcHistoryView) getView();
                                if (otcAccountView != null) {
                                    otcAccountView.showAssetDetail(data.data);
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    public void loadAuthLevel(int actionType) {
        subscribe(userService.getAuthLevel(), new NetSubscriber<ResponseData<SelectAuthLevelModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<SelectAuthLevelModel> data) {
                // Only 1 routes to AssetAccountView; every other value, including 0, goes to
                // AuthLevelView.
                if (actionType == 1) {
                    AssetAccountView view = (AssetAccountView) getView();
                    view.showAuthLevel(data.data);
                } else {
                    AuthLevelView otcAccountView = (AuthLevelView) getView();
                    otcAccountView.showAuthLevel(data.data);
                }
            }
        });
    }

    public void submitOtcRequest(String address, String fundPwd) {
        subscribe(otcService.transferOutForCoinGet(address, fundPwd), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcAccountView otcAccountView = (OtcAccountView) getView();
                otcAccountView.onOtcRefresh();
            }
        });
    }

    /**
     * Despite its name, this loads the OTC card list and hands the cards to
     * AuthLevelView.showOtcAccounts.
     */
    public void showError() {
        subscribeWith(otcService.getCardList(), new NetSubscriber<OtcCardListModel>((BaseView) getView()) {
            @Override
            public void onNext(OtcCardListModel listModel) {
                AuthLevelView authLevelView = (AuthLevelView) getView();
                authLevelView.showOtcAccounts(listModel.cards);
            }
        }, RxTransformers.applySchedulers());
    }

    /**
     * Despite its name, this fetches the customer coin account summary for OtcHistoryView.
     */
    public void showNetworkError() {
        subscribe(assetService.getCustomerCoinAccount(), new NetSubscriber<ResponseData<AssetSummaryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetSummaryModel> data) {
                OtcHistoryView otcAccountView = (OtcHistoryView) getView();
                otcAccountView.showAssetsSummary(data.data);
            }
        });
    }

    public void loadWalletCoinsFiltered(boolean hide, String filter, String address) {
        // filter is sent first and address second.
        subscribe(walletService.getAssets(filter, address,100,1), new NetSubscriber<ResponseData<AssetsModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetsModel> data) {
                // When hide is true, the response is ignored and OtcAccountView gets a new empty
                // AssetSummaryModel. Only the false branch uses the fetched data.
                if (hide) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAssets(new AssetSummaryModel());
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showAssetAccount(data.data);
                }
            }
        });
    }

    public void loadAssetOverviewFiltered(boolean hide) {
        subscribe(assetService.getCustomerCoinAccount(), new NetSubscriber<ResponseData<AssetSummaryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetSummaryModel> data) {
                // This mirrors loadWalletCoinsFiltered: hide true shows the fetched summary, while
                // false gives AssetAccountView a new empty AssetsModel and drops the response.
                if (hide) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAssets(data.data);
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showAssetAccount(new AssetsModel());
                }
            }
        });
    }

    public void submitOtcTrade(int entrustType, String tradeCoinName, String quantity, String realAccount, String payChannel, int walletType) {
        // Arguments go to createOrder in the same order. The whole response, not just data, is
        // passed to onOperationDone.
        subscribe(otcService.createOrder(entrustType, tradeCoinName, quantity, realAccount, payChannel, walletType), new NetSubscriber<ResponseData<Object>>((BaseView) getView(),true) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcHistoryView otcAccountView = (OtcHistoryView) getView();
                otcAccountView.onOperationDone(data);
            }
        });
    }

    public void submitOtcVerification(String address, String withdrawAmount) {
        subscribe(otcService.transferInForCoinGet(address, withdrawAmount), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcAccountView otcAccountView = (OtcAccountView) getView();
                otcAccountView.onOtcRefresh();
            }
        });
    }

    /**
     * isSearch true sends the page to OtcHistoryListener.onHistorySelected; false sends it to
     * OtcHistoryView.showHistory.
     */
    public void loadOtcHistory(String address, int pageNo, boolean isSearch) {
        subscribe(otcService.getOtcHistory(address, pageNo), new NetSubscriber<ResponseData<OtcHistoryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<OtcHistoryModel> data) {
                if (isSearch) {
                    OtcHistoryListener otcAccountView = (OtcHistoryListener) getView();
                    otcAccountView.onHistorySelected(data.data);
                } else {
                    OtcHistoryView otcAccountView = (OtcHistoryView) getView();
                    otcAccountView.showHistory(data.data);
                }
            }
        });
    }

    public void loadOtcAccount(String account, String coinType, boolean isHidden) {
        subscribe(otcService.getOtcAccount(account, coinType), new NetSubscriber<ResponseData<OtcAccountModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<OtcAccountModel> data) {
                // isHidden true shows the account on OtcAccountView; false shows it on
                // AssetAccountView.showOtcAccount.
                if (isHidden) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAccount(data.data);
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showOtcAccount(data.data);
                }
            }
        });
    }

    public void uploadUserDocument(MultipartBody.Part fileBody, String java, String type) {
        subscribe(userService.uploadImageSingle(fileBody, java, type), new NetSubscriber<ResponseData<Object>>((BaseView) getView(),true) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                // A null view is skipped, so a result that arrives with no view is dropped.
                if (otcOrderView != null) {
                    otcOrderView.onResult(data.data);
                }
            }
        });
    }

    public void submitOtcApplication(String entrustI, String otcCoin, String amount, String java, String date, String idNo) {
        subscribe(otcService.verifyCardSave(entrustI, otcCoin, amount, java, date, idNo), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                if (otcOrderView != null) {
                    otcOrderView.onComplete();
                }
            }
        });
    }

    public void submitOtcConfirmation(String openAccountBank, String bankCardNo, String bankName, String bankSub, String bankCardType) {
        subscribe(otcService.saveCard(openAccountBank, bankCardNo, bankName, bankSub, bankCardType), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                otcOrderView.onComplete();
            }
        });
    }

    public void handleOtcEvent(int type, String message) {
    }

    public void cancelOtcOrder(int entrustId) {
        // entrustId is passed to deleteCard. On success AuthLevelView is told to show its empty
        // state.
        subscribeWith(otcService.deleteCard(entrustId), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                AuthLevelView authLevelView = (AuthLevelView) getView();
                authLevelView.showEmpty2();
            }
        }, RxTransformers.applySchedulers());
    }
}
