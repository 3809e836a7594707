package com.lorvino.android.otc.view;

import app.mvp.BaseView;

import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.otc.OtcCardListModel;

import java.util.List;

/**
 * Screen contract for the auth level, an empty state, and the OTC card attachments.
 */
public interface AuthLevelView extends BaseView {
    void showAuthLevel(SelectAuthLevelModel data);
    void showEmpty2();
    void showOtcAccounts(List<OtcCardListModel.AttachmentBean> data);
}
