/*
 * Runs the trading screen: a title naming the current coin pair, a TradePopup listing coin groups
 * from the cached market list, and a pager of buy, sell, open-order and history pages built once a
 * pair is known. onResume and setUserVisibleHint turn the market list into a TradeInfos through
 * getTradeInfos, and showTradeInfo fills the popup, picks a first pair on its first run and wires
 * coin clicks. A coin click rewrites the pair fields, then posts a PriceEvent and notifies order
 * listeners through EventDispatcher; onOrderCreated takes such notifications and passes them on to
 * asset listeners. The pair fields, isFirst and popWindow are shared by all these paths, and
 * onResume and showTradeInfo dereference popWindow with !!, so initData must have created it
 * first.
 */
package com.lorvino.android.app.transaction

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorvino.android.LoginFirstActivity
import com.lorvino.android.R
import com.lorvino.android.app.market.model.TabEntity
import com.lorvino.android.app.market.view.MarketDetailsActivity
import com.lorvino.android.app.my.view.impl.MyInfoActivity
import com.lorvino.android.app.transaction.popwindow.TradePopup
import com.lorvino.android.app.transaction.presenter.TransactionPresenter
import com.lorvino.android.app.transaction.entrust.OrderMessageView
import com.lorvino.android.base.BaseFragment
import com.lorvino.android.event.ExitEvent
import com.lorvino.android.event.PriceEvent
import com.lorvino.android.callback.OrderCreateListener
import com.lorvino.android.callback.VisibilityListener
import com.lorvino.android.utils.EventDispatcher
import com.lorvino.models.assets.MarketModel
import com.lorvino.models.assets.MarketModel.TradeCoinBean
import com.lorvino.models.market.MarketModelRepository
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallavo.common.popup.EasyPopup
import com.vallavo.common.ui.TriangleDrawable
import kotlinx.android.synthetic.main.transaction_fragment.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

/**
 * 交易
 */
class TradeFragment : BaseFragment<TransactionPresenter>(), OrderMessageView, VisibilityListener,
    OrderCreateListener {
    /**
     * Created only in showTradeInfo's first-run branch, after fragmentList has been filled.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * The four child pages; FragmentAdapter takes its count and items from this list.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Null means no pair is chosen yet, which showTradeInfo's first-run branch checks;
     * onConfigurationChanged sets it back to null.
     */
    private var currencyId: Int? = null
    /**
     * These defaults hold until a pair is chosen; pointNum and pointPrice go unchanged to every
     * page and to EntrustedManageActivity.
     */
    private var baseCurrencyId = 1
    private var currencyNameEn = ""
    private var baseCurrencyNameEn = ""
    private var pointNum = 4
    private var pointPrice = 4
    private var popWindow: TradePopup? = null
    /**
     * Stays true until showTradeInfo has built the pages, and is set true again by
     * onConfigurationChanged.
     */
    private var isFirst = true
    /**
     * Copied from the chosen coin bean or found in onResume, and sent to MarketDetailsActivity.
     */
    private var optional: Int = 0

    companion object {
        /**
         * The arguments bundle is empty; all pair data reaches the pages later through
         * initFragments.
         */
        fun newInstance(): TradeFragment {
            val args = Bundle()
            val fragment = TradeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every page reads currencyId with !!, so a coin must be chosen before this runs. The order
     * buy, sell, open orders, history must match tabTitles in FragmentAdapter and the indices used
     * by onVisibilityChanged.
     */
    private fun initFragments() {
        // Clearing keeps a rebuild after a configuration change at four pages; without it the
        // second build would leave eight, while tabTitles has only four.
        fragmentList.clear()
        fragmentList.add(
            BusinessFragment.newInstance(
                true,
                currencyId!!,
                baseCurrencyId,
                currencyNameEn,
                baseCurrencyNameEn,
                pointNum, pointPrice
            )
        )
        fragmentList.add(
            BusinessFragment.newInstance(
                false,
                currencyId!!,
                baseCurrencyId,
                currencyNameEn,
                baseCurrencyNameEn, pointNum, pointPrice
            )
        )
        fragmentList.add(
            CurrentFragment.newInstance(
                currencyId!!,
                baseCurrencyId,
                currencyNameEn,
                baseCurrencyNameEn,
                pointNum,
                pointPrice
            )
        )

        fragmentList.add(
            HistoryFragment.newInstance(
                currencyId!!,
                baseCurrencyId,
                currencyNameEn,
                baseCurrencyNameEn,
                pointNum, pointPrice
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With both reset, the next showTradeInfo rebuilds the pages and, as currencyId is null,
        // goes back to the first coin of group 1, dropping the pair chosen before.
        isFirst = true
        currencyId = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the two registrations made in initData, so the dispatcher stops calling into
        // this fragment after its views are gone.
        EventDispatcher.getInstance().removeOrderListener(this)
        EventDispatcher.getInstance().removeLoginListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is shown when the cached list is null or empty, because getTradeInfos then
        // returns null.
        getTradeInfos(MarketModelRepository.getMarketList())?.let { showTradeInfo(it) }
        val list = popWindow!!.adapter.data
        // Looks for the coin in the popup's current list whose "name/base" text equals the title.
        // If none matches, optional keeps its old value; if several match, the last one wins.
        list.forEach {
            if (view?.findViewById<TextView>(R.id.tvTitle)?.text == "${it.currencyNameEn}/${it.baseCurrencyNameEn}") {
                optional = it.optional
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getTradeInfos(MarketModelRepository.getMarketList())?.let { showTradeInfo(it) }
        }

        if (!isVisibleToUser) {
            // Leaving the screen posts an ExitEvent; becoming visible refreshes the popup data as
            // onResume does.
            EventBus.getDefault().post(ExitEvent())
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.transaction_fragment
    }

    override fun initData() {
        popWindow = TradePopup(activity)
        // A limit of four is at least the number of pages, so no page is destroyed when switching
        // tabs.
        viewpager.offscreenPageLimit = 4
        tabLayout.setTabTitleTextSize(12)
        tabLayout.setTitleTextColor(
            resources.getColor(R.color.red),
            resources.getColor(R.color.title_color)
        )
        tabLayout.setTabStripWidth(110)
        tabLayout.setSelectedIndicatorColors(resources.getColor(R.color.red))
        tabLayout.setDistributeEvenly(true)
        tvTitle.setTextColor(resources.getColor(R.color.black))

        EventDispatcher.getInstance().addOrderListener(this)
        EventDispatcher.getInstance().addLoginListener(this)

        tvTitle.setOnClickListener {
            // The popup is anchored to rlTitle; its dismiss listener also closes the inner
            // popupWindow.
            popWindow!!.show(rlTitle,
                PopupWindow.OnDismissListener {
                    popWindow!!.popupWindow.dismiss()
                })
        }

        val popup = EasyPopup.create()
        popup
            .setContext(activity)
            .setContentView(R.layout.home_popwindow)
            .setAnimationStyle(R.style.pop_add)  // 显示和消失动画
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initView(view: View?) {
                    val vArrow: View = view!!.findViewById(R.id.v_arrow)
                    vArrow.background = TriangleDrawable(12, Color.parseColor("#171717"))
                }
            })     // 监听PopupWindow的View，一些常规操作可以使用OnViewListener来完成
            .setFocusAndOutsideEnable(true) // 设置PopupWindow是否可聚焦、触摸外部可消失，
            .build()
        // The account entry opens the profile screen when logged in and the login screen
        // otherwise; the scan entry only closes the menu.
        popup.findViewById<LinearLayout>(R.id.llAccount).setOnClickListener {
            if (spUtil.isLogin) {
                navigateTo(MyInfoActivity::class.java)
            } else {
                navigateTo(LoginFirstActivity::class.java)
            }
            popup.dismiss()
        }
        popup.findViewById<LinearLayout>(R.id.llScan).setOnClickListener {
            popup.dismiss()
        }
        view!!.findViewById<View>(R.id.ivMenu).setOnClickListener { popup.showAtAnchorView(it, 2, 4, 0, 0) }
        view!!.findViewById<View>(R.id.tvRecord).setOnClickListener {
            val intent = Intent(activity, EntrustedManageActivity::class.java)
            // With no pair chosen yet, the record screen gets currencyId 0.
            intent.putExtra("currencyId", currencyId ?: 0)
            intent.putExtra("baseCurrencyId", baseCurrencyId)
            intent.putExtra("pointPrice", pointPrice)
            intent.putExtra("currencyNameEn", currencyNameEn)
            intent.putExtra("baseCurrencyNameEn", baseCurrencyNameEn)
            intent.putExtra("pointNum", pointNum)
            startActivity(intent)
        }
        rlKline.setOnClickListener {
            val intent = Intent(activity, MarketDetailsActivity::class.java)
            // Here both ids go as strings, while the record screen gets them as Ints.
            intent.putExtra("baseCurrencyId", baseCurrencyId.toString())
            intent.putExtra("tradeCurrencyId", currencyId.toString())
            intent.putExtra("baseCurrencyNameEn", baseCurrencyNameEn)
            intent.putExtra("currencyNameEn", currencyNameEn)
            intent.putExtra("optional", optional)
            startActivity(intent)
        }
    }

    /**
     * Each market model gives one tab and one baseCoinsList entry, added in the same order, so tab
     * i stands for baseCoinsList[i].
     */
    private fun getTradeInfos(list: List<MarketModel>?): TradeInfos? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val tradeInfos = TradeInfos()
        val size = list.size
        for (i in 0 until size) {
            try {
                val model = list[i]
                tradeInfos.baseCoinsList.add(model)
                // A group named "0" is labelled with the optional string instead of its name.
                if (model.info.name == "0") {
                    tradeInfos.tabs.add(TabEntity(activity?.getString(R.string.optional)))
                } else {
                    tradeInfos.tabs.add(TabEntity(model.info.name))
                }
                // tradeCoins comes from the group named "USDT"; with several such groups the last
                // wins, and with none it stays empty. It is later searched for balances.
                if (model.info.name == "USDT") {
                    tradeInfos.tradeCoins = model.tradeCoins
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return tradeInfos
    }

    override fun showToast(enabled: String) {
        // "1" turns visibility on and "2" turns it off; any other value changes nothing.
        when(enabled) {
            "1"-> spUtil.setIsVisibility(true)
            "2"-> spUtil.setIsVisibility(false)
        }
    }

    override fun onPresenterCreated(mPresenter: TransactionPresenter) {
        super.onPresenterCreated(mPresenter)
        // The presenter is asked for the enabled state only for a logged-in user, using the stored
        // uid and token.
        if (spUtil.isLogin) {
            mPresenter.updateEnabledState(spUtil.uid, spUtil.token)
        }
    }

    /**
     * This updates the title and the stored pair, and hands the pair to the pages.
     */
    override fun onOrderCreated(currencyId: Int, currencyName: String, baseCurrencyNameEn: String,baseCurrencyId: Int, pointPrice: Int, pointNum: Int) {
        (view?.findViewById<View>(R.id.tvTitle) as? TextView)?.text = "$currencyName/$baseCurrencyNameEn"
        this.currencyNameEn = currencyName
        this.baseCurrencyNameEn = baseCurrencyNameEn
        this.currencyId = currencyId
        this.baseCurrencyId = baseCurrencyId
        this.pointPrice = pointPrice
        this.pointNum = pointNum
        EventDispatcher.getInstance().notifyAssetListeners(currencyId, baseCurrencyId, pointPrice, pointNum, currencyName, baseCurrencyNameEn)
    }

    override fun onVisibilityChanged(isBuy: Boolean) {
        // Page 0 is buy and page 1 is sell, as laid out by initFragments.
        val p = if (isBuy) 0 else 1
        try {
            // getField finds public fields only, inherited ones included. Any failure is printed,
            // and the currentItem assignment below still runs.
            viewpager.javaClass.getField("mCurItem").apply {
                isAccessible = true
                setInt(viewpager, p)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewpager.currentItem = p
    }

    private fun showTradeInfo(tradeInfos: TradeInfos) {
        // While the popup is open its data is left alone, so the list does not change under the
        // user.
        if (popWindow!!.isShowing) {
            return
        }
        popWindow?.tabLayout?.setTabData(tradeInfos.tabs)
        // Selects the group whose name equals the pair's base currency and loads its coins. For
        // base "USDT" at index 2, tab 2 is selected. With no match the popup keeps its current
        // tab.
        tradeInfos.baseCoinsList.indices.forEach { i ->
            if (baseCurrencyNameEn == tradeInfos.baseCoinsList[i].info.name) {
                popWindow?.tabLayout!!.currentTab = i
                popWindow!!.adapter.setNewData(tradeInfos.baseCoinsList[i].tradeCoins)
            }
        }
        // On the first call only, or the first after a configuration change, this selects group
        // index 1 and its first coin (unless a pair was handed over before, as MarketDetails' Buy
        // and Sell do), then builds the four child pages. It needs at least two groups; with no pair
        // handed over, it waits for a refresh whose coin list at index 1 has an entry.
        if (isFirst && (currencyId != null || tradeInfos.baseCoinsList[1].tradeCoins.isNotEmpty())) {
            popWindow?.tabLayout!!.currentTab = 1
            popWindow!!.adapter.setNewData(tradeInfos.baseCoinsList[1].tradeCoins)
            if (currencyId == null && tradeInfos.baseCoinsList[1].tradeCoins.size > 0) {
                val coinsBean = tradeInfos.baseCoinsList[1].tradeCoins[0]
                currencyId = coinsBean.currencyId.toInt()
                baseCurrencyId = coinsBean.baseCurrencyId.toInt()
                currencyNameEn = coinsBean.currencyNameEn
                baseCurrencyNameEn = coinsBean.baseCurrencyNameEn
                pointPrice = coinsBean.pointPrice
                pointNum = coinsBean.pointNum
            }
            tvTitle?.text = "${currencyNameEn}/${baseCurrencyNameEn}"
            initFragments()
            // childFragmentManager ties the pages to this fragment's lifecycle.
            fragmentAdapter = FragmentAdapter(childFragmentManager)
            viewpager.adapter = fragmentAdapter
            tabLayout.setViewPager(viewpager)
            isFirst = false
        }
        // The listener is set again on every call, so tab switches read the newest tradeInfos.
        popWindow?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 is the first group, the one labelled as optional when its name is "0". An
                // empty list gets optionalEmptyView; otherwise the list height wraps its content.
                if (position == 0) {
                    if (tradeInfos.baseCoinsList[position].tradeCoins.size <= 0) {
                        popWindow?.adapter!!.setEmptyView(optionalEmptyView)
                    } else {
                        popWindow?.recyclerView!!.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                }
                popWindow!!.adapter.setNewData(tradeInfos.baseCoinsList[position].tradeCoins)
            }

            override fun onTabReselect(position: Int) {}
        })
        // Clicking a coin makes it the current pair, then tells the pages and other listeners.
        popWindow?.adapter!!.setOnItemClickListener { _, _, position ->
            val coinsBean = popWindow!!.adapter.data[position] as TradeCoinBean
            currencyId = coinsBean.currencyId.toInt()
            baseCurrencyId = coinsBean.baseCurrencyId.toInt()
            currencyNameEn = coinsBean.currencyNameEn
            baseCurrencyNameEn = coinsBean.baseCurrencyNameEn
            pointNum = coinsBean.pointNum
            pointPrice = coinsBean.pointPrice
            optional = coinsBean.optional
            tvTitle.text = "${currencyNameEn}/${baseCurrencyNameEn}"
            val beanList = tradeInfos.tradeCoins
            // The balance is the amount of the base currency in the USDT group's coins. For
            // BTC/USDT, an entry named "USDT" with amount 12.5 gives 12.5; with no match it stays
            // 0.0.
            var balance = 0.0
            beanList.forEach {
                if (it.currencyNameEn == baseCurrencyNameEn) {
                    balance = it.amount
                }
            }
            EventBus.getDefault().post(PriceEvent(balance, currencyId!!, currencyNameEn, baseCurrencyNameEn,baseCurrencyId))
            // This fragment registered itself as an order listener in initData, so this call can
            // come back into onOrderCreated.
            EventDispatcher.getInstance().notifyOrderListeners(currencyId!!, currencyNameEn, baseCurrencyNameEn, baseCurrencyId, pointPrice, pointNum)
            popWindow!!.popupWindow.dismiss()
        }
    }

    override fun createPresenter(presenter: TransactionPresenter?): TransactionPresenter {
        // A new presenter is built each time; the passed-in one is ignored.
        return TransactionPresenter()
    }

    /**
     * getCount follows fragmentList, while titles come from a fixed four-entry array, so
     * fragmentList must never hold more than four pages.
     */
    inner class FragmentAdapter(fm: FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        private val tabTitles = arrayOf(
            getString(R.string.buy),
            getString(R.string.sell),
            getString(R.string.open_orders),
            getString(R.string.history_orders)
        )
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    fun timeOut() {

    }

    /**
     * Holds tabs and baseCoinsList as lists in the same order, plus the USDT group's coins for
     * balance lookups.
     */
    private class TradeInfos {
        val tabs = ArrayList<CustomTabEntity>()
        val baseCoinsList = ArrayList<MarketModel>()
        var tradeCoins = ArrayList<TradeCoinBean>()
    }
}
