/*
 * Builds the contact screen, where four rows copy their displayed value to the clipboard and a
 * fifth opens an in-app customer chat. Each copy listener shows a toast, then reads its own row's
 * value again on every click, trims it and sets it as the clipboard text. The chat row passes the
 * application context, a default config and the uid from spUtil to the chat SDK, then shows a long
 * toast.
 */
package com.lorvino.android.app.my.view.impl

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.base.BaseActivity
import com.vallavo.common.widget.CommonValueItemView
import com.vallavo.common.view.ToastUtil

class ContactUsActivity : BaseActivity<AccountPresenter>() {
    override fun initView() {
        titleView.setTitle(getString(R.string.contact_us))
        findViewById<CommonValueItemView>(R.id.itemMe).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The toast is shown before the copy, so it appears even if the clipboard write
                // does not happen.
                ToastUtil.showShort(getString(R.string.copy_address))
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let {
                    // The value is re-read at click time, so later changes to the row are copied.
                    // Trimming drops leading and trailing characters at or below a space: " abc
                    // \n" becomes "abc".
                    it.text = findViewById<CommonValueItemView>(R.id.itemMe).value.toString().trim { c -> c <= ' ' }
                }
            }
        })

        findViewById<CommonValueItemView>(R.id.itemEmail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtil.showShort(getString(R.string.copy_address))
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let {
                    it.text = findViewById<CommonValueItemView>(R.id.itemEmail).value.toString().trim { c -> c <= ' ' }
                }
            }
        })

        findViewById<CommonValueItemView>(R.id.itemSupEmail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtil.showShort(getString(R.string.copy_address))
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let {
                    it.text = findViewById<CommonValueItemView>(R.id.itemSupEmail).value.toString().trim { c -> c <= ' ' }
                }
            }
        })

        findViewById<CommonValueItemView>(R.id.itemMarketEmail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtil.showShort(getString(R.string.copy_address))
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)?.let {
                    it.text = findViewById<CommonValueItemView>(R.id.itemMarketEmail).value.toString().trim { c -> c <= ' ' }
                }
            }
        })

        findViewById<CommonValueItemView>(R.id.itemChat).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Uses the application context rather than the activity; the user id comes from
                // spUtil.uid.
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(), UdeskConfig.createDefualt(), spUtil.uid)
                ToastUtil.showLong(getString(R.string.init_online_service))
            }

        })
    }

    override fun setView() {
        setContentView(R.layout.activity_contact_us)
    }

}
