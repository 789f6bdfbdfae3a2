/*
 * Drives the terms WebView: a finished page hides the loader and reveals the web view, and a load
 * error is only logged, so the loader stays up after a failure.
 */
package com.garvario.accutweet.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TermsWebViewClient extends WebViewClient {

    final TermsActivity activity;

    TermsWebViewClient(TermsActivity termsActivity) {
        this.activity = termsActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i(activity.logTag, "Finished loading URL: " + url);
        activity.loader.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        Log.e(activity.logTag, "Error: " + description);
    }

    /**
     * Every tapped link loads inside this same WebView; returning true tells the WebView the app
     * has handled the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(activity.logTag, "Processing webview url click...");
        view.loadUrl(url);
        return true;
    }
}
