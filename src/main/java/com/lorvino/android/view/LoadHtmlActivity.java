/*
 * Shows a web page in a WebView. The title and the address come from the launching intent's
 * "title" and "url" extras, initLayout sets the layout, and initView sets up the page and loads
 * it.
 */
package com.lorvino.android.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;

public class LoadHtmlActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    String url;

    @Override
    protected void initView() {
        titleView.setTitle(getIntent().getStringExtra("title"));
        url=getIntent().getStringExtra("url");
        // The local pages route by script (?to=...), as the identification page opened through openUrl
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading the new address in the same view and returning true keeps link navigation inside
        // this WebView instead of passing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_load_html);
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView before the superclass teardown frees its resources while the
        // activity is closing.
        webView.destroy();
        super.onDestroy();
    }

}
