/*
 * Contract for the asset account screen, which receives the asset account, the OTC account and the
 * selected auth level.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.assets.AssetsModel;
import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.otc.OtcAccountModel;

public interface AssetAccountView extends BaseView {
    void showAssetAccount(AssetsModel child);

    void showOtcAccount(OtcAccountModel child);

    void showAuthLevel(SelectAuthLevelModel level);
}
