/*
 * Contract for the reward screen, which receives reward data and the invited-user info.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.InvitedInfoModel;
import com.lorvino.models.my.RewardModel;

public interface RewardView extends BaseView {
    void showReward(RewardModel model);

    void showInvitedInfo(InvitedInfoModel invitedInfoModel);

}
