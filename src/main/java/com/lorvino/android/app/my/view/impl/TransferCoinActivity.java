/*
 * Shows one transfer page per coin in a tabbed pager, built after the presenter returns the user's
 * coin list. onPresenterCreated asks AssetPresenter for coins. showItems turns each coin into a
 * TransferCoinFragment and attaches the pager to the tab strip, and each fragment reports its coin
 * back through onCurrencyChanged. The last reported id and name drive the title and are passed to
 * the record screen opened from the title bar's right button.
 */
package com.lorvino.android.app.my.view.impl;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AssetPresenter;
import com.lorvino.android.app.my.view.ItemListView;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.models.my.CoinsModel;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;
import com.vallavo.common.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class TransferCoinActivity extends BaseActivity<AssetPresenter> implements ItemListView, TransferCoinFragment.CurrencyChangeListener {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    NoPreloadViewPager viewpager;

    /**
     * Shared with the adapter by reference, so showItems clears and refills it before creating a
     * new adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TransferCoinPagerAdapter pagerAdapter;

    /**
     * Coin id and English name sent to the record screen; updated by showItems and by
     * onCurrencyChanged.
     */
    private int currencyId;
    private String currencyNameEn;

    @Override
    protected void initView() {
        tabLayout.setTabTitleTextSize(14);
        tabLayout.setTitleTextColor(getResources().getColor(R.color.sell_price_color), getResources().getColor(R.color.text_color));
        tabLayout.setTabStripWidth(110);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.sell_price_color));
        tabLayout.setDistributeEvenly(false);

        // The listener reads currencyId and currencyNameEn at click time, so it opens records for
        // whichever coin was last reported, not the one current when initView ran.
        titleView.setRightButton("转币记录", new TitleView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferCoinActivity.this, TransferCoinRecordActivity.class);
                intent.putExtra("currencyId", currencyId);
                intent.putExtra("currencyNameEn", currencyNameEn);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_transfer_coin);
    }

    @Override
    protected AssetPresenter createPresenter(AssetPresenter presenter) {
        return new AssetPresenter();
    }

    @Override
    protected void onPresenterCreated(AssetPresenter presenter) {
        super.onPresenterCreated(presenter);
        // Uses the stored uid and token; the coin list arrives in showItems.
        presenter.loadCoins(settings.getUid(), settings.getToken());
    }

    @Override
    public void onCurrencyChanged(int currencyId, String currencyNameEn) {
        this.currencyId = currencyId;
        this.currencyNameEn = currencyNameEn;
        titleView.setTitle("站内转币(" + currencyNameEn + ")");
    }

    /**
     * Kept so the adapter's getPageTitle can read coin names by position; it lines up index for
     * index with fragments.
     */
    List<CoinsModel.Coin> currencies;
    @Override
    public void showItems(List<CoinsModel.Coin> currencies) {
        this.currencies = currencies;
        fragments.clear();
        for (int i = 0; i < this.currencies.size(); i++) {
            TransferCoinFragment transferCoinFragment = TransferCoinFragment.newInstance(this.currencies.get(i).currencyId, this.currencies.get(i).currencyNameEn);
            // After the loop, currencyId holds the last coin's id until a fragment reports its
            // own; with an empty list it keeps its previous value.
            currencyId = this.currencies.get(i).currencyId;
            fragments.add(transferCoinFragment);
        }
        pagerAdapter = new TransferCoinPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
        // Converts 4 dp to pixels for the current screen, e.g. 8 px at a density of 2, then
        // truncates to int.
        int pagerMargin =(int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                        getResources().getDisplayMetrics());
        viewpager.setPageMargin(pagerMargin);
    }

    public class TransferCoinPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments;
        public TransferCoinPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the outer currencies list, so titles depend on showItems having set it in the
            // same order as fragments.
            return currencies.get(position).currencyNameEn;
        }
    }
}
