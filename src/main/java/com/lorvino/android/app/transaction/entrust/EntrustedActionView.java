package com.lorvino.android.app.transaction.entrust;

import com.lorvino.models.transaction.EntrustedManageModel;

import app.mvp.BaseView;

/**
 * The first page and further pages arrive through separate callbacks, plus a cancelled-order hook.
 */
public interface EntrustedActionView extends BaseView {
    void onEntrustedLoaded(EntrustedManageModel entrustedList);

    void onEntrustedMoreLoaded(EntrustedManageModel entrustedList);

    void onOrderCancelled();
}
