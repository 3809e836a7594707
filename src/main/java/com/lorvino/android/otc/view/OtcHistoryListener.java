/*
 * Callback receiving the OTC history record the user selected.
 */
package com.lorvino.android.otc.view;

import com.lorvino.models.otc.OtcHistoryModel;

public interface OtcHistoryListener {
    void onHistorySelected(OtcHistoryModel otcHistoryModel);
}
