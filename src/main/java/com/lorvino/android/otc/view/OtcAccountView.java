/*
 * Callbacks a screen implements to receive OTC account data, an asset summary and a refresh
 * signal.
 */
package com.lorvino.android.otc.view;

import com.lorvino.models.assets.AssetSummaryModel;
import com.lorvino.models.otc.OtcAccountModel;

public interface OtcAccountView {
    void showAccount(OtcAccountModel data);
    void showAssets(AssetSummaryModel data);
    void onOtcRefresh();
}
