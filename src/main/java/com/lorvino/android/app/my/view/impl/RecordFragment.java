/*
 * Shows one paged list of a user's coin records in a RecyclerView, either deposits or withdrawals
 * depending on the isRecharge argument. Arguments from newInstance are read in onCreate, initData
 * builds both adapters and footers and issues the first load, and loadRecords sends a request
 * through the presenter with the current page, currency and date range. Results come back through
 * showCharge or showTakeCoinList, which replace the list on page 1, append on later pages and
 * enable or disable the footer that loads the next page. applyFilter lets the host activity swap
 * currency and dates, clear both lists and reload from page 1.
 */
package com.lorvino.android.app.my.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.bean.CoinAddressInfo;
import com.lorvino.android.app.my.bean.StatusTexts;
import com.lorvino.android.app.my.presenter.TransferPresenter;
import com.lorvino.android.app.my.view.ChargeView;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.models.my.ChargeModel;
import com.lorvino.models.my.TakeCoinListModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RecordFragment extends BaseFragment<TransferPresenter> implements ChargeView{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent with every request; replaced by setCurrencyId or applyFilter, and setCurrencyId alone
     * triggers no reload.
     */
    private int currencyId = 0;
    private String startTime;
    private String endTime;
    private View emptyView;
    private View chargeFooterView;
    private View takeCoinFooterView;
    private TextView chargeLoadMoreText;
    private TextView takeCoinLoadMoreText;
    private TextView tipText;
    private int fragmentIndex;
    /**
     * Set only by applyFilter and starts at 0; a footer click loads a page only while it is 0 or
     * 1.
     */
    private int tabIndex;
    /**
     * Never reassigned in this class, so every request passes 0.
     */
    private int fetchIndex = 0;
    int pageSize = 10;
    /**
     * 1-based page sent to the presenter; loadRecords resets it to 1 on refresh and increments it
     * on each footer click.
     */
    int pageNo = 1;
    /**
     * Once a filter has been applied, an empty result shows the no_record tip instead of
     * bill_list_tip.
     */
    private boolean hasFilter = false;
    // true 充值   false 取现
    private boolean isRecharge;
    private ChargeRecordAdapter chargeAdapter;
    private TakeCoinRecordAdapter takeCoinAdapter;

    /**
     * Only one adapter is attached at a time, chosen by isRecharge; the other is still built and
     * given a footer but never shown.
     */
    private void refreshAdapter() {
        if (isRecharge)
            recyclerView.setAdapter(chargeAdapter);
        else
            recyclerView.setAdapter(takeCoinAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: index 0, withdrawals, currencyId 0,
        // and startTime and endTime stay null until applyFilter sets them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentIndex = bundle.getInt("fragment_index");
            isRecharge = bundle.getBoolean("isRecharge");
            currencyId = bundle.getInt("currencyId");
            startTime = bundle.getString("recordStartTime");
            endTime = bundle.getString("recordEndTime");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_record_fragment;
    }

    @Override
    protected void initData() {
        // The empty view is shared by both adapters; its tip starts as bill_list_tip and the show
        // methods change it after filtering.
        emptyView = View.inflate(getActivity(),R.layout.record_empty_view,null);
        chargeFooterView = View.inflate(getActivity(),R.layout.footer_view,null);
        takeCoinFooterView = View.inflate(getActivity(),R.layout.footer_view,null);
        chargeLoadMoreText = chargeFooterView.findViewById(R.id.tv_load_more);
        takeCoinLoadMoreText = takeCoinFooterView.findViewById(R.id.tv_load_more);
        tipText = emptyView.findViewById(R.id.tvTip);
        tipText.setText(R.string.bill_list_tip);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                Color.parseColor("#efeff4"), 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chargeAdapter = new ChargeRecordAdapter();
        takeCoinAdapter = new TakeCoinRecordAdapter();
        // Indexes 0 and 1 both start with a refreshed page 1; any other index shows an empty list
        // until a filter or click triggers a load.
        switch (fragmentIndex){
            case 0:
                loadRecords(fetchIndex,true);
                break;
            case 1:
                loadRecords(fetchIndex,true);
                break;
            default:
                break;
        }
        chargeAdapter.addFooterView(chargeFooterView);
        takeCoinAdapter.addFooterView(takeCoinFooterView);
        setLoadMoreListener(chargeFooterView);
        setLoadMoreListener(takeCoinFooterView);
        refreshAdapter();
    }

    @Override
    public void showCharge(ChargeModel data) {
        // A total of 0 means nothing matched: the empty view replaces the rows and the method
        // returns before touching the footer.
        if(data.total == 0) {
            if(hasFilter)
                tipText.setText(R.string.no_record);
            chargeAdapter.setEmptyView(emptyView);
            chargeAdapter.notifyDataSetChanged();
            return;
        }
        // Trace with total 25: page 1 brings 10 rows and replaces the list, pages 2 and 3 add 10
        // and 5 and keep the footer enabled, and page 4 returns no rows, which shows no_more_data
        // and disables the footer so its clicks no longer load.
        if(data.list.size() == 0) {
            chargeLoadMoreText.setText(getString(R.string.no_more_data));
            chargeFooterView.setEnabled(false);
        } else if (data.total >= 10) {
            if (pageNo > 1)
                chargeAdapter.addData(data.list);
            else
                chargeAdapter.setNewData(data.list);
            chargeLoadMoreText.setText(getString(R.string.load_more_data));
            chargeFooterView.setEnabled(true);
        } else if (data.total < 10){
            chargeLoadMoreText.setText(getString(R.string.no_more_data));
            chargeFooterView.setEnabled(false);
            chargeAdapter.setNewData(data.list);
        }
    }

    @Override
    public void showTakeCoinList(TakeCoinListModel data) {
        if(data.total == 0) {
            if(hasFilter)
                tipText.setText(R.string.no_record);
            takeCoinAdapter.setEmptyView(emptyView);
            takeCoinAdapter.notifyDataSetChanged();
            return;
        }
        if(data.list.size() == 0) {
            takeCoinLoadMoreText.setText(getString(R.string.no_more_data));
            takeCoinFooterView.setEnabled(false);
        } else if (data.total > 10) {
            if (pageNo > 1)
                takeCoinAdapter.addData(data.list);
            else
                takeCoinAdapter.setNewData(data.list);
            takeCoinLoadMoreText.setText(getString(R.string.load_more_data));
            takeCoinFooterView.setEnabled(true);
        } else {
            takeCoinLoadMoreText.setText(getString(R.string.no_more_data));
            takeCoinFooterView.setEnabled(false);
            takeCoinAdapter.setNewData(data.list);
        }
    }

    /**
     * Reads currency, date bounds and tab index from the passed info, marks the list as filtered,
     * empties both adapters and reloads page 1 when the tab index is 0 or 1; startTime and endTime
     * take the values of getCoinName and getAddress as the code reads them.
     */
    public void applyFilter(CoinAddressInfo coinAddressInfo) {
        hasFilter = true;
        currencyId = coinAddressInfo.getCoinId();
        startTime = coinAddressInfo.getCoinName();
        endTime = coinAddressInfo.getAddress();
        tabIndex = coinAddressInfo.getStatus();
        chargeAdapter.getData().clear();
        takeCoinAdapter.getData().clear();
        chargeAdapter.notifyDataSetChanged();
        takeCoinAdapter.notifyDataSetChanged();
        switch (tabIndex){
            case 0:
                loadRecords(fetchIndex,true);
                break;
            case 1:
                loadRecords(fetchIndex,true);
                break;
            default:
                break;
        }
    }

    @Override
    protected TransferPresenter createPresenter(TransferPresenter presenter) {
        return new TransferPresenter();
    }

    /**
     * Packs the arguments under the keys onCreate reads; null start or end times are stored as
     * they are and later make loadRecords use the default date range.
     */
    public static RecordFragment newInstance(int index, int currencyId, boolean isRecharge, String startTime, String endTime){
        RecordFragment recordFragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_index", index);
        bundle.putBoolean("isRecharge", isRecharge);
        bundle.putString("recordStartTime", startTime);
        bundle.putString("recordEndTime", endTime);
        bundle.putInt("currencyId", currencyId);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    private class ChargeRecordAdapter extends BaseQuickAdapter<ChargeModel.ChargeItem, BaseViewHolder> {

        public ChargeRecordAdapter() {
            super(R.layout.record_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargeModel.ChargeItem item) {
            // toPlainString keeps the fee from appearing in exponent notation.
            helper.setText(R.id.tv_fee,getString(R.string.fee) + BigDecimal.valueOf(item.fee).toPlainString());
            helper.setText(R.id.tv_coins_name,item.coinName);
            helper.setText(R.id.tv_amount,"+" + String.valueOf(item.amount));
            helper.setText(R.id.tv_status, StatusTexts.getRechargeStatusText(getResources(),item.status));
            helper.setText(R.id.tv_time,item.time);
            helper.setText(R.id.tv_coins_address,item.address);
            // Rows at odd adapter positions get item_bg and even ones bg_color, giving alternating
            // stripes.
            if (helper.getPosition() % 2 == 1) {
                helper.setBackgroundColor(R.id.ll_layout, getResources().getColor(R.color.item_bg));
            } else {
                helper.setBackgroundColor(R.id.ll_layout, getResources().getColor(R.color.bg_color));
            }
        }
    }

    private class TakeCoinRecordAdapter extends BaseQuickAdapter<TakeCoinListModel.TakeCoinItem, BaseViewHolder> {

        public TakeCoinRecordAdapter() {
            super(R.layout.record_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, TakeCoinListModel.TakeCoinItem item) {
            helper.setText(R.id.tv_fee,getString(R.string.fee) + BigDecimal.valueOf(item.fee).toPlainString());
            // Withdrawal rows add a tvCashAmount line built from you_will_get, the coin name and
            // cashAmount, which deposit rows do not set.
            helper.setText(R.id.tvCashAmount,getString(R.string.you_will_get) + item.coinName + BigDecimal.valueOf(item.cashAmount).toPlainString());
            helper.setText(R.id.tv_amount,getString(R.string.amount) + item.coinName + BigDecimal.valueOf(item.amount).toPlainString());
            helper.setText(R.id.tv_coins_name,getString(R.string.withdrawals) + item.coinName);
            helper.setText(R.id.tv_status, StatusTexts.getTakeCoinStatusText(getHostActivity(),item.status));
            helper.setText(R.id.tv_time,item.time);
            helper.setText(R.id.tv_coins_address,item.address);
            if (helper.getPosition() % 2 == 1) {
                helper.setBackgroundColor(R.id.ll_layout, getResources().getColor(R.color.item_bg));
            } else {
                helper.setBackgroundColor(R.id.ll_layout, getResources().getColor(R.color.bg_color));
            }
        }
    }

    /**
     * Both footers share this behaviour: each click loads the next page unless a filter set
     * tabIndex outside 0 and 1.
     */
    private void setLoadMoreListener(View view){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tabIndex){
                    case 0:
                        loadRecords(fetchIndex,false);
                        break;
                    case 1:
                        loadRecords(fetchIndex,false);
                        break;
                    default:
                        break;
                }

            }
        });
    }
    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void loadRecords(int fetchIndex,boolean isRefresh){
        // The date bounds use yyyy-MM-dd; yesterday is now minus 86,400,000 ms (24 * 60 * 60 *
        // 1000, which fits in an int).
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Without a filter, records from yesterday to today are requested
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        // Page bookkeeping happens before the request, so pageNo already holds the requested page
        // when the show methods compare it with 1.
        if (isRefresh){
            pageNo =1;
        }else {
            pageNo++;
        }
        if (isRecharge) {
            // The stored range is used only when both bounds are set; one missing bound makes the
            // request use the default range for both.
            if (endTime == null || startTime == null)
                presenter.fetchChargeInfo(settings.getUid(),settings.getToken(),String.valueOf(sdf.format(calendar.getTime())),String.valueOf(sdf.format(new Date())),pageSize,currencyId,pageNo,fetchIndex);
            else
                presenter.fetchChargeInfo(settings.getUid(),settings.getToken(),startTime,endTime,pageSize,currencyId,pageNo,fetchIndex);
        } else {
            if (endTime == null || startTime == null)
                presenter.fetchTakeCoinList(settings.getUid(),settings.getToken(),String.valueOf(sdf.format(calendar.getTime())),String.valueOf(sdf.format(new Date())),pageSize,currencyId,pageNo,fetchIndex);
            else
                presenter.fetchTakeCoinList(settings.getUid(),settings.getToken(),startTime,endTime,pageSize,currencyId,pageNo,fetchIndex);
        }
    }

}
