/*
 * Lists the available currencies, each with a checkbox, and lets the user pick the display
 * currency. The adapter checks the row equal to the current currency. Checking a row makes it
 * current and saves its English name to spUtil. Any checkbox change then finishes this screen and
 * restarts MainActivity in a fresh task.
 */
package com.lorvino.android.app.my.view.impl

import android.content.Intent
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvino.android.MainActivity
import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.app.otc.model.CoinCategory
import com.lorvino.android.app.otc.model.CoinCategory.Currency
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.LocaleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavo.common.adapter.decoration.DividerItemDecoration

class CurrencyActivity : BaseActivity<AccountPresenter>() {
    /**
     * Created together with the activity; initView attaches it to the list and fills it from
     * CoinCategory.getCurrencies.
     */
    private val currencyAdapter = CurrencyAdapter()
    override fun initView() {
        titleView.setTitle(getString(R.string.currency))
        findViewById<RecyclerView>(R.id.currencyListView).apply {
            layoutManager = LinearLayoutManager(this@CurrencyActivity)
            addItemDecoration(DividerItemDecoration(resources.getColor(R.color.line_color),1))
            adapter = currencyAdapter
        }
        currencyAdapter.setNewData(CoinCategory.getCurrencies())
    }

    override fun setView() {
        setContentView(R.layout.activity_currency)
    }

    /**
     * Finishes before startActivity; the clear-task flags would remove this screen in any case.
     */
    fun jumpToMain() {
        this@CurrencyActivity.finish()
        val intent = Intent(this@CurrencyActivity, MainActivity::class.java).apply {
            // CLEAR_TASK combined with NEW_TASK removes every activity in the task before
            // MainActivity starts, so pressing back cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    inner class CurrencyAdapter: BaseQuickAdapter<Currency, BaseViewHolder>(R.layout.items_currency_select) {
        override fun convert(helper: BaseViewHolder?, item: Currency?) {
            // Example row text: the localized name, then the English name and symbol in
            // parentheses, such as "Name(USD, $)".
            helper?.setText(R.id.tv_item_currency,"${item!!.getName(LocaleUtils.getConfigLocale(this@CurrencyActivity))}(${item.currencyNameEn}, ${item.symbol})")
            // The listener is cleared before setChecked because a recycled holder keeps the
            // previous item's listener. Without this step, binding would fire that listener and
            // switch the currency.
            helper?.setOnCheckedChangeListener(R.id.cb_item_currency, null)
            helper?.setChecked(R.id.cb_item_currency, item!! == CoinCategory.getCurrentCurrency())
            helper?.setOnCheckedChangeListener(R.id.cb_item_currency, object: CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        CoinCategory.setCurrentCurrency(item)
                        spUtil.currency = item?.currencyNameEn
                    }
                    // Also runs on uncheck, so tapping the already checked row returns to main
                    // without changing the currency.
                    jumpToMain()
                }
            })
        }
    }
}
