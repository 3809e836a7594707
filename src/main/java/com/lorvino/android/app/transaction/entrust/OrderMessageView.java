/*
 * Single callback letting a presenter have the screen show a toast.
 */
package com.lorvino.android.app.transaction.entrust;

import app.mvp.BaseView;

public interface OrderMessageView extends BaseView {
    void showToast(String toast);
}
