/*
 * Shows a focusable, wrap-sized popup that lists currency codes and passes taps to the listener
 * the caller supplies. The constructor inflates the layout and fills the list in a single pass, so
 * the codes are fixed when the popup is built. When the current area equals the China country
 * code, the list holds only the one currency found for that area. Otherwise it holds all codes
 * returned by CoinCategory.getCurrencyCodes().
 */
package com.lorvino.android.coin.category;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorvino.android.R;
import com.lorvino.android.app.otc.model.CoinCategory;

import java.util.Locale;

public class CoinCategoryPopup extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;
    View contentView;

    public CoinCategoryPopup(Context context, AdapterView.OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setupContent(onItemClickListener);
    }

    private void setupContent(AdapterView.OnItemClickListener onItemClickListener) {
        contentView = inflater.inflate(R.layout.spinner_coincategory_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent drawable is set so that no window background shows behind the
        // inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ListView listView = contentView.findViewById(R.id.coin_category_list);

        Object[] objects;

        // Locale.CHINA.getCountry() is "CN", so the one-entry branch runs only when
        // getCurrentArea() returns exactly that code.
        if (CoinCategory.getCurrentArea().equals(Locale.CHINA.getCountry())) {
            CoinCategory.Coin coinCategory = CoinCategory.findCoinByArea();
            objects = new String[]{coinCategory.currency};
        } else {
            objects = CoinCategory.getCurrencyCodes().toArray();
        }

        // No text view id is passed, so the item layout must itself be a TextView; each element's
        // toString() is shown, and the click position indexes into objects.
        listView.setAdapter(new ArrayAdapter(context, R.layout.lv_coin_category_item, objects));
        listView.setOnItemClickListener(onItemClickListener);
    }
}
