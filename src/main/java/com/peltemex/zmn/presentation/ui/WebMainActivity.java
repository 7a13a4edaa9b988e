/*
 * Loads the "url" extra into a WebView under the "name" title and lets back step through the page
 * history before leaving the screen.
 */
package com.peltemex.zmn.presentation.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Shows the page given by the "url" extra (user agreement, privacy policy) under the title given by
 * the "name" extra.
 */
public class WebMainActivity extends BaseTitelActivity {

    protected WebView webView;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_web_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient keeps link navigation inside this view instead of handing it to another
        // app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void setUpData() {
        String name = getIntent().getStringExtra("name");
        // Without a "name" extra the title keeps its default text.
        if (name != null) {
            setTitleContent(name);
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is one; only at the first page does it
        // close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
