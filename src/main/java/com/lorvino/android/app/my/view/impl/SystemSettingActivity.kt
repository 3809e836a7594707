/*
 * Shows the current currency and language and opens the screen that changes either one. initView
 * registers this activity as the click listener for both rows and fills in their values. onClick
 * then picks the target screen from the tapped view's id.
 */
package com.lorvino.android.app.my.view.impl

import android.content.Intent
import android.view.View
import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.LocaleUtils
import com.vallavo.common.widget.CommonValueItemView

class SystemSettingActivity:BaseActivity<AccountPresenter>(),View.OnClickListener {
    override fun initView() {
        titleView.setTitle(R.string.system_setting)
        findViewById<CommonValueItemView>(R.id.itemLanguage).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemCurrency).setOnClickListener(this)
        // Both values are read only here in initView, from the shared settings.
        findViewById<CommonValueItemView>(R.id.itemCurrency).setValue(settings.currency)
        // The stored language code is turned into a display name for the row.
        findViewById<CommonValueItemView>(R.id.itemLanguage).setValue(LocaleUtils.getLanguageDisplayName(settings.language))
    }

    /**
     * One Intent is built per click, and the row's id chooses which activity it targets.
     */
    override fun onClick(v: View?) {
        val intent = Intent()
        when(v?.id){
            R.id.itemLanguage -> intent.setClass(this,LanguageActivity::class.java)
            R.id.itemCurrency -> intent.setClass(this,CurrencyActivity::class.java)
        }
        startActivity(intent)
    }

    override fun initLayout() {
        setContentView(R.layout.activity_system_setting)
    }
}
