/*
 * Popup that lists a user's withdrawal addresses for one currency. The constructor stores the
 * model, listeners and presenter, then initView inflates the layout, fills a RecyclerView through
 * AddressAdapter and wires the add-address button. That button opens AddTakeCoinActivity with the
 * currency id. Row clicks go to the caller's listener. Each row's delete button asks the presenter
 * to remove that address, swaps in the default listener and dismisses the popup.
 */
package com.lorvino.android.app.my.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.impl.AddTakeCoinActivity;
import com.lorvino.android.base.MyApplication;
import com.lorvino.models.my.SelectTakeCoinAddressModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

/**
 * 可提币地址弹出选择框
 */

public class CoinAddressPopup extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    private SelectTakeCoinAddressModel addressModel;
    private AddressAdapter adapter;
    private View.OnClickListener defaultClickListener;
    View contentView;
    AssetPresenter presenter;

    /**
     * addressModel must have non-null group and currency fields, since initView reads
     * group.addresses at once and the click handlers read currency.currencyId.
     */
    public CoinAddressPopup(Context context, SelectTakeCoinAddressModel addressModel, BaseQuickAdapter.OnItemClickListener listener, View.OnClickListener defaultClickListener, AssetPresenter presenter) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addressModel = addressModel;
        this.defaultClickListener = defaultClickListener;
        this.presenter = presenter;
        initView(listener);
    }

    private void initView(BaseQuickAdapter.OnItemClickListener listener) {
        contentView = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tvAddCoinAddress = contentView.findViewById(R.id.tv_add_coins_address);

        // A divider of size 1 in a fully transparent color, which spaces the rows without drawing
        // a visible line.
        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter();
        // Rows come from group.addresses as given; the list is not filtered or sorted here.
        adapter.setNewData(addressModel.group.addresses);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);

        tvAddCoinAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddTakeCoinActivity.class);
                // Passes the popup's currency under the key currencyId, and the popup closes once
                // the activity is started.
                intent.putExtra("currencyId", addressModel.currency.currencyId);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    public class AddressAdapter extends BaseQuickAdapter<SelectTakeCoinAddressModel.Data.Address, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.spinner_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final SelectTakeCoinAddressModel.Data.Address addressItem) {
            baseViewHolder.setText(R.id.tv_coins_name, addressItem.coinName);
            baseViewHolder.setText(R.id.tv_coins_address, addressItem.address);
            baseViewHolder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads uid and token from the app settings at click time, not when the popup
                    // was built.
                    presenter.updateCoinAddress(MyApplication.getInstance().getSettings().getUid(), MyApplication.getInstance().getSettings().getToken(), addressModel.currency.currencyId, addressItem.addressId);
                    // Replaces the delete view's listener with the caller's default listener after
                    // the request is sent, so another tap on it does not send the delete again.
                    view.setOnClickListener(defaultClickListener);
                    dismiss();
                }
            });
        }
    }
}
