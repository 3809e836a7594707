/*
 * Lets the user pick a trading pair from two grids: the upper grid has one cell per market, and
 * the lower three-column grid shows the coins of the chosen market. setPresenter asks the
 * presenter to load the markets, and showMarketList, the callback for that list, selects the first
 * market and fills both grids. Tapping a market switches the coin grid and the stored market id,
 * name and scales. Tapping a coin sends the coin and those market values through EventDispatcher
 * and closes the screen.
 */
package com.lorvino.android.app.market.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.ui.market.presenter.MarketPresenter;
import com.lorvino.android.utils.EventDispatcher;
import com.lorvino.models.market.EntrustManageCoinsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import java.util.List;

public class SelectedCoinsActivity extends BaseActivity<MarketPresenter> implements MarketListView {
    @BindView(R.id.baseRecyclerView)
    RecyclerView baseRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_coins)
    TextView tvSelectCoins;


    CoinAdapter coinAdapter;
    private TradeCoinAdapter tradeAdapter;
    /**
     * These fields mirror the chosen market: they are set from the first market on load, replaced
     * on each market tap, and sent with the coin choice.
     */
    private int selectedCoinId;
    private int marketId;
    private String selectedCoinName;
    private String baseCurrencyName;
    private int priceScale;
    private int volumeScale;
    List<EntrustManageCoinsModel.MarketItemModel> marketList;
    List<EntrustManageCoinsModel.MarketItemModel.MarketCoin> baseCoinList;

    /**
     * Position of the highlighted market cell, read by CoinAdapter.convert.
     */
    int selectedIndex = 0;

    @Override
    protected MarketPresenter createPresenter(MarketPresenter presenter) {
        return new MarketPresenter();
    }

    @Override
    protected void setPresenter(MarketPresenter presenter) {
        super.setPresenter(presenter);
        // Loading is requested right after the base setup runs.
        presenter.loadMarketList();
    }

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.market));
        // The divider color is fully transparent.
        baseRecyclerView.addItemDecoration(new DividerItemDecoration(Color.parseColor("#00000000"), 0));
        // The header reads "<coin>/<base>" from the launching intent's extras; a missing extra
        // prints as null.
        tvSelectCoins.setText(getIntent().getStringExtra("currencyNameEn") + "/" + getIntent().getStringExtra("baseCurrencyNameEn"));
        coinAdapter = new CoinAdapter();
        coinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedIndex must change before notifyDataSetChanged, so that convert
                // highlights the new cell. The adapter has items only after showMarketList has
                // run, so marketList is set whenever this runs.
                selectedIndex = position;
                coinAdapter.notifyDataSetChanged();
                baseCoinList = marketList.get(position).coins;
                baseCurrencyName = marketList.get(position).market.name;
                marketId = marketList.get(position).market.id;
                priceScale = marketList.get(position).market.priceScale;
                volumeScale = marketList.get(position).market.volumeScale;
                tradeAdapter.setNewData(marketList.get(position).coins);


            }
        });
        baseRecyclerView.setAdapter(coinAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tradeAdapter = new TradeCoinAdapter();
        tradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // baseCoinList and the adapter's data come from the same market entry, so position
                // i matches the tapped cell.
                if (baseCoinList != null && baseCoinList.size() > 0) {
                    selectedCoinId = baseCoinList.get(i).id;
                    selectedCoinName = baseCoinList.get(i).name;
                    EventDispatcher.getInstance().notifyOrderListeners(selectedCoinId,selectedCoinName,baseCurrencyName,marketId,priceScale,volumeScale);
                    finish();
                }
            }
        });
        recyclerView.setAdapter(tradeAdapter);


    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_selected_coins);

    }

    @Override
    public void showMarketList(List<EntrustManageCoinsModel.MarketItemModel> list) {

        // The list is stored even when it is null or empty, but in those cases neither grid
        // changes.
        marketList = list;
        if (list != null) {
            if (list.size() > 0) {
                // The span count equals the market count, so all markets sit in one row; 3 markets
                // give 3 columns.
                GridLayoutManager mLayoutManager =
                        new GridLayoutManager(this, list.size());
                baseRecyclerView.setLayoutManager(mLayoutManager);
                baseCoinList = list.get(0).coins;

                marketId = list.get(0).market.id;
                baseCurrencyName = list.get(0).market.name;
                priceScale = list.get(0).market.priceScale;
                volumeScale = list.get(0).market.volumeScale;
                // The market fields are set before the adapters get data, because TradeCoinAdapter
                // labels each coin with baseCurrencyName.
                coinAdapter.setNewData(list);
                tradeAdapter.setNewData(baseCoinList);
            }
        }
    }

    public class CoinAdapter extends BaseQuickAdapter<EntrustManageCoinsModel.MarketItemModel, BaseViewHolder> {
        public CoinAdapter() {
            super(R.layout.select_base_coins);
        }

        @Override
        protected void convert(BaseViewHolder helper, final EntrustManageCoinsModel.MarketItemModel item) {
            helper.setText(R.id.tv_coins_name, item.market.name + getResources().getString(R.string.market));
            // Only the cell at selectedIndex is highlighted; every other cell gets the default
            // shape and white text.
            if (selectedIndex == helper.getPosition()) {
                helper.getView(R.id.tv_coins_name).setBackgroundResource(R.drawable.select_coin_shape);
                helper.setTextColor(R.id.tv_coins_name, getResources().getColor(R.color.dominant_hue_color));
            } else {
                helper.setTextColor(R.id.tv_coins_name, getResources().getColor(R.color.white));
                helper.getView(R.id.tv_coins_name).setBackgroundResource(R.drawable.default_coin_shape);
            }
        }
    }


    public class TradeCoinAdapter extends BaseQuickAdapter<EntrustManageCoinsModel.MarketItemModel.MarketCoin, BaseViewHolder> {
        public TradeCoinAdapter() {
            super(R.layout.select_trades_coins);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntrustManageCoinsModel.MarketItemModel.MarketCoin item) {
            // The label is "<coin>/<market>", so coin A in market B shows A/B.
            helper.setText(R.id.tv_coins_name, item.name + "/" + baseCurrencyName);
        }
    }


}
