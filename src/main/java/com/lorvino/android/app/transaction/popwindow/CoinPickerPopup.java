/*
 * Builds a full-width, wrap-height popup holding a three-column grid of coins, reusing the
 * transaction title list layout with its tab bar hidden. Callers fill the grid through getAdapter
 * and show or dismiss the window through getPopupWindow; this class never shows the window itself.
 */
package com.lorvino.android.app.transaction.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader2;

import com.lorvino.android.R;
import com.lorvino.models.assets.MarketModel.TradeCoinBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

public class CoinPickerPopup {
    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private CommonTabLayout tabLayout;
    private CoinPickerAdapter adapter;

    public CoinPickerPopup(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.transaction_title_list, null, false);
        // The final true makes the window focusable, so it takes input focus while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tabLayout = view.findViewById(R.id.tabLayout);
        // GONE rather than INVISIBLE, so the tab bar takes no space and the grid starts at the top
        // of the popup.
        tabLayout.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // A fully transparent color with a second argument of 0, so the decoration draws nothing
        // visible between cells.
        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 0));
        adapter = new CoinPickerAdapter();
        recyclerView.setAdapter(adapter);
    }

    public CoinPickerAdapter getAdapter() {
        return adapter;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public class CoinPickerAdapter extends BaseQuickAdapter<TradeCoinBean, BaseViewHolder> {
        public CoinPickerAdapter() {
            super(R.layout.select_trades_coins);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeCoinBean item) {
            String cname = item.currencyNameEn;
            helper.setText(R.id.tv_coins_name, item.baseCurrencyNameEn);
            ImageView ivCoinLogo = helper.getView(R.id.ivCoinLogo);
            ImageLoader2.load(item.icoUrl, ivCoinLogo);
        }
    }
}
