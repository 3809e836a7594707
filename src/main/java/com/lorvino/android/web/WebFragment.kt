/*
 * Shows a web page in a WebView and starts loading it as soon as initData has set up the view. The
 * url comes from the "url" argument that newInstance stores. The WebViewClient shows the loading
 * dialog when a page starts and dismisses it when the page finishes or an SSL error cancels the
 * load. While registered with EventBus, each StringEvent calls back into the page, and
 * onDestroyView clears cookies, destroys the WebView and unregisters.
 */
package com.lorvino.android.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lorvino.android.R
import com.lorvino.android.app.my.presenter.AccountPresenter
import com.lorvino.android.base.JSBaseFragment
import com.lorvino.android.event.ResumeEvent
import com.lorvino.android.event.StringEvent
import com.lorvino.android.share.webview.JavascriptBridge
import com.lorvino.datasource.ApiHost
import com.vallavo.common.ui.PermissionHelper
import kotlinx.android.synthetic.main.fragment_discovery.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebFragment : JSBaseFragment<AccountPresenter>(), PermissionHelper.PermissionCallback {
    override fun backHandle() {
        EventBus.getDefault().post(ResumeEvent())
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_discovery

    /**
     * Starts as ApiHost.OPEN_HOST and is replaced in onCreate by the "url" argument. A missing
     * argument bundle or string makes onCreate throw.
     */
    private var url: String
    private val bridge = JavascriptBridge(jsBridge)

    
   init {
       url = ApiHost.OPEN_HOST
   }

    /**
     * Not sticky, so only events posted while the fragment is registered, between initData and
     * onDestroyView, reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareResult(event: StringEvent) {
        // Runs the page's global shareImgCallback with 1, whatever the event carries.
        mWebView.loadUrl("javascript:shareImgCallback(1)")
    }


    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)
        val arguments = arguments!!
        url = arguments.getString("url")!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // getInstance() below throws unless createInstance has run first.
        val cookieSyncManager: CookieSyncManager = CookieSyncManager.createInstance(activity)
        val cookieManager = CookieManager.getInstance() //创建管理器
        // The cookie store is process-wide, so this also clears cookies held for other WebViews.
        cookieManager.removeAllCookie() //删除所有cookie
        CookieSyncManager.getInstance().sync() //同步
        mWebView.webChromeClient = null
        mWebView.webViewClient = null
        mWebView.getSettings().javaScriptEnabled = false
        mWebView.clearCache(true)
        // Clients are detached first so the destroyed view cannot call back into this fragment.
        mWebView.destroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Pairs each page start with showing the loading dialog. Finish and SSL error both dismiss it,
     * so a cancelled load does not leave it on screen.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            loadingDialog?.dismiss()
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            loadingDialog?.show()
            // Tells the bridge which page is now loading before its scripts can call it.
            bridge.setPageUrl(s)
        }
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
            val StatusCode = response?.statusCode
            StringBuilder()
                .append(request?.url.toString())
                .append(" --> response: ").append(StatusCode)
                .toString()
        }

        // Loads the link in this same view and returns true to mark it handled.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
            loadingDialog?.dismiss()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        val settings = mWebView!!.settings
        // Registration must precede any StringEvent for the share callback to fire.
        EventBus.getDefault().register(this)
        settings.javaScriptEnabled = true // 开启js
        settings.javaScriptCanOpenWindowsAutomatically = true
        mWebView!!.webViewClient = webViewClient
        mWebView!!.settings.domStorageEnabled = true;
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB application cache cap.
        mWebView!!.settings.setAppCacheMaxSize(1024 * 1024 * 8);
        val appCachePath: String = activity!!.applicationContext.cacheDir
            .absolutePath
        mWebView!!.settings.setAppCachePath(appCachePath);
        mWebView!!.settings.allowFileAccess = true;
        mWebView!!.settings.setAppCacheEnabled(true);
        // Loads unconditionally, unlike LocalWebFragment, which waits for a server event.
        mWebView!!.loadUrl(url)
        mWebView.addJavascriptInterface(bridge, "android")
    }


    companion object {
        /**
         * Puts the url under "url", the key onCreate reads.
         */
        fun newInstance(url: String): WebFragment {
            val frag = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            frag.arguments = bundle
            return frag
        }
    }
}
