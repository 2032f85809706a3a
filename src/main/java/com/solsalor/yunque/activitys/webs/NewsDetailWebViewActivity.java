/*
 * Shows a web page whose URL arrives in the launching intent, inside a WebView with a title bar, a
 * progress bar, an optional share button and a bundled fallback page for network failures.
 * installViews inflates the layout, configures the WebView in setupWebView and only then calls
 * loadIntentData, which reads the extras and starts the load. Title-bar clicks go through
 * BuriedAspect using join points built once in the static initializer, and reach the static
 * helpers showShareDialog and finishWithRefresh. The WebViewClient, JsInterface and key handling
 * share the clearHistoryPending and isBackEnabled flags to decide how reloads and back presses
 * behave.
 */
package com.solsalor.yunque.activitys.webs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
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

public class NewsDetailWebViewActivity extends AbsContentActivity {
    /**
     * Filled once by initAspectJoinPoints from the static block and reused for every click; they
     * stay null until the class is initialised.
     */
    private static JoinPoint.StaticPart shareClickJoinPoint = null;
    private static JoinPoint.StaticPart backClickJoinPoint = null;

    private String title = "";

    private WebView webView;
    private ProgressBar progressBar;
    private TitleBar titleBar;

    private String url;
    private boolean isTest;
    private boolean showBottomBar;
    private shareBody shareInfo;
    private favEduBodyBase favEduBody;
    private PatientEduContentBody patientEduContent;
    private int patientEduId;
    private boolean noZoom;
    /**
     * Set by JsInterface.reloadPage and consumed in doUpdateVisitedHistory, so history is wiped
     * once after the retry load and Back cannot return to about:blank or the error page.
     */
    private boolean clearHistoryPending;
    /**
     * When false, the back key skips WebView history and the activity's result carries
     * isRefresh=true.
     */
    private boolean isBackEnabled = true;//设置是否响应返回键

    private SharePopupWindow sharePopupWindow;


    static {
        initAspectJoinPoints();
    }

    /**
     * Does nothing unless the intent has an extras bundle; the share data and show_bot are read
     * only when the URL is non-empty, but the load at the end runs either way.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                url = data.getString("url");
                title = data.getString("title");
                isTest = getIntent().getBooleanExtra("isTest",false);
                noZoom = getIntent().getBooleanExtra("none_zoom",true);
                patientEduId = getIntent().getIntExtra("patient_edu_id",0);
                isBackEnabled = getIntent().getBooleanExtra("isBack",true);
                if (!TextUtils.isEmpty(url)) {
                    // shareInfo is built only here, so without fav_edu_bundle it stays null when
                    // showShareDialog passes it to SharePopupWindow.
                    if (data.getBundle("fav_edu_bundle") != null) {
                        this.favEduBody = data.getBundle("fav_edu_bundle").getParcelable("fav_edu_info");
                        shareInfo = new shareBody();
                        shareInfo.setShareUrl(url);
                        shareInfo.setTitle1(favEduBody.getHeader_name());
                        shareInfo.setTitle2(getString(R.string.string_patient_edu_share_info));
                    }
                    if (getIntent().getParcelableExtra("patient_edu_info") != null) {
                        patientEduContent = getIntent().getParcelableExtra("patient_edu_info");
                    }
                    // Bundle.getBoolean defaults to false, so the share icon appears only when the
                    // sender sets show_bot.
                    showBottomBar = data.getBoolean("show_bot");
                }
                // Runs after setupWebView, so the client, chrome client and JS bridge are already
                // attached when the first page starts.
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Reads title and showBottomBar, so it reflects the extras only if it runs after
     * loadIntentData.
     */
    @Override
    protected void initTitleBar() {
        titleBar.setLeftAreaClickListener(this::onBackClicked);
        titleBar.setMidText(title);
        if (showBottomBar) {
            titleBar.setRightImg(R.drawable.ic_share_icon);
            titleBar.setRightAreaClickListener(this::onShareClicked);
        }
    }

    // Routes the back click through BuriedAspect before finishWithRefresh runs
    private void onBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.clickAfter(new NewsDetailWebViewActivityClosure2(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets any throwable from the aspect call, checked or not, propagate
            // unchanged from this void lambda target.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 点击分享
     *
     */
    private void onShareClicked(View view) {
        // Builds a join point from the static share signature and hands BuriedAspect.clickAfter a
        // closure holding the activity, view and join point.
        try {
            JoinPoint joinPoint = Factory.makeJP(shareClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.clickAfter(new NewsDetailWebViewActivityClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears history only after the new entry is recorded, so the reload triggered by a
            // retry becomes the first history entry.
            if (clearHistoryPending) {
                webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView and returning true stops the default
            // handling, so navigation never leaves the activity.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Turns image loading back on at each page start; this matters below KitKat, where
            // setupWebView disables it so text renders before images.
            if (!NewsDetailWebViewActivity.this.webView.getSettings().getLoadsImagesAutomatically()) {
                NewsDetailWebViewActivity.this.webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            // Only host-lookup, connect and timeout failures swap in the bundled asset page; other
            // codes keep the WebView's own error. Loading about:blank first clears the failed
            // content.
            if (i == ERROR_HOST_LOOKUP || i == ERROR_CONNECT || i == ERROR_TIMEOUT) {
                webView.loadUrl("about:blank");
                webView.loadUrl("file:///android_asset/index.html");
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Pages whose certificate fails validation are not loaded
            sslErrorHandler.cancel();
        }
    };

    public class JsInterface {

        Context context;

        JsInterface(Context context) {
            this.context = context;
        }

        /**
         * Blanks the view, reloads the URL from the intent and sets clearHistoryPending so the
         * failed page drops out of history; with no WebView or an empty URL nothing happens.
         */
        private void reloadPage() {
            if (webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl("about:blank");
                webView.loadUrl(url);
                clearHistoryPending = true;
            }
        }

        @JavascriptInterface
        public void netErrorRetry() {
            // With no connection the user only sees a toast and the page stays as it is.
            if (!ConnectUtil.isAvailable(context)) {
                CommonUtils.showToast(getString(R.string.network_error_alert_nonet));
                return;
            }
            new Handler(Looper.getMainLooper()).post(this::reloadPage);
        }

        /**
         * netErrorBack and backCertificateTest both finish without setting a result, unlike
         * finishWithRefresh.
         */
        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }
        @JavascriptInterface
        public void backCertificateTest() {
            finish();
        }

    }

    JsInterface jsInterface;

    /**
     * Must run before any loadUrl call, since it attaches the clients, download listener and JS
     * bridge that the loaded pages rely on.
     */
    public void setupWebView(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        jsInterface = new JsInterface(NewsDetailWebViewActivity.this);
        webView.addJavascriptInterface(jsInterface, "AndroidJSInterface");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setSupportZoom(false);
        webSetting.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of app cache, stored in the application's cache
        // directory.
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        webSetting.setAppCachePath(appCachePath);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        // Below KitKat images start disabled and onPageStarted re-enables them per page; from
        // KitKat on they load at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        ExternalDownloadListener downloadListener = new ExternalDownloadListener();
        webView.setDownloadListener(downloadListener);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Any progress report shows the bar and 100 hides it, e.g. 30 shows it, 100 hides
                // it, and the next navigation's first report shows it again.
                if (progressBar != null && View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressBar != null && newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Below Android M, error pages are recognised by their title text: any title
                // containing 404, 500 or Error, e.g. "Error 500", switches to the bundled asset
                // page.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M && (s.contains("404") || s.contains("500") || s.contains("Error"))) {
                    webView.loadUrl("about:blank");
                    webView.loadUrl("file:///android_asset/index.html");
                }
            }
        });
        // 240 and 320/213 dpi map to FAR, 160 to MEDIUM, 120 to CLOSE, and any other value, e.g.
        // 480, falls back to MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity;
        if (densityDpi == 240) {
            zoomDensity = WebSettings.ZoomDensity.FAR;
        } else if (densityDpi == 160) {
            zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        } else if (densityDpi == 120) {
            zoomDensity = WebSettings.ZoomDensity.CLOSE;
        } else if (densityDpi == 320 || densityDpi == 213) {
            zoomDensity = WebSettings.ZoomDensity.FAR;
        } else {
            zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        }
        webSetting.setDefaultZoom(zoomDensity);
        // Wide viewport with overview mode opens pages zoomed out to fit the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLoadWithOverviewMode(true);
    }

    /**
     * Hands each download URL to whatever app handles ACTION_VIEW; when none exists the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    private class ExternalDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        // Order matters: the views must be found before setupWebView configures them, and
        // loadIntentData's loadUrl needs the configured WebView.
        setContentView(R.layout.module_webview_view);
        titleBar = findViewById(R.id.titlebar);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pb);
        setupWebView(webView);
        loadIntentData();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView from its parent and stops it before destroy; any throwable from
        // destroy is ignored so teardown always completes.
        super.onDestroy();
        if (webView != null) {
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
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView's history; only when back is disabled or no history
            // remains does the default handling close the activity.
            if(isBackEnabled && webView.canGoBack()){
                webView.goBack();
                return true;
            }
        }
        // Sits outside the KEYCODE_BACK check, so with back disabled every key press sets
        // RESULT_OK with isRefresh=true.
        if(!isBackEnabled){
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the page's ApplicationActiveStatusNotification with '1' on resume; onStop sends
        // '0', letting the page track foreground state.
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
    }

    @Override
    protected void onStop() {
        super.onStop();
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
    }

    /**
     * AspectJ的方法签名
     */
    private static void initAspectJoinPoints() {
        // Called once from the static initializer; each static part records the signature of one
        // title-bar click lambda, share first, then back, with the arguments passed as given.
        Factory aspectFactory = new Factory("NewsDetailWebViewActivity.java", NewsDetailWebViewActivity.class);
        shareClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.webs.NewsDetailWebViewActivity", "android.view.View", "v", "", "void"), 102);
        backClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.webs.NewsDetailWebViewActivity", "android.view.View", "v", "", "void"), 82);

    }

    static final void showShareDialog(NewsDetailWebViewActivity activity, View view, JoinPoint joinPoint) {
        // The share popup appears only when CheckAuthManager approves AuthCode009028; it is
        // created on first use and reused on later clicks.
        if (CheckAuthManager.getInstance().checkAuth(activity.mContext,AuthCode.AuthCode009028.getCode())){
            if (activity.sharePopupWindow == null) {
                activity.sharePopupWindow = new SharePopupWindow(activity, activity.shareInfo);
            }
            activity.sharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 后退按钮
     */
    static final void finishWithRefresh(NewsDetailWebViewActivity activity, View view, JoinPoint joinPoint) {
        // Returns RESULT_OK with isRefresh=true before finishing, the same result onKeyDown sets
        // when back is disabled.
        activity.setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        activity.finish();

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape undeclared; it never returns, and
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }


}
