/*
 * Shows the order-book depth chart and the buy/sell entrust list for one currency pair, fed by the
 * socket "entrust" event. onCreate reads the pair from the arguments. onViewCreated starts a
 * background HandlerThread, sets up both views, installs a handler that parses payloads, registers
 * for socket events and sends the first request. Each matching payload is stored in mRecordModel
 * and redrawn on the main thread. updateUI also runs on resume and when the fragment is shown, and
 * does nothing until a snapshot has arrived. onDestroyView unregisters from the socket and stops
 * the thread.
 */
package com.lorvino.android.app.market.view

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvino.android.R
import com.lorvino.datasource.SocketManager
import com.lorvino.models.transaction.RecordModel
import com.google.gson.Gson
import io.socket.emitter.Emitter
import kotlinx.android.synthetic.main.fragment_detail_depth.*
import org.json.JSONObject

/**
 * Implements ConnectListener so that onConnected can resend the entrust request after the socket
 * reconnects.
 */
class DetailDepthFragment : Fragment(), SocketManager.ConnectListener {


    /**
     * Pair ids are sent in the request and also used to filter incoming payloads, because every
     * pair arrives on the same "entrust" event.
     */
    private var mBaseCurrencyId: String? = null
    private var mTradeCurrencyId: String? = null

    private var mBaseCurrencyNameEn: String? = null
    private var mTradeCurrencyNameEn: String? = null

    /**
     * Background thread whose looper runs entrustHandler, so JSON parsing stays off the main
     * thread; started in onViewCreated and quit in onDestroyView.
     */
    private var entrustHandlerThread: HandlerThread? = null
    private var entrustHandler: Handler? = null


    /**
     * Latest snapshot for this pair. It is written on the handler thread and read by updateUI on
     * the main thread, and stays null until the first matching payload arrives.
     */
    private var mRecordModel: RecordModel? = null

    private var mPricePointScale = 4 //价格小数位
    private var mNumberPointScale = 4 //数量小数位

    private val mHandler: Handler = Handler()

    /**
     * Runs on the socket's callback thread and only forwards the first argument; while
     * entrustHandler is still null, events are dropped by the safe call.
     */
    private val entrustListener = Emitter.Listener {
        val message = Message()
        message.obj = it[0]
        entrustHandler?.sendMessage(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detail_depth, container, false)
    }

    /**
     * Unregisters both socket callbacks first, then quits the looper, so no further payloads are
     * parsed for a destroyed view.
     */
    override fun onDestroyView() {
        SocketManager.getInstance().off("entrust", entrustListener)
        SocketManager.getInstance().removeListener(this)
        entrustHandlerThread?.quit()
        super.onDestroyView()
    }

    /**
     * updateUI skips work while hidden, so the latest snapshot is drawn when the fragment is shown
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 加载数据
            updateUI()
        }
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * 获取参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys must match those written in newInstance; a missing key leaves its field null.
        arguments?.let {
            mBaseCurrencyId = it.getString("baseCurrencyId")
            mTradeCurrencyId = it.getString("tradeCurrencyId")

            mBaseCurrencyNameEn = it.getString("baseCurrencyNameEn")
            mTradeCurrencyNameEn = it.getString("tradeCurrencyNameEn")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The thread must be started before its looper is passed to the handler below.
        entrustHandlerThread = HandlerThread("EntrustHandlerThread")
        entrustHandlerThread?.start()

        depth_view.setVolumePrecision(mNumberPointScale)
        depth_view.setPricePrecision(mPricePointScale)
        depth_view.setShowDetailSingleClick(false)
        depth_view.setShowDetailLongPress(true)
        depth_view.setLeftIndicator(getString(R.string.trade_buy))
        depth_view.setRightIndicator(getString(R.string.trade_sell))

        // If the amount string is "Amount" and the trade name is "ETH", both amount headers read
        // "Amount(ETH)".
        text_view_left_amount.text = getText(R.string.amount).toString() + "(" + mTradeCurrencyNameEn + ")"
        text_view_right_amount.text = getText(R.string.amount).toString() + "(" + mTradeCurrencyNameEn + ")"
        text_view_price.text = getText(R.string.price).toString() + "(" + mBaseCurrencyNameEn + ")"

        market_entrust.setIndexColor(resources.getColor(R.color.market_secondary_text_color))
        market_entrust.setBackgroundColor(resources.getColor(R.color.market_main_bg_color))
        market_entrust.setBuyNumberColor(resources.getColor(R.color.market_secondary_text_color))
        market_entrust.setSellNumberColor(resources.getColor(R.color.market_secondary_text_color))
        market_entrust.setBuyPriceColor(resources.getColor(R.color.buy_color))
        market_entrust.setSellPriceColor(resources.getColor(R.color.sell_color))
        market_entrust.setBuyPercentColor(resources.getColor(R.color.market_entrust_list_buy_percent_bg_color))
        market_entrust.setSellPercentColor(resources.getColor(R.color.market_entrust_list_sell_percent_bg_color))

        // Bound to the background looper, so handleMessage runs on entrustHandlerThread; the
        // payload is converted to a string and parsed by Gson.
        entrustHandler = object : Handler(entrustHandlerThread?.looper) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                val gson = Gson()
                val bean = gson.fromJson(
                    (msg!!.obj as JSONObject).toString(),
                    RecordModel::class.java
                )
                // Only payloads whose base and trade ids both equal this fragment's ids replace
                // the stored snapshot.
                if (bean != null && mBaseCurrencyId.equals(bean.baseCurrencyId)
                    && mTradeCurrencyId.equals(bean.tradeCurrencyId)) {
                    mRecordModel = bean
                    // View changes must run on the main thread; if the fragment is detached,
                    // activity is null and the update is skipped.
                    activity?.runOnUiThread { updateUI() }
                } else if (mBaseCurrencyId.equals(bean.baseCurrencyId)) {
                    mTradeCurrencyId.equals(bean.tradeCurrencyId)
                }
            }
        }

        // Registered after entrustHandler exists, so events arriving after subscription can be
        // parsed.
        SocketManager.getInstance().addListener(this)
        SocketManager.getInstance().on("entrust", entrustListener)

        // Initial request; later requests come only from onConnected.
        emitEntrust()
    }

    override fun onConnected() {
        emitEntrust()
    }

    private fun emitEntrust() {
        val obj = JSONObject()
        obj.put("baseCurrencyId", mBaseCurrencyId)
        obj.put("tradeCurrencyId", mTradeCurrencyId)
        SocketManager.getInstance().emit("entrust", obj)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DetailDepthFragment.
         */
        fun newInstance(
            baseCurrencyId: String,
            tradeCurrencyId: String,
            baseCurrencyNameEn: String,
            tradeCurrencyNameEn: String
        ): DetailDepthFragment {
            // Arguments go into a Bundle so the system can restore them when it recreates the
            // fragment; onCreate reads them back.
            val fragment = DetailDepthFragment()
            val args = Bundle()
            args.putString("baseCurrencyId", baseCurrencyId)
            args.putString("tradeCurrencyId", tradeCurrencyId)

            args.putString("baseCurrencyNameEn", baseCurrencyNameEn)
            args.putString("tradeCurrencyNameEn", tradeCurrencyNameEn)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 更新ui
     */
    private fun updateUI() {
        val recordModel = mRecordModel ?: return
        if (isVisible == false) return

        // Type 0 tags bid entries and 1 tags ask entries for the depth chart.
        val bidList = getDepthList(recordModel.buy, 0)
        val askList = getDepthList(recordModel.sell, 1)
        val buyList = generateEntrustList(recordModel.buy)
        val sellList = generateEntrustList(recordModel.sell)

        layout_loading.visibility = View.GONE
        linear_layout_title.visibility = View.VISIBLE

        depth_view.setPricePrecision(mPricePointScale)
        depth_view.setVolumePrecision(mNumberPointScale)
        depth_view.setBuyDataList(bidList)
        depth_view.setSellDataList(askList)
        depth_view.postInvalidate()

        // Each list always has exactly 20 rows, padded if needed.
        market_entrust.updateTransactionDepthList(buyList, sellList)
    }


    /*
    数据处理
     */
    private fun generateEntrustList(list: MutableList<RecordModel.EntrustBean>): MutableList<MarketEntrustView.EntrustItem> {
        // Keeps at most the first 20 entries and pads the rest with zero price and volume. For
        // example, 7 entries give 7 real rows plus 13 zero rows, and 35 entries give the first 20.
        val retList = mutableListOf<MarketEntrustView.EntrustItem>()
        var n = list.size

        if (n > 20) {
            n = 20
        }

        for (i in 0 until n) {
            retList.add(
                MarketEntrustView.EntrustItem(
                    list[i].price,
                    list[i].volume,
                    mPricePointScale,
                    mNumberPointScale
                )
            )
        }

        if (retList.size < 20) {
            for (i in retList.size until 20) {
                retList.add(MarketEntrustView.EntrustItem(0.0, 0.0, mPricePointScale, mNumberPointScale))
            }
        }

        return retList
    }
    /**
     * Only stores the precisions; the views pick them up on the next updateUI.
     */
    fun updatePointScale(pricePoint: Int, numberPoint: Int) {
        mPricePointScale = pricePoint
        mNumberPointScale = numberPoint
    }

    /**
     * Caps at the first 20 entries without padding; a null list gives an empty result, and 35
     * entries give 20 Depth points.
     */
    private fun getDepthList(list: MutableList<RecordModel.EntrustBean>?, type: Int): MutableList<Depth> {
        val retList = mutableListOf<Depth>()
        list?.let {
            var n = it.size

            if (n > 20) {
                n = 20
            }
            for (i in 0 until n) {
                retList.add(Depth(it[i].price, it[i].volume, type))
            }
        }

        return retList
    }

}
