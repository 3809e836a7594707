/*
 * Shows the logged-in user's open orders for one trading pair and lets them cancel an order.
 * newInstance packs the pair ids, names and decimal places into arguments, and onCreate copies
 * them into fields. initData sets up the list and registers the fragment as a listener with
 * EventDispatcher, which onDestroy undoes. Each reload path (onResume, becoming visible,
 * onTradeUpdated, a finished cancel) asks TransactionPresenter for the list only when logged in,
 * and the presenter answers through showOrderList. The adapter reads the current pair's names and
 * decimal places as it draws each row, so a trade update changes both which orders load and how
 * rows render.
 */
package com.lorvino.android.app.transaction;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.app.transaction.util.OrderDisplay;
import com.lorvino.android.app.transaction.entrust.ShowOrderListView;
import com.lorvino.android.app.transaction.presenter.TransactionPresenter;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.callback.TradeListener;
import com.lorvino.android.event.DismissEvent;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.transaction.ShowOrderListModel;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;
import com.vallavo.common.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 当前委托
 */

public class CurrentFragment extends BaseFragment<TransactionPresenter> implements ShowOrderListView, TradeListener {
    private int currencyId;
    private int baseCurrencyId;
    private String currencyNameEn;
    private String baseCurrencyNameEn;
    /**
     * Decimal places for prices and amounts in each row; 4 unless the arguments or onTradeUpdated
     * supply other values.
     */
    private int pointPrice = 4;
    private int pointNum = 4;
    private OrderAdapter orderAdapter;
    private View emptyView;
    private TextView emptyTipView;
    //调用时间格式化，传入字符串格式为：yyyy-MM-dd HH:mm:ss
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm MM/dd");
    /**
     * Parses the full timestamp of each order, which timeFormat then reduces to hour:minute
     * followed by month/day.
     */
    private SimpleDateFormat fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.typeView)
    LinearLayout typeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments must have been set, as newInstance does; missing ids read as 0 and missing
        // decimal places as 4. The fields are filled before super.onCreate runs.
        Bundle bundle = getArguments();
        currencyId = bundle.getInt("currencyId");
        baseCurrencyId = bundle.getInt("baseCurrencyId");
        currencyNameEn = bundle.getString("currencyNameEn");
        baseCurrencyNameEn = bundle.getString("baseCurrencyNameEn");
        pointNum = bundle.getInt("pointNum", 4);
        pointPrice = bundle.getInt("pointPrice", 4);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addAssetListener in initData so the dispatcher stops calling onTradeUpdated
        // on a destroyed fragment.
        EventDispatcher.getInstance().removeAssetListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the empty layout is attached without asking the presenter for any data.
        if (settings.isLogin()){
            presenter.loadOrderList(baseCurrencyId, currencyId);
        }else {
            orderAdapter.setEmptyView(emptyView);
            recyclerView.setAdapter(orderAdapter);
        }
    }

    /**
     * 用户在切换当前可见页时会回调该方法
     * 可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while logged out sends the user to LoginFirstActivity and switches the
        // empty tip to the login prompt. emptyTipView is null until initData has run, hence the
        // check.
        if (isVisibleToUser) {
            if (settings.isLogin()) {
                presenter.loadOrderList(baseCurrencyId, currencyId);
            } else {
                navigateTo(LoginFirstActivity.class);
                if (emptyTipView != null) {
                    emptyTipView.setText(getString(R.string.login_first));
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.entrusted_layout;
    }

    @Override
    protected void initData() {
        // The typeView row of the shared layout is hidden for this list.
        typeView.setVisibility(View.GONE);

        EventDispatcher.getInstance().addAssetListener(this);

        // Inflated without a parent so the adapter can show it as its empty view; emptyTipView is
        // looked up inside it below.
        emptyView = View.inflate(getActivity(), R.layout.record_empty_view, null);

        // A fully transparent divider, so it only adds spacing of size 16 between items.
        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 16));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created before any data arrives; the recycler only receives it when showOrderList or a
        // logged-out path attaches it.
        orderAdapter = new OrderAdapter();
        emptyTipView = emptyView.findViewById(R.id.tvTip);
    }

    @Override
    public void onOrderCancelled() {
        presenter.loadOrderList(baseCurrencyId, currencyId);
        ToastUtil.showSuccess(getString(R.string.order_success));
        EventBus.getDefault().post(new DismissEvent());
    }

    @Override
    protected void setPresenter(TransactionPresenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    protected TransactionPresenter createPresenter(TransactionPresenter presenter) {
        return new TransactionPresenter();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showCancelPasswordDialog(final String orderId) {
        View view = View.inflate(getActivity(), R.layout.pwd_dialog, null);
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.order_cancel))
                .setView(view)
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String key = ((EditText) view.findViewById(R.id.et_pwd)).getText().toString().trim();
                        if (TextUtils.isEmpty(key)) {
                            ToastUtil.showToast(getString(R.string.trade_password));
                            return;
                        }
                        presenter.cancelOrders(settings.getToken(), settings.getUid(), currencyId, HashUtil.md5SaltedWithSuffix(key, settings.getUid()), orderId, "2", 0);
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Builds the fragment with the argument keys that onCreate reads; the key names here and there
     * must stay in step.
     */
    public static CurrentFragment newInstance(int currencyId, int baseCurrencyId, String currencyNameEn, String baseCurrencyNameEn, int pointNum, int pointPrice) {
        Bundle bundle = new Bundle();
        bundle.putInt("currencyId", currencyId);
        bundle.putInt("baseCurrencyId", baseCurrencyId);
        bundle.putString("currencyNameEn", currencyNameEn);
        bundle.putString("baseCurrencyNameEn", baseCurrencyNameEn);
        bundle.putInt("pointNum", pointNum);
        bundle.putInt("pointPrice", pointPrice);
        CurrentFragment currentFragment = new CurrentFragment();
        currentFragment.setArguments(bundle);
        return currentFragment;
    }

    /**
     * 显示当前委托列表
     */
    @Override
    public void showOrderList(ShowOrderListModel model) {
        // A null or empty result shows the empty view with the no-record tip. The adapter still
        // receives the items and is re-attached, so old rows are replaced.
        if (model.items == null || model.items.size() <= 0) {
            orderAdapter.setEmptyView(emptyView);
            emptyTipView.setText(getString(R.string.no_record));
        }
        orderAdapter.setNewData(model.items);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onTradeUpdated(int currencyId, int baseCurrencyId, int pointPrice, int pointNum, String currencyNameEn, String baseCurrencyNameEn) {
        this.currencyId = currencyId;
        this.baseCurrencyId = baseCurrencyId;
        this.pointPrice = pointPrice;
        this.pointNum = pointNum;
        this.currencyNameEn = currencyNameEn;
        this.baseCurrencyNameEn = baseCurrencyNameEn;

        if (settings.isLogin()) {
            presenter.loadOrderList(baseCurrencyId, currencyId);
        } else {
            orderAdapter.setEmptyView(emptyView);
            recyclerView.setAdapter(orderAdapter);
        }
    }

    /**
     * Renders one open order per row, reading the fragment's current pair names and decimal places
     * at bind time.
     */
    private class OrderAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ShowOrderListModel.OrderItem, com.chad.library.adapter.base.BaseViewHolder> {

        public OrderAdapter() {
            super(R.layout.entrusted_item2);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final ShowOrderListModel.OrderItem item) {
            // ROUND_DOWN cuts extra digits instead of rounding, so the shown price is never
            // rounded up in magnitude; the scale comes from pointPrice.
            helper.setText(R.id.tvPrice, BigDecimal.valueOf(item.price).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tvPriceTitle, getString(R.string.entrusted_price) + baseCurrencyNameEn);
            helper.setText(R.id.tvTitle, currencyNameEn);
            helper.setText(R.id.tvNum, BigDecimal.valueOf(item.amount).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tvNumTitle, getString(R.string.entrusted_amount) + currencyNameEn);
            helper.setText(R.id.tvActualTitle, getString(R.string.transaction_num) + currencyNameEn);
            helper.setText(R.id.tvStatus, OrderDisplay.getStatusText(getHostActivity(), item.status));

            try {
                // A time that does not match yyyy-MM-dd HH:mm:ss throws ParseException, which is
                // only printed, leaving tvTime as it was.
                String time = timeFormat.format(fullTimeFormat.parse(item.time));
                helper.setText(R.id.tvTime, time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The remaining quantity is amount minus dealAmount at pointNum places; e.g. amount 10
            // with dealAmount 4 and pointNum 4 shows 6.0000.
            helper.setText(R.id.tvActual, BigDecimal.valueOf(item.amount - item.dealAmount).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setGone(R.id.tvCancel, true);
            // Buy and sell rows are told apart by the color OrderDisplay picks for item.side,
            // applied to the four value fields, and by the side icon.
            helper.setTextColor(R.id.tvTitle, getResources().getColor(OrderDisplay.getPriceColor(item.side)));
            helper.setTextColor(R.id.tvNum, getResources().getColor(OrderDisplay.getPriceColor(item.side)));
            helper.setTextColor(R.id.tvPrice, getResources().getColor(OrderDisplay.getPriceColor(item.side)));
            helper.setTextColor(R.id.tvActual, getResources().getColor(OrderDisplay.getPriceColor(item.side)));
            helper.setImageResource(R.id.ivTradeBuyOrSell, OrderDisplay.getSideIcon(item.side));

            helper.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When settings.isVisibility() is true, the user must enter the trade password
                    // first; otherwise the cancel request goes out at once with an empty password.
                    if (settings.isVisibility()) {
                        showCancelPasswordDialog(item.id);
                    } else {
                        presenter.cancelOrders(settings.getToken(), String.valueOf(settings.getUid()), currencyId, "", item.id, "2", 0);
                    }
                }
            });

        }
    }
}
