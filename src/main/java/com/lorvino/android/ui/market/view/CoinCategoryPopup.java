/*
 * Shows the fee-rate option strings from MarketModel.feeRateOptions as a wrap-content list in a
 * popup and passes row clicks to the listener given to the constructor. getItem maps a clicked
 * position back to its string.
 */
package com.lorvino.android.ui.market.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorvino.android.R;
import com.lorvino.models.assets.MarketModel;

public class CoinCategoryPopup extends PopupWindow {
    private ArrayAdapter<Object> adapter;
    private Context context;
    private LayoutInflater inflater;
    View contentView;

    public CoinCategoryPopup(Context context, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setUp(clickListener);
    }

    private void setUp(AdapterView.OnItemClickListener clickListener) {
        // The layout is inflated with no parent, so the popup's size comes from the setWidth and
        // setHeight calls below rather than from the layout file's root.
        contentView = inflater.inflate(R.layout.spinner_coincategory_layout, null);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        ListView listView = contentView.findViewById(R.id.coin_category_list);
        // The array is shown in order, so a click at position 0 is feeRateOptions[0].
        String[] coinCategory = MarketModel.feeRateOptions;
        adapter = new ArrayAdapter<>(context, R.layout.lv_coin_category_item, coinCategory);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
    }

    /**
     * position must lie within the options array; ArrayAdapter throws for an index outside it.
     */
    public Object getItem(int position) {
        return adapter.getItem(position);
    }
}
