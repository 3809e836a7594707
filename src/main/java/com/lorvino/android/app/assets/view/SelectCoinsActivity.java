/*
 * Shows the signed-in user's coins and returns the tapped coin to the screen that launched this
 * one. The presenter's loadCoins result arrives in showItems. That method stores the list and
 * hands it to the adapter. The click handler reads the chosen coin from that stored list. The
 * coin's currencyId and currencyNameEn go back as a RESULT_OK result, and then this screen
 * finishes.
 */
package com.lorvino.android.app.assets.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.ItemListView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.models.my.CoinsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallavo.common.adapter.decoration.DividerItemDecoration;

import java.util.List;

public class SelectCoinsActivity extends BaseActivity<AssetPresenter> implements ItemListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CoinsAdapter adapter;

    /**
     * This is the same list given to the adapter, so a click position indexes both the same way.
     */
    List<CoinsModel.Coin> coins;

    @BindView(R.id.tv_select_coins)
    TextView tvSelectCoins;

    int selectedPosition;

    @Override
    protected void initView() {
        titleView.setTitle(getString(R.string.select_coins));
        // The header shows the coinsName extra from the launching intent.
        tvSelectCoins.setText(getIntent().getStringExtra("coinsName"));
        adapter = new CoinsAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.transparent), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                selectedPosition = position;
                Intent intent = new Intent();
                // The result carries two extras, currencyId and currencyNameEn, taken from the
                // coin at the tapped position.
                intent.putExtra("currencyId", coins.get(position).currencyId);
                intent.putExtra("currencyNameEn", coins.get(position).currencyNameEn);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_select_coins);
    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter presenter) {
        return new AssetPresenter();
    }

    @Override
    protected void onPresenterCreated(AssetPresenter presenter) {
        super.onPresenterCreated(presenter);
        // The coin list comes from loadCoins for the signed-in user and arrives through
        // showItems.
        presenter.loadCoins(settings.getUid(), settings.getToken());
    }

    @Override
    public void showItems(List<CoinsModel.Coin> coins) {
        // Keeping the list here lets the click handler look up a coin by its position.
        this.coins = coins;
        adapter.setNewData(coins);
    }

    public class CoinsAdapter extends BaseQuickAdapter<CoinsModel.Coin, BaseViewHolder> {

        public CoinsAdapter() {
            super(R.layout.item_coins);
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinsModel.Coin item) {
            helper.setText(R.id.tv_coins_name, item.currencyNameEn);
            // The symbol is shown in parentheses after the name, so symbol ABC shows as "(ABC)".
            helper.setText(R.id.tv_coins_en, "(" +item.symbol + ")");

        }
    }
}
