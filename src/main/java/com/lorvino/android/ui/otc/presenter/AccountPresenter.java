/*
 * Drives the OTC and asset-account screens: each method sends one request through one of four
 * services and routes the result to a view interface chosen by casting getView(). In several
 * methods an int or boolean flag picks that interface. The services are built once in the
 * constructor and shared by all calls. loadAssetDetail also rewrites the locally stored
 * CoinListBean table on a worker thread before telling the view on the main thread. Write actions
 * such as transfers, orders and card changes report only success, through onOtcRefresh,
 * onOperationDone, onResult, onComplete or onCardDeleted.
 */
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

public class AccountPresenter extends BasePresenter {
    private ApiService assetService;
    private ApiService userService;
    private ApiService otcService;
    private ApiService walletService;

    /**
     * All four services are created once per presenter and reused by every request; no method
     * replaces them.
     */
    public AccountPresenter() {
        assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        otcService = ApiFactory.createService(ServiceUrl.OTC, ApiService.class);
        walletService = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    public void loadAssetDetail(String uuid, String baseCurrency) {
        // The last two arguments are fixed at 100 and 1, the same values loadWalletCoinsFiltered
        // sends.
        subscribe(walletService.getAssets(uuid, baseCurrency,100,1), new NetSubscriber<ResponseData<AssetsModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetsModel> data) {
                // Replace the locally stored coin list off the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Delete and save run on a separate thread; showAssetDetail is posted to
                        // the main thread only after the table has been rewritten.
                        LitePalHelper.getInstance().deleteAll(CoinListBean.class);
                        // Because deleteAll clears the table first, the stored rows afterwards are
                        // only the assets from this response, not merged with earlier ones.
                        LitePalHelper.getInstance().saveAll(data.data.assets);
                        // A main-looper Handler is needed because view callbacks must run on the
                        // main thread, and this worker thread has no looper of its own.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // getView() is read only when the posted task runs; if it returns
                                // null by then, the result is dropped and nothing is shown.
                                OtcHistoryView otcHistoryView = (OtcHistoryView) getView();
                                if (otcHistoryView != null) {
                                    otcHistoryView.showAssetDetail(data.data);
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
                // Only actionType 1 routes to AssetAccountView. Any other value, such as 0 or 2,
                // goes to AuthLevelView, so the caller must pass the value matching its view.
                if (actionType == 1) {
                    AssetAccountView view = (AssetAccountView) getView();
                    view.showAuthLevel(data.data);
                } else {
                    AuthLevelView authLevelView = (AuthLevelView) getView();
                    authLevelView.showAuthLevel(data.data);
                }
            }
        });
    }

    public void transferOut(String amount, String coinCode) {
        // The response body is not read; success only triggers onOtcRefresh on the view.
        subscribe(otcService.transferOutForCoinGet(amount, coinCode), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcAccountView otcAccountView = (OtcAccountView) getView();
                otcAccountView.onOtcRefresh();
            }
        });
    }

    /**
     * Loads the OTC card list and hands the cards to AuthLevelView.showOtcAccounts.
     */
    public void loadCards() {
        // This call and deleteCard are the only ones in this class using subscribeWith with
        // RxTransformers.applySchedulers(). The card list arrives as OtcCardListModel itself, not
        // wrapped in ResponseData.
        subscribeWith(otcService.getCardList(), new NetSubscriber<OtcCardListModel>((BaseView) getView()) {
            @Override
            public void onNext(OtcCardListModel listModel) {
                AuthLevelView authLevelView = (AuthLevelView) getView();
                authLevelView.showOtcAccounts(listModel.cards);
            }
        }, RxTransformers.applySchedulers());
    }

    /**
     * Fetches the customer coin account summary for OtcHistoryView.
     */
    public void loadAssetsSummary() {
        subscribe(assetService.getCustomerCoinAccount(), new NetSubscriber<ResponseData<AssetSummaryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetSummaryModel> data) {
                OtcHistoryView otcHistoryView = (OtcHistoryView) getView();
                // The summary reaches OtcHistoryView here, while loadAssetOverviewFiltered sends
                // the same request's data to OtcAccountView.
                otcHistoryView.showAssetsSummary(data.data);
            }
        });
    }

    /**
     * uuid and baseCurrency are forwarded to getAssets unchanged, with the same fixed 100 and 1 as
     * loadAssetDetail. Unlike that method, nothing is written to the local store.
     */
    public void loadWalletCoinsFiltered(boolean toOtcAccountView, String uuid, String baseCurrency) {
        subscribe(walletService.getAssets(uuid, baseCurrency,100,1), new NetSubscriber<ResponseData<AssetsModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetsModel> data) {
                // When toOtcAccountView is true, the response is ignored and OtcAccountView gets a
                // new empty AssetSummaryModel. Only the false branch uses the fetched data.
                if (toOtcAccountView) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAssets(new AssetSummaryModel());
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showAssetAccount(data.data);
                }
            }
        });
    }

    public void loadAssetOverviewFiltered(boolean toOtcAccountView) {
        // When this method and loadWalletCoinsFiltered are called with the same flag, the target
        // view gets one real and one empty model. Which of the two arrives last depends on
        // response timing.
        subscribe(assetService.getCustomerCoinAccount(), new NetSubscriber<ResponseData<AssetSummaryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<AssetSummaryModel> data) {
                // This mirrors loadWalletCoinsFiltered: toOtcAccountView true shows the fetched
                // summary, while false gives AssetAccountView a new empty AssetsModel and drops the
                // response.
                if (toOtcAccountView) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAssets(data.data);
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showAssetAccount(new AssetsModel());
                }
            }
        });
    }

    public void submitOtcTrade(int buyOrSell, String coinCode, String amount, String price, String currencyCode, int payType) {
        // All six arguments are forwarded unchanged, and onOperationDone receives the whole
        // ResponseData rather than its data field. NetSubscriber gets true as its second argument
        // here, as in uploadUserDocument.
        subscribe(otcService.createOrder(buyOrSell, coinCode, amount, price, currencyCode, payType), new NetSubscriber<ResponseData<Object>>((BaseView) getView(),true) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcHistoryView otcHistoryView = (OtcHistoryView) getView();
                otcHistoryView.onOperationDone(data);
            }
        });
    }

    public void transferIn(String amount, String coinCode) {
        // Mirrors transferOut using transferInForCoinGet. Both directions end in the same
        // onOtcRefresh callback, so the view cannot tell which transfer finished.
        subscribe(otcService.transferInForCoinGet(amount, coinCode), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcAccountView otcAccountView = (OtcAccountView) getView();
                otcAccountView.onOtcRefresh();
            }
        });
    }

    public void loadOtcHistory(String coinCode, int type, boolean isSearch) {
        subscribe(otcService.getOtcHistory(coinCode, type), new NetSubscriber<ResponseData<OtcHistoryModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<OtcHistoryModel> data) {
                // isSearch picks the receiver for the same history data: true goes to
                // OtcHistoryListener.onHistorySelected, false to OtcHistoryView.showHistory.
                if (isSearch) {
                    OtcHistoryListener otcHistoryListener = (OtcHistoryListener) getView();
                    otcHistoryListener.onHistorySelected(data.data);
                } else {
                    OtcHistoryView otcHistoryView = (OtcHistoryView) getView();
                    otcHistoryView.showHistory(data.data);
                }
            }
        });
    }

    public void loadOtcAccount(String coinCode, String equalCoin, boolean toOtcAccountView) {
        // coinCode and equalCoin go to getOtcAccount unchanged.
        subscribe(otcService.getOtcAccount(coinCode, equalCoin), new NetSubscriber<ResponseData<OtcAccountModel>>((BaseView) getView(),false) {
            @Override
            public void onNext(ResponseData<OtcAccountModel> data) {
                // toOtcAccountView true shows the account on OtcAccountView; false shows it on
                // AssetAccountView.showOtcAccount.
                if (toOtcAccountView) {
                    OtcAccountView otcAccountView = (OtcAccountView) getView();
                    otcAccountView.showAccount(data.data);
                } else {
                    AssetAccountView assetAccountView = (AssetAccountView) getView();
                    assetAccountView.showOtcAccount(data.data);
                }
            }
        });
    }

    public void uploadUserDocument(MultipartBody.Part image, String token, String uid) {
        // The multipart image part, token and uid are forwarded unchanged. On success only the
        // data field of the response reaches onResult, and a null view skips it.
        subscribe(userService.uploadImageSingle(image, token, uid), new NetSubscriber<ResponseData<Object>>((BaseView) getView(),true) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                if (otcOrderView != null) {
                    otcOrderView.onResult(data.data);
                }
            }
        });
    }

    public void verifyCardSave(String bankBranchName, String bankName, String cardNo, String customerName, String mobile, String imgPath) {
        // imgPath is sent as a plain string alongside the card fields; this call uploads no file.
        subscribe(otcService.verifyCardSave(bankBranchName, bankName, cardNo, customerName, mobile, imgPath), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                if (otcOrderView != null) {
                    otcOrderView.onComplete();
                }
            }
        });
    }

    public void saveCard(String bankBranchName, String bankName, String cardNo, String customerName, String mobile) {
        // Same five card fields and completion callback as verifyCardSave, without the image path.
        subscribe(otcService.saveCard(bankBranchName, bankName, cardNo, customerName, mobile), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                OtcOrderView otcOrderView = (OtcOrderView) getView();
                otcOrderView.onComplete();
            }
        });
    }

    public void handleOtcEvent(int type, String message) {
    }

    /**
     * cardId is forwarded unchanged. The card list is not reloaded here, so onCardDeleted is the
     * only signal the view gets.
     */
    public void deleteCard(int cardId) {
        // On success AuthLevelView is told that the card is gone.
        subscribeWith(otcService.deleteCard(cardId), new NetSubscriber<ResponseData<Object>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<Object> data) {
                AuthLevelView authLevelView = (AuthLevelView) getView();
                authLevelView.onCardDeleted();
            }
        }, RxTransformers.applySchedulers());
    }
}
