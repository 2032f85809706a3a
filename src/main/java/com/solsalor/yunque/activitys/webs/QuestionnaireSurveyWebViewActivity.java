/*
 * Shows a web page inside a WebView, using the URL and title from the launching intent, with a
 * progress bar, a local fallback page on some load errors and a JavaScript bridge. The bridge lets
 * the page close the screen or retry loading. installViews sets up the WebView before initIntent
 * reads the extras and loads the URL. initTitleBar then uses the title and showBottom values that
 * initIntent stored. Title-bar clicks go through BuriedAspect, using join-point parts built once
 * in the static initializer. A retry reloads the URL and sets clearHistoryPending, so the next
 * history update drops the blank and fallback entries.
 */
package com.solsalor.yunque.activitys.webs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.favEduBodyBase;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquepatientedu.PatientEduContentBody;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 问卷调查，公用webviewactivity.
 */
@Deprecated
public class QuestionnaireSurveyWebViewActivity extends AbsContentActivity {


    private TitleBar titleBar;
    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private String title = "";
    /**
     * When false, the back key skips WebView history and the activity reports isRefresh=true as
     * its result; it comes from the "isBack" extra and defaults to true.
     */
    private boolean backEnabled = true;
    /**
     * Read from "show_bot" only when the URL is non-empty; it decides whether the title bar gets
     * the share icon.
     */
    private boolean showBottom;
    /**
     * Set by reloadUrl after a retry and consumed once in doUpdateVisitedHistory.
     */
    private boolean clearHistoryPending;
    /**
     * Created on the first share click and reused after that.
     */
    private SharePopupWindow sharePopup;
    private favEduBodyBase favEduBody;
    /**
     * Built only when the intent carries "fav_edu_bundle"; otherwise it stays null.
     */
    private shareBody shareData;

    @Override
    protected void installViews() {
        setContentView(R.layout.questionnaire_strey_activity);
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.web_container);
        progressBar = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        // Settings, clients and the JS bridge are installed before initIntent loads the URL, so
        // the first request already uses them.
        setWebViewSetting(webView);
        initIntent();
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Reads the extras into fields; the load at the end runs whenever a Bundle of extras exists,
     * outside the non-empty URL check.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                title = bundle.getString("title");
                boolean isTest = getIntent().getBooleanExtra("isTest", false);
                boolean isZoom = getIntent().getBooleanExtra("none_zoom", true);
                int eduId = getIntent().getIntExtra("patient_edu_id", 0);
                backEnabled = getIntent().getBooleanExtra("isBack", true);
                if (!TextUtils.isEmpty(url)) {
                    // The share data pairs the page URL with the header name from "fav_edu_info"
                    // and a fixed subtitle string.
                    Bundle bundleFav = bundle.getBundle("fav_edu_bundle");
                    if (bundleFav != null) {
                        favEduBody = bundleFav.getParcelable("fav_edu_info");
                        shareData = new shareBody();
                        shareData.setShareUrl(url);
                        shareData.setTitle1(favEduBody.getHeader_name());
                        shareData.setTitle2(getString(R.string.knowledge_share_tip));
                    }
                    PatientEduContentBody patientEduBody = getIntent().getParcelableExtra("patient_edu_info");
                    if (patientEduBody != null) {

                    }
                    showBottom = bundle.getBoolean("show_bot");
                }
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void initTitleBar() {
        // The share icon and its click listener are added only when showBottom was set from the
        // intent.
        titleBar.setLeftAreaClickListener(this::onLeftAreaClick);
        titleBar.setMidText(title);
        if (showBottom) {
            titleBar.setRightImg(R.drawable.ic_share);
            titleBar.setRightAreaClickListener(this::onRightAreaClick);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent and stopped before destroy; any Throwable from
        // destroy is caught and ignored, so it does not escape onDestroy.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history; only when none is left, or backEnabled is false, does
        // the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && backEnabled && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;    //已处理
        }
        // With backEnabled false, the isRefresh=true result is set before default handling, for
        // every key code that reaches this point.
        if (!backEnabled) {
            Intent result = new Intent();
            result.putExtra("isRefresh", true);
            setResult(RESULT_OK, result);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
         // Tells the page through its ApplicationActiveStatusNotification function that the app is
         // active ('1'); onStop sends '0'.
         webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
    }

    @Override
    protected void onStop() {
        super.onStop();
         webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
    }

    /**
     * Enables JavaScript, exposes the bridge as AndroidJSInterface, and keeps an app cache in the
     * app's cache directory capped at 1024*1024*8 = 8,388,608 bytes.
     */
    public void setWebViewSetting(WebView webView) {

        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsBridge = new JsBridge(this), "AndroidJSInterface");
        //支持使用javascript  window.open()打开网页
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);

        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);  //单位是字节
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        // 开启 Application Cache 功能
        webSettings.setAppCacheEnabled(true);

        // Below API 19, image loading starts off and onPageStarted turns it on once a page begins
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {   //19 以上 KITKAT 4.4
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        webView.setDownloadListener(new DownloadIntentListener());

        webView.setWebViewClient(webViewClient);

        //让系统webview支持显示进度
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown on any progress update while hidden and hidden again at 100;
                // updates 10, 60 and 100 show it at 10 and hide it at 100.
                if (progressBar != null && View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressBar != null && newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only below API 23, a title containing "404", "500" or "Error" swaps in the
                // bundled fallback page; about:blank is loaded first to clear the current content.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
                    view.loadUrl("about:blank");
                    view.loadUrl("file:///android_asset/index.html");
                }
            }

        });
        // Default zoom follows screen density: 120 dpi gives CLOSE, 160 MEDIUM, and 213, 240 or
        // 320 FAR; any other value, such as 480, gives MEDIUM.
        int scale = ViewUtil.getDisplayMetrics().densityDpi;
        if (scale == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (scale == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (scale == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (scale == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (scale == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webSettings.setUseWideViewPort(true);  //适应网页尺寸
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //设置页面自适应 屏幕
        webSettings.setLoadWithOverviewMode(true);
    }
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing here, after the retry's load has entered history, keeps back from returning
            // to the blank or fallback page.
            if (clearHistoryPending) {
                webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Turns image loading back on for pages started after it was disabled below API 19.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only connection, timeout and host-lookup errors switch to the fallback page; other
            // error codes leave the WebView as it is.
            if (errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP) {
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same WebView and reported as handled, so no other
            // app is asked to open it.
            view.loadUrl(url);  //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
            return true;   //返回true
        }
    };
    QuestionnaireSurveyWebViewActivity.JsBridge jsBridge;
    /**
     * Page JavaScript calls these methods through the AndroidJSInterface name; backCertificateTest
     * and netErrorBack both just finish the activity.
     */
    public class JsBridge {
        Context context;

        JsBridge(Context cx) {
            context = cx;
        }

        @JavascriptInterface
        public void backCertificateTest() {
            finish();
        }

        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }

        @JavascriptInterface
        public void netErrorRetry() {
            // When offline, a toast is shown and nothing is reloaded; otherwise the reload is
            // posted to the main looper, because JavascriptInterface methods run off the UI thread
            // and the WebView must be used on the main thread.
            if (!ConnectUtil.isAvailable(context)) {
                CommonUtils.showToast(getString(R.string.network_tip));
                return;
            }
            new Handler(Looper.getMainLooper()).post(this::reloadUrl);
        }

        /**
         * Loads about:blank, then the original URL, and flags clearHistoryPending so the next
         * history update wipes the entries left by the error page.
         */
        private void reloadUrl() {
            if (webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl("about:blank");
                webView.loadUrl(url);
                clearHistoryPending = true;
            }
        }

    }

    /**
     * A download is handed to whatever app handles ACTION_VIEW for its URL; if no such app exists,
     * the exception is caught and nothing happens.
     */
    private class DownloadIntentListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);  //根据自己的需要处理
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Builds a JoinPoint from leftClickJoinPoint with this activity and the view, then passes a
     * closure to BuriedAspect.clickAfter; any throwable is rethrown unchanged through rethrow.
     */
    private void onLeftAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leftClickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new QuestionnaireSurveyClickRunner(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static final JoinPoint.StaticPart leftClickJoinPoint;

    /**
     * Sets RESULT_OK with isRefresh=true before finishing, so the caller receives the result.
     */
    static final void finishWithRefresh(QuestionnaireSurveyWebViewActivity questionnaireSurveyWebViewActivity, View view, JoinPoint joinPoint) {
        Intent result = new Intent();
        result.putExtra("isRefresh", true);
        questionnaireSurveyWebViewActivity.setResult(RESULT_OK, result);
        questionnaireSurveyWebViewActivity.finish();
    }

    /**
     * Same pattern as onLeftAreaClick, but uses rightClickJoinPoint and its own closure class.
     */
    private void onRightAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(rightClickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new QuestionnaireSurveyWebViewActivityClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static final JoinPoint.StaticPart rightClickJoinPoint;

    static final void showSharePopup(QuestionnaireSurveyWebViewActivity questionnaireSurveyWebViewActivity, View view, JoinPoint joinPoint) {
        // Acts only when CheckAuthManager grants AuthCode009028; the popup is built with shareData
        // on first use, reused afterwards, and shown anchored at the bottom.
        if (CheckAuthManager.getInstance().checkAuth(questionnaireSurveyWebViewActivity.mContext, AuthCode.AuthCode009028.getCode())) {
            if (questionnaireSurveyWebViewActivity.sharePopup != null) {
                questionnaireSurveyWebViewActivity.sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            } else {
                questionnaireSurveyWebViewActivity.sharePopup = new SharePopupWindow(questionnaireSurveyWebViewActivity, questionnaireSurveyWebViewActivity.shareData);
                questionnaireSurveyWebViewActivity.sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * 将受检异常原样抛出，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable propagates unwrapped;
        // the RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    static {
        // Assigns the two final static parts exactly once, describing the two lambdas from
        // initTitleBar as method-execution signatures, so they exist before any click handler
        // runs.
        Factory factory = new Factory("QuestionnaireSurveyWebViewActivity.java", QuestionnaireSurveyWebViewActivity.class);
        rightClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.webs.QuestionnaireSurveyWebViewActivity", "android.view.View", "v", "", "void"), 104);
        leftClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.webs.QuestionnaireSurveyWebViewActivity", "android.view.View", "v", "", "void"), 84);
    }
}
