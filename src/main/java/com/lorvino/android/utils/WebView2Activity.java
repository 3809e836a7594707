/*
 * Fills the announcement screen from three intent extras: notice_title and time go into text
 * views, and html is rendered in a WebView.
 */
package com.lorvino.android.utils;

import android.webkit.WebView;
import android.widget.TextView;

import com.lorvino.android.R;
import com.lorvino.android.base.BaseActivity;

/**
 * One announcement: its title, time and HTML body.
 */
public class WebView2Activity extends BaseActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_web_view2);
    }

    @Override
    protected void initView() {
        // The bar title is always the fixed news string. loadDataWithBaseURL with a null base
        // renders the html extra as a standalone UTF-8 page.
        titleView.setTitle(getString(R.string.news));
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("notice_title"));
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra("time"));
        ((WebView) findViewById(R.id.mWebView)).loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "UTF-8", null);
    }
}
