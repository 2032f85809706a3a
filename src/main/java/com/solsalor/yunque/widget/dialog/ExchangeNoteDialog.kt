/*
 * Shows a centered, cancelable dialog that loads a remote page into a WebView and hides a progress
 * bar as the page loads. onCreate inflates the layout, wires the close icon and then calls
 * initWebView. initWebView configures the settings, starts with network images blocked, attaches a
 * chrome client that tracks progress and a view client that handles page finish and errors, then
 * loads the page. Both clients are inner classes that reach the dialog's views through
 * findViewById, so the inflated layout is the state they share.
 */
package com.solsalor.yunque.widget.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.solsalor.constants.Contant
import com.solsalor.yunque.R

class ExchangeNoteDialog(context: Context) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setGravity(Gravity.CENTER)
        // An empty BitmapDrawable replaces the window's default background, leaving the look to
        // the layout itself.
        this.window?.setBackgroundDrawable(BitmapDrawable())
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.setContentView(R.layout.dialog_exchange_note)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { this.dismiss() }
        this.initWebView()
    }

    /**
     * Must run after setContentView in onCreate, since each lookup here expects web_view in the
     * inflated layout.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun initWebView() {

        val defaultWebClient = WebClient()
        val webClient: WebViewClient = WebClientBase()
        findViewById<WebView>(R.id.web_view).settings.run {

            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            //开启DOM storag
            domStorageEnabled = true
            //支持地理定位
            setGeolocationEnabled(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            //支持缩放
            setSupportZoom(true)
            //关闭wenview自身的zoom控件
            displayZoomControls = false
            setAppCacheEnabled(true)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        findViewById<WebView>(R.id.web_view).apply {
            isDrawingCacheEnabled = true
            // Network images start blocked; WebClient clears the flag on its first progress
            // callback and WebClientBase clears it again when the page finishes.
            settings.blockNetworkImage = true
            webViewClient = webClient
            requestFocus(View.FOCUS_DOWN)
            settings.defaultTextEncodingName = "UTF-8"
            setWebChromeClient(defaultWebClient)
            // The address is the shared base URL from Contant with a fixed hash route appended.
            loadUrl(Contant.homeBaseUrl + "cme/#/excg-tips")
        }
    }

    inner class WebClient : WebChromeClient() {

        /**
         * Progress runs from 0 to 100; the bar stays visible below 40 and hides from 40 up, so 35
         * shows it and 40 hides it. The image block is lifted on every call, whatever the
         * progress.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            //设置progress
            if (newProgress >= 40) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
            findViewById<WebView>(R.id.web_view)?.apply {
                settings.blockNetworkImage = false
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    inner class WebClientBase : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            findViewById<WebView>(R.id.web_view)?.apply {
                settings.blockNetworkImage = false
            }
            // Both specs are UNSPECIFIED with size 0, so measure lets the WebView size itself to
            // its loaded content instead of to limits from a parent.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            findViewById<WebView>(R.id.web_view)?.measure(w, h)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
            findViewById<WebView>(R.id.web_view)?.apply {
                // On a load error the bar is hidden and the page is replaced by inline HTML with a
                // "page not found" heading; the null base URL gives that content no origin.
                loadDataWithBaseURL(null, "<html><body><h2>找不到网页</h2></body></html>", "text/html", "UTF-8", null)
            }
        }
    }
}
