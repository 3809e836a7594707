/*
 * Hosts a JavaScript-enabled WebView for the url intent extra and exposes a JavascriptBridge to it
 * under the name android. JsCallbackHandler calls back into this activity's share, save and
 * navigation methods. The WebViewClient records each starting URL in the bridge and toggles the
 * loading view and dialog. Image shares go to WeChat through the IWXAPI registered in initView,
 * and any StringEvent tells the page the share finished. onDestroy wipes cookies and cache and
 * destroys the WebView.
 */
package com.lorvino.android.share.webview;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lorvino.android.R;
import com.lorvino.android.app.my.presenter.AccountPresenter;
import com.lorvino.android.base.BaseActivity;
import com.lorvino.android.event.StringEvent;
import com.lorvino.android.share.WXShareHelper;
import com.lorvino.android.utils.BitmapFileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vallavo.common.ui.DialogUtils;
import com.vallavo.common.ui.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareWebViewActivity extends BaseActivity<AccountPresenter> implements PermissionHelper.PermissionCallback {
    /**
     * Requested at startup with request code 2001. A denial only shows a toast, and a grant does
     * nothing further.
     */
    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private IWXAPI wxApi;
    private WebView webView;
    private Dialog loadingDialog2;
    private View loadingView;
    /**
     * One bridge is shared by the WebViewClient, which writes the page URL, and by page script,
     * which reads it through getUserInfo.
     */
    private final JavascriptBridge bridge = new JavascriptBridge(new JsCallbackHandler(this));

    @Override
    protected void initView() {

        // Must be registered before shareImageToWeChat runs, since that method sends its request
        // through this object.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        webView = findViewById(R.id.mWebView);
        loadingView = findViewById(R.id.loading_bg);
        loadingDialog2 = DialogUtils.createLoadingDialog(this);
        String url = getIntent().getStringExtra("url");
        PermissionHelper.requestPermissions(this, 2001, permissions, this);
        WebSettings settings = webView.getSettings();
        // Registered here and unregistered in onDestroy, so onShareResult only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(webViewClient);
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 gives an 8 MB application cache, stored in the app's cache directory.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        webView.loadUrl(url);
        webView.addJavascriptInterface(bridge, "android");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareResult(StringEvent event) {
        // Any StringEvent, whatever its value, calls the page's shareImgCallback with 1.
        webView.loadUrl("javascript:shareImgCallback(1)");
    }

    public Bitmap decodeBase64Bitmap(String imgBase64) {
        Bitmap bitmap = null;
        try {
            // Expects a data URI and decodes only the text between the first comma and the next
            // one. A null input, no comma, bad base64 or undecodable bytes all give null.
            byte[] bytes = Base64.decode(imgBase64.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every cookie, not only this page's, and syncs the removal before the WebView is
        // torn down.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaches both clients and turns off JavaScript, then clears the cache, including disk
        // files, before destroying the WebView.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first. Only when no history is left does the
        // key fall through to the superclass.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_share_web_view);

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads inside this WebView, and returning true keeps the system from
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadingView.setVisibility(View.GONE);
            if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                loadingDialog2.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded as each page starts, so getUserInfo judges the page now loading rather than
            // the previous one.
            bridge.setPageUrl(url);
            loadingView.setVisibility(View.VISIBLE);
            if (loadingDialog2 != null) {
                loadingDialog2.show();
            }
        }
    };

    void shareImageToWeChat(Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // A 100 by 100 filtered thumbnail is turned into thumbData bytes and then recycled, while
        // the full bitmap is sent as the image itself.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = com.google.zxing.util.Util.bmpToByteArray(thumbBmp, true);
        thumbBmp.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Always targets a chat session, unlike shareWebImage, where the caller picks the scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    void saveImage(Bitmap bitmap) {
        // context is inherited from BaseActivity, and the toast reports whether BitmapFileUtils
        // saved the bitmap.
        if (BitmapFileUtils.trySaveBitmap(bitmap, context)) {
            Toast.makeText(context, getString(R.string.redpacket_save_success), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, getString(R.string.redpacket_save_error), Toast.LENGTH_LONG).show();
        }
    }

    final void shareWebImage(final int wechatScene, final String pageUrl, final String pageTitle, final String description, String imageUrl) {
        // Glide loads the image asynchronously, and the share is built only when the bitmap is
        // ready, with an empty content string. A failed load sends nothing.
        Glide.with(this).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                WXShareHelper.Builder builder = new WXShareHelper.Builder(ShareWebViewActivity.this);
                builder.setBitmap(bitmap);
                builder.setTitle(pageTitle);
                builder.setContent("");
                builder.setDescription(description);
                builder.setUrl(pageUrl);
                builder.build().share(wechatScene);
            }
        });
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
    }
}
