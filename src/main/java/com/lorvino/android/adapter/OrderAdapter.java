/*
 * Shows each order as a row of the order_item layout, with the item string put into the
 * tv_order_name text view.
 */
package com.lorvino.android.adapter;

import com.lorvino.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_order_name, item);
    }
}
