/*
 * Shows one WebView and loads the url from the "url" intent extra; with no extra, nothing is
 * loaded. JavaScript and wide viewport are enabled, and every link is routed back into the same
 * WebView.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.liteav.demo.videouploader.R;

@Deprecated
public class WebViewOfficeActivity extends Activity {
    private static final String TAG = "[WebViewOfficeActivity]";

    private static final String URL_PDF = "https://files.example/%E6%B5%8B%E8%AF%95pdf%E6%A0%BC%E5%BC%8F.pdf";
    private static final String URL_DOC = "https://files.example/%E6%B5%8B%E8%AF%95doc%E6%A0%BC%E5%BC%8F.doc";
    private static final String URL_DOCX = "https://files.example/%E6%B5%8B%E8%AF%95docx%E6%A0%BC%E5%BC%8F.docx";
    private static final String URL_XLS = "https://files.example/%E6%B5%8B%E8%AF%95xls%E6%A0%BC%E5%BC%8F.xls";
    private static final String URL_XLSX = "https://files.example/%E6%B5%8B%E8%AF%95xlsc%E6%A0%BC%E5%BC%8F.xlsx";

    private WebView mWebView;

    /**
     * Must run after setContentView, or findViewById cannot find the WebView.
     */
    private void initView() {
        mWebView = findViewById(R.id.id_webview);
        mWebView.setWebViewClient(new AppWebViewClients());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493092);
        initView();
        // Without the extra, the WebView stays blank.
        if (getIntent().hasExtra("url")) {
            String url = getIntent().getStringExtra("url");
            Log.i(TAG, "onCreate() : url = " + url);
            mWebView.loadUrl(url);
        }
    }

    public class AppWebViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
