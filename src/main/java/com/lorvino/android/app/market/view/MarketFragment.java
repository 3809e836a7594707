/*
 * Subscribes to the socket event "loginAfter" in initData, and sends its request from onConnected
 * both at start and on each connect that SocketManager reports. Each push is parsed on the socket
 * thread and handed to the main thread. There, showMarkets stores the full list in
 * MarketModelRepository and then either refreshes the existing pages or rebuilds pages, titles and
 * the pager. pages and titles share indices with the adapter, which reads them directly. Banners
 * and the top notice come separately through the presenter, and onDestroyView removes both socket
 * listeners.
 */
package com.lorvino.android.app.market.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvino.android.R;
import com.lorvino.android.app.assets.view.NoticeActivity;
import com.lorvino.android.base.BaseFragment;
import com.lorvino.android.share.webview.ShareWebViewActivity;
import com.lorvino.android.ui.market.presenter.MarketPresenter;
import com.lorvino.android.utils.GlideBannerLoader;
import com.lorvino.datasource.SocketManager;
import com.lorvino.models.assets.AttachmentModel;
import com.lorvino.models.assets.MarketModel;
import com.lorvino.models.market.BannerModel;
import com.lorvino.models.market.MarketModelRepository;
import com.vallavo.common.view.SlidingTabLayout;
import com.youth.banner.Banner;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The market tab: banners, the latest notice, the search entry and one MarketListFragment page per
 * base market of the socket's loginAfter list, which also fills MarketModelRepository.
 */
public class MarketFragment extends BaseFragment<MarketPresenter> implements MarketView, SocketManager.ConnectListener {
    private Banner banner;
    private TextView tvNotice;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Posts socket results to the main thread, where the views and page lists may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Indexed in step with titles and with the visible markets of the last rebuild.
     */
    private final List<MarketListFragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Signature of the current page set. For example, a market "USDT" with coins and an empty
     * "ETH" give "USDTfalse,ETHtrue,".
     */
    private String pageSet = "";
    private FragmentStatePagerAdapter adapter;

    private final Emitter.Listener marketListener = args -> {
        List<MarketModel> list = new Gson().fromJson(args[0].toString(), new TypeToken<List<MarketModel>>() {
        }.getType());
        // Parsing happens on the socket thread; only showMarkets runs on the main thread.
        handler.post(() -> showMarkets(list));
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_market;
    }

    @Override
    protected MarketPresenter createPresenter(MarketPresenter presenter) {
        return new MarketPresenter();
    }

    @Override
    protected void initData() {
        View view = requireView();
        banner = view.findViewById(R.id.banner);
        tvNotice = view.findViewById(R.id.tvNotice);
        tabLayout = view.findViewById(R.id.market_tab);
        viewPager = view.findViewById(R.id.viewpager);
        view.findViewById(R.id.llSearch).setOnClickListener(v -> navigateTo(SearchCoinActivity.class));
        view.findViewById(R.id.rl_notice).setOnClickListener(v -> navigateTo(NoticeActivity.class));
        tabLayout.setDistributeEvenly(true);
        tabLayout.setTitleTextColor(getResources().getColor(R.color.code_bg), getResources().getColor(R.color.title_color));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.code_bg));
        // The adapter reads pages and titles directly, so both must change before
        // notifyDataSetChanged.
        viewPager.setAdapter(adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            /** The pages change only all together: each old one is dropped. */
            @Override
            public int getItemPosition(Object page) {
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        SocketManager.getInstance().on("loginAfter", marketListener);
        SocketManager.getInstance().addListener(this);
        // Sends the first request at once rather than waiting for a connect callback.
        onConnected();
    }

    @Override
    protected void onPresenterCreated(MarketPresenter presenter) {
        presenter.loadBanners();
        presenter.loadNotices(1, 1);
    }

    /**
     * Asks for the market lists again on every (re)connect; the server then keeps pushing them.
     */
    @Override
    public void onConnected() {
        JSONObject json = new JSONObject();
        try {
            json.put("baseCurrencyId", 1);
            json.put("token", spUtil.getToken());
            json.put("uid", spUtil.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emit("loginAfter", json);
    }

    /**
     * Markets with status "0" (the favourites while logged out) get no page. The same pages are
     * refreshed in place; other names, or a page that gains its first coin or loses its last
     * (MarketListFragment picks its layout when created), rebuild them.
     */
    private void showMarkets(List<MarketModel> list) {
        // A push that arrives after the view is gone is dropped, and the repository is not updated
        // either.
        if (getView() == null) return;
        // The repository gets every market, including those given no page below.
        MarketModelRepository.setMarketList(list);
        List<MarketModel> shown = new ArrayList<>();
        List<String> names = new ArrayList<>();
        StringBuilder set = new StringBuilder();
        for (MarketModel model : list) {
            if ("0".equals(model.info.status)) continue;
            shown.add(model);
            // A market named "0" is shown under the localised favourites title.
            names.add("0".equals(model.info.currencyNameEn) ? getString(R.string.optional) : model.info.currencyNameEn);
            set.append(model.info.currencyNameEn).append(model.tradeCoins.isEmpty()).append(',');
        }
        // An equal signature means the same markets in the same order, so shown.get(i) belongs to
        // pages.get(i).
        if (set.toString().equals(pageSet)) {
            for (int i = 0; i < pages.size(); i++) {
                // The coins go into the arguments as well as the adapter, so a page that builds
                // its view again starts from the latest list.
                pages.get(i).getArguments().putSerializable("tradeCoins", shown.get(i).tradeCoins);
                pages.get(i).refreshAdapter(shown.get(i).tradeCoins);
            }
            return;
        }
        pageSet = set.toString();
        titles.clear();
        titles.addAll(names);
        pages.clear();
        for (MarketModel model : shown) pages.add(MarketListFragment.Companion.newInstance(model.tradeCoins, model.info));
        // Since getItemPosition answers POSITION_NONE, every old page is dropped and the new ones
        // are built.
        adapter.notifyDataSetChanged();
        // Keeps every page alive off screen, and never fewer than 1; for example, 4 pages give a
        // limit of 4, so in-place refreshes reach them all.
        viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        // Rebuilds the tabs from the adapter's new titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showBanner(BannerModel bannerModel) {
        List<String> images = new ArrayList<>();
        // Images follow the list order, so a click's position indexes the same bannerModel.list
        // entry.
        for (BannerModel.BannerBean bean : bannerModel.list) images.add(bean.image);
        banner.setImages(images).setImageLoader(new GlideBannerLoader()).setOnBannerListener(position -> {
            Intent intent = new Intent(getActivity(), ShareWebViewActivity.class);
            intent.putExtra("url", bannerModel.list.get(position).url);
            startActivity(intent);
        }).start();
    }

    @Override
    public void showNotices(AttachmentModel notices) {
        // Only the first notice's title is shown; an empty or missing list keeps the previous
        // text.
        if (notices.attachment != null && !notices.attachment.isEmpty())
            tvNotice.setText(notices.attachment.get(0).title);
    }

    @Override
    public void onDestroyView() {
        // Both socket listeners are removed before the view goes, so no later push reaches this
        // fragment's views.
        SocketManager.getInstance().off("loginAfter", marketListener);
        SocketManager.getInstance().removeListener(this);
        super.onDestroyView();
    }
}
