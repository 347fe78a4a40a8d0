/*
 * Loads the address passed through launch in a WebView with JavaScript enabled. A progress view
 * stays visible until the WebViewClient reports a finished page.
 */
package com.obtetro.coloringbynumber.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.paint.number.draw.wallpaper.R;

/**
 * Shows a web page (theme links, shop pages) in the page layout of DsWebViewActivity.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Extra key that launch writes and onCreate reads.
     */
    public static final String URL = "url";

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds_web);
        View progress = findViewById(R.id.web_progress);
        WebView webView = findViewById(R.id.ds_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished load; after the first one the view is already gone,
                // so later pages keep it hidden.
                progress.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
