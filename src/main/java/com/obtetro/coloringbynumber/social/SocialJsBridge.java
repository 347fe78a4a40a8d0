/*
 * Page-to-app bridge for the community web view: loadUrl and findTemplate both post their work to
 * the view's thread, and mFinding lets only one template search through until release clears it.
 */
package com.obtetro.coloringbynumber.social;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The community page's "tapColor" bridge: loads pages into the fragment's web view, keeps how
 * the community was opened, and lets the page open the theme or story of a template.
 */
public class SocialJsBridge {
    private WebView mWebView;
    private SocialWebFragment mFragment;
    private int mOpenType;
    private boolean mFinding;

    public SocialJsBridge(WebView webView, Activity activity, SocialWebFragment fragment) {
        mWebView = webView;
        mFragment = fragment;
    }

    public void setOpenType(int openType) {
        mOpenType = openType;
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.post(() -> mWebView.loadUrl(url));
        }
    }

    /** Called by the page; one search runs at a time, until the fragment releases the bridge. */
    @JavascriptInterface
    public void findTemplate(String templateName) {
        // Methods marked JavascriptInterface are called on a WebView background thread, hence the
        // post; a null view or a pending search drops the call.
        if (mFinding || mWebView == null) {
            return;
        }
        mFinding = true;
        mWebView.post(() -> mFragment.findThemeOrStoryTemplate(templateName));
    }

    public void release() {
        mFinding = false;
    }
}
