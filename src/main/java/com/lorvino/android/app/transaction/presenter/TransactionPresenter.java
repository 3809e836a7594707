/*
 * Sends the trading screen's network requests through per-service ApiService instances and
 * forwards each result to the attached view. Most methods subscribe a NetSubscriber whose onNext
 * casts getView() to the interface that call needs (CoinListView, EntrustedListView,
 * ShowOrderListView, EntrustedActionView or OrderMessageView). The attached view must therefore
 * implement every interface its callers trigger, or the cast throws. Coin loading takes two steps:
 * loadKLineData fetches assets, CoinListCallback caches them through CoinCacheRunnable, and
 * loadCoinByCurrencyId reads the cached row back.
 */
package com.lorvino.android.app.transaction.presenter;

import app.db.LitePalHelper;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

import com.lorvino.android.app.transaction.entrust.CoinListView;
import com.lorvino.android.app.transaction.entrust.EntrustedActionView;
import com.lorvino.android.app.transaction.entrust.EntrustedListView;
import com.lorvino.android.app.transaction.entrust.OrderMessageView;
import com.lorvino.android.app.transaction.entrust.ShowOrderListView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.assets.CoinListBean;
import com.lorvino.models.market.EntrustManageCoinsModel;
import com.lorvino.models.transaction.EntrustedManageModel;
import com.lorvino.models.transaction.ShowOrderListModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionPresenter extends BasePresenter {
    /**
     * Each service is built for its own ServiceUrl, so order, user, asset and wallet calls go to
     * separate endpoints.
     */
    private ApiService assetSource;
    private ApiService userSource;
    private ApiService orderSource;
    private ApiService walletSource;

    public TransactionPresenter() {
        ApiService otcSource = ApiFactory.createService(ServiceUrl.RECHARGE, ApiService.class);
        assetSource = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
        orderSource = ApiFactory.createService(ServiceUrl.ORDER, ApiService.class);
        userSource = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        walletSource = ApiFactory.createService(ServiceUrl.WALLET, ApiService.class);
    }

    /**
     * The whole response, not just its data, reaches onRequestResult, and the NetSubscriber's
     * loading flag is true.
     */
    public void placeOrder(String token, String uid,
                           int buyOrSell,int currencyId,String fdPassword,
                           String num,String price,int type,int baseCurrencyId) {
        // The service takes uid before token, the reverse of this method's parameters, and the
        // constant 2 (the source) goes in the slot after price.
        subscribe(orderSource.placeOrder(uid, token, buyOrSell, currencyId, fdPassword, num, price, 2, type, baseCurrencyId
        ), new NetSubscriber<ResponseData<Object>>((BaseView) getView(), true) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((CoinListView) getView()).onRequestResult(response);
            }
        });
    }

    /**
     * Unlike the others, this call goes through subscribeWith with RxTransformers.applySchedulers,
     * receives the model unwrapped rather than inside ResponseData, and passes no loading flag.
     */
    public void loadMarketCoins() {
        subscribeWith(assetSource.getEntrustManageCoins(), new NetSubscriber<EntrustManageCoinsModel>((BaseView) getView()) {
            @Override
            public void onNext(EntrustManageCoinsModel response) {
                ((EntrustedListView) getView()).showMarketList(response.coins);
            }
        }, RxTransformers.applySchedulers());
    }

    /**
     * The rate reaches the view as the string form of data, whatever type the response parser
     * produced.
     */
    public void loadUsdtRate() {
        subscribe(assetSource.getUsdtRate(), new NetSubscriber<ResponseData<Object>>((BaseView) this.getView(), true) {
            @Override
            public void onNext(ResponseData<Object> response) {
                ((CoinListView) TransactionPresenter.this.getView()).showUsdtRate(response.data.toString());
            }
        });
    }

    /**
     * Passes false as the loading flag, as updateEnabledState and loadKLineData also do.
     */
    public void loadOrderList(int baseCurrencyId, int currencyId) {
        subscribe(userSource.getShowOrderList(baseCurrencyId, currencyId), new NetSubscriber<ResponseData<ShowOrderListModel>>((BaseView) this.getView(), false) {
            @Override
            public void onNext(ResponseData<ShowOrderListModel> response) {
                ((ShowOrderListView) TransactionPresenter.this.getView()).showOrderList(response.data);
            }
        });
    }

    /**
     * orderType is never sent to the service; it only chooses which view is told, while source is
     * passed through.
     */
    public void cancelOrders(String token, String uid, int currencyId,  String fdPassword, String orderNo,String source,int orderType) {
        // Argument order is uid then token, the reverse of this method's parameters.
        subscribe(orderSource.cancelOrder(uid, token, currencyId, fdPassword, orderNo,source), new NetSubscriber<ResponseData<Object>>((BaseView) this.getView(), true) {
            @Override
            public void onNext(ResponseData<Object> response) {
                // 0 tells the order list, 1 the entrusted view, and any other value updates
                // nothing.
                if (orderType == 0) {
                    ((ShowOrderListView) TransactionPresenter.this.getView()).onOrderCancelled();
                } else if (orderType == 1) {
                    ((EntrustedActionView) TransactionPresenter.this.getView()).onOrderCancelled();
                }
            }
        });
    }

    /**
     * Sends the same request as loadOrderHistory; size and start pass straight through, so the
     * caller manages paging.
     */
    public void loadEntrustedOrders(int baseCurrencyId, String beginTime, String
            endTime, int buyOrSell, int currencyId, int size, int start, int
                                            status, int priceType) {
        subscribe(orderSource.getUserOrderList(baseCurrencyId,beginTime,
                endTime,buyOrSell,currencyId,size,start,status,priceType), new NetSubscriber<ResponseData<EntrustedManageModel>>((BaseView) this.getView(), true) {
            @Override
            public void onNext(ResponseData<EntrustedManageModel> response) {
                ((EntrustedListView) TransactionPresenter.this.getView()).showEntrustedManage(response.data);
            }
        });
    }

    /**
     * nextPage does not change the request and only decides how the result is delivered. A first
     * load would pass false, and later pages true with a larger start.
     */
    public void loadOrderHistory(boolean nextPage,int baseCurrencyId, String beginTime, String
            endTime, int buyOrSell, int currencyId, int size, int start, int
                                         status, int priceType) {
        subscribe(orderSource.getUserOrderList(baseCurrencyId,beginTime, endTime,
                buyOrSell, currencyId, size, start, status, priceType
        ), new NetSubscriber<ResponseData<EntrustedManageModel>>((BaseView) getView(), true) {
            @Override
            public void onNext(ResponseData<EntrustedManageModel> response) {
                // nextPage = false goes to onEntrustedLoaded, true to onEntrustedMoreLoaded.
                if (!nextPage) {
                    ((EntrustedActionView) getView()).onEntrustedLoaded(response.data);
                } else {
                    ((EntrustedActionView) getView()).onEntrustedMoreLoaded(response.data);
                }
            }
        });
    }

    /**
     * The response data's string form is parsed as a JSON object, and its "enabled" field is shown
     * as a toast.
     */
    public void updateEnabledState(String unitCurrencyName, String targetCurrencyName) {
        subscribe(userSource.getFdPwdEnabled(unitCurrencyName, targetCurrencyName), new NetSubscriber<ResponseData<Object>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<Object> response) {
                OrderMessageView view = ((OrderMessageView) getView());
                try {
                    // If the string is not a JSON object, the exception is only printed and no
                    // toast appears.
                    JSONObject json = new JSONObject(response.data.toString());
                    // optString returns an empty string when "enabled" is absent, so the toast is
                    // then blank.
                    String state = json.optString("enabled");
                    view.showToast(state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, which is the cache executor's thread when CoinCacheRunnable
     * calls it. The currency id is bound as a query argument.
     */
    public void loadCoinByCurrencyId(int currencyId) {
        List<CoinListBean> coinListBeans = LitePalHelper.getInstance().query(CoinListBean.class, " currencyId = ?", String.valueOf(currencyId));
        // With no row for the id, the view receives null. With several rows, only the first is
        // passed on.
        CoinListBean coinListBean = coinListBeans.size() > 0 ? coinListBeans.get(0) : null;
        ((CoinListView) getView()).onCoinListLoaded(coinListBean);
    }

    public void loadKLineData(String currencyNameEn,String baseCurrencyNameEn, int currencyId) {
        // currencyId is not sent in the request. It rides in the callback so the coin can be read
        // back from the cache once the assets are saved.
        subscribe(walletSource.getAssets(currencyNameEn, baseCurrencyNameEn, 100, 1), new CoinListCallback(this, (BaseView) getView(), false, currencyId));
    }
}
