/*
 * Shows a web page in a WebView, but loads it only after a BooleanCheckEvent with enabled true has
 * arrived and the fragment is visible. The url comes from the "url" argument that newInstance
 * stores. initData sets up the view, registers with EventBus and loads at once if the server flag
 * is already set. Otherwise setUserVisibleHint loads it later, and hasLoad keeps the page from
 * loading twice. A ReloadEvent reloads the page, and onDestroyView clears cookies, tears down the
 * WebView and unregisters.
 */
package com.lorvino.android.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.base.JSBaseFragment
import com.lorvino.android.event.BooleanCheckEvent
import com.lorvino.android.event.ResumeEvent
import com.lorvino.android.event.ReloadEvent
import com.lorvino.android.share.webview.JavascriptBridge
import com.lorvino.datasource.ApiHost
import com.vallavo.common.ui.PermissionHelper
import kotlinx.android.synthetic.main.fragment_discovery.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalWebFragment : JSBaseFragment<AccountPresenter>(), PermissionHelper.PermissionCallback {
    /**
     * Posts a ResumeEvent for other subscribers when back is handled.
     */
    override fun backHandle() {
        EventBus.getDefault().post(ResumeEvent())
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_discovery

    /**
     * Holds ApiHost.OPEN_HOST from init until onCreate replaces it with the "url" argument.
     * onCreate throws if the arguments or that string are missing, so create the fragment through
     * newInstance.
     */
    private var url: String
    private val bridge = JavascriptBridge(jsBridge)

    /**
     * Because it is sticky, a ReloadEvent posted before registration is delivered as soon as
     * initData registers. mWebView?. skips the reload when there is no view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun newPages(event: ReloadEvent) {
        mWebView?.loadUrl(url)
    }

   init {
       url = ApiHost.OPEN_HOST
   }


    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)
        val arguments = arguments!!
        url = arguments.getString("url")!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // createInstance must run before CookieSyncManager.getInstance(), which otherwise throws,
        // so the call is needed for that side effect.
        val cookieSyncManager: CookieSyncManager = CookieSyncManager.createInstance(activity)
        val cookieManager = CookieManager.getInstance() //创建管理器
        // CookieManager is shared by the whole process, so this clears cookies for every WebView
        // in the app.
        cookieManager.removeAllCookie() //删除所有cookie
        CookieSyncManager.getInstance().sync() //同步
        // Detaching the clients and disabling JavaScript before destroy keeps the page from
        // calling back into this fragment during teardown.
        mWebView.webChromeClient = null
        mWebView.webViewClient = null
        mWebView.getSettings().javaScriptEnabled = false
        mWebView.clearCache(true)
        mWebView.destroy()

        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    
    /**
     * Keeps every link inside this WebView, reports each page start to the bridge and cancels the
     * load on any SSL error.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            bridge.setPageUrl(s)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
            val StatusCode = response?.statusCode
            StringBuilder()
                .append(request?.url.toString())
                .append(" --> response: ").append(StatusCode)
                .toString()
        }  

        // Returning true after loadUrl tells the WebView the navigation was handled here, so it
        // stays in this view.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.e("myUrl", "shouldOverrideUrlLoading ->" + url);
            view.loadUrl(url);
            return true;
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }
    }

    /**
     * Only an enabled event sets the flag. A disabled one never clears it, so once set it stays
     * true for this fragment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun serverStared(event: BooleanCheckEvent) {
        if (event.enabled) {
            serverStarted = true
        }
    }
    var serverStarted = false
    /**
     * Guards a single load: whichever of initData or setUserVisibleHint loads first sets it, and
     * the other then skips.
     */
    var hasLoad = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // For example, visible true, serverStarted true and hasLoad false loads the url. Any later
        // visibility change finds hasLoad true and does nothing.
        if (isVisibleToUser&&serverStarted&&!hasLoad) {
            mWebView.loadUrl(url)
            hasLoad = true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {

        super.initData()
        val settings = mWebView!!.settings
        // Registering before the serverStarted check lets a sticky BooleanCheckEvent that was
        // already posted arrive first, so the page can load right here.
        EventBus.getDefault().register(this)
        settings.javaScriptEnabled = true // 开启js
        settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView!!.webViewClient = webViewClient
        mWebView!!.settings.domStorageEnabled = true;
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB application cache limit.
        mWebView!!.settings.setAppCacheMaxSize(1024 * 1024 * 8);
        val appCachePath: String = activity!!.applicationContext.cacheDir
            .absolutePath
        mWebView!!.settings.setAppCachePath(appCachePath);
        mWebView!!.settings.allowFileAccess = true;
        mWebView!!.settings.setAppCacheEnabled(true);
        // Page scripts reach the bridge as the global object named android.
        mWebView.addJavascriptInterface(bridge, "android")




        if(serverStarted){
            mWebView.loadUrl(url)
            hasLoad = true
        }

    }

    companion object {
        /**
         * Stores the url under "url", the key onCreate reads back.
         */
        fun newInstance(url: String): LocalWebFragment {
            val frag = LocalWebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            frag.arguments = bundle
            return frag
        }
    }
}
