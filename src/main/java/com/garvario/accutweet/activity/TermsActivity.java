/*
 * Shows a terms of service web page in a WebView, under a toolbar with an up button. webView and
 * loader are package-private so TermsWebViewClient, which receives this activity, can reach them.
 */
package com.garvario.accutweet.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garvario.accutweet.R;

public class TermsActivity extends BaseActivity{
    WebView webView;
    ProgressBar loader;
    String logTag ="WebView";
    private android.support.v7.a.a actionBar;

    private void setupToolbar(){
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        actionBar=g();
        if(actionBar != null){
            actionBar.a(true);
            actionBar.b(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings();
        // Scrollbars are drawn over the content at the view's edge instead of taking layout space.
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        loader= (ProgressBar) findViewById(R.id.loader);
        webView.setWebViewClient(new TermsWebViewClient(this));
        // The page is loaded again from the network each time onCreate runs, since no WebView
        // state is restored here.
        webView.loadUrl("https://twitter.com/tos?lang=en");
        setupToolbar();
    }
}
