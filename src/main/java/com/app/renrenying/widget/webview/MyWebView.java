/*
 * Builds a vertical layout with a horizontal ProgressBar on top and a WebView filling the rest.
 * The chrome client feeds each progress report into the bar. The view client loads each followed
 * link in the same WebView. loadUrl shows the bar before handing off, so every load starts with it
 * visible. The settings setters write straight through to mWebView's WebSettings.
 */
package com.app.renrenying.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * WebView under a thin loading bar. Pages and their links open inside mWebView; the bar follows
 * the loading progress and hides when the page is done.
 */
public class MyWebView extends LinearLayout {

    public WebView mWebView;
    private final ProgressBar progressBar;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWebView = new WebView(context);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true tells the WebView the host has handled
                // it, so the link opens in this same view.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar is GONE and the WebView takes its space. Any lower value shows
                // the bar again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Height of the loading bar in pixels.
     */
    public void setBarHeight(int height) {
        // This relies on the LayoutParams given to the bar in the constructor. requestLayout makes
        // the new height take effect.
        progressBar.getLayoutParams().height = height;
        progressBar.requestLayout();
    }

    public void setUseWideViewPort(boolean use) {
        mWebView.getSettings().setUseWideViewPort(use);
    }

    public void setCacheMode(int mode) {
        mWebView.getSettings().setCacheMode(mode);
    }

    public void loadUrl(String url) {
        // The bar is shown before loading, since a previous page may have hidden it at 100.
        progressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }
}
