package com.lorvino.android.otc.view;

import app.mvp.BaseView;

import com.lorvino.models.auth.SelectAuthLevelModel;
import com.lorvino.models.otc.OtcCardListModel;

import java.util.List;

/**
 * Screen contract for the auth level, a deleted card, and the OTC card attachments.
 */
public interface AuthLevelView extends BaseView {
    void showAuthLevel(SelectAuthLevelModel data);
    void onCardDeleted();
    void showOtcAccounts(List<OtcCardListModel.AttachmentBean> data);
}
