/*
 * Contract for a screen that receives one transfer info model.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.TransferInfoModel;

public interface TransferInfoView extends BaseView {
    void showTransferInfo(TransferInfoModel model);
}
