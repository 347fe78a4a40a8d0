package com.obtetro.coloringbynumber.social;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The community page's "tapColor" bridge: loads pages into the fragment's web view and keeps how
 * the community was opened.
 */
public class SocialJsBridge {
    private WebView mWebView;
    private int mOpenType;

    public SocialJsBridge(WebView webView, Activity activity, SocialWebFragment fragment) {
        mWebView = webView;
    }

    public void setOpenType(int openType) {
        mOpenType = openType;
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.post(() -> mWebView.loadUrl(url));
        }
    }

    public void release() {
        mWebView = null;
    }
}
