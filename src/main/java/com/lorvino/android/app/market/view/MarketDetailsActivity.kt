/*
 * Reads the pair's ids and names from the intent, then listens on the socket event "loginAfter"
 * and asks the server to push that base market. tickerListener picks this pair out of each push
 * and, on the UI thread, updates the header figures and the favourite star, keeps the coin, and
 * reloads chart history for the current period. Period changes and favourite toggles go to the
 * presenter, whose results come back through showKLine, showKLineUpdate and onOptionalAdded or
 * onOptionalRemoved. Buy and Sell rely on the kept coin, and onDestroy removes the socket
 * listener.
 */
package com.lorvino.android.app.market.view

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.Gson
import com.lorvino.android.R
import com.lorvino.android.api.CurrencyDetailApi
import com.lorvino.android.app.market.model.CurrencyDetailModel
import com.lorvino.android.app.market.model.KLineModel
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.event.IntValueEvent
import com.lorvino.android.utils.EventDispatcher
import com.lorvino.datasource.ApiFactory
import com.lorvino.datasource.ServiceUrl
import com.lorvino.datasource.SocketManager
import com.lorvino.models.assets.MarketModel
import com.nordaza.klinelib.utils.Status
import com.nordaza.klinelib.view.KLineChartView
import app.net.response.NetSubscriber
import app.net.response.RxTransformers
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.math.BigDecimal

/**
 * One trading pair: its 24-hour figures (from the socket feed "loginAfter"), the K-line chart with
 * its periods and indicators, the depth chart and order book, the coin's introduction, the
 * favourite toggle, and Buy and Sell, which hand over to the trade tab.
 */
class MarketDetailsActivity : BaseActivity<AccountPresenter>(), KLineCallback, MarketRefreshListener,
    KLinePopWindow.OnOptionsSelected {
    private lateinit var chart: KLineChartView
    private lateinit var popWindow: KLinePopWindow
    private var baseCurrencyId = ""
    private var tradeCurrencyId = ""
    private var baseName = ""
    private var coinName = ""
    /**
     * 1 means the pair is a favourite; any other value is treated as not.
     */
    private var optional = 0
    /**
     * K-line period in minutes (60 for an hour, 1440 for a day); 5 is the default.
     */
    private var period = 5
    /**
     * Stays null until the first push matching this pair, so until then Buy and Sell only switch
     * tabs.
     */
    private var coin: MarketModel.TradeCoinBean? = null

    private val tickerListener = Emitter.Listener { args ->
        val markets = Gson().fromJson(args[0].toString(), Array<MarketModel>::class.java)
        // Flattens every market's coins, treating a null list as empty. A coin matches on the base
        // id and on either coinCode or currencyId equal to tradeCurrencyId. With no match, the
        // push is ignored.
        val coin = markets.flatMap { it.tradeCoins ?: emptyList<MarketModel.TradeCoinBean>() }.firstOrNull {
            it.baseCurrencyId == baseCurrencyId && (it.coinCode == tradeCurrencyId || it.currencyId == tradeCurrencyId)
        } ?: return@Listener
        // Socket callbacks arrive off the main thread, so all view and state changes are posted
        // here.
        runOnUiThread {
            // A push can land while the screen is closing; its views are then left alone.
            if (isFinishing) return@runOnUiThread
            this.coin = coin
            optional = coin.optional
            showOptional()
            showTicker(coin)
            // Every matching push asks again for the latest 200 candles of the current period.
            presenter?.loadKLineHistory(symbol(), period, 200)
        }
    }

    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    override fun initLayout() {
        setContentView(R.layout.activity_market_details)
    }

    override fun initView() {
        // Missing extras become empty strings, so symbol() and the socket request still get
        // non-null text.
        baseCurrencyId = intent.getStringExtra("baseCurrencyId") ?: ""
        tradeCurrencyId = intent.getStringExtra("tradeCurrencyId") ?: ""
        baseName = intent.getStringExtra("baseCurrencyNameEn") ?: ""
        coinName = intent.getStringExtra("currencyNameEn") ?: ""
        optional = intent.getIntExtra("optional", 0)
        // For example, coinName "BTC" and baseName "USDT" give the title "BTC/USDT".
        titleView.setTitle("$coinName/$baseName")
        showOptional()

        chart = findViewById(R.id.mKChartView)
        chart.setValueFormatter(PriceLabelFormatter())
        chart.setSelectListener(NoOpKlineListener())
        popWindow = KLinePopWindow(this)
        popWindow.optionListener = this
        // The popup starts from the chart's current modes, so its selections match what is drawn.
        popWindow.updateMain(chart.mainStatus)
        popWindow.updateSub(chart.indexStatus)
        findViewById<View>(R.id.kline_options).setOnClickListener {
            popWindow.showPowWindow(it, PopupWindow.OnDismissListener { })
        }
        findViewById<RadioGroup>(R.id.rlTime).setOnCheckedChangeListener { _, id ->
            period = when (id) {
                R.id.rbTimeLine -> 1
                R.id.rbThirty -> 30
                R.id.rbHour -> 60
                R.id.rbDay -> 1440
                else -> 5
            }
            // The time-line style is used only for the time-line button.
            chart.setTimeLine(id == R.id.rbTimeLine)
            presenter?.loadKLine(symbol(), period, 200)
        }
        // The listener is set first, so this check triggers the first chart load when it changes
        // the selection.
        findViewById<RadioButton>(R.id.rbFiveMinute).isChecked = true

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, DetailDepthFragment.newInstance(baseCurrencyId, tradeCurrencyId, baseName, coinName))
            .commit()
        findViewById<RadioGroup>(R.id.tabMode).setOnCheckedChangeListener { _, id ->
            findViewById<View>(R.id.fl_container).visibility = if (id == R.id.depth) View.VISIBLE else View.GONE
            findViewById<View>(R.id.market_info_container).visibility = if (id == R.id.info) View.VISIBLE else View.GONE
        }

        findViewById<View>(R.id.llOptional).setOnClickListener {
            // Only sends the request; the star flips in onOptionalAdded or onOptionalRemoved once
            // the presenter reports back.
            if (optional == 1) presenter?.cancelOptional(baseCurrencyId, tradeCurrencyId)
            else presenter?.addOptional(baseCurrencyId, tradeCurrencyId)
        }
        findViewById<View>(R.id.btnBuy).setOnClickListener { trade(true) }
        findViewById<View>(R.id.btnSell).setOnClickListener { trade(false) }

        presenter?.subscribeWith(
            ApiFactory.createService(ServiceUrl.RECHARGE, CurrencyDetailApi::class.java).getCurrencyDetail(coinName),
            object : NetSubscriber<CurrencyDetailModel>(this, false) {
                override fun onNext(model: CurrencyDetailModel) {
                    // A response without an object leaves the introduction empty.
                    showInfo(model.`object` ?: return)
                }
            }, RxTransformers.applySchedulers<CurrencyDetailModel>()
        )

        // The listener is attached before the emit, so the first push is not missed.
        SocketManager.getInstance().on("loginAfter", tickerListener)
        val json = JSONObject()
        json.put("baseCurrencyId", baseCurrencyId)
        json.put("token", spUtil.token)
        json.put("uid", spUtil.uid)
        // The request carries this base market's id together with the user's token and uid.
        SocketManager.getInstance().emit("loginAfter", json)
    }

    override fun onDestroy() {
        // Removes exactly this listener, leaving other "loginAfter" listeners such as
        // MarketFragment's in place.
        SocketManager.getInstance().off("loginAfter", tickerListener)
        super.onDestroy()
    }

    /**
     * For example "BTC" and "USDT" give "BTC_USDT".
     */
    private fun symbol() = coinName + "_" + baseName

    /**
     * The trade tab is handed this pair (once its figures have arrived), shown and told which side
     * to open; this screen closes.
     */
    private fun trade(isBuy: Boolean) {
        // currencyId and baseCurrencyId must be numeric strings for toInt(). IntValueEvent(1)
        // makes MainActivity select tab 1, the trade tab.
        coin?.let { EventDispatcher.getInstance().notifyOrderListeners(it.currencyId.toInt(), it.currencyNameEn, it.baseCurrencyNameEn, it.baseCurrencyId.toInt(), it.pointPrice, it.pointNum) }
        EventBus.getDefault().post(IntValueEvent(1))
        EventDispatcher.getInstance().notifyLoginListeners(isBuy)
        finish()
    }

    private fun showOptional() {
        findViewById<ImageView>(R.id.ivOptional)
            .setBackgroundResource(if (optional == 1) R.mipmap.option_select else R.mipmap.option_def)
    }

    private fun showTicker(coin: MarketModel.TradeCoinBean) {
        // A zero change counts as a rise and gets the buy colour.
        val color = resources.getColor(if (coin.changeRate >= 0) R.color.buy_price_color else R.color.sell_price_color)
        findViewById<TextView>(R.id.trade_price_text).apply {
            // Rounded down to pointPrice decimals; for example, 1.23456 with pointPrice 2 shows
            // "1.23".
            text = BigDecimal.valueOf(coin.currentAmount).setScale(coin.pointPrice, BigDecimal.ROUND_DOWN).toPlainString()
            setTextColor(color)
        }
        findViewById<TextView>(R.id.the_rise_and_fall_text).apply {
            // Only values of zero or more get a "+", since negatives carry their own minus; 0.0
            // shows "+0.0%".
            text = (if (coin.changeRate >= 0) "+" else "") + BigDecimal.valueOf(coin.changeRate).toPlainString() + "%"
            setTextColor(color)
        }
        // The price converted to the currently chosen display currency, rounded down to 3 decimals
        // behind its symbol.
        val scale = coin.getScale(CoinCategory.getCurrentCurrency().currencyNameEn)
        findViewById<TextView>(R.id.market_info_cny).text =
            "≈" + CoinCategory.getSymbolIfCny() + BigDecimal.valueOf(scale).setScale(3, BigDecimal.ROUND_DOWN).toPlainString()
        findViewById<TextView>(R.id.high_price_text).text = getString(R.string.lbl_high) + " " + coin.highPrice
        findViewById<TextView>(R.id.low_price_text).text = getString(R.string.lbl_low) + " " + coin.lowPrice
        findViewById<TextView>(R.id.volume_sum_text).text = getString(R.string.lbl_volume) + " " +
            BigDecimal.valueOf(coin.volume).setScale(coin.pointNum, BigDecimal.ROUND_DOWN).toPlainString()
    }

    private fun showInfo(info: CurrencyDetailModel.CurrencyInfo) {
        findViewById<TextView>(R.id.market_info_currency_name).text = info.name + " (" + info.symbol + ")"
        findViewById<TextView>(R.id.market_info_release_time).text = getString(R.string.market_release_time, info.launchTime)
        findViewById<TextView>(R.id.market_info_release_volume).text =
            getString(R.string.market_release_volume, BigDecimal.valueOf(info.totalSupply).toPlainString())
        // The initial price is always shown with a "$" prefix.
        findViewById<TextView>(R.id.market_info_init_price).text = getString(R.string.market_init_price, "$" + info.price)
        findViewById<TextView>(R.id.market_info_official_website).text = getString(R.string.market_website, info.website)
        findViewById<TextView>(R.id.market_info_whitepaper).text = getString(R.string.market_whitepaper, info.whitepaper)
        findViewById<TextView>(R.id.market_info_currency_intro).text = info.introduction
    }

    override fun hideLoading() {
    }

    override fun showKLine(models: KLineModel) {
        // A null list clears the chart instead of failing.
        chart.setData(models.Kline ?: emptyList())
    }

    override fun showKLineUpdate(models: KLineModel) {
        // An update replaces the whole data set, the same as a full load.
        showKLine(models)
    }

    override fun onOptionalRemoved() {
        optional = 0
        showOptional()
        showMessage(getString(R.string.market_removed))
    }

    override fun onOptionalAdded() {
        optional = 1
        showOptional()
        showMessage(getString(R.string.market_added))
    }

    /**
     * Called from the popup's main-chart and index choices; the chart redraws in the chosen mode.
     */
    override fun onMainStatusSelected(state: Status.MainStatus) {
        chart.setMainStatus(state)
    }

    override fun onSubStatusSelected(state: Status.IndexStatus) {
        chart.setIndexStatus(state)
    }
}
