/*
 * Wraps a popup with a tab bar and a three-column coin grid, and places it just below an anchor
 * view. The constructor inflates the shared layout and styles the tabs. Callers then fill the tabs
 * and the adapter through the getters and call show with a dismiss listener. Each cell names a
 * currency pair and uses a bundled coin image when one exists, falling back to the remote icon.
 */
package com.lorvino.android.app.transaction.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader2;

import com.lorvino.android.R;
import com.lorvino.android.base.MyApplication;
import com.lorvino.android.utils.BitmapFileUtils;
import com.lorvino.models.assets.MarketModel.TradeCoinBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

public class TradePopup {
    private PopupWindow popupWindow;
    private CommonTabLayout tabLayout;
    private RecyclerView recyclerView;
    private TradeCoinAdapter adapter;

    public TradePopup(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.transaction_title_list, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setIndicatorColor(activity.getResources().getColor(R.color.red));
        tabLayout.setIndicatorWidth(100);
        tabLayout.setTextBold(2);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 0));
        adapter = new TradeCoinAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Every call reapplies focus, the background, outside-touch dismissal and the listener, so the
     * most recent listener replaces any earlier one.
     */
    public void show(View anchor, PopupWindow.OnDismissListener listener) {
        popupWindow.setFocusable(true);
        // ARGB: alpha 0x55, about a third opaque, over black, dimming whatever lies behind the
        // popup's empty area.
        ColorDrawable dw = new ColorDrawable(0x55000000);
        popupWindow.setBackgroundDrawable(dw);
        // 设置点击popup之外的区域是否能使popup消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(listener);

        // 计算弹出窗口的显示位置
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Below Android N, the platform's drop-down placement puts the window under the
            // anchor.
            popupWindow.showAsDropDown(anchor);
        } else {
            // From N on, the position is computed by hand. With the anchor at screen (40, 300) and
            // a height of 120, the window's top-left lands at (40, 420), just under the anchor's
            // bottom edge. NO_GRAVITY makes x and y offsets from the screen's top-left.
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y + anchor.getHeight());
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public CommonTabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Reads the window's own state, so it turns false after any dismissal, including one from an
     * outside touch.
     */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public TradeCoinAdapter getAdapter() {
        return adapter;
    }

    public class TradeCoinAdapter extends BaseQuickAdapter<TradeCoinBean, BaseViewHolder> {
        public TradeCoinAdapter() {
            super(R.layout.select_trades_coins);
        }

        @Override
        protected void convert(BaseViewHolder helper, TradeCoinBean item) {
            String cname = item.currencyNameEn;
            // currencyNameEn "ABC" with baseCurrencyNameEn "XYZ" shows "ABC/XYZ".
            helper.setText(R.id.tv_coins_name, item.currencyNameEn + "/" + item.baseCurrencyNameEn);
            ImageView ivCoinLogo = helper.getView(R.id.ivCoinLogo);
            // When hasCoinAsset reports a bundled image for currencyNameEn, the image loads from
            // coin/<currencyNameEn>.png in the app assets. Otherwise it loads from icoUrl.
            ImageLoader2.load(BitmapFileUtils.hasCoinAsset(item.currencyNameEn, MyApplication.getInstance().getAssets()) ? "file:///android_asset/coin/" + item.currencyNameEn + ".png" : item.icoUrl, ivCoinLogo);
        }
    }
}
