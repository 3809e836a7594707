/*
 * Shows the user's spot asset totals and hosts a pager of two OTC trade pages, with
 * pull-to-refresh. Loads start from onResume, from becoming visible in a parent pager, from a
 * RefreshEvent on EventBus and from pull-to-refresh; each asks AccountPresenter for data. The
 * presenter answers through showOtcAccount, showAssetAccount and showAuthLevel, which write into
 * the views. coinCode and equalCoin choose the OTC query, while isCny, defText and defPrice hold
 * the state of the total's currency toggle. initData registers the fragment on EventBus and
 * onDestroy unregisters it.
 */
package com.lorvino.android.app.assets.view

import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvino.android.R
import com.lorvino.android.app.my.view.AssetAccountView
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.app.otc.view.impl.OtcTradeFragment
import com.lorvino.android.app.otc.view.impl.CapitalTransferActivity
import com.lorvino.android.app.my.view.impl.TransferCoinActivity
import com.lorvino.android.app.transaction.popwindow.CoinPickerPopup
import com.lorvino.android.base.BaseFragment
import com.lorvino.android.event.DismissEvent
import com.lorvino.android.event.RefreshEvent
import com.lorvino.android.event.StringValueEvent
import com.lorvino.models.assets.MarketModel
import com.lorvino.models.assets.AssetsModel
import com.lorvino.models.auth.SelectAuthLevelModel
import com.lorvino.models.otc.OtcAccountModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.header.WaterDropHeader
import java.math.BigDecimal
import java.util.Locale
import kotlinx.android.synthetic.main.activity_asset_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssetsFragment : BaseFragment<AccountPresenter>(), AssetAccountView {


    /**
     * Symbol drawn before the total. It is replaced by the area's currency symbol in
     * showAssetAccount and flipped by the toggle.
     */
    private var defText = "$"
    /**
     * True while the local-currency total is shown, false while the USD total is shown;
     * showAssetAccount resets it to true.
     */
    private var isCny = true
    /**
     * Total shown next to defText, cut to two decimals with ROUND_DOWN, so 12.349 becomes "12.34".
     */
    private var defPrice = ""
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Pages behind the pager. FragmentAdapter reads this list for its items and count.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var popWindow: CoinPickerPopup? = null
    private var coinCode: String = "USDT"
    /**
     * Its default of "CNY" holds only outside the two areas checked in initData.
     */
    private var equalCoin: String = "CNY"
    /**
     * Holds the single C2C-USDT entry built in initData for the coin picker popup.
     */
    private val tradeList = ArrayList<MarketModel.TradeCoinBean>()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When logged in, this runs the same three loads as setUserVisibleHint, so both paths can
     * start them.
     */
    override fun onResume() {
        super.onResume()
        if (spUtil.isLogin) {

            mPresenter.loadOtcAccount(coinCode, equalCoin, false)
            mPresenter.loadWalletCoinsFiltered(false, spUtil.uuid, CoinCategory.getCurrentCurrency().currencyNameEn)
            mPresenter.loadAuthLevel(1)
        }
    }

    /**
     * Reloads only when the fragment becomes visible, not when it is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (spUtil.isLogin) {

                mPresenter.loadOtcAccount(coinCode, equalCoin, false)
                mPresenter.loadWalletCoinsFiltered(false, spUtil.uuid, CoinCategory.getCurrentCurrency().currencyNameEn)
                mPresenter.loadAuthLevel(1)
            }
        }
    }

    /**
     * Delivered on the main thread. Unlike the other load paths, it does not check the login state
     * and does not reload the auth level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showAsset(event: RefreshEvent) {
        mPresenter.loadWalletCoinsFiltered(false, spUtil.uuid, CoinCategory.getCurrentCurrency().currencyNameEn)
        mPresenter.loadOtcAccount(coinCode, equalCoin, false)
    }

    companion object {}


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_asset_details
    }

    override fun initData() {
        popWindow = CoinPickerPopup(activity)
        EventBus.getDefault().register(this)
        tabLayout!!.setTabTitleTextSize(12)
        tabLayout!!.setTitleTextColor(resources.getColor(R.color.red), resources.getColor(R.color.text_17))
        tabLayout!!.setTabStripWidth(110)
        tabLayout!!.setSelectedIndicatorColors(resources.getColor(R.color.red))
        tabLayout!!.setDistributeEvenly(true)
        tvTitleAsset!!.text = getString(R.string.spot_assets)
        // A limit of 3 keeps both of the two pages alive, so switching tabs does not recreate
        // them.
        viewPager!!.offscreenPageLimit = 3
        // Area decides the OTC valuation coin: Taiwan gives "USD", China gives "USDT", and any
        // other area keeps "CNY".
        if (CoinCategory.getCurrentArea() == Locale.TAIWAN.country) {
            equalCoin = "USD"
        }
        if (CoinCategory.getCurrentArea() == Locale.CHINA.country) {
            equalCoin = "USDT"
        }
        // Page 0 is built with true and page 1 with false. They take the first two tab titles.
        fragmentList.add(OtcTradeFragment.newInstance(true))
        fragmentList.add(OtcTradeFragment.newInstance(false))

        fragmentAdapter = FragmentAdapter(childFragmentManager)
        viewPager!!.adapter = fragmentAdapter
        tabLayout!!.setViewPager(viewPager)
        val coinBean = MarketModel.TradeCoinBean()
        coinBean.baseCurrencyNameEn = "C2C-USDT"
        coinBean.currencyNameEn = ""
        coinBean.icoUrl = "https://images.example/mgr/USDT-100x100.png"
        tradeList.add(coinBean)
        // Clicking an item only dismisses the popup, and coinCode keeps its value.
        popWindow?.adapter!!.setNewData(tradeList)
        popWindow?.adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                popWindow!!.popupWindow.dismiss()
            }
        })

        refreshLayout.setRefreshHeader(WaterDropHeader(activity))
        // When logged in, the spinner stops later, in showOtcAccount or showAssetAccount. When
        // logged out, nothing is loaded, so it must be finished here or it would keep spinning.
        refreshLayout.setOnRefreshListener {
            if (spUtil.isLogin) {
                mPresenter.loadWalletCoinsFiltered(false, spUtil.uuid, CoinCategory.getCurrentCurrency().currencyNameEn)
                mPresenter.loadOtcAccount(coinCode, equalCoin, false)
                EventBus.getDefault().post(DismissEvent())
            } else {
                refreshLayout.finishRefresh()
            }
        }
        // INVISIBLE hides the switch but keeps its space in the layout.
        if (CoinCategory.getCurrentArea() != Locale.CHINA.country) {
            rlSwitch.visibility = View.INVISIBLE
        } else {
            rlSwitch.visibility = View.VISIBLE
        }
        // The switch does nothing until showAssetAccount installs the real toggle with loaded
        // totals.
        rlSwitch.setOnClickListener(EmptyClickListener)
        tvCoinAssets.setOnClickListener { navigateTo(CoinTotalAssetsActivity::class.java) }
        tvCapitalTransfer.setOnClickListener { navigateTo(CapitalTransferActivity::class.java) }
        tvTransferCoin.setOnClickListener { navigateTo(TransferCoinActivity::class.java) }
    }

    /**
     * Each list item overwrites the same views, so the last item wins, and an empty list only
     * stops the refresh. Example: total 12.3456 shows "12.3456 USDT" and posts "12.34", while
     * equalValue 88.999 shows "¥88.99".
     */
    override fun showOtcAccount(attachment: OtcAccountModel) {
        refreshLayout.finishRefresh()

        attachment.list.forEach {
            tvTotal?.text = BigDecimal.valueOf(it.total).toPlainString() + " " + "USDT"
            tvEqualValue?.text = "¥" + BigDecimal.valueOf(it.equalValue).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            EventBus.getDefault().post(StringValueEvent(BigDecimal.valueOf(it.total).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()))
        }
    }

    /**
     * Always resets the display to the local currency. Example: total 1234.567 with symbol "¥"
     * renders "¥1234.56", with the symbol red and the number black through Html.fromHtml. The
     * toggle installed below captures this attachment, so it switches between this response's
     * numbers until the next call replaces it.
     */
    override fun showAssetAccount(attachment: AssetsModel) {
        refreshLayout.finishRefresh()
        tvTotalTitle.text = String.format(getString(R.string.estimated_cny), CoinCategory.getCurrentCurrency().currencyNameEn)
        isCny = true
        defText = CoinCategory.getCurrencySymbol()
        defPrice = BigDecimal.valueOf(attachment.total).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()

        var html: CharSequence = "<font color='#FF5353'>$defText</font><font color='#000000'>$defPrice</font>"
        tvBtcEqualValue.text = Html.fromHtml(html.toString())
        // Toggles the shown total between the local currency and the USD value
        rlSwitch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // From local currency, it switches to totalUsdt with a "$" prefix. Otherwise it
                // rebuilds exactly the local view from showAssetAccount.
                if (isCny) {
                    tvTotalTitle.text = getString(R.string.estimated_value) + "（${CoinCategory.findCoinByArea().assetsSymbol}）"
                    isCny = false
                    defText = "$"
                    defPrice = BigDecimal.valueOf(attachment.totalUsdt).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                } else {
                    tvTotalTitle.text = String.format(getString(R.string.estimated_cny), CoinCategory.getCurrentCurrency().currencyNameEn)
                    isCny = true
                    defText = CoinCategory.getCurrencySymbol()
                    defPrice = BigDecimal.valueOf(attachment.total).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                }
                var html: CharSequence = "<font color='#FF5353'>$defText</font><font color='#000000'>$defPrice</font>"
                tvBtcEqualValue.text = Html.fromHtml(html.toString())
            }
        })
    }

    /**
     * The parameter is ignored, and a new presenter is built each time.
     */
    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    /**
     * Stores the senior-auth flag from loadAuthLevel in spUtil.
     */
    override fun showAuthLevel(authLevelModel: SelectAuthLevelModel) {
        spUtil.setAuthSenior(authLevelModel.isAuthSenior)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Page titles come from tabTitles by position, while the page count comes from fragmentList,
     * so only as many titles are shown as pages were added.
     */
    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val tabTitles = arrayOf(getString(R.string.buy), getString(R.string.sell), getString(R.string.current_otc_order), getString(R.string.history_otc_order))

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    /**
     * Used as the switch's click listener until the first showAssetAccount replaces it.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
