/*
 * Screen for moving a coin balance between two accounts in either direction. The popup sets
 * `transferType`, and both the submit button and `onResume` read it to choose which presenter
 * calls to make. The presenter replies through `showAssets` or `showAccount`, which keep the
 * available balance in `amount` for the "all" button. `onOtcRefresh` follows a completed transfer,
 * and `onActivityResult` takes the coin chosen in a picker.
 */
package com.lorvino.android.app.otc.view.impl

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.lorvino.android.R
import com.lorvino.android.adapter.TypePopWindow
import com.lorvino.android.ui.otc.presenter.AccountPresenter
import com.lorvino.android.otc.view.OtcAccountView
import com.lorvino.android.base.BaseActivity
import com.lorvino.models.assets.AssetSummaryModel
import com.lorvino.models.otc.OtcAccountModel
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.activity_capital_transfer.*
import java.math.BigDecimal

class CapitalTransferActivity : BaseActivity<AccountPresenter>(), OtcAccountView {

    /**
     * Available balance as a plain decimal string, filled only by `showAssets` or `showAccount`;
     * until then `tvAll` writes an empty string.
     */
    private var amount = ""


    private var coinCode = "USDT"
    private var fiatCode = "CNY"
    /**
     * Submit sends nothing when this holds any value other than 1 or 2.
     */
    private var transferType = 1 //1、币币->法币 2、法币->币币

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun initView() {
        titleView.setTitle(getString(R.string.capital_transfer))
        var options = ArrayList<String>()
        options.add("币币账户")
        options.add("法币账户")
        tvSelectFrom.setOnClickListener {
            val popWindow = TypePopWindow()
            popWindow.initPopWindow(this, options, tvSelectFrom, object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // Position 0 sets the first list entry as the source and position 1 sets the
                    // second. Each branch clears the input and reloads the new source balance;
                    // only branch 0 re-enables `tvSelectCoin`.
                    when (position) {
                        0 -> {
                            tvSelectFrom.text = "币币账户"
                            tvSelectTo.text = "法币账户"
                            tvSelectCoin.isEnabled = true
                            tvSelectCoin.text = "USDT"
                            presenter.loadAssetOverviewFiltered(true)
                            etNumber.setText("")
                            transferType = 1
                        }
                        1 -> {
                            tvSelectFrom.text = "法币账户"
                            tvSelectTo.text = "币币账户"
                            tvSelectCoin.text = "USDT"
                            presenter.loadOtcAccount(coinCode, fiatCode, true)
                            etNumber.setText("")
                            transferType = 2
                        }
                    }
                    popWindow.dismiss()
                }
            })
        }
        btnSubmit.setOnClickListener {
            var number = etNumber.getText().toString()
            // Only an empty field is rejected, so whitespace or non-numeric text goes to the
            // presenter unchanged.
            if (TextUtils.isEmpty(etNumber.getText())) {
                showMessage("请输入数量")
                return@setOnClickListener
            }
            if (transferType == 1) {
                presenter.transferIn(number, coinCode)
            } else if (transferType == 2) {
                presenter.transferOut(number, coinCode)
            }
        }
        tvAll.setOnClickListener {
            etNumber.setText(amount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The new `coinCode` takes effect on the next balance reload and on submit.
        if (data != null && resultCode == Activity.RESULT_OK) {
            coinCode = data.getStringExtra("currencyNameEn")
            tvSelectCoin.text = coinCode
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the coin picker, so the source-account
        // balance is reloaded each time.
        if (transferType == 2) {
            presenter.loadOtcAccount(coinCode, fiatCode, true)
        } else {
            presenter.loadAssetOverviewFiltered(true)
        }
    }

    /**
     * The input is cleared here, but the balance is not reloaded until the next resume or popup
     * choice.
     */
    override fun onOtcRefresh() {
        showMessage(getString(R.string.Successful_transfer))
        etNumber.setText("")
    }


    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    override fun setView() {
        setContentView(R.layout.activity_capital_transfer)
    }




    override fun showAssets(attachment: AssetSummaryModel?) {
        // Only the entry whose `currencyNameEn` equals `coinCode` updates `amount`. If none
        // matches, the old value and label stay. `toPlainString` avoids exponent form; for
        // example, 2.5E-5 becomes "0.000025".
        attachment?.coinList!!.forEach {
            if (it.currencyNameEn == coinCode) {
                amount = BigDecimal.valueOf(it.cashAmount).toPlainString()
                tvCashAmount.text = getString(R.string.available) + ":" + amount + " USDT"
            }
        }
    }

    override fun showAccount(attachment: OtcAccountModel?) {
        // Each item overwrites `amount`, so the last item's balance wins. An empty list leaves the
        // previous value.
        attachment?.accountItems!!.forEach {
            amount = BigDecimal.valueOf(it.amount).toPlainString()
            tvCashAmount.text = getString(R.string.available) + ":" + amount + " USDT"
        }
    }
}
