/*
 * Loads transfer history data through the RECHARGE and ASSET services: one transfer's detail, plus
 * pages of withdrawal, transfer and charge records. Each list request passes begin and end times,
 * size, start and a status or type filter. Each method sends one request and, on success, hands
 * response.data to one method on the attached view, cast to TransferInfoView, ChargeView or
 * TransferRecordView. Only the two service fields outlive the constructor, and nothing else is
 * shared between calls.
 */
package com.lorvino.android.app.my.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.response.NetSubscriber;
import app.net.response.ResponseData;
import app.net.response.RxTransformers;

import com.lorvino.android.app.my.view.ChargeView;
import com.lorvino.android.app.my.view.TransferInfoView;
import com.lorvino.android.app.my.view.TransferRecordView;
import com.lorvino.datasource.ApiFactory;
import com.lorvino.datasource.ApiService;
import com.lorvino.datasource.ServiceUrl;
import com.lorvino.models.my.ChargeModel;
import com.lorvino.models.my.TakeCoinListModel;
import com.lorvino.models.my.TransferCoinRecordModel;
import com.lorvino.models.my.TransferInfoModel;

/**
 * 转账
 */

public class TransferPresenter extends BasePresenter {

    /**
     * Built once by the constructor: RECHARGE serves transfer detail and transfer records, and
     * ASSET serves the withdrawal and charge lists.
     */
    private ApiService rechargeService;
    private ApiService assetService;

    public TransferPresenter() {
        rechargeService = ApiFactory.createService(ServiceUrl.RECHARGE, ApiService.class);
        ApiService securityService = ApiFactory.createService(ServiceUrl.SECURITY, ApiService.class);
        ApiService userService = ApiFactory.createService(ServiceUrl.USER, ApiService.class);
        assetService = ApiFactory.createService(ServiceUrl.ASSET, ApiService.class);
    }

    /**
     * orderno picks the single transfer whose detail reaches showTransferInfo.
     */
    public void fetchTransferDetail(String userId, String token, String orderno) {
        // getRechargeInfo takes orderno first, then userId and token.
        subscribe(rechargeService.getRechargeInfo(orderno, userId, token), new NetSubscriber<ResponseData<TransferInfoModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<TransferInfoModel> response) {
                TransferInfoView transferInfoView = ((TransferInfoView) getView());
                TransferInfoModel transferInfoModel = response.data;
                // A null data field is skipped, so the view gets no call at all; the other methods
                // here pass data on without a null check.
                if (transferInfoModel != null) {
                    transferInfoView.showTransferInfo(transferInfoModel);
                }
            }
        });
    }

    /**
     * The only request here sent with subscribeWith and applySchedulers; like fetchChargeInfo, it
     * passes false as the NetSubscriber's second argument.
     */
    public void fetchTakeCoinList(String uid, String token, String beginTime, String endTime, int size, int currencyId, int start, int status) {
        subscribeWith(assetService.selectWithdrawList(uid, token, beginTime, endTime, size, currencyId, start, status), new NetSubscriber<ResponseData<TakeCoinListModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<TakeCoinListModel> response) {
                ((ChargeView) getView()).showTakeCoinList(response.data);
            }
        }, RxTransformers.<ResponseData<TakeCoinListModel>>applySchedulers());
    }

    public void fetchTransferRecords(String uid, String token, String beginTime, String endTime, int size, int currencyId, int start, int type) {

        // The request takes currencyId before size, the reverse of this method's parameters. For
        // example, size 20 and currencyId 2 are sent as 2, then 20.
        subscribe(rechargeService.getTransferCoinList(uid, token, beginTime, endTime, currencyId, size, start, type), new NetSubscriber<ResponseData<TransferCoinRecordModel>>((BaseView) getView()) {
            @Override
            public void onNext(ResponseData<TransferCoinRecordModel> response) {
                ((TransferRecordView) getView()).showRecord(response.data);
            }
        });
    }

    public void fetchChargeInfo(String uid, String token, String beginTime, String endTime, int size, int currencyId, int start, int status) {
        // The request order matches this method's own order, with the user id first and then the token.
        subscribe(assetService.selectChargeList(uid, token, beginTime, endTime, size, currencyId, start, status), new NetSubscriber<ResponseData<ChargeModel>>((BaseView) getView(), false) {
            @Override
            public void onNext(ResponseData<ChargeModel> response) {
                ((ChargeView) getView()).showCharge(response.data);
            }
        });
    }
}
