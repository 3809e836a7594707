/*
 * Shows a paged list of the user's entrusted orders, with a right-hand drawer that filters by base
 * coin, coin, trade type, status and date range, and lets open orders be cancelled. Attaching the
 * presenter requests the market coin list, and initView requests the first page of orders from
 * yesterday to today using the default type and status codes. The market list arrives in
 * showMarketList, which fills the base-coin grid and only then builds the drawer. Order pages
 * arrive in showEntrustedManage and are appended to the list. The drawer listeners, the footer's
 * load-more click and the cancel flow all share the fields for the current coin ids, names, page
 * index and submitted filter text.
 */
package com.lorvino.android.app.transaction;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.transaction.entrust.EntrustedActionView;
import com.lorvino.android.app.transaction.entrust.EntrustedListView;
import com.lorvino.android.app.transaction.presenter.TransactionPresenter;
import com.lorvino.android.app.transaction.util.OrderFormat;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.BankAppUtils;
import com.lorvino.android.utils.OrderFilterUtils;
import com.lorvino.datasource.HashUtil;
import com.lorvino.models.market.EntrustManageCoinsModel;
import com.lorvino.models.transaction.EntrustedManageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;
import com.vallavo.common.config.CommonConfigHolder;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.StateButton;
import com.vallavo.common.widget.TitleView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Serves as both the list view and the action view for TransactionPresenter, which calls back into
 * showEntrustedManage, showMarketList and onOrderCancelled.
 */
public class EntrustedManageActivity extends BaseActivity<TransactionPresenter> implements EntrustedListView, EntrustedActionView {

    /**
     * Rows are appended page by page, and the list is cleared before a new search or after a
     * cancel.
     */
    OrderAdapter orderAdapter;

    /**
     * Coin grid inside the drawer; it is created in initView but only filled once the market list
     * arrives.
     */
    private CoinSelectAdapter coinAdapter;
    /**
     * Base-coin row; its data is the list of market groups from showMarketList.
     */
    BaseCoinAdapter baseCoinAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Root of the right-hand drawer; initFilterDrawer and the base-coin click look up the filter
     * widgets inside it.
     */
    @BindView(R.id.drawer_right)
    View customView;

    private View emptyView;
    private View footerView;
    /**
     * Footer label that showEntrustedManage switches between the load-more and no-more-data texts.
     */
    private TextView loadMoreText;

    /**
     * pageSize and entrustType go into every query, and defaultOrderStatus only into the default
     * query; pageIndex is 1-based and is changed only by the footer, submit and onOrderCancelled.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    private int defaultOrderStatus = 10;
    private int entrustType = 0;

    /**
     * -1 means no coin cell is highlighted; it is reset to -1 whenever a different base coin is
     * chosen.
     */
    private int selectedCoinIndex = -1;

    /**
     * Set only by the drawer's submit button; while typeText or statusText is still null, the
     * footer falls back to the default yesterday-to-today query.
     */
    private String startTime;
    private String endTime;
    private String statusText;
    private String typeText;
    /**
     * Coins of the currently selected base group, and all groups as received in showMarketList.
     */
    List<EntrustManageCoinsModel.MarketItemModel.MarketCoin> coinList;
    List<EntrustManageCoinsModel.MarketItemModel> baseCoinGroups;

    /**
     * Each flag is true while its panel is collapsed: a header click then expands the panel and
     * sets the flag to false, and picking an option collapses it and sets the flag back to true.
     */
    private boolean coinPanelOpen = true;
    private boolean typePanelOpen = true;
    private boolean statusPanelOpen = true;
    /**
     * Index of the highlighted base group in baseCoinAdapter, starting at the first group.
     */
    int selectedBaseIndex = 0;

    /**
     * Pair and display precision for queries and rows; seeded from intent extras, then overwritten
     * by drawer selections.
     */
    private int currencyId;
    private int baseCurrencyId;
    private String currencyNameEn;
    private String baseCurrencyNameEn;
    private int pointNum;
    private int pointPrice;

    /**
     * showMarketList uses baseCoinAdapter and coinAdapter created here, so this must run before
     * the market list is delivered; it also needs presenter to be set, because it sends the first
     * query.
     */
    @Override
    protected void initView() {

        titleView.setTitle(getString(R.string.trade_history));

        footerView = View.inflate(this, R.layout.footer_view, null);
        loadMoreText = footerView.findViewById(R.id.tv_load_more);

        coinAdapter = new CoinSelectAdapter();

        // The calendar icon toggles the filter drawer on the right edge.
        titleView.setRightButton(com.lorvino.android.R.mipmap.icon_calendar, new TitleView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawerLayout.isDrawerOpen(Gravity.END))
                    drawerLayout.openDrawer(Gravity.END);
                else
                    drawerLayout.closeDrawer(Gravity.END);
            }
        });

        // Defaults when an extra is missing: currencyId 0, baseCurrencyId 1, and 8 decimal places
        // for both amounts and prices; the two names stay null.
        currencyId = getIntent().getIntExtra("currencyId", 0);
        baseCurrencyId = getIntent().getIntExtra("baseCurrencyId", 1);
        pointPrice = getIntent().getIntExtra("pointPrice", 8);
        currencyNameEn = getIntent().getStringExtra("currencyNameEn");
        baseCurrencyNameEn = getIntent().getStringExtra("baseCurrencyNameEn");
        pointNum = getIntent().getIntExtra("pointNum", 8);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Yesterday is now minus 24*60*60*1000 = 86,400,000 ms; only the yyyy-MM-dd part is kept,
        // so the default range covers yesterday and today.
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));

        // Trade type 0 together with defaultOrderStatus forms the default query, which the footer
        // repeats until a filter is submitted.
        presenter.loadEntrustedOrders(baseCurrencyId, String.valueOf(simpleDateFormat.format(calendar.getTime())),
                String.valueOf(simpleDateFormat.format(new Date())), 0,
                currencyId, pageSize, pageIndex, defaultOrderStatus, entrustType);

        recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 12));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter();
        // The footer also acts as the load-more button, through setLoadMoreListener.
        orderAdapter.addFooterView(footerView);
        recyclerView.setAdapter(orderAdapter);

        // Used only when a page reports a total of 0.
        emptyView = View.inflate(this, R.layout.record_empty_view, null);
        setLoadMoreListener(footerView);

        baseCoinAdapter = new BaseCoinAdapter();
        baseCoinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching base group resets the coin choice: the highlight goes to -1 and the
                // pair title is blanked, so submit refuses to search until a coin of the new group
                // is picked.
                selectedBaseIndex = position;
                baseCoinAdapter.notifyDataSetChanged();

                selectedCoinIndex = -1;
                coinList = baseCoinGroups.get(position).coins;
                baseCurrencyNameEn = baseCoinGroups.get(position).baseCoin.name;
                baseCurrencyId = baseCoinGroups.get(position).baseCoin.id;
                ((TextView)customView.findViewById(R.id.tv_coins_title)).setText("");

                // This only replaces the adapter data; the drawer grid shows it while coinAdapter
                // is attached to that RecyclerView.
                coinAdapter.setNewData(baseCoinGroups.get(position).coins);
            }
        });

    }

    /**
     * Called from showMarketList because the base grid's column count and the initial coin list
     * come from the market groups.
     */
    private void initFilterDrawer(){
        // This local RecyclerView lives inside the drawer and hides the activity's order-list
        // field of the same name; it hosts the coin grid.
        RecyclerView recyclerView = customView.findViewById(R.id.recyclerView);

        baseRecyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 0));
        // One column per base group, so all groups sit in a single row.
        baseRecyclerView.setLayoutManager(new GridLayoutManager(this, baseCoinGroups.size()));

        RelativeLayout rlCoinsSelect = customView.findViewById(R.id.rl_coins_select);
        RelativeLayout rlType = customView.findViewById(R.id.rl_type);
        RelativeLayout rlStatus = customView.findViewById(R.id.rl_status);

        LinearLayout llBaseCoins = customView.findViewById(R.id.ll_base_coins);
        RadioGroup radioTypeGroup = customView.findViewById(R.id.radio_type);
        RadioGroup radioStatusGroup = customView.findViewById(R.id.radio_status);

        RadioButton rbTypeAll = customView.findViewById(R.id.rb_type_all);
        RadioButton rbTypeBuy = customView.findViewById(R.id.rb_type_buy);
        RadioButton rbTypeSell = customView.findViewById(R.id.rb_type_sell);

        RadioButton rbAllDeal = customView.findViewById(R.id.rb_all_deal);
        RadioButton rbPartDeal = customView.findViewById(R.id.rb_part_deal);
        RadioButton rbNotDeal = customView.findViewById(R.id.rb_not_deal);
        RadioButton rbCancel = customView.findViewById(R.id.rb_cancel);

        TextView tvCoins = customView.findViewById(R.id.tv_coins_title);
        TextView tvStatus = customView.findViewById(R.id.tv_status);
        TextView tvType = customView.findViewById(R.id.tv_type);
        TextView tvStart = customView.findViewById(R.id.tv_start_time);
        TextView tvEnd = customView.findViewById(R.id.tv_end_time);

        StateButton btnSubmit = customView.findViewById(R.id.btnSubmit);

        // The title starts as the intent's pair; submit treats an empty title as no coin chosen.
        tvCoins.setText(currencyNameEn + "/" + baseCurrencyNameEn);

        coinAdapter.setNewData(coinList);

        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statusPanelOpen){
                    radioStatusGroup.setVisibility(View.VISIBLE);
                    statusPanelOpen = false;
                }else{
                    radioStatusGroup.setVisibility(View.GONE);
                    statusPanelOpen = true;
                }
            }
        });

        // Each status option writes its localized label into tvStatus and collapses the group;
        // submit later turns that label back into a status code through OrderFilterUtils, so the
        // label text is the only record of the choice.
        rbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText(getString(R.string.order_cancel));
                radioStatusGroup.setVisibility(View.GONE);
                statusPanelOpen = true;
            }
        });

        rbAllDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText(getString(R.string.all));
                radioStatusGroup.setVisibility(View.GONE);
                statusPanelOpen = true;

            }
        });

        rbPartDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText(getString(R.string.part_finished));
                radioStatusGroup.setVisibility(View.GONE);
                statusPanelOpen = true;
            }
        });

        rbNotDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText(getString(R.string.unfinished));
                radioStatusGroup.setVisibility(View.GONE);
                statusPanelOpen = true;
            }
        });

        // Type options follow the same pattern, and tvType's label is later mapped to a trade type
        // code.
        rbTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvType.setText(getString(R.string.all));
                radioTypeGroup.setVisibility(View.GONE);
                typePanelOpen = true;
            }
        });

        rbTypeSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvType.setText(getString(R.string.sell));
                radioTypeGroup.setVisibility(View.GONE);
                typePanelOpen = true;
            }
        });

        rbTypeBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvType.setText(getString(R.string.buy));
                radioTypeGroup.setVisibility(View.GONE);
                typePanelOpen = true;
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (typePanelOpen){
                    radioTypeGroup.setVisibility(View.VISIBLE);
                    typePanelOpen = false;
                }else{
                    radioTypeGroup.setVisibility(View.GONE);
                    typePanelOpen = true;
                }
            }
        });

        // Expanding shows the base groups and attaches coinAdapter to the grid; collapsing hides
        // them and detaches the adapter, which empties the grid.
        rlCoinsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (coinPanelOpen){
                    llBaseCoins.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(coinAdapter);
                    coinPanelOpen = false;
                }else{
                    llBaseCoins.setVisibility(View.GONE);
                    recyclerView.setAdapter(null);
                    coinPanelOpen = true;
                }
            }
        });

        // Two coins per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        coinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedCoinIndex = position;

                if (coinList == null || coinList.size() <= 0)
                    return;
                // A picked coin sets the id and names used by the next submit and by the order row
                // labels, then collapses the base groups.
                currencyNameEn = coinList.get(position).name;
                tvCoins.setText(coinList.get(position).name + "/" + baseCurrencyNameEn);
                currencyId = coinList.get(position).id;

                llBaseCoins.setVisibility(View.GONE);
                coinPanelOpen = true;
            }
        });

        // The grid starts filled; the first header click reattaches the adapter and sets
        // coinPanelOpen to false.
        recyclerView.setAdapter(coinAdapter);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));

        // The date fields start with the same yesterday-to-today range that the default query
        // used.
        String start = String.valueOf(simpleDateFormat.format(calendar.getTime()));
        tvStart.setText(start);
        String end = String.valueOf(simpleDateFormat.format(new Date()));
        tvEnd.setText(end);

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit reads the range back from the text of tvStart and tvEnd.
                BankAppUtils.pickDateTimeField(EntrustedManageActivity.this, tvStart);
            }
        });

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDateTimeField(EntrustedManageActivity.this, tvEnd);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty pair title means a base group was switched without picking a coin.
                if (TextUtils.isEmpty(tvCoins.getText().toString())){
                    ToastUtil.show(getString(R.string.select_coins));
                    return;
                }

                // These fields also drive later load-more clicks, so the footer repeats this
                // filter with the next page.
                startTime = tvStart.getText().toString().trim();
                endTime = tvEnd.getText().toString().trim();
                statusText = tvStatus.getText().toString();
                typeText = tvType.getText().toString();

                // A new search restarts at page 1.
                pageIndex = 1;
                presenter.loadEntrustedOrders(baseCurrencyId, startTime, endTime,
                        OrderFilterUtils.getTradeTypeCode(typeText), currencyId, pageSize, pageIndex,
                        OrderFilterUtils.getOrderStatusCode(statusText), entrustType);

                drawerLayout.closeDrawer(Gravity.END);

                // 每次搜索前先去掉之前的记录
                orderAdapter.getData().clear();
                // showEntrustedManage only appends, so without this clear the new results would
                // follow the old rows.
                orderAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_entrusted_manage);
    }

    /**
     * Asks for the trade password before cancelling orderId; it is used only when
     * settings.isVisibility() is true.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showCancelPasswordDialog(String orderId){

        final View dialogsView = View.inflate(this, R.layout.pwd_dialog, null);

        // Not cancelable, so the back key and outside touches do not close it; only the two
        // buttons do.
        AlertDialog alertDialog = new AlertDialog.Builder(EntrustedManageActivity.this).setView(dialogsView)
                .setTitle(getString(R.string.order_cancel))
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pwdText = ((EditText)dialogsView.findViewById(R.id.et_pwd)).getText().toString().trim();

                        // An empty password shows a hint and skips the cancel; the AlertDialog
                        // still dismisses itself after a positive-button click.
                        if (TextUtils.isEmpty(pwdText)){
                            ToastUtil.show(getString(R.string.trade_password));
                            return;
                        }

                        // The password is sent as HashUtil.md5SaltedWithSuffix of the text and the
                        // uid, not as typed.
                        presenter.cancelOrders(settings.getToken(), settings.getUid(), currencyId, HashUtil.md5SaltedWithSuffix(pwdText, settings.getUid()), orderId, "2", 1);

                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    @Override
    protected TransactionPresenter createPresenter(TransactionPresenter presenter) {
        return new TransactionPresenter();
    }

    /**
     * Requests the market coin list as soon as the presenter is attached; the reply drives
     * showMarketList and, through it, the whole drawer.
     */
    @Override
    protected void setPresenter(TransactionPresenter presenter) {
        super.setPresenter(presenter);
        this.presenter.loadMarketCoins();
    }

    /**
     * Each click fetches the next page with the current filter: the submitted one, or, before any
     * submit, the default query with type 0 and defaultOrderStatus, whose dates are recomputed on
     * every click.
     */
    private void setLoadMoreListener(View loadMoreView){

        loadMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pageIndex is incremented before the request, so page 1 from initView is followed
                // by page 2.
                pageIndex++;

                if (TextUtils.isEmpty(typeText) || TextUtils.isEmpty(statusText)){
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
                    presenter.loadEntrustedOrders(baseCurrencyId,
                            String.valueOf(simpleDateFormat.format(calendar.getTime())),
                            String.valueOf(simpleDateFormat.format(new Date())), 0, currencyId,
                            pageSize, pageIndex, defaultOrderStatus, entrustType);
                }else{
                    presenter.loadEntrustedOrders(baseCurrencyId, startTime, endTime,
                            OrderFilterUtils.getTradeTypeCode(typeText), currencyId, pageSize, pageIndex,
                            OrderFilterUtils.getOrderStatusCode(statusText), entrustType);
                }
            }
        });
    }

    /**
     * Appends one page and sets the footer from the reported total: a total of 0 shows the empty
     * view, and a total under 10 says there is no more data. The literal 10 matches pageSize.
     */
    @Override
    public void showEntrustedManage(EntrustedManageModel pushOrderModel) {

        int total = pushOrderModel.total;

        if (total == 0) {
            orderAdapter.setEmptyView(emptyView);
            orderAdapter.addData((Collection<EntrustedManageModel.EntrustedOrder>) pushOrderModel.orders);
            loadMoreText.setText(getString(R.string.no_more_data));

        } else if (total < 10) {
            orderAdapter.addData((Collection<EntrustedManageModel.EntrustedOrder>) pushOrderModel.orders);
            loadMoreText.setText(getString(R.string.no_more_data));
        } else if (total >= 10 && pushOrderModel.orders.size() > 0) {
            orderAdapter.addData((Collection<EntrustedManageModel.EntrustedOrder>) pushOrderModel.orders);
            loadMoreText.setText(getString(R.string.load_more_data));
            footerView.setEnabled(true);

        } else if (pushOrderModel.orders.size() <= 0) {
            loadMoreText.setText(getString(R.string.no_more_data));
            footerView.setEnabled(false);
            orderAdapter.addData((Collection<EntrustedManageModel.EntrustedOrder>) pushOrderModel.orders);
        }

    }

    /**
     * Reloads from page 1: pageIndex is set to 0 because the footer's click handler increments it
     * before querying, and the rows are cleared so the reloaded page replaces them.
     */
    @Override
    public void onOrderCancelled() {
        orderAdapter.getData().clear();
        pageIndex = 0;
        footerView.callOnClick();
    }

    @Override
    public void onEntrustedLoaded(EntrustedManageModel entrustedList) {
    }

    @Override
    public void onEntrustedMoreLoaded(EntrustedManageModel entrustedList) {
    }

    /**
     * Stores the groups, shares them through CommonConfigHolder under "attachment", starts with
     * the first group's coins, and only then builds the drawer, because initFilterDrawer reads
     * baseCoinGroups.
     */
    @Override
    public void showMarketList(List<EntrustManageCoinsModel.MarketItemModel> list) {
        baseCoinGroups = list;
        CommonConfigHolder.put("attachment", list);
        coinList = baseCoinGroups.get(0).coins;

        baseCoinAdapter.setNewData(baseCoinGroups);
        baseRecyclerView.setAdapter(baseCoinAdapter);
        initFilterDrawer();
    }

    public class OrderAdapter extends BaseQuickAdapter<EntrustedManageModel.EntrustedOrder, BaseViewHolder> {

        public OrderAdapter() {
            super(R.layout.entrusted_manage_item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final EntrustedManageModel.EntrustedOrder order) {

            // The pair label uses the activity's current currency names rather than anything in
            // the order, so rows show whichever pair is currently selected.
            helper.setText(R.id.tv_buyOrSell, OrderFormat.getSideName(order.side) + "(" + currencyNameEn + "/" + baseCurrencyNameEn + ")");
            helper.setTextColor(R.id.tv_buyOrSell, getResources().getColor(OrderFormat.getPriceColor(order.side)));
            // Cancel button visibility follows OrderFormat.isOpen for the order's status.
            helper.setGone(R.id.btnCancel, OrderFormat.isOpen(order.status));
            helper.setText(R.id.tv_status, OrderFormat.getStatusText(EntrustedManageActivity.this, order.status));
            // ROUND_DOWN truncates to pointNum places and toPlainString avoids exponent form; for
            // example, 0.999 at 2 places shows 0.99, and 1E-8 at 8 places shows 0.00000001.
            helper.setText(R.id.tv_num, BigDecimal.valueOf(order.num).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tv_trade_num, BigDecimal.valueOf(order.tradeNum).setScale(pointNum, BigDecimal.ROUND_DOWN).toPlainString());
            // Fee and prices are truncated to pointPrice places instead.
            helper.setText(R.id.tv_fee, BigDecimal.valueOf(order.fee).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tvAveragePrice, getString(R.string.transaction_amount) + BigDecimal.valueOf(order.avgPrice).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tv_price, getString(R.string.entrusted_price) + BigDecimal.valueOf(order.price).setScale(pointPrice, BigDecimal.ROUND_DOWN).toPlainString());
            helper.setText(R.id.tvOrderTime, getString(R.string.time) + order.time);
            helper.setOnClickListener(R.id.btnCancel, new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // When settings.isVisibility() is true, the trade password must be entered;
                    // otherwise the cancel goes out at once with an empty password string.
                    if (settings.isVisibility()){
                        showCancelPasswordDialog(order.id);
                    }else{
                        presenter.cancelOrders(settings.getToken(), settings.getUid(), currencyId, "", order.id, "2", 1);
                    }
                }
            });
        }
    }

    /**
     * Highlights the group at selectedBaseIndex; the base-coin click calls notifyDataSetChanged so
     * every cell rechecks it.
     */
    public class BaseCoinAdapter extends BaseQuickAdapter<EntrustManageCoinsModel.MarketItemModel, BaseViewHolder> {

        public BaseCoinAdapter() {
            super(R.layout.base_coins);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final EntrustManageCoinsModel.MarketItemModel marketItemModel) {

            helper.setText(R.id.tv_coins_name, marketItemModel.baseCoin.name);
            if (selectedBaseIndex == helper.getPosition())
                helper.setTextColor(R.id.tv_coins_name, getResources().getColor(R.color.sell_price_color));
            else
                helper.setTextColor(R.id.tv_coins_name, getResources().getColor(R.color.item_text_color));
        }
    }

    /**
     * Gives the cell at selectedCoinIndex the selected background; -1 selects none.
     */
    public class CoinSelectAdapter extends BaseQuickAdapter<EntrustManageCoinsModel.MarketItemModel.MarketCoin, BaseViewHolder> {

        public CoinSelectAdapter() {
            super(R.layout.transaction_coins_item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final EntrustManageCoinsModel.MarketItemModel.MarketCoin coinItem) {

            helper.setText(R.id.tv_coins_name, coinItem.name);

            if (selectedCoinIndex == helper.getPosition())
                helper.setBackgroundRes(R.id.ll_layout, R.mipmap.manager_selected);
            else
                helper.setBackgroundRes(R.id.ll_layout, R.mipmap.manage_default);
        }
    }
}
