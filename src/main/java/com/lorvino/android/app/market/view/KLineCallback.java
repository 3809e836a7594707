/*
 * Receives K-line load results: hide loading, show a full model, or an update.
 */
package com.lorvino.android.app.market.view;

import com.lorvino.android.app.market.model.KLineModel;

public interface KLineCallback {
    void hideLoading();

    void showKLine(KLineModel models);

    void showKLineUpdate(KLineModel models);
}
