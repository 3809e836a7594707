/*
 * Shows one page per side of a C2C USDT trade. isBuy comes from the arguments built by newInstance
 * and fixes the button label, whether the pay-type group shows, and the side sent on submit. The
 * submit button validates the amount, checks trade authorization, then sends the order through
 * AccountPresenter. Its reply arrives in onOperationDone, which clears the input, reloads the list
 * and opens the follow-up screen. The order list reloads on resume, when the open/finished tab
 * changes and after each order, and showHistory replaces its contents.
 */
package com.lorvino.android.app.otc.view.impl

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lorvino.android.R
import com.lorvino.android.app.my.view.impl.TransferOrderActivity
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.base.BaseFragment
import com.lorvino.android.otc.view.OtcHistoryView
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.utils.TradeAuthUtils
import com.lorvino.models.assets.AssetSummaryModel
import com.lorvino.models.assets.AssetsModel
import com.lorvino.models.otc.OtcHistoryModel
import app.net.response.ResponseData

/**
 * C2C (fiat) buy or sell of USDT against the merchant, and the user's open or finished orders; a new
 * buy by bank card opens its deposit order, any other new or listed order its payment details.
 */
class OtcTradeFragment : BaseFragment<AccountPresenter>(), OtcHistoryView {
    /**
     * A default that holds only until initData reads the argument.
     */
    private var isBuy = true
    private var type = 1 //1、未完成 2、已完成
    private val adapter = OrderAdapter()

    companion object {
        // The side travels in the arguments Bundle, so it is restored together with the fragment.
        fun newInstance(isBuy: Boolean): OtcTradeFragment {
            val fragment = OtcTradeFragment()
            fragment.arguments = Bundle().apply { putBoolean("isBuy", isBuy) }
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_otc_trade

    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter = AccountPresenter()

    override fun initData() {
        // Throws if the fragment was created without newInstance, since there are then no
        // arguments.
        isBuy = arguments!!.getBoolean("isBuy")
        val root = view!!
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> showPayment(adapter.getItem(position)) }
        root.findViewById<RadioGroup>(R.id.rgOrders).setOnCheckedChangeListener { _, checkedId ->
            type = if (checkedId == R.id.rbHistory) 2 else 1
            loadOrders()
        }
        // Only a buy is paid by the user, by bank card or Alipay; a sell is paid to the user's card
        if (!isBuy) root.findViewById<RadioGroup>(R.id.rgPayType).visibility = View.GONE
        val btnSubmit = root.findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setText(if (isBuy) R.string.buy else R.string.sell)
        btnSubmit.setOnClickListener {
            val amount = root.findViewById<EditText>(R.id.et_amount).text.toString()
            // Only an empty string is rejected here; any other text, including "0", goes to the
            // presenter as typed.
            if (TextUtils.isEmpty(amount)) {
                showMessage(getString(R.string.amount_too_small))
                return@setOnClickListener
            }
            // When checkTradeAuth returns false, nothing is sent.
            if (TradeAuthUtils.checkTradeAuth(activity as BaseActivity<*>)) {
                // payType is 1 when the rbAlipay button is checked and 0 otherwise; for a sell the
                // group is hidden, so the value follows whichever button the layout had checked.
                val payType = if (root.findViewById<RadioButton>(R.id.rbAlipay).isChecked) 1 else 0
                // The side is 1 for buy and 2 for sell; the fiat currency comes from
                // CoinCategory.findCoinByArea, and the empty fourth argument is passed as it
                // stands.
                mPresenter.submitOtcTrade(if (isBuy) 1 else 2, "USDT", amount, "", CoinCategory.findCoinByArea().currency, payType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadOrders()
    }

    private fun loadOrders() {
        // A logged-out user gets no request, so the list keeps its previous contents.
        if (spUtil.isLogin) mPresenter.loadOtcHistory("USDT", type, false)
    }

    private fun showPayment(order: OtcHistoryModel.Order) {
        val intent = Intent(activity, TransferInfoActivity::class.java)
        intent.putExtra("payType", order.payType)
        intent.putExtra("buyOrSell", order.buyOrSell)
        intent.putExtra("bankBranchName", order.bankBranchName)
        intent.putExtra("cardNo", order.cardNo)
        intent.putExtra("customerName", order.customerName)
        intent.putExtra("price", order.total)
        intent.putExtra("currencyCode", order.currencyCode)
        intent.putExtra("note", order.note)
        // Status 0 reads as unfinished and every other status as finished, the same mapping the
        // list rows use.
        intent.putExtra("status", getString(if (order.status == 0) R.string.unfinished else R.string.finished))
        intent.putExtra("orderTime", order.orderTime)
        startActivity(intent)
    }

    override fun onOperationDone(data: ResponseData<Any>) {
        view!!.findViewById<EditText>(R.id.et_amount).setText("")
        loadOrders()
        val gson = Gson()
        // data.data is typed Any, so it is serialized back to JSON and parsed as an Order to read
        // its fields by name.
        val order = gson.fromJson(gson.toJson(data.data), OtcHistoryModel.Order::class.java)
        // buyOrSell 1 with payType 0 is the bank-card buy; a sell, or a buy with payType 1, goes
        // to its payment details instead.
        if (order.buyOrSell == 1 && order.payType == 0) {
            // A buy by bank card is a fiat deposit: the merchant bank details, with its bank app
            val intent = Intent(activity, TransferOrderActivity::class.java)
            // The order id is passed as a string extra.
            intent.putExtra("rechargeId", order.id.toString())
            intent.putExtra("bankName", order.bankName)
            startActivity(intent)
        } else {
            showPayment(order)
        }
    }

    override fun showHistory(data: OtcHistoryModel) {
        adapter.setNewData(data.list)
    }

    override fun showAssetsSummary(data: AssetSummaryModel?) {
    }

    override fun showAssetDetail(data: AssetsModel?) {
    }

    inner class OrderAdapter : BaseQuickAdapter<OtcHistoryModel.Order, BaseViewHolder>(R.layout.item_otc_order) {
        override fun convert(helper: BaseViewHolder, item: OtcHistoryModel.Order) {
            helper.setText(R.id.tv_buyOrSell, getString(if (item.buyOrSell == 1) R.string.buy else R.string.sell))
            // Amount and total are joined with their unit codes, e.g. "100 USDT" and "720 CNY".
            helper.setText(R.id.tvAmount, item.amount + " " + item.coinCode)
            helper.setText(R.id.tvTotalPrice, item.total + " " + item.currencyCode)
            helper.setText(R.id.tvStatus, getString(if (item.status == 0) R.string.unfinished else R.string.finished))
            helper.setText(R.id.tvOrderTime, item.orderTime)
        }
    }
}
