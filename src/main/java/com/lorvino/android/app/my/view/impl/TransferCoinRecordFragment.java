/*
 * Lists one type of transfer record for one currency, page by page, in a RecyclerView. onCreate
 * reads the arguments set by newInstance, and initData requests page 1 through TransferPresenter
 * and sets up a load-more adapter whose callback requests the next page. Results arrive through
 * showRecord, which appends the rows and decides whether more pages remain. When the start and end
 * times are both empty, the range is yesterday through today. applyFilter replaces the range and
 * restarts at page 1.
 */
package com.lorvino.android.app.my.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.TransferPresenter;
import com.lorvino.android.app.my.view.TransferRecordView;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.models.my.TransferCoinRecordModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public class TransferCoinRecordFragment extends BaseFragment<TransferPresenter> implements
    TransferRecordView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * The 1-based page requested last. loadMoreRecords pre-increments it, so the first more-request
   * asks for page 2; applyFilter resets it to 1.
   */
  private int pageNumber = 1;
  private int currencyId;
  private String startTime;
  private String endTime;
  private RecordAdapter adapter;
  private int type;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      currencyId = bundle.getInt("currencyId");
      startTime = bundle.getString("startTime");
      endTime = bundle.getString("endTime");
      type = bundle.getInt("type");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.recharge_record_fragment;
  }

  @Override
  protected void initData() {
    recyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#efeff4"), 1));
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Default range when no bounds were given: yesterday (now minus 86,400,000 ms) through today,
    // both formatted as yyyy-MM-dd.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar ca = Calendar.getInstance();
    ca.setTime(new Date(ca.getTime().getTime() - 24 * 60 * 60 * 1000));
    // The default is used only when both values are empty; if just one is set, both stored values
    // are sent as they are.
    if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
      presenter.fetchTransferRecords(settings.getUid(), settings.getToken(),
          String.valueOf(sdf.format(ca.getTime())),
          String.valueOf(sdf.format(new Date())), 100, currencyId, pageNumber, type);
    } else {
      presenter.fetchTransferRecords(settings.getUid(), settings.getToken(), startTime, endTime, 100, currencyId,
          pageNumber, type);
    }
    adapter = new RecordAdapter();
    adapter.openLoadAnimation();
    adapter.openLoadAnimation(3);
    adapter.setEnableLoadMore(true);
    // Called when the list scrolls to its end while load-more is enabled; it fetches the next page
    // for the same range.
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        loadMoreRecords();
      }
    }, recyclerView);
    recyclerView.setAdapter(adapter);
  }

  private void loadMoreRecords() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Calendar ca = Calendar.getInstance();
    ca.setTime(new Date(ca.getTime().getTime() - 24 * 60 * 60 * 1000));
    // The same range choice as in initData, so more-pages stay within the range of the first page.
    if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
      presenter.fetchTransferRecords(settings.getUid(), settings.getToken(),
          String.valueOf(sdf.format(ca.getTime())),
          String.valueOf(sdf.format(new Date())), 100, currencyId, ++pageNumber, type);
    } else {
      presenter
          .fetchTransferRecords(settings.getUid(), settings.getToken(), startTime, endTime, 100, currencyId,
              ++pageNumber, type);
    }
  }

  /**
   * The range committed in the activity's filter popup: the list is emptied and reloaded from page 1.
   */
  public void applyFilter(String startTime, String endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
    // Clearing the rows before the new request makes showRecord's size-against-total check count
    // only rows of the new range.
    pageNumber = 1;
    adapter.getData().clear();
    adapter.notifyDataSetChanged();
    presenter.fetchTransferRecords(settings.getUid(), settings.getToken(), startTime, endTime, 100, currencyId,
        pageNumber, type);
  }

  @Override
  protected TransferPresenter createPresenter(TransferPresenter presenter) {
    return new TransferPresenter();
  }

  /**
   * Null times are stored as null strings; onCreate reads them back, and initData then uses the
   * default range.
   */
  public static TransferCoinRecordFragment newInstance(int currencyId,String startTime,String endTime,int type){
    TransferCoinRecordFragment fragment = new TransferCoinRecordFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("currencyId",currencyId);
    bundle.putString("startTime",startTime);
    bundle.putString("endTime",endTime);
    bundle.putInt("type",type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showRecord(TransferCoinRecordModel model) {
    // A total of 0 shows the empty layout in place of the list.
    if (model.total == 0) {
      adapter.setEmptyView(View.inflate(getActivity(), R.layout.empty_view, null));
    }
    adapter.addData((Collection) model.records);
    // Decides whether more can load by comparing rows held with the reported total. For example,
    // with a total of 70, a first batch of 40 gives 40 < 70 and keeps load-more open; the next 30
    // gives 70 >= 70 and calls loadMoreEnd, which stops further requests.
    if (adapter.getData().size() >= model.total) {
      adapter.loadMoreEnd();
    } else {
      adapter.loadMoreComplete();
    }
  }

  /**
   * 记录
   */
  private class RecordAdapter extends
      BaseQuickAdapter<TransferCoinRecordModel.TransferRecordItem, BaseViewHolder> {

    public RecordAdapter() {
      super(R.layout.item_transfer_coin);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferCoinRecordModel.TransferRecordItem item) {
      helper.setText(R.id.tv_status, item.getStatusText());
      helper.setText(R.id.tv_time, item.time);
      // The fee is cut down to two decimals rather than rounded, so a fee of 0.129 shows as 0.12.
      // The amount keeps full precision, and toPlainString writes it without an exponent.
      helper.setText(R.id.tv_fee, BigDecimal.valueOf(item.fee).setScale(2, RoundingMode.DOWN).toPlainString());
      helper.setText(R.id.tv_number, BigDecimal.valueOf(item.amount).toPlainString());
      helper.setText(R.id.tv_uid, item.uid);
    }
  }
}
