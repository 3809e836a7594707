/*
 * Shows the payment details of one order, filled entirely from intent extras: payee name, card
 * number, amount with currency, status, and either bank branch details or a QR image loaded with
 * Glide. For buy orders, a CountDownTimer shows the time left in a 24-hour window measured from
 * orderTime. The timer is kept in a field so that onDestroy can cancel it. Copy buttons put the
 * trimmed text of a view on the clipboard. Tapping the QR image requests storage permissions, and
 * only a grant leads to saving a snapshot of that image.
 */
package com.lorvino.android.app.otc.view.impl

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.lorvino.android.R
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.BitmapFileUtils
import com.bumptech.glide.Glide
import com.vallavo.common.ui.PermissionHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TransferInfoActivity : BaseActivity<AccountPresenter>(), View.OnClickListener,
    PermissionHelper.PermissionCallback {
    /**
     * Storage permissions requested before the QR snapshot is written through BitmapFileUtils.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Stays null until initTimer starts a countdown; initTimer also checks it so that a second
     * timer is never started.
     */
    private var timer :CountDownTimer ?= null
    override fun setView() {
        setContentView(R.layout.activity_transfer_info)
    }

    // Counts down the 24-hour payment window that starts at the order time.
    private fun initTimer(orderTime: String) {
        // The order time is read as Shanghai time whatever the device time zone is, so the
        // deadline is the same on every device.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // The window is 24 * 3600 * 1000 = 86,400,000 ms, added to the parsed order instant to
        // give the deadline in epoch milliseconds.
        val endTime = format.parse(orderTime).time + 24 * 3600 * 1000
        val curTime = System.currentTimeMillis()
        val diffTime = endTime - curTime
        // An expired window, or a timer that is already running, shows the pay-soon text and hides
        // the countdown instead of starting another timer.
        if(diffTime <= 0 || timer != null){
            findViewById<TextView>(R.id.tvTime).text = getString(R.string.pay_as_soon_as_possible)
            findViewById<TextView>(R.id.tvCountDown).visibility = View.GONE
            return
        }

        // Ticks once a second until the deadline, then runs onFinish.
        timer = object : CountDownTimer(diffTime, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.tvCountDown).text ="00:00"
                findViewById<TextView>(R.id.tvTime).text = getString(R.string.pay_as_soon_as_possible)
            }

            override fun onTick(ms: Long) {
                // Example: ms = 3,725,000 gives 3725 s, so s = 5, then 62 min, so m = 2 and h = 1,
                // shown as "01:02:05". Hours are not wrapped, which within this window means at
                // most 23.
                var seconds = ms / 1000
                val s = seconds % 60
                seconds /= 60
                val m = seconds % 60
                val h = seconds / 60
                findViewById<TextView>(R.id.tvCountDown).text =String.format("%02d:%02d:%02d", h, m, s)
            }
        }
        timer!!.start()
    }

    override fun initView() {
         titleView.setTitle(getString(R.string.payment_info))
        // payType 1 selects the QR layout and 0 the bank layout; any other value, including the
        // default of -1, leaves the inflated layout as it is.
        val type = intent.getIntExtra("payType", -1)
        val buyOrSell = intent.getIntExtra("buyOrSell", 1)
        val bankBranchName = intent.getStringExtra("bankBranchName")
        val strCardNo = intent.getStringExtra("cardNo")
        findViewById<TextView>(R.id.tvBankCardNumber).text = strCardNo
        val customerName = intent.getStringExtra("customerName")
        findViewById<TextView>(R.id.tvName).text = customerName
        val price = intent.getStringExtra("price") + " " + intent.getStringExtra("currencyCode")
        findViewById<TextView>(R.id.tvAmount).text = price
        val note = intent.getStringExtra("note")
        val status = intent.getStringExtra("status")
        findViewById<TextView>(R.id.tvStatus).text = status
        var orderTime = intent.getStringExtra("orderTime")
        // Only buy orders (buyOrSell defaults to 1) get the countdown; other orders hide the time
        // row and the tips.
        if(buyOrSell == 1){
            initTimer(orderTime)
        }else{
            findViewById<RelativeLayout>(R.id.rlTime).visibility = View.GONE
            findViewById<TextView>(R.id.tvOrderTips).visibility = View.GONE
        }
        when (type) {
            1 -> {
                findViewById<RelativeLayout>(R.id.rlQRCode).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llBankName).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlCode).visibility = View.GONE
                findViewById<TextView>(R.id.tvBankName).text = getString(R.string.alipay_account)
                // For payType 1, the bankBranchName extra is used as the image source for the QR
                // code.
                Glide.with(context).load(bankBranchName).into(findViewById(R.id.ivQRCode) as ImageView)
                findViewById<TextView>(R.id.tvOrderTips).text = Html.fromHtml(getString(R.string.order_tip_alipay))
                findViewById<RelativeLayout>(R.id.rlTime).setBackgroundResource(R.drawable.count_down_shape_blue)
                findViewById<TextView>(R.id.tvMode).text = getString(R.string.alipay)
                findViewById<TextView>(R.id.tvTime).setCompoundDrawablesWithIntrinsicBounds( resources.getDrawable(R.drawable.ic_alipay_white), null, null, null)
            }
            0 -> {
                findViewById<TextView>(R.id.tvBankBranchName).text = bankBranchName
                // The note fills the code row, which the tvCodeCopy handler copies.
                findViewById<TextView>(R.id.tvCode).text = note
                findViewById<TextView>(R.id.tvOrderTips).text = Html.fromHtml(getString(R.string.order_tips_bank))
            }
        }

        // This view is the only one wired to onClick, so every onClick call comes from the QR
        // image.
        findViewById<ImageView>(R.id.ivQRCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The trim drops any character at or below a space (spaces and control characters)
            // from both ends before the text is copied.
            cmb.text = findViewById<TextView>(R.id.tvName).text.toString().trim { it <= ' ' }
            showMessage(getString(R.string.copy_success))
        }
        findViewById<TextView>(R.id.tvBankCopy).setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = findViewById<TextView>(R.id.tvBankCardNumber).text.toString().trim { it <= ' ' }
            showMessage(getString(R.string.copy_success))
        }
        findViewById<TextView>(R.id.tvCodeCopy).setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = findViewById<TextView>(R.id.tvCode).text.toString().trim { it <= ' ' }
            showMessage(getString(R.string.copy_success))
        }

    }

    override fun onClick(v: View) {
        // The request uses code 2002, and the outcome arrives through onPermissionGranted or
        // onPermissionDenied.
        PermissionHelper.requestPermissions(context, 2002, permissions, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from updating views after the activity is destroyed.
        timer?.cancel()
    }

    /**
     * A denial does nothing, so no snapshot is saved.
     */
    override fun onPermissionDenied() {

    }

    override fun onPermissionGranted() {
        // The drawing cache must be enabled so that drawingCache returns the rendered image;
        // createBitmap then copies it before saving.
        findViewById<ImageView>(R.id.ivQRCode).setDrawingCacheEnabled(true)
        val snapshot = findViewById<ImageView>(R.id.ivQRCode).drawingCache
        if (BitmapFileUtils.trySaveBitmap(Bitmap.createBitmap(snapshot), context)) {
            Toast.makeText(context, getString(R.string.qrcode_save_success), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, getString(R.string.redpacket_save_error), Toast.LENGTH_LONG).show()
        }
    }
}
