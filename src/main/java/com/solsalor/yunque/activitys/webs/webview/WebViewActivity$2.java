/*
 * Reacts to WebViewActivity's page events by reading and writing its fields directly. It clears
 * the back history once when asked, sets the title bar from the page title, turns image loading
 * back on, shows the noWifi view on connection failures, cancels SSL errors and sends non-web URLs
 * to other apps.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsalor.yunque.R;

class WebViewActivity$2 extends WebViewClient {
    final WebViewActivity webViewActivity;

    WebViewActivity$2(WebViewActivity webViewActivity) {
        super();
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // needClearHistory works only once: history is cleared on the next history update, and the
        // flag is then reset so later pages keep their back stack.
        if (this.webViewActivity.needClearHistory) {
            this.webViewActivity.webView.clearHistory();
            this.webViewActivity.needClearHistory = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // loadFinish is set on every finished load, but the title is replaced only when show is
        // true and the page title is not empty.
        this.webViewActivity.loadFinish = true;
        if (this.webViewActivity.show) {
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                this.webViewActivity.mTitleBar.setMidText(title);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!this.webViewActivity.webView.getSettings().getLoadsImagesAutomatically()) {
            this.webViewActivity.webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        switch (errorCode) {
            case WebViewClient.ERROR_TIMEOUT:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_HOST_LOOKUP:
                // Only timeout, connect and host-lookup errors reach here. Loading a blank page
                // replaces the failed content before the noWifi view is shown.
                view.loadUrl("about:blank");
                this.webViewActivity.noWifi.setVisibility(View.VISIBLE);
                this.webViewActivity.canGoBack = false;
                return;
            default:
                return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Pages with certificate errors stop loading instead of going ahead.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https URLs are loaded in this view, and a URL containing duiba also turns the
        // left title button into a close button.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            if (url.contains("duiba")) {
                this.webViewActivity.mTitleBar.setLeftTextImg(R.drawable.ic_close_black);
                this.webViewActivity.mTitleBar.setLeftTextImgClickListener(this::onCloseClick);
            }
            view.loadUrl(url);
            return false;
        }
        // Other schemes go to an external app, and true is returned even when startActivity
        // throws.
        try {
            this.webViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Finishes the activity with RESULT_OK.
     */
    private void onCloseClick(View view) {
        this.webViewActivity.setResult(Activity.RESULT_OK);
        this.webViewActivity.finish();
    }
}
