/*
 * Hosts two pages of coin records in a tabbed pager, deposits first and withdrawals second, each a
 * RecordFragment, and lets the user narrow them by date range and coin. A calendar button in the
 * title bar opens a full-screen popup whose commit sends the chosen dates, and a coin picker
 * activity sends back a currency. Both paths hand the current coin, page index and dates to the
 * visible page's applyFilter. coinId, startTime and endTime are shared by these paths, so each
 * filter call carries the latest choice made through the other.
 */
package com.lorvino.android.app.my.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvino.android.R;
import com.lorvino.android.app.assets.view.SelectCoinsActivity;
import com.lorvino.android.app.my.bean.CoinAddressInfo;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.BankAppUtils;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;
import com.vallavo.common.widget.CommonValueItemView;
import com.vallavo.common.widget.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordMainActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    NoPreloadViewPager viewpager;

    @BindView(R.id.item_coins_address)
    CommonValueItemView itemCoinsAddress;

    /**
     * Index 0 is the deposit page and index 1 the withdrawal page, matching tabTitles; the adapter
     * serves these instances directly.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private RecordPagerAdapter pagerAdapter;
    PopupWindow datePopup;
    /**
     * Assigned only by the popup's commit handler, so they are null when initView creates the
     * fragments and stay null until the first commit.
     */
    String startTime;
    String endTime;
    int coinId;
    String coinName;

    /**
     * Builds a new popup on each call, so dates picked earlier are reset: start shows yesterday
     * and end shows today.
     */
    public void buildDatePopup() {
        View popupView = getLayoutInflater().inflate(R.layout.pop_window_record, null, false);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        datePopup = new PopupWindow(popupView, width, height, true);
        TextView startTimeView = popupView.findViewById(R.id.tv_start_time);
        TextView endTimeView = popupView.findViewById(R.id.tv_end_time);
        TextView commitView = popupView.findViewById(R.id.tv_commit);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Default range starts yesterday
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        startTimeView.setHint(String.valueOf(sdf.format(calendar.getTime())));
        endTimeView.setText(String.valueOf(sdf.format(new Date())));
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               BankAppUtils.pickDateTimeField(RecordMainActivity.this,startTimeView);
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDateTime(RecordMainActivity.this,endTimeView);
            }
        });
        // The start field gets yesterday both as hint and text, so it never starts empty; only the
        // end field is checked at commit.
        startTimeView.setText(String.valueOf(sdf.format(calendar.getTime())));
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An end field left empty falls back to today's date before both bounds are read.
                if (TextUtils.isEmpty(endTimeView.getText().toString().trim()))
                    endTimeView.setText(String.valueOf(sdf.format(new Date())));
                startTime = startTimeView.getText().toString().trim();
                endTime = endTimeView.getText().toString().trim();
                viewpager.invalidate();
                // Only the visible page receives the filter; the other page keeps its own range
                // until it is filtered itself.
                RecordFragment recordFragment = (RecordFragment) pagerAdapter.getItem(viewpager.getCurrentItem());
                recordFragment.applyFilter(new CoinAddressInfo(coinId,viewpager.getCurrentItem(),startTime,endTime));
                datePopup.dismiss();
            }
        });

    }

    @Override
    protected void initView() {
        tabLayout.setTabTitleTextSize(14);
        tabLayout.setTitleTextColor(getResources().getColor(R.color.red),getResources().getColor(R.color.title_color));
        tabLayout.setTabStripWidth(110);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.red));
        tabLayout.setDistributeEvenly(true);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime() - 24 * 60 * 60 * 1000));
        // -1 is used when the launching intent carries no coinId.
        coinId = getIntent().getIntExtra("coinId", -1);
        coinName = getIntent().getStringExtra("coinName");
        titleView.setTitle(getString(R.string.history));
        titleView.setRightButton(R.mipmap.icon_calendar, new TitleView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles: a showing popup is dismissed and nothing else happens;
                // otherwise a fresh popup is built and shown 5 px below the button.
                if (datePopup != null && datePopup.isShowing()){
                    datePopup.dismiss();
                    return;
                } else {
                    buildDatePopup();
                }
                datePopup.showAsDropDown(v,0,5);
            }
        });
        // startTime and endTime are still unset here, so both pages begin with the default range.
        fragments.add(RecordFragment.newInstance(0,coinId,true,startTime,endTime));
        fragments.add(RecordFragment.newInstance(1,coinId,false,startTime,endTime));
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
    }

    public class RecordPagerAdapter extends FragmentPagerAdapter {

        private String[] tabTitles = {getString(R.string.deposit_history), getString(R.string.withdrawal_history)};

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Pushes the current coinId into the fragment and keeps the base result, so the pager does
         * not recreate the page.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof RecordFragment) {
                RecordFragment fragment = (RecordFragment) object;
                fragment.setCurrencyId(coinId);
            }
            return super.getItemPosition(object);
        }

        /**
         * Each time a page is instantiated it receives the current coinId before the base class
         * attaches it.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItem(position) returns fragments.get(position), so pages are always the two fragments
            // created in initView.
            RecordFragment recordFragment = (RecordFragment) pagerAdapter.getItem(position);
            recordFragment.setCurrencyId(coinId);
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches a view only when that view is the fragment's own root view.
            return view == ((Fragment) object).getView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data, whatever its request code, is read as a coin choice; a missing
        // currencyId extra gives 0.
        if (data != null && resultCode == Activity.RESULT_OK) {
            coinId = data.getIntExtra("currencyId", 0);
            coinName = data.getStringExtra("currencyNameEn");
            itemCoinsAddress.setValue(coinName);
            itemCoinsAddress.setTitle(getString(R.string.selected));
            RecordFragment recordFragment = (RecordFragment) pagerAdapter.getItem(viewpager.getCurrentItem());
            // The visible page reloads with the new coin and any dates already committed; null
            // dates make the fragment fall back to its default range.
            recordFragment.applyFilter(new CoinAddressInfo(coinId,viewpager.getCurrentItem(),startTime,endTime));
        }
    }

    @OnClick(R.id.item_coins_address)
    void setItemCoinsAddress(){
        Intent intent = new Intent(this, SelectCoinsActivity.class);
        intent.putExtra("coinsName",coinName);
        startActivityForResult(intent,1);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recharge_list);
    }
}
