/*
 * Lets the user search trading pairs by English coin name and act on the results. Each onResume
 * calls getCoinList, which emits a "loginAfter" request over the shared socket. coinsListener
 * receives the reply and rebuilds allCoins from it. It then filters that list by the last typed
 * text into searchList and hands searchList to coinAdapter. Typing filters allCoins the same way,
 * locally and without a new request. Tapping a row opens MarketDetailsActivity. The star on a row
 * asks the presenter to add or remove the pair from the user's picks, and the presenter's
 * callbacks trigger a reload.
 */
package com.lorvino.android.app.market.view

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvino.android.LoginFirstActivity
import com.lorvino.android.R
import com.lorvino.android.ui.market.presenter.MarketPresenter
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.RegexUtils
import com.lorvino.datasource.SocketManager
import com.lorvino.models.assets.MarketModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.vallavo.common.adapter.decoration.DividerItemDecoration
import io.socket.emitter.Emitter
import kotlinx.android.synthetic.main.activity_search_coin.*
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 搜素币对
 */
class SearchCoinActivity : BaseActivity<MarketPresenter>(), MarketRefreshListener {

    override fun initView() {

        recyclerView.addItemDecoration(
            DividerItemDecoration(Color.parseColor("#00000000"), 0))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = coinAdapter

        tvCancel.setOnClickListener { finish() }

        etSearch?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps the text in input so that a later socket refresh can apply the same filter
            // again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                input = s.toString()
                searchList.clear()
                // An empty query shows an empty list, not every coin.
                if (TextUtils.isEmpty(s.toString())) {
                    coinAdapter.setNewData(searchList)
                } else {
                    for (item in allCoins) {
                        if (RegexUtils.containsPattern(item.currencyNameEn, s.toString())) {
                            searchList.add(item)
                        }
                    }
                    coinAdapter.setNewData(searchList)
                }
            }

        })

        coinAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val intent = Intent(this@SearchCoinActivity, MarketDetailsActivity::class.java)
                // baseCurrencyId is sent as a String. tradeCurrencyId carries the row's coinCode,
                // not its currencyId.
                intent.putExtra("baseCurrencyId", coinAdapter.getItem(position)!!.baseCurrencyId.toString())
                intent.putExtra("tradeCurrencyId", coinAdapter.getItem(position)!!.coinCode)
                intent.putExtra("baseCurrencyNameEn", coinAdapter.getItem(position)!!.baseCurrencyNameEn)
                intent.putExtra("currencyNameEn", coinAdapter.getItem(position)!!.currencyNameEn)
                intent.putExtra("optional", coinAdapter.getItem(position)!!.optional)
                startActivity(intent)
                // Closes the search screen, so going back from the details screen skips it.
                finish()
            }
        })
    }


    /**
     * 刷新数据
     */
    private fun getCoinList(){
        // Removing the listener before adding it keeps repeated onResume calls from registering it
        // twice, which would handle every reply twice.
        SocketManager.getInstance().off("loginAfter", coinsListener)
        SocketManager.getInstance().on("loginAfter", coinsListener)
        val json = JSONObject()
        // Each request sends the fixed currencyId together with the stored login token and uid.
        json.put("baseCurrencyId", currencyId)
        json.put("token", spUtil.token)
        json.put("uid", spUtil.uid)
        SocketManager.getInstance().emit("loginAfter", json)
    }


    override fun onResume() {
        super.onResume()
        getCoinList()
    }

    override fun onDestroy() {
        // Unregisters the listener so socket replies stop reaching this activity once it is
        // destroyed.
        SocketManager.getInstance().off("loginAfter", coinsListener)
        super.onDestroy()
    }

    /**
     * Reloads after a remove or an add so each row's optional flag comes from the server again.
     */
    override fun onOptionalRemoved() {
        showMessage("取消成功")
        getCoinList()
    }

    override fun onOptionalAdded() {
        showMessage("添加成功")
        getCoinList()
    }

    /**
     * Sent as baseCurrencyId in every list request.
     */
    private val currencyId = 1
    private var coinAdapter: CoinsAdapter = CoinsAdapter()
    private var searchList = ArrayList<MarketModel.TradeCoinBean>()
    /**
     * Holds the full unfiltered result of the last reply; both the text watcher and coinsListener
     * filter it into searchList.
     */
    private var allCoins = java.util.ArrayList<MarketModel.TradeCoinBean>()
    private var input = ""

    /**
     * Socket callbacks are moved onto the main thread because the lists and the adapter are
     * changed there.
     */
    private val coinsListener = Emitter.Listener { args ->
        runOnUiThread {
            // The list is rebuilt from scratch on each reply, so markets that have disappeared do
            // not linger.
            allCoins.clear()
            // The first reply argument is read as a JSON array with one market object per element.
            val jsonArray = args[0] as JSONArray
            (0 until jsonArray.length()).forEach {

                try{
                    val jsonObject = Gson().fromJson(jsonArray[it].toString(), MarketModel::class.java)
                    // A market whose info.status is "0" is skipped entirely.
                    if (jsonObject.info.status == "0"){
                        return@forEach
                    }

                    allCoins?.apply {
                        // If tradeCoins is null, the thrown exception is caught below. Only that
                        // market is dropped, and the remaining elements are still read.
                        jsonObject.tradeCoins?.let { addAll(it) } ?: throw NullPointerException()
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }catch (e: NullPointerException){
                    e.printStackTrace()
                }

            }

            // Applies the current query to the fresh data, so a refresh keeps the user's filtered
            // view instead of resetting it.
            searchList.clear()
            if (TextUtils.isEmpty(input)){
                coinAdapter.setNewData(searchList)
            }else{
                for (item in allCoins){
                    if (RegexUtils.containsPattern(item.currencyNameEn, input)){
                        searchList.add(item)
                    }
                }
                coinAdapter.setNewData(searchList)
            }
        }

    }

    /**
     * Ignores the passed presenter and always builds a new MarketPresenter.
     */
    override fun createPresenter(mPresenter: MarketPresenter?): MarketPresenter {
        return MarketPresenter()
    }

    override fun setView() {
        setContentView(R.layout.activity_search_coin)
    }


    /**
     * The adapter is an inner class so it can use the activity's spUtil, presenter, resources and
     * navigateTo.
     */
    inner class CoinsAdapter : BaseQuickAdapter<MarketModel.TradeCoinBean, BaseViewHolder>(R.layout.item_serach_coins) {
        override fun convert(helper: BaseViewHolder, item: MarketModel.TradeCoinBean) {
            val imageOptional = helper.getView<View>(R.id.ivOptional) as ImageView
            helper.setText(R.id.tv_coins_name, item.currencyNameEn
                    + "/" + item.baseCurrencyNameEn)
            // The amount is truncated, not rounded, to pointPrice decimals. For example, 1.23456
            // with a pointPrice of 3 shows as "1.234".
            helper.setText(R.id.tvAmount, BigDecimal.valueOf(item.currentAmount.toDouble())
                    .setScale(item.pointPrice, BigDecimal.ROUND_DOWN)
                    .toPlainString())
            helper.setText(R.id.the_rise_and_fall_text,
                    BigDecimal.valueOf(item.changeRate)
                            .setScale(item.pointPrice, BigDecimal.ROUND_DOWN).toPlainString())
            val optionalText = item.optional.toString() + ""
            // Only the values 0 and 1 set the star icon.
            when (item.optional) {
                0 -> imageOptional.setBackgroundResource(R.mipmap.option_def)
                1 -> imageOptional.setBackgroundResource(R.mipmap.option_select)
            }
            // 添加自选
            helper.setOnClickListener(R.id.llOptional, View.OnClickListener {
                // A user who is not logged in is sent to LoginFirstActivity and no request is
                // made.
                if (spUtil.isLogin) {
                    when (item.optional) {
                        0 -> {
                            presenter?.addOptional(item.baseCurrencyId, item.currencyId)
                            // The icon flips at once; the list is reloaded only in onOptionalAdded
                            // or onOptionalRemoved.
                            imageOptional.setBackgroundResource(R.mipmap.option_select)
                        }
                        1 -> {
                            // Mirrors the add branch: the icon returns to the default star at
                            // once, and the list is reloaded from onOptionalRemoved.
                            presenter?.cancelOptional(item.baseCurrencyId, item.currencyId)
                            imageOptional.setBackgroundResource(R.mipmap.option_def)
                        }
                    }
                } else {
                    navigateTo(LoginFirstActivity::class.java)
                }
            })

            // A zero or positive rate gets a "+" and the buy color; for example, 2.5 shows as
            // "+2.5%". A negative rate keeps its own minus sign and gets the sell color; for
            // example, -1.2 shows as "-1.2%".
            if (item.changeRate >= 0) {
                helper.setText(R.id.the_rise_and_fall_text,
                        "+" + BigDecimal.valueOf(item.changeRate).toPlainString() + "%")
                helper.setTextColor(R.id.the_rise_and_fall_text,
                        resources.getColor(R.color.buy_price_color))
            } else {
                helper.setText(R.id.the_rise_and_fall_text,
                        BigDecimal.valueOf(item.changeRate).toPlainString() + "%")
                helper.setTextColor(R.id.the_rise_and_fall_text,
                        resources.getColor(R.color.sell_price_color))
            }
        }
    }
}
