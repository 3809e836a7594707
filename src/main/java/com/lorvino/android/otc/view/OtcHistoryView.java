/*
 * Screen contract for OTC history: it receives the history list, an asset summary and one asset's
 * detail. onOperationDone gets the whole ResponseData rather than its data field, so the screen
 * can inspect the response itself.
 */
package com.lorvino.android.otc.view;

import app.mvp.BaseView;
import app.net.response.ResponseData;

import com.lorvino.models.assets.AssetSummaryModel;
import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.otc.OtcHistoryModel;

/**
 * @ClassName OtcHistoryView
 **/
public interface OtcHistoryView extends BaseView {
    void showHistory(OtcHistoryModel data);
    void showAssetsSummary(AssetSummaryModel data);
    void showAssetDetail(AssetsModel data);
    void onOperationDone(ResponseData<Object> data);
}
