/*
 * Shows a list of trade coins handed in through fragment arguments, plus a dropdown for picking a
 * notice rate. newInstance packs the coin list and currency info into a Bundle, and initData reads
 * them back. initData then sets up the RecyclerView, decides whether the selector row is shown and
 * loads the rows. Picking a rate in the popup calls onItemClick, which stores the parsed number in
 * MarketModel.noticeRate and spUtil. Tapping a row opens MarketDetailsActivity for that coin.
 */
package com.lorvino.android.app.market.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.R
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.base.BaseFragment
import com.lorvino.android.ui.market.view.CoinCategoryPopup
import com.lorvino.android.ui.market.presenter.MarketPresenter
import com.lorvino.android.utils.BitmapFileUtils
import app.image.ImageLoader2
import com.lorvino.models.assets.MarketModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavo.common.adapter.decoration.DividerItemDecoration
import java.math.BigDecimal
import java.util.ArrayList

class MarketListFragment : BaseFragment<MarketPresenter>(), AdapterView.OnItemClickListener {
    private val marketAdapter = MarketListAdapter()
    private var marketNoticeWindow: CoinCategoryPopup? = null
    /**
     * This is set only in initData, before refreshAdapter loads data, so convert always sees its
     * final value. When true, rows show "coin / base" instead of the bare coin name.
     */
    private var isOptional = false


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The popup item is cast to String. For example, picking "5%" shows "5%" in the selector
        // and stores the integer 5.
        var rate = marketNoticeWindow?.getItem(position) as String
        var tvRate: TextView = requireView().findViewById(R.id.tv_select_notice_rate)
        tvRate.text = rate
        marketNoticeWindow?.dismiss()
        // the selected entry ends with "%", which is dropped before parsing
        MarketModel.noticeRate = rate.substring(0, rate.length - 1).toInt()
        spUtil.noticeRate = MarketModel.noticeRate
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val bundle = arguments
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_market2
    }

    override fun initData() {
        // A divider of colour #EDEDED and size 1 goes between rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(Color.parseColor("#EDEDED"),1))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = marketAdapter
        // BaseQuickAdapter inflates a layout-id empty view against its bound RecyclerView, so
        // binding has to happen before setEmptyView below.
        if (marketAdapter.recyclerView == null) {
            marketAdapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        }

        marketAdapter.setEmptyView(R.layout.fragment_empty)

        // If info is missing, info?.currencyNameEn is null and the nullable equals returns false,
        // so the selector row stays hidden.
        val info = arguments?.getSerializable("info") as MarketModel.CurrencyBean?
        val tradeCoins = arguments?.getSerializable("tradeCoins") as ArrayList<MarketModel.TradeCoinBean>?

        marketNoticeWindow = CoinCategoryPopup(activity, this)
        if (info?.currencyNameEn.equals("0")) {
            // This requires the "tradeCoins" argument. The row is shown only when the list has at
            // least one coin.
            if (tradeCoins!!.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.ll_select)?.visibility =
                    View.VISIBLE
                isOptional = true
            }
        }

        // A rate of zero or less leaves the layout's default text in the selector.
        if (MarketModel.noticeRate > 0) {
            requireView().findViewById<TextView>(R.id.tv_select_notice_rate)
                .text = MarketModel.noticeRate.toString() + "%"
        }

        // The popup width is matched to the selector each time it opens, so it drops down flush
        // beneath it.
        requireView().findViewById<TextView>(R.id.tv_select_notice_rate).setOnClickListener {
            marketNoticeWindow!!.width =
                requireView().findViewById<TextView>(R.id.tv_select_notice_rate).width
            marketNoticeWindow!!.showAsDropDown(requireView().findViewById<TextView>(R.id.tv_select_notice_rate))
        }
        // Each extra is read from the tapped row's bean. baseCurrencyId is sent as a String, and
        // coinCode travels under the key "tradeCurrencyId".
        marketAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, MarketDetailsActivity::class.java)
            intent.putExtra("baseCurrencyId", marketAdapter.getItem(position)!!.baseCurrencyId.toString())
            intent.putExtra("tradeCurrencyId", marketAdapter.getItem(position)!!.coinCode)
            intent.putExtra("baseCurrencyNameEn", marketAdapter.getItem(position)!!.baseCurrencyNameEn)
            intent.putExtra("currencyNameEn", marketAdapter.getItem(position)!!.currencyNameEn)
            intent.putExtra("optional", marketAdapter.getItem(position)!!.optional)
            startActivity(intent)
        }
        // The adapter receives the same list instance taken from the arguments.
        refreshAdapter(tradeCoins!!)
    }




    override fun createPresenter(mPresenter: MarketPresenter?): MarketPresenter {
        return MarketPresenter()
    }

    fun refreshAdapter(tradeCoins: ArrayList<MarketModel.TradeCoinBean>) {
        // setNewData replaces the adapter's whole dataset; it does not append.
        marketAdapter.setNewData(tradeCoins)
    }


    inner class MarketListAdapter :
        BaseQuickAdapter<MarketModel.TradeCoinBean, BaseViewHolder>(R.layout.market_item) {
        override fun getRecyclerView(): RecyclerView? {
            return super.getRecyclerView()
        }

        override fun convert(helper: BaseViewHolder, item: MarketModel.TradeCoinBean) {
            var tvChangeRate = helper.getView<View>(R.id.tv_change_rate) as TextView
            // Prefix for the converted value: "≈" followed by the symbol from
            // CoinCategory.getSymbolIfCny().
            val equalSymbol = "≈" + CoinCategory.getSymbolIfCny()

            // Volume is truncated (ROUND_DOWN), never rounded, to pointNum decimals. For example,
            // 12.3456 with pointNum 2 gives "12.34 " plus the coin name.
            helper.setText(R.id.tv_amount, BigDecimal.valueOf(item.volume).setScale(item.pointNum, BigDecimal.ROUND_DOWN).toPlainString() + " " + item.currencyNameEn)

            // The value for the currently selected currency is truncated to 3 decimals and shown
            // after the "≈" prefix.
            helper.setText(
                R.id.tv_rmb_scale,
                equalSymbol + BigDecimal.valueOf(item.getScale(CoinCategory.getCurrentCurrency().currencyNameEn)).setScale(3, BigDecimal.ROUND_DOWN).toPlainString()
            )

            helper.setText(
                R.id.tv_coins_name,
                if (isOptional) {
                    item.currencyNameEn + " / " + item.baseCurrencyNameEn
                } else {
                    item.currencyNameEn
                }
            )
            // The current price is truncated to the coin's own pointPrice decimals, unlike the
            // high and low prices below.
            helper.setText(
                R.id.tv_current_amount,
                BigDecimal.valueOf(item.currentAmount).setScale(item.pointPrice, BigDecimal.ROUND_DOWN).toPlainString()
            )

            // High and low prices are always cut to 2 decimals, whatever the coin's precision.
            helper.setText(
                R.id.tvHighPrice,
                BigDecimal.valueOf(item.highPrice).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            )

            helper.setText(
                R.id.tvLowPrice,
                BigDecimal.valueOf(item.lowPrice).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
            )

            // A bundled icon in assets/coin named after the coin is preferred; icoUrl is used only
            // when that file is absent.
            val url =
                if (BitmapFileUtils.hasCoinAsset(item.currencyNameEn, activity?.assets)) {
                    "file:///android_asset/coin/" + item.currencyNameEn + ".png"
                } else {
                    item.icoUrl
                }
            ImageLoader2.load(url, helper.getView<ImageView>(R.id.ivCoinLogo))
            // A changeRate of zero takes the rise styling and a "+" sign. Negative values keep
            // their own minus sign from toPlainString.
            if (item.changeRate >= 0) {
                tvChangeRate.setBackgroundDrawable(activity!!.resources.getDrawable(R.drawable.buy_shape))
                helper.setText(R.id.tv_change_rate, "+" + BigDecimal.valueOf(item.changeRate).toPlainString() + "%")
                helper.setTextColor(
                    R.id.tv_current_amount,
                    this@MarketListFragment.resources.getColor(R.color.buy_price_color)
                )
            } else {
                tvChangeRate.setBackgroundDrawable(activity!!.resources.getDrawable(R.drawable.sell_shape))
                helper.setText(R.id.tv_change_rate, BigDecimal.valueOf(item.changeRate).toPlainString() + "%")
                helper.setTextColor(
                    R.id.tv_current_amount,
                    this@MarketListFragment.resources.getColor(R.color.sell_price_color)
                )
            }
        }
    }

    companion object {
        /**
         * The keys "tradeCoins" and "info" must match the ones initData reads.
         */
        fun newInstance(
            tradeCoins: ArrayList<MarketModel.TradeCoinBean>,
            info: MarketModel.CurrencyBean
        ): MarketListFragment {
            val args = Bundle()
            args.putSerializable("tradeCoins", tradeCoins)
            args.putSerializable("info", info)
            val fragment = MarketListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
