/*
 * Shows transfer records for one currency in two tabs, each holding a TransferCoinRecordFragment
 * of type 1 or 2, and offers a date-range filter from the title bar. initView reads the currency
 * id and name from the Intent and builds both fragments with null start and end times, so each
 * fragment falls back to its own default range. It then attaches the fragments to the pager and
 * the tab strip. The calendar button toggles a full-screen popup built by buildFilterPopup.
 * Committing the popup stores the range and applies it only to the fragment on the visible tab.
 */
package com.lorvino.android.app.my.view.impl;

import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.utils.BankAppUtils;
import com.vallavo.common.view.NoPreloadViewPager;
import com.vallavo.common.view.SlidingTabLayout;
import com.vallavo.common.view.ToastUtil;
import com.vallavo.common.widget.TitleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 转币记录
 */
public class TransferCoinRecordActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout  tabLayout;
    @BindView(R.id.viewpager)
    NoPreloadViewPager viewpager;

    /**
     * Indexed by pager position, so its order must match the order in which initView adds the
     * fragments.
     */
    private String tabTitles[] = {"转出记录","转入记录"};
    private TabPagerAdapter    pagerAdapter;
    /**
     * Owned by the activity and served as is by TabPagerAdapter.getItem, so the adapter never
     * creates fragments itself.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int            currencyId;
    private String         currencyName;
    PopupWindow filterPopup;
    String startTime;
    String endTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    protected void initView() {
        // currencyNameEn appears in the title; currencyId is 0 when the extra is absent.
        currencyName = getIntent().getStringExtra("currencyNameEn");
        currencyId = getIntent().getIntExtra("currencyId",0);
        titleView.setTitle("转币记录("+currencyName+")");
        tabLayout.setTabTitleTextSize(14);
        tabLayout.setTitleTextColor(getResources().getColor(R.color.sell_price_color),getResources().getColor(R.color.text_color));
        tabLayout.setTabStripWidth(110);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.sell_price_color));
        tabLayout.setDistributeEvenly(true);
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date(ca.getTime().getTime()-24 * 60 * 60 * 1000));
        // Tapping while the popup is shown dismisses it. Otherwise buildFilterPopup builds a new popup
        // each time, so date picks from an earlier open are not kept.
        titleView.setRightButton(R.mipmap.icon_calendar, new TitleView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup != null && filterPopup.isShowing()){
                    filterPopup.dismiss();
                }else {
                    buildFilterPopup();
                    filterPopup.showAsDropDown(v,0,5);
                }
            }
        });
        // Type 1 backs the first tab and type 2 the second. startTime and endTime are still null
        // here, so each fragment first loads its default range.
        fragments.add(TransferCoinRecordFragment.newInstance(currencyId,startTime,endTime,1));
        fragments.add(TransferCoinRecordFragment.newInstance(currencyId,startTime,endTime,2));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recharge_list);
    }

    /**
     * Pager adapter over the prebuilt fragments list, with titles taken from tabTitles at the same
     * position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter{

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments==null?0:fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches a fragment when it is that fragment's root view.
            return view == ((Fragment)object).getView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * Builds a new focusable PopupWindow the size of the default display and replaces filterPopup
     * with it. The start field gets yesterday only as a hint, while the end field is prefilled
     * with today's date as real text.
     */
    public void buildFilterPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_window_record,
                null, false);
        WindowManager wm = getWindowManager();
        Display      display = wm.getDefaultDisplay();
        filterPopup = new PopupWindow(contentView,display.getWidth(),display.getHeight(),true);
        final TextView tv_start_time = contentView.findViewById(R.id.tv_start_time);
        final TextView tv_end_time = contentView.findViewById(R.id.tv_end_time);
        TextView tv_commit_time = contentView.findViewById(R.id.tv_commit);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // Yesterday is the current time minus 24 * 60 * 60 * 1000 = 86,400,000 ms, formatted as
        // yyyy-MM-dd.
        ca.setTime(new Date(ca.getTime().getTime()-24 * 60 * 60 * 1000));
        // Because this is a hint and not text, the start field still reads as empty, and the
        // commit check rejects it until a date is picked.
        tv_start_time.setHint(String.valueOf(sdf.format(ca.getTime())));
        tv_end_time.setText(String.valueOf(sdf.format(new Date())));
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDateTimeField(TransferCoinRecordActivity.this,tv_start_time);
            }
        });
        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankAppUtils.pickDateTime(TransferCoinRecordActivity.this,tv_end_time);
            }
        });
        tv_commit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start date is required; an empty end date is refilled with today instead of
                // being rejected.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())){
                    ToastUtil.show("开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())){
                    tv_end_time.setText(String.valueOf(sdf.format(new Date())));
                }
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                // Only the fragment on the visible tab gets the new range. The other tab keeps its
                // current range until it is filtered while visible.
                TransferCoinRecordFragment fragment = (TransferCoinRecordFragment) pagerAdapter.getItem(viewpager.getCurrentItem());
                fragment.applyFilter(startTime,endTime);
                // Dismissing after applying lets the next calendar tap build a fresh popup.
                filterPopup.dismiss();
            }
        });
    }
}
