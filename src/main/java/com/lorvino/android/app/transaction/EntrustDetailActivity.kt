/*
 * Shows the details of one entrusted order, taken from the Intent that opened the screen. initView
 * reads the order, the two currency names and the decimal places for prices and amounts from
 * extras. It then fills the layout from setView with the direction, the truncated numbers with
 * their currency suffixes, the status text and the time. A tap on the order number sends that text
 * through copy2Clipboard and shows a toast.
 */
package com.lorvino.android.app.transaction

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.lorvino.android.R
import com.lorvino.android.app.transaction.util.OrderFormat
import com.lorvino.android.app.transaction.presenter.TransactionPresenter
import com.lorvino.android.base.BaseActivity
import com.lorvino.models.transaction.EntrustedManageModel
import com.vallavo.common.view.ToastUtil
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat

class EntrustDetailActivity : BaseActivity<TransactionPresenter>() {

    var mEntrustBean: EntrustedManageModel.EntrustedOrder? = null
    var mBaseCurrencyName: String? = null
    var mTradeCurrencyName: String? = null
    /**
     * Decimal places used for price-type fields; mNumberPoint does the same for quantity fields.
     * Both fall back to 4 when their extra is absent.
     */
    var mPricePoint: Int = 4
    var mNumberPoint: Int = 4

    override fun initView() {

        mEntrustBean =
            intent.getSerializableExtra("EntrustBean") as EntrustedManageModel.EntrustedOrder?
        mBaseCurrencyName = intent.getStringExtra("BaseCurrencyName")
        mTradeCurrencyName = intent.getStringExtra("TradeCurrencyName")
        mPricePoint = intent.getIntExtra("PricePointNumber", 4)
        mNumberPoint = intent.getIntExtra("AmountPointNumber", 4)

        titleView.setTitle(getString(R.string.entrust_detail))

        // With no order in the Intent, only the title is set and every other field is left as it
        // is.
        val entrust = mEntrustBean ?: return

        findViewById<TextView>(R.id.tv_uid).text = settings?.uid
        findViewById<TextView>(R.id.tv_order_no).text = entrust.orderNo
        // Direction 1 shows buy; every other value, including unexpected ones, shows sell.
        if (entrust.direction == 1) {
            findViewById<TextView>(R.id.tv_direction).text = getString(R.string.buy)
        } else {
            findViewById<TextView>(R.id.tv_direction).text = getString(R.string.sell)
        }
        // ROUND_DOWN truncates rather than rounds, so an amount of 1.23456 with mNumberPoint 4
        // shows as 1.2345. toPlainString keeps exponent notation out of the text. A missing
        // currency name is printed as the text null.
        findViewById<TextView>(R.id.tv_amount).text = "${
            BigDecimal.valueOf(entrust.amount).setScale(
                mNumberPoint,
                BigDecimal.ROUND_DOWN
            ).toPlainString()
        } $mTradeCurrencyName"

        findViewById<TextView>(R.id.tv_price).text =
            "${
                BigDecimal.valueOf(entrust.price)
                    .setScale(mPricePoint, BigDecimal.ROUND_DOWN).toPlainString()
            } $mBaseCurrencyName"
        // Average price and total price use the price scale and base currency. Deal and remaining
        // numbers use the amount scale and trade currency.
        findViewById<TextView>(R.id.tv_average_deal_price).text =
            "${
                BigDecimal.valueOf(entrust.averagePrice)
                    .setScale(mPricePoint, BigDecimal.ROUND_DOWN).toPlainString()
            } $mBaseCurrencyName"
        findViewById<TextView>(R.id.tv_deal_number).text =
            "${
                BigDecimal.valueOf(entrust.dealNumber)
                    .setScale(mNumberPoint, BigDecimal.ROUND_DOWN).toPlainString()
            } $mTradeCurrencyName"
        findViewById<TextView>(R.id.tv_remain_number).text =
            "${
                BigDecimal.valueOf(entrust.remainNumber)
                    .setScale(mNumberPoint, BigDecimal.ROUND_DOWN).toPlainString()
            } $mTradeCurrencyName"
        findViewById<TextView>(R.id.tv_deal_total_price).text =
            "${
                BigDecimal.valueOf(entrust.totalPrice)
                    .setScale(mPricePoint, BigDecimal.ROUND_DOWN).toPlainString()
            } $mBaseCurrencyName"
        findViewById<TextView>(R.id.tv_status).text = OrderFormat.getStatusText(this, entrust.status)
        // The text is read when the tap happens, so the copied value is whatever tv_order_no shows
        // at that moment.
        findViewById<TextView>(R.id.tv_order_no).setOnClickListener {
            copy2Clipboard(
                findViewById<TextView>(R.id.tv_order_no).text.toString()
            )
        }
        // Both formatters use the same pattern, so a valid time string is shown in the same form.
        // If parsing fails, tv_time keeps its previous text and only a stack trace is logged.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val parseFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            findViewById<TextView>(R.id.tv_time).text = format.format(parseFormat.parse(entrust.time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    companion object

    private fun copy2Clipboard(copyStr: String) {
        val service = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val prefClip = ClipData.newPlainText("Label", copyStr)
        service!!.setPrimaryClip(prefClip)
        ToastUtil.show(getString(R.string.copied), Toast.LENGTH_SHORT, false)
    }

    override fun setView() {
        // This layout holds every TextView id that initView looks up.
        setContentView(R.layout.activity_entrust_detail)
    }
}
