/*
 * Shows the user's order history for one trading pair as a paged list, with filters for time
 * range, order status and buy/sell side, and lets open orders be cancelled. Every query goes
 * through presenter.loadOrderHistory with the current pair, filters and page number. First-page
 * results arrive in onEntrustedLoaded and replace the list; loadNextPage is the only caller that
 * passes true, and results arriving in onEntrustedMoreLoaded are appended. initData must run
 * before the list is used: it builds the adapter, sets the default one-day window and registers
 * for pair changes, which arrive in onTradeUpdated. The inner adapter formats each order with the
 * pair names and decimal places held in the fragment's fields.
 */
package com.lorvino.android.app.transaction;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.LoginFirstActivity;
import com.lorvino.android.R;
import com.lorvino.android.adapter.TypePopWindow;
import com.lorvino.android.app.transaction.util.OrderFormat;
import com.lorvino.android.app.transaction.entrust.EntrustedActionView;
import com.lorvino.android.app.transaction.presenter.TransactionPresenter;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.callback.TradeListener;
import com.lorvino.android.event.DismissEvent;
import com.lorvino.android.utils.BankAppUtils;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.android.view.LoadMoreFooterView;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.transaction.EntrustedManageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;
import com.vallavo.common.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * As a TradeListener it is registered in initData and removed in onDestroy; as an
 * EntrustedActionView it receives list pages and cancel results from the presenter.
 */
public class HistoryFragment extends BaseFragment<TransactionPresenter> implements EntrustedActionView, TradeListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    private HistoryAdapter entrustAdapter;
    private int currencyId;
    private int baseCurrencyId;
    /**
     * Decimal places for amounts (pointNum) and prices (pricePoint); they stay 4 unless the
     * arguments or onTradeUpdated supply other values.
     */
    private int pointNum = 4;
    private int pricePoint = 4;
    private String currencyName;
    private String baseCurrencyName;
    /**
     * Row times are parsed with the server pattern and printed again in this shorter one; only
     * adapter binding uses these two formats.
     */
    private SimpleDateFormat displayTimeFormat = new SimpleDateFormat("HH:mm MM/dd");
    private SimpleDateFormat serverTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TextView tipView;
    /**
     * Used only by the date popup's commit, to join the picked day with the current time of day;
     * the methods that build default windows use a local calendar of the same name.
     */
    private Calendar calendar;
    /**
     * Page size and 1-based page number; pageIndex goes back to 1 on every new search and after an
     * empty extra page.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Status code sent to the server: 10 for all, 0 to 5 for the choices after 'all' in status().
     * sortOrder is never changed here, and typeFilter is 0 for all, 1 for buy, 2 for sell.
     */
    private int statusFilter =10;
    private int sortOrder =0;
    private int typeFilter =0;
    @BindView(R.id.typeView)
    LinearLayout typeView;

    PopupWindow popupWindow;
    /**
     * Time window reused by the status and side filters and by paging; initData sets the default
     * window and the date popup's commit replaces it.
     */
    String startTime;
    String endTime;

    /**
     * Becomes true after the first date search, so that an empty result then says 'no record'
     * instead of keeping the earlier tip.
     */
    private boolean hasSearched = false;

    /**
     * Pair ids, names and decimal places travel as arguments so that onCreate can read them back;
     * the price precision goes under the key "pointPrice", the same key onCreate reads.
     */
    public static HistoryFragment newInstance(int currencyId, int baseCurrencyId, String currencyNameEn, String baseCurrencyNameEn, int pointNum, int pricePoint) {
        Bundle bundle = new Bundle();
        bundle.putInt("currencyId", currencyId);
        bundle.putInt("baseCurrencyId", baseCurrencyId);
        bundle.putString("currencyNameEn", currencyNameEn);
        bundle.putString("baseCurrencyNameEn", baseCurrencyNameEn);
        bundle.putInt("pointNum", pointNum);
        bundle.putInt("pointPrice", pricePoint);
        HistoryFragment entrustFragment = new HistoryFragment();
        entrustFragment.setArguments(bundle);
        return entrustFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments must come from newInstance; pointNum and pricePoint fall back to 4 when their
        // keys are missing.
        Bundle bundle = getArguments();
        currencyId = bundle.getInt("currencyId");
        baseCurrencyId = bundle.getInt("baseCurrencyId");
        calendar = Calendar.getInstance();
        currencyName = bundle.getString("currencyNameEn");
        baseCurrencyName = bundle.getString("baseCurrencyNameEn");
        pointNum = bundle.getInt("pointNum", 4);
        pricePoint = bundle.getInt("pointPrice", 4);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initData so that pair changes no longer reach this
        // fragment.
        EventDispatcher.getInstance().removeAssetListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, a logged-in user gets the filter labels reset and a
        // fresh query for the last day with 'all' status (10), both sides (0) and sort 0. A
        // logged-out user gets the login tip and is sent to the login screen.
        if (isVisibleToUser) {
            if (settings.isLogin()) {
                tipView.setText(getString(R.string.entrust_list_tip));
                typeView.setVisibility(View.VISIBLE);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Calendar calendar = Calendar.getInstance();
                // Start is now minus 24 hours (86,400,000 ms) and the end is one minute ahead, so
                // at 14:30 the window runs from yesterday's 14:30 to today's 14:31.
                calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
                tvType.setText(getString(R.string.buy_or_sell));
                tvStatus.setText(getString(R.string.entrust_status));
                tvStartTime.setText(getString(R.string.time));
                tvEndTime.setText(getString(R.string.end_time));
                presenter.loadOrderHistory( false, baseCurrencyId,  String.valueOf(simpleDateFormat.format(calendar.getTime())), String.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis() + 60000))),0, currencyId, pageSize, pageIndex, 10, 0);
            } else {
                // typeView is null until the views are bound, so the tip and filter bar are
                // changed only once binding has happened.
                if (typeView != null) {
                    tipView.setText(getString(R.string.login_first));
                    typeView.setVisibility(View.GONE);
                }
                navigateTo(LoginFirstActivity.class);
            }
        }
    }

    @OnClick(R.id.tv_start_time)
    void startTime() {
        // A tap while the popup is open closes it; otherwise a new popup is built and dropped 5
        // pixels below the start-time label.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            showDateFilter();
            popupWindow.showAsDropDown(tvStartTime, 0, 5);
        }
    }

    @OnClick(R.id.tv_end_time)
    void endTime() {
        // The end date is picked in the date filter popup, whose commit queries with both dates
        startTime();
    }

    public void showDateFilter() {
        // The popup and its listeners are built anew on each open, so both date fields always
        // start at the default days.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_window_record, null, false);
        getActivity().getWindowManager().getDefaultDisplay();
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        TextView tv_start = contentView.findViewById(R.id.tv_start_time);
        TextView tv_end = contentView.findViewById(R.id.tv_end_time);
        TextView tvOK = contentView.findViewById(R.id.tv_commit);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        // The defaults show days only: yesterday and today, where today is taken at now plus one
        // minute, so it reads tomorrow only in the last minute before midnight.
        tv_start.setText(String.valueOf(simpleDateFormat.format(calendar.getTime())));
        tv_end.setText(String.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis() + 60000))));
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDateField(getActivity(), tv_start);
            }
        });
        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDate(getActivity(), tv_end);
            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new date search always starts again from page 1.
                pageIndex = 1;
                // An empty end field falls back to today's date.
                if (TextUtils.isEmpty(tv_end.getText().toString().trim())){
                    tv_end.setText(String.valueOf(simpleDateFormat.format(new Date())));
                }
                Date date;
                try {
                    date = simpleDateFormat.parse(tv_start.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                    date = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                }
                // The chosen start day keeps the current hour and minute
                HistoryFragment.this.calendar.setTimeInMillis(System.currentTimeMillis());
                int minute = HistoryFragment.this.calendar.get(Calendar.MINUTE);
                int hour = HistoryFragment.this.calendar.get(Calendar.HOUR_OF_DAY);
                HistoryFragment.this.calendar.setTime(date);
                HistoryFragment.this.calendar.set(Calendar.MINUTE,minute);
                HistoryFragment.this.calendar.set(Calendar.HOUR_OF_DAY,hour);
                // startTime carries hours and minutes while endTime keeps the popup's day-only
                // text; both are stored so that later filter changes and paging reuse them.
                startTime =  DateFormat.format("yyyy-MM-dd HH:mm", HistoryFragment.this.calendar).toString();
                endTime = tv_end.getText().toString().trim();
                presenter.loadOrderHistory( false, baseCurrencyId,  startTime, endTime, typeFilter, currencyId, pageSize, pageIndex, statusFilter, sortOrder);
                popupWindow.dismiss();
                // From now on, an empty result shows the no-record tip.
                hasSearched = true;
            }
        });
    }

    @OnClick(R.id.tv_status)
    public void status() {
        // The order of this list matters, because the click handler maps positions to server
        // codes: position 0 ('all') sends 10 and positions 1 to 6 send 0 to 5, so picking the
        // fourth entry, 'finished', sends 2.
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.all));
        data.add(getString(R.string.unfinished));
        data.add(getString(R.string.part_finished));
        data.add(getString(R.string.finished));
        data.add(getString(R.string.order_failed));
        data.add(getString(R.string.order_cancel));
        data.add(getString(R.string.the_remaining_withdrawal));
        TypePopWindow typePopWindow = new TypePopWindow();

        typePopWindow.initPopWindow(getActivity(), data, tvStatus, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        statusFilter = 10;
                        tvStatus.setText(getString(R.string.all));
                        break;
                    case 1:
                        statusFilter = 0;
                        tvStatus.setText(getString(R.string.unfinished));
                        break;
                    case 2:
                        statusFilter = 1;
                        tvStatus.setText(getString(R.string.part_finished));
                        break;
                    case 3:
                        statusFilter = 2;
                        tvStatus.setText(getString(R.string.finished));
                        break;
                    case 4:
                        statusFilter = 3;
                        tvStatus.setText(getString(R.string.order_failed));
                        break;
                    case 5:
                        statusFilter = 4;
                        tvStatus.setText(getString(R.string.order_cancel));
                        break;
                    case 6:
                        statusFilter = 5;
                        tvStatus.setText(getString(R.string.the_remaining_withdrawal));
                        break;
                }
                // Changing the status restarts paging from page 1 and keeps the stored time window
                // and side filter.
                pageIndex = 1;
                presenter.loadOrderHistory(false, baseCurrencyId, startTime, endTime, typeFilter, currencyId,pageSize, pageIndex, statusFilter, sortOrder);
                typePopWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.tv_type)
    public void tvType() {
        List<String> data = new ArrayList<>();
        data.add(getString(R.string.all));
        data.add(getString(R.string.buy));
        data.add(getString(R.string.sell));
        TypePopWindow typePopWindow = new TypePopWindow();
        typePopWindow.initPopWindow(getActivity(), data, tvType, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight to the side code: 0 for all, 1 for buy, 2 for sell.
                switch (position) {
                    case 0:
                        typeFilter = 0;
                        tvType.setText(getString(R.string.all));
                        break;
                    case 1:
                        typeFilter = 1;
                        tvType.setText(getString(R.string.buy));
                        break;
                    case 2:
                        typeFilter = 2;
                        tvType.setText(getString(R.string.sell));
                        break;
                }
                pageIndex = 1;
                presenter.loadOrderHistory( false, baseCurrencyId,  startTime, endTime, typeFilter, currencyId, pageSize, pageIndex, statusFilter, sortOrder);
                typePopWindow.dismiss();
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showCancelDialog(String pendingNo) {
        View view = View.inflate(getActivity(), R.layout.pwd_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.order_cancel)).setView(view).setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String pwd = ((EditText) view.findViewById(R.id.et_pwd)).getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showWarning(getString(R.string.trade_password));
                } else {
                    presenter.cancelOrders(settings.getToken(), settings.getUid(), currencyId, HashUtil.md5SaltedWithSuffix(pwd, settings.getUid()), pendingNo, "2", 1);
                }
            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    @Override
    public void onOrderCancelled() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        presenter.loadOrderHistory( false, baseCurrencyId,  String.valueOf(simpleDateFormat.format(calendar.getTime())), String.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis() + 60000))), typeFilter, currencyId, pageSize, pageIndex, statusFilter, sortOrder);
        ToastUtil.showSuccess(getString(R.string.order_success));
        EventBus.getDefault().post(new DismissEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.entrusted_layout;
    }

    @Override
    protected void initData() {
        // Registers for pair changes; onDestroy removes this registration.
        EventDispatcher.getInstance().addAssetListener(this);
        // Default range: from one day ago until one minute from now
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        startTime = String.valueOf(simpleDateFormat.format(calendar.getTime()));
        endTime = String.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis() + 60000)));
        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 20));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        entrustAdapter = new HistoryFragment.HistoryAdapter();
        // The empty view's tip label is kept so that setUserVisibleHint and onEntrustedLoaded can
        // change its text.
        tipView = recordEmptyView.findViewById(R.id.tvTip);
        entrustAdapter.setEnableLoadMore(true);
        entrustAdapter.setLoadMoreView(new LoadMoreFooterView());
        // A tapped row opens the detail screen with the order and with the pair names and
        // precision needed to format it.
        entrustAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), EntrustDetailActivity.class);
            intent.putExtra("EntrustBean", (EntrustedManageModel.EntrustedOrder) adapter.getData().get(position));
            intent.putExtra("BaseCurrencyName", baseCurrencyName);
            intent.putExtra("TradeCurrencyName", currencyName);
            intent.putExtra("AmountPointNumber", pointNum);
            intent.putExtra("PricePointNumber", pricePoint);
            getActivity().startActivity(intent);
        });
        // The adapter asks for more when the list reaches its end, and loadNextPage answers.
        entrustAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(entrustAdapter);

    }

    private void loadNextPage() {
        // pageIndex is incremented before the call, so the first extra request asks for page 2.
        presenter.loadOrderHistory( true, baseCurrencyId,   startTime,endTime, typeFilter, currencyId, pageSize, ++pageIndex, statusFilter, sortOrder);
    }

    @Override
    public void onEntrustedMoreLoaded(EntrustedManageModel entrustModel) {
        // The loading footer is ended first. An empty page stops further load-more requests and
        // resets pageIndex to 1.
        entrustAdapter.loadMoreComplete();
        entrustAdapter.addData((Collection) entrustModel.orders);
        if (entrustModel.orders.size() <= 0) {
            entrustAdapter.loadMoreEnd();
            pageIndex = 1;
        }
    }

    @Override
    protected TransactionPresenter createPresenter(TransactionPresenter presenter) {
        return new TransactionPresenter();
    }

    @Override
    public void onEntrustedLoaded(EntrustedManageModel entrustModel) {
        // An empty page installs the empty view, whose tip reads 'no record' only after a date
        // search and otherwise keeps the text set in setUserVisibleHint; setNewData then replaces
        // whatever was listed before.
        if (entrustModel.orders.size() <= 0) {
            if (hasSearched)
                tipView.setText(getString(R.string.no_record));
            entrustAdapter.setEmptyView(recordEmptyView);
        }
        entrustAdapter.setNewData(entrustModel.orders);
    }

    @Override
    public void onTradeUpdated(int currencyId, int baseCurrencyId, int pricePoint, int pointNum, String currencyNameEn, String baseCurrencyNameEn) {
        this.currencyId = currencyId;
        this.baseCurrencyId = baseCurrencyId;
        this.pricePoint = pricePoint;
        this.pointNum = pointNum;
        this.currencyName = currencyNameEn;
        this.baseCurrencyName = baseCurrencyNameEn;
        pageIndex = 1;

        // Logged-in users reload with the default one-day window rather than the stored startTime
        // and endTime, which stay as they were for later filter changes; logged-out users only see
        // the empty view.
        if (settings.isLogin()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
            presenter.loadOrderHistory( false, baseCurrencyId,  String.valueOf(simpleDateFormat.format(calendar.getTime())), String.valueOf(simpleDateFormat.format(new Date(System.currentTimeMillis() + 60000))), typeFilter, currencyId, pageSize, pageIndex, statusFilter, sortOrder);
        } else {
            entrustAdapter.setEmptyView(recordEmptyView);
            recyclerView.setAdapter(entrustAdapter);
        }
    }

    /**
     * Rows read the fragment's current pair fields when they are bound, so a pair change shows in
     * rows bound after it.
     */
    public class HistoryAdapter extends BaseQuickAdapter<EntrustedManageModel.EntrustedOrder, BaseViewHolder> {

        public HistoryAdapter() {
            super(R.layout.entrusted_hsitory_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntrustedManageModel.EntrustedOrder item) {
            helper.setText(R.id.tv_currency, currencyName);
            // The currency name and every number take the colour that OrderFormat gives for the
            // order's trade side.
            helper.setTextColor(R.id.tv_currency, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setTextColor(R.id.tv_num, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setTextColor(R.id.tv_price, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setTextColor(R.id.tvTurnover, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setTextColor(R.id.tvAveragePrice, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setTextColor(R.id.tv_trade_num, getResources().getColor(OrderFormat.getPriceColor(item.tradeType)));
            helper.setText(R.id.tv_trade_num_title, getString(R.string.transaction_num) + currencyName);
            helper.setText(R.id.tv_num_title, getString(R.string.entrusted_amount) + currencyName);
            helper.setText(R.id.tvTurnoverTitle, getString(R.string.a_turnover) + baseCurrencyName);
            helper.setText(R.id.tvAveragePriceTitle, getString(R.string.transaction_amount) + baseCurrencyName);

            helper.setText(R.id.tv_price_title, getString(R.string.entrusted_price) + baseCurrencyName);
            // The cancel button and its divider are visible only while OrderFormat.isOpen reports
            // the status as open.
            helper.setGone(R.id.tvCancel, OrderFormat.isOpen(item.status));
            helper.setGone(R.id.view_line, OrderFormat.isOpen(item.status));
            helper.setImageResource(R.id.ivTradeBuyOrSell, OrderFormat.getSideIcon(item.tradeType));

            // Rows are recycled, so both branches set where the status label goes. For closed
            // orders it sits at the right edge. For open orders, status, divider and cancel follow
            // each other from left to right and end at the edge, and a rule value of 0 removes the
            // status label's right alignment.
            if (!OrderFormat.isOpen(item.status)) {
                View tvStatus = helper.getView(R.id.tv_status);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                tvStatus.setLayoutParams(layoutParams);
            } else {
                View tvStatus = helper.getView(R.id.tv_status);
                View lineView = helper.getView(R.id.view_line);
                View tvCancel = helper.getView(R.id.tvCancel);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCancel.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                tvCancel.setLayoutParams(layoutParams);

                layoutParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, tvCancel.getId());
                lineView.setLayoutParams(layoutParams);

                layoutParams = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, lineView.getId());
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                tvStatus.setLayoutParams(layoutParams);
            }

            helper.setText(R.id.tv_status, OrderFormat.getStatusText(getHostActivity(), item.status));
            // Amounts and prices are cut off, not rounded: 1.23456 with pointNum 4 shows 1.2345.
            helper.setText(R.id.tv_num, BigDecimal.valueOf(item.amount).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tv_trade_num, BigDecimal.valueOf(item.dealAmount).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tvAveragePrice, BigDecimal.valueOf(item.averagePrice).setScale(pricePoint, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tv_price, BigDecimal.valueOf(item.price).setScale(pricePoint, BigDecimal.ROUND_DOWN).toPlainString());
            try {
                // A server time in the pattern "yyyy-MM-dd HH:mm:ss" is shown as "HH:mm MM/dd"; if
                // parsing fails, the time view keeps its previous text.
                helper.setText(R.id.tvOrderTime, displayTimeFormat.format(serverTimeFormat.parse(item.createTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Turnover is the average price times the filled amount, cut off to price precision:
            // 2.5 × 4 with 4 places gives 10.0000.
            double v = item.averagePrice * item.dealAmount;
            helper.setText(R.id.tvTurnover, BigDecimal.valueOf(v).setScale(pricePoint, BigDecimal.ROUND_DOWN).toPlainString());

            helper.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When settings.isVisibility() is true, the trade password is asked for first;
                    // otherwise the cancel is sent with an empty password.
                    if (settings.isVisibility()) {
                        showCancelDialog(item.orderId);
                    } else {
                        presenter.cancelOrders(settings.getToken(), settings.getUid(), currencyId, "", item.orderId, "2", 1);
                    }
                }
            });
        }
    }
}
