package com.lorvino.android.app.transaction.entrust;

import com.lorvino.models.transaction.EntrustedManageModel;

import app.mvp.BaseView;

/**
 * Loaded and cancelled results arrive through separate callbacks, plus a refresh hook.
 */
public interface EntrustedActionView extends BaseView {
    void onEntrustedLoaded(EntrustedManageModel entrustedList);

    void onEntrustedCancelled(EntrustedManageModel entrustedList);

    void onRefresh();
}
