/*
 * Contract for the transfer record screen, which receives the coin transfer record model.
 */
package com.lorvino.android.app.my.view;

import app.mvp.BaseView;

import com.lorvino.models.my.TransferCoinRecordModel;

public interface TransferRecordView extends BaseView {

    void showRecord(TransferCoinRecordModel model);

}
