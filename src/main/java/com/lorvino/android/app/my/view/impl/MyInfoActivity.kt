/*
 * Shows the signed-in account's email and a name line, and logs the user out from a button.
 * initLayout sets the layout and initView then looks up its views, so the layout must be in place
 * before initView runs.
 */
package com.lorvino.android.app.my.view.impl

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.mvp.BasePresenter
import com.lorvino.android.LoginFirstActivity
import com.lorvino.android.R
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.utils.TradeAuthUtils
import com.vallavo.common.widget.StateButton

class MyInfoActivity:BaseActivity<BasePresenter<*>>() {
    override fun initView() {
        findViewById<TextView>(R.id.tvEmail).text=settings.account
        // A null or empty authName both count as empty here, so the label falls back to the uid.
        if(TextUtils.isEmpty(settings.authName)){
            findViewById<TextView>(R.id.tvRealName).text=getString(R.string.current_user)+"："+settings.uid
        }else{
            findViewById<TextView>(R.id.tvRealName).text=getString(R.string.read_name)+"："+settings.authName
        }
        findViewById<StateButton>(R.id.btnLogout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The session is cleared before the login screen opens, and finish removes this
                // screen so Back cannot return to it.
                TradeAuthUtils.logout()
                showMessage(getString(R.string.logout_success))
                navigateTo(LoginFirstActivity::class.java)
                finish()
            }
        })
    }

    override fun initLayout() {
        setContentView(R.layout.activity_my_info)
    }
}
