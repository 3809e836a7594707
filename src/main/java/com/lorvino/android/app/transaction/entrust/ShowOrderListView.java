package com.lorvino.android.app.transaction.entrust;

import com.lorvino.models.transaction.ShowOrderListModel;

import app.mvp.BaseView;

/**
 * Callbacks for showing an order list and for a cancelled order.
 */
public interface ShowOrderListView extends BaseView {
    void showOrderList(ShowOrderListModel entrustList);

    void onOrderCancelled();
}
