/*
 * Builds the account page: it shows the signed-in user's identity, routes taps to the account
 * screens, and handles switching off Google authentication. It also handles logout and forwards
 * app-update download progress to the downloading dialog. The shared preference store spUtil
 * drives the page. onResume and setUserVisibleHint read login state, uid and status from it, then
 * ask AccountPresenter for the latest data. The presenter answers through the PersonalInfoCallback
 * overrides, which write results back into spUtil and the views. The host activity must implement
 * FragmentInteraction; onLoggedOut tells it about a logout only while the fragment is attached.
 */
package com.lorvino.android.app.my.view

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.lorvino.android.LoginFirstActivity
import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.app.my.view.impl.AboutActivity
import com.lorvino.android.app.my.view.impl.ContactUsActivity
import com.lorvino.android.app.my.view.impl.GoogleAuthActivity
import com.lorvino.android.app.my.view.impl.InvitedInfoActivity
import com.lorvino.android.app.my.view.impl.MyInfoActivity
import com.lorvino.android.app.otc.view.impl.BankCardManagerActivity
import com.lorvino.android.auth.view.AuthActivity
import com.lorvino.android.base.BaseFragment
import com.lorvino.android.app.my.SecurityCenterActivity
import com.lorvino.android.event.BooleanFlagEvent
import com.lorvino.android.gesture.GestureSettings
import com.lorvino.android.gesture.GestureSettingsStore
import com.lorvino.android.share.webview.ShareWebViewActivity
import com.lorvino.android.utils.AppUpdateUtils
import com.lorvino.datasource.HashUtil
import com.lorvino.datasource.ServiceUrl
import com.lorvino.models.auth.PersonalInfoModel
import app.net.response.ResponseData
import com.network.framework.update.DownloadingDialog
import com.vallavo.common.view.ToastUtil
import data.cache.clean.manager.CacheManager
import kotlinx.android.synthetic.main.fragment_my2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import java.io.IOException

class My2Fragment : BaseFragment<AccountPresenter>(), PersonalInfoCallback, View.OnClickListener {
    /**
     * Set in onAttach from the host activity and cleared in onDetach; onLoggedOut is its only
     * reader.
     */
    private var listener: FragmentInteraction? = null
    /**
     * Holds the update-progress stream started in initData, so onDestroy can stop it.
     */
    private var updateSubscription: Subscription? = null
    /**
     * Assigned only by showPwdDialog; reading it before that throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    internal lateinit var dialog: AlertDialog

    /**
     * The host activity implements this; it is told after onLoggedOut has already cleared stored
     * credentials and UI.
     */
    interface FragmentInteraction {
        fun onLogout()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_my2
    }

    override fun initData() {
        // showNoticeView is a sticky subscriber, so registering here delivers the last posted
        // BooleanFlagEvent at once and sets the settings dot.
        EventBus.getDefault().register(this)
        tvTitle!!.text = getString(R.string.user)
        setClick()
        // Only status "1" opens the unbind dialog; "0" and "2" both open GoogleAuthActivity, and
        // any other value does nothing.
        toggle!!.setOnClickListener {
            if (spUtil.status == "0") {
                navigateTo(GoogleAuthActivity::class.java)
            } else if (spUtil.status == "1") {
                showPwdDialog()
            } else if (spUtil.status == "2") {
                navigateTo(GoogleAuthActivity::class.java)
            }
        }
        //获取更新信息
        updateSubscription = AppUpdateUtils.getUpdateInfo().compose(bindToLifecycle())
                .subscribe { downloadProgressEvent ->
                    if (DownloadingDialog.getInstance(activity) != null) {
                        // Progress is forwarded only while the dialog is showing and the event is
                        // still incomplete, so the final complete event never updates the bar
                        // here.
                        val dialog = DownloadingDialog.getInstance(activity)
                        if (dialog.isShowing) {
                            if (downloadProgressEvent.isIncomplete) {
                                DownloadingDialog.getInstance(activity)
                                        .updateProgress(downloadProgressEvent.bytesRead, downloadProgressEvent.total)
                            }
                        }
                    }
                }
        // Unlike the lambdas in setClick, this row goes through the fragment's own onClick.
        rlAddBank.setOnClickListener(this)
    }

    /**
     * The guarded rows follow one order: network first, then login. For example, tapping rlAuth
     * offline shows the no-network message even when logged in, and online but logged out it opens
     * LoginFirstActivity.
     */
    private fun setClick() {
        rlMove.setOnClickListener {
            navigateTo(AboutActivity::class.java)
        }
        rlAuth.setOnClickListener {
            if (isNetworkAvailable) {
                if (!spUtil.isLogin) {
                    navigateTo(LoginFirstActivity::class.java)
                } else {
                    navigateTo(AuthActivity::class.java)
                }
            } else {
                showNoNetwork()
            }
        }
        rlSecurityCenter.setOnClickListener {
            if (isNetworkAvailable) {
                if (!spUtil.isLogin) {
                    navigateTo(LoginFirstActivity::class.java)
                } else {
                    navigateTo(SecurityCenterActivity::class.java)
                }
            } else {
                showNoNetwork()
            }
        }
        login.setOnClickListener {
            if (spUtil.isLogin) {
                navigateTo(MyInfoActivity::class.java)
            } else {
                navigateTo(LoginFirstActivity::class.java)
            }
        }

        rlInvited.setOnClickListener {
            if (isNetworkAvailable) {
                if (!spUtil.isLogin) {
                    navigateTo(LoginFirstActivity::class.java)
                } else {
                    navigateTo(InvitedInfoActivity::class.java)
                }
            } else {
                showNoNetwork()
            }
        }
        rlContact.setOnClickListener {
            navigateTo(ContactUsActivity::class.java)
        }
        // This row acts only when logged in; onResume also hides it when logged out.
        rlInfo.setOnClickListener {
            if (spUtil.isLogin) {
                navigateTo(MyInfoActivity::class.java)
            }
        }
        // The tutorial needs neither network nor login; the page address goes to
        // ShareWebViewActivity in the "url" extra.
        rlTutorial.setOnClickListener {
            val intent = Intent(activity, ShareWebViewActivity::class.java)
            intent.putExtra("url", ServiceUrl.tutorialUrl)
            startActivity(intent)
        }
        // The root view, login and rl_user all route the same way: MyInfoActivity when logged in,
        // otherwise LoginFirstActivity.
        rootView.setOnClickListener {
            if (spUtil.isLogin) {
                navigateTo(MyInfoActivity::class.java)
            } else {
                navigateTo(LoginFirstActivity::class.java)
            }
        }
        rl_user.setOnClickListener {
            if (spUtil.isLogin) {
                navigateTo(MyInfoActivity::class.java)
            } else {
                navigateTo(LoginFirstActivity::class.java)
            }
        }
    }

    /**
     * Collects the login password and a Google verification code, then asks the presenter to
     * switch Google authentication off.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showPwdDialog() {
        val gaDialogView = View.inflate(activity, R.layout.ga_dialog, null)
        val alertDialog = AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK)
        alertDialog.setTitle(getString(R.string.Unbind_Google_Authenticator))
        alertDialog.setView(gaDialogView)
        // No listener is given here; one is attached after show(), so the dialog stays open when
        // validation fails instead of closing on every tap.
        alertDialog.setPositiveButton(getString(R.string.sure), null)
        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialogInterface, i ->
            dialogInterface.dismiss()
            // Cancelling puts the toggle back to checked, undoing the change the user's tap made.
            toggle!!.isChecked = true
        }
        // Back and outside taps are ignored, so the dialog can end only through cancel or
        // onGoogleAuthClosed.
        alertDialog.setCancelable(false)
        // onGoogleAuthClosed() dismisses this field, so it must not arrive before this dialog has been
        // created.
        dialog = alertDialog.create()
        dialog.show()
        // getButton can only return the button after show() has built the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val pwdView = gaDialogView.findViewById<View>(R.id.et_pwd) as EditText
            val gaPwdView = gaDialogView.findViewById<View>(R.id.et_ga_pwd) as EditText
            // Trimming every char up to space strips control characters as well as blanks.
            val pwdInput = pwdView.text.toString().trim { it <= ' ' }
            val gaPwd = gaPwdView.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(pwdInput)) {
                ToastUtil.showToast(getString(R.string.Enter_the_password))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(gaPwd)) {
                ToastUtil.showToast(getString(R.string.Enter_the_Google_verification_code))
                return@setOnClickListener
            }
            // The password is sent salted, hashed and lowercased; on success the presenter calls
            // onGoogleAuthClosed, which closes this dialog.
            presenter.closeGoogleAuth(gaPwd, HashUtil.md5Salted(pwdInput)!!.lowercase())
        }
    }

    /**
     * A host activity that does not implement FragmentInteraction fails here at attach time rather
     * than later at logout.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity !is FragmentInteraction) {
            throw IllegalArgumentException("activity must implements FragmentInteraction")
        }
        listener = activity
    }

    /**
     * rlAddBank is the only view routed here; any other id is ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            //银行卡管理
            when (view.id) {
                R.id.rlAddBank ->
                    if (spUtil.isLogin) {
                        navigateTo(BankCardManagerActivity::class.java)
                    } else {
                        navigateTo(LoginFirstActivity::class.java)
                    }
            }
        }
    }

    /**
     * Stops the update stream and leaves EventBus; the isRegistered check keeps unregister from
     * running for a fragment that is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateSubscription?.unsubscribe()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here, so onUpdate must run while attached or listener!! throws.
        listener = null
    }

    /**
     * When logged in, tvEmail is left for onPersonalInfo to fill from the loaded data.
     */
    override fun onResume() {
        super.onResume()
        if (spUtil.isLogin) {
            rlInfo.visibility = View.VISIBLE
            tvUid!!.visibility = View.VISIBLE
            tvUid!!.text = "UID:" + spUtil.uid
            presenter.loadGoogleAuthStatus()
            presenter.loadPersonalInfo(spUtil.token, spUtil.uid.toString())
        } else {
            tvEmail!!.text = getString(R.string.login_and_register)
            tvUid!!.visibility = View.GONE
            rlInfo.visibility = View.GONE
        }
        // Maps status to the toggle: "1" is checked, "0" and "2" unchecked, and any other value
        // leaves it as it was.
        if (spUtil.status == "0") {
            toggle!!.isChecked = false
        } else if (spUtil.status == "1") {
            toggle!!.isChecked = true
        } else if (spUtil.status == "2") {
            toggle!!.isChecked = false
        }
    }

    /**
     * Unlike onResume, this shows the cached account at once and changes nothing when logged out;
     * spUtil is checked first because this can be called before the fragment is set up.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && spUtil != null) {
            if (spUtil.isLogin) {
                rlInfo.visibility = View.VISIBLE
                tvEmail!!.text = spUtil.account
                tvUid!!.text = "UID:" + spUtil.uid
                presenter.loadGoogleAuthStatus()
                presenter.loadPersonalInfo(spUtil.token, spUtil.uid.toString())
                if (spUtil.status == "0") {
                    toggle!!.isChecked = false
                } else if (spUtil.status == "1") {
                    toggle!!.isChecked = true
                } else if (spUtil.status == "2") {
                    toggle!!.isChecked = false
                }
            }
        }
    }


    /**
     * Email wins on screen, but the stored account ends as the phone when both exist, since
     * setAccount(phone) runs last. With email "a@b" and phone "123", the view shows "a@b" and
     * account becomes "123".
     */
    override fun onPersonalInfo(personalInfo: ResponseData<PersonalInfoModel>) {
        spUtil.setAuthName(personalInfo.data.uname)
        if (personalInfo.data.isCreated) {
            ivVip.visibility = View.VISIBLE
        } else {
            ivVip.visibility = View.GONE
        }
        if (TextUtils.isEmpty(personalInfo.data.email)) {
            tvEmail!!.text = personalInfo.data.phone
        } else {
            tvEmail!!.text = personalInfo.data.email
        }
        if (!TextUtils.isEmpty(personalInfo.data.email)) {
            spUtil.setIsEmail(true)
            spUtil.setAccount(personalInfo.data.email)
        }
        if (!TextUtils.isEmpty(personalInfo.data.phone)) {
            spUtil.setIsPhone(true)
            spUtil.setAccount(personalInfo.data.phone)
        }
        spUtil.setIsValidatePass(personalInfo.data.isPassValidated)
        spUtil.setPhone(personalInfo.data.phone)
        spUtil.setEmail(personalInfo.data.email)
    }

    /**
     * Ignores the argument and always builds a fresh presenter.
     */
    override fun createPresenter(mPresenter: AccountPresenter?): AccountPresenter {
        return AccountPresenter()
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showNoticeView(event: BooleanFlagEvent)
    {
        if(event.enabled){
            iv_my_setting_dot.visibility = View.VISIBLE
        }else {
            iv_my_setting_dot.visibility = View.GONE
        }
    }


    /**
     * Status "2" is saved together with an unchecked toggle, matching the mapping used in
     * onResume.
     */
    override fun onGoogleAuthClosed() {
        toggle!!.isChecked = false
        spUtil.setStatus("2")
        ToastUtil.showSuccessToast(resources.getString(R.string.success))
        dialog.dismiss()
    }

    /**
     * Clears stored credentials, then the UI, gesture lock and cache, and only then navigates and
     * tells the host.
     */
    override fun onLoggedOut() {
        ToastUtil.showSuccessToast(getString(R.string.logout_success))
        //清空SP
        spUtil.setIsLogin(false)
        spUtil.setAccount("")
        spUtil.setUid("")
        spUtil.setPoint("")
        spUtil.setToken("")
        spUtil.setPoint("")
        spUtil.setHxPassword("")
        spUtil.setHxAccount("")
        spUtil.setIsPhone(false)
        spUtil.setIsEmail(false)
        //清空UI
        tvEmail!!.text = getString(R.string.login_and_register)
        tvUid!!.text = ""
        tvLevel!!.visibility = View.GONE
        ivLevel!!.visibility = View.GONE
        //重置手势密码
        app.gestureLock = GestureSettings("", "1")
        GestureSettingsStore.saveSettings(app.gestureLock)
        // A cache-clearing IOException is only printed, so logout still completes.
        try {
            CacheManager.getInstance().clear(activity)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        navigateTo(LoginFirstActivity::class.java)
        // Throws if the fragment is detached, because onDetach nulls listener.
        listener!!.onLogout()
    }

    /**
     * Applies the shared SchedulerTransformer: the update stream subscribes on the io scheduler
     * and delivers on the main thread, so its callback can touch the dialog.
     */
    private fun <T> bindToLifecycle(): Observable.Transformer<T, T> {
        return SchedulerTransformer.INSTANCE as Observable.Transformer<T, T>
    }

    companion object {
        /**
         * Arguments are an empty Bundle; nothing is read from them in this class.
         */
        fun newInstance(): My2Fragment {
            val fragment = My2Fragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

}
