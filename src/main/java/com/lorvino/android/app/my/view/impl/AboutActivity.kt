/*
 * Shows the about screen: the installed version name, rows that open web pages or other screens,
 * cache clearing and an update check. Every row click goes through onClick. The update row asks
 * the presenter for the latest release, and the presenter answers through showUploadResult. That
 * method either offers an update dialog, whose confirm button starts downloadAndInstall, or shows
 * a toast that no update exists. While a download runs, progress events from AppUpdateUtils are
 * forwarded to the shared DownloadingDialog. EventBus registration and the progress subscription
 * are both set up in initView and released in onDestroy.
 */
package com.lorvino.android.app.my.view.impl

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.app.my.view.UploadView
import com.lorvino.android.base.BaseActivity
import com.lorvino.android.event.BooleanFlagEvent
import com.lorvino.android.utils.AppUpdateUtils
import com.lorvino.android.view.LoadHtmlActivity
import com.lorvino.android.utils.AppInfoUtils
import com.lorvino.android.utils.VersionUtils
import data.cache.clean.manager.CacheManager
import com.lorvino.models.main.UploadModel
import com.network.framework.update.DownloadingDialog
import com.network.framework.update.ProgressInfo
import com.vallavo.common.ui.DialogUtils
import com.vallavo.common.view.ToastUtil
import com.vallavo.common.widget.CommonValueItemView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import rx.functions.Action1

class AboutActivity : BaseActivity<AccountPresenter>(), View.OnClickListener, UploadView {

    /**
     * Set from the latest update response: true only when forceUpdate equals 1, and passed on to
     * the update dialog.
     */
    private var isUpdateForce: Boolean = false

    /**
     * Kept so onDestroy can unsubscribe the progress stream; it is null before initView runs and
     * after onDestroy.
     */
    private var updateSubscription: Subscription? = null

    override fun initView() {
        // Registering lets the sticky BooleanFlagEvent set the update badge; onDestroy undoes this
        // registration.
        EventBus.getDefault().register(this)
        titleView.setTitle(R.string.about)
        findViewById<TextView>(R.id.tvVersion).apply {
            text = AppInfoUtils.getVersionName()
        }
        findViewById<CommonValueItemView>(R.id.itemProfile).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemDeclare).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemFeedback).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemLanguage).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemClean).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemUpdate).setOnClickListener(this)
        findViewById<CommonValueItemView>(R.id.itemSettings).setOnClickListener(this)
        // The composed transformer subscribes on the io scheduler and delivers on the main thread,
        // so the dialog can safely be updated inside call.
        updateSubscription = AppUpdateUtils.getUpdateInfo().compose(this.bindToLifecycle<ProgressInfo>()).subscribe(object : Action1<ProgressInfo> {
            override fun call(downloadProgressEvent: ProgressInfo) {

                // Progress is pushed only while the shared dialog exists and is showing, and only
                // for events that are still incomplete.
                if (DownloadingDialog.getInstance(this@AboutActivity) != null && DownloadingDialog.getInstance(this@AboutActivity).isShowing) {
                    if (downloadProgressEvent.isIncomplete) {
                        DownloadingDialog.getInstance(this@AboutActivity).updateProgress(downloadProgressEvent.bytesRead, downloadProgressEvent.total)
                    }
                }
            }
        })
    }

    /**
     * A null view makes the safe call yield null, which falls into the empty else branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.itemSettings -> startActivity(Intent(this, SystemSettingActivity::class.java))
            // The page address and a localized title are handed over as the "url" and "title"
            // extras.
            R.id.itemProfile -> startActivity(Intent(this, LoadHtmlActivity::class.java).apply {
                putExtra("url", "https://image.example/introduction/introduction.html")
                putExtra("title", getString(R.string.company_profile))
            })
            R.id.itemDeclare -> startActivity(Intent(this, LoadHtmlActivity::class.java).apply {
                putExtra("url", "https://image.example/statement/statement.html")
                putExtra("title", getString(R.string.statement))
            })
            R.id.itemFeedback -> navigateTo(FeedbackActivity::class.java)
            R.id.itemLanguage -> navigateTo(LanguageActivity::class.java)
            R.id.itemClean -> {
                // The success toast is shown as soon as clear returns; no result from the clear is
                // checked.
                CacheManager.getInstance().clear(this)
                ToastUtil.showShort(getString(R.string.clear_sucess))
            }
            // Sends the current version name, the literal "2" and the channel from manifest
            // meta-data. The answer comes back through showUploadResult.
            R.id.itemUpdate -> presenter.loadLatestUpdate(AppInfoUtils.getVersionName(), "2", AppInfoUtils.getMetaData(this, "UMENG_CHANNEL"))
            else -> {}
        }
    }

    /**
     * The progress stream is dropped before super.onDestroy. The isRegistered check means
     * unregister runs only when registration actually happened.
     */
    override fun onDestroy() {
        updateSubscription?.unsubscribe()
        updateSubscription = null
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sticky delivery hands over the last posted BooleanFlagEvent on register, so the badge
     * matches state posted before this screen opened; MAIN because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun showNoticeView(event: BooleanFlagEvent) {
        if (event.enabled) {
            findViewById<ImageView>(R.id.iv_setting_update).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_setting_update).visibility = View.GONE
        }
    }

    override fun setView() {
        setContentView(R.layout.activity_about)
    }

    /**
     * Example: if the model version is newer than the installed name, a dialog titled "v" plus
     * that version appears. Confirming it hands the shared DownloadingDialog and downloadUrl to
     * the presenter, and later progress reaches the dialog through the initView subscription. If
     * the model version is equal or older, only the no_update toast is shown.
     */
    override fun showUploadResult(model: UploadModel?) {
        // The !! throws if the model is null; any forceUpdate value other than 1 counts as not
        // forced.
        isUpdateForce = model!!.forceUpdate == 1
        val isNewVersion = VersionUtils.isNewerVersion(model.version, AppInfoUtils.getVersionName())
        if (isNewVersion) {
            DialogUtils.showUpdateDialog("v" + model.version, this, isUpdateForce, model.description) { _, _ ->
                presenter.downloadAndInstall(DownloadingDialog.getInstance(this@AboutActivity), model.downloadUrl)
            }
        } else {
            ToastUtil.showShort(getString(R.string.no_update))
        }
    }

    /**
     * Ignores the presenter passed in and builds a new AccountPresenter on every call.
     */
    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    /**
     * Returns the single SchedulerTransformer instance cast to the caller's element type. It only
     * changes threads, so the same instance serves any T.
     */
    private fun <T> bindToLifecycle(): Observable.Transformer<T, T> {
        return SchedulerTransformer.INSTANCE as Observable.Transformer<T, T>
    }
}
