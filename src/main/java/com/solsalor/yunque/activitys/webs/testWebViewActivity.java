/*
 * Shows a web page in a WebView and wires up its title bar. installViews configures the WebView
 * first: a JavaScript bridge, caching, and a client that loads links in the same view and shows an
 * empty view on some errors. It then reads the launching intent for the URL, title, flags and
 * optional education records. Both title-bar clicks go to BuriedAspect.clickAfter as closures: the
 * left one ends in finishWithRefresh, and the optional right one in ResidentPushClickListener.
 * Back keys walk the WebView history while backEnabled is true. onResume and onStop report
 * activity state to the page through JavaScript.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.bean.healthKnowledge.favEduBodyBase;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 提供一个 Activity 来显示教育资源链接.
 */
@Deprecated
public class testWebViewActivity extends AbsContentActivity {

    private WebView webView;
    private TitleBar titleBar;
    private ProgressBar progressBar;
    /**
     * Shown in place of the WebView when no URL is given or a load fails.
     */
    private LinearLayout emptyView;

    /**
     * Replaced by the "title" extra in initIntent, which is null when the bundle lacks that key.
     */
    private String title = "";

    /**
     * From the "isTest" extra; when true, finishWithRefresh also posts a BaseRefreshEvent.
     */
    private boolean testMode;
    /**
     * From the "isBack" extra, default true; when false, onKeyDown reports a refresh instead of
     * walking history.
     */
    private boolean backEnabled = true;
    /**
     * Set from "show_bot" only when a URL was given; it decides whether initTitleBar adds the
     * right-area push button.
     */
    private boolean showBottomButton;
    /**
     * Package-private so ResidentPushClickListener can read it; it is used only when
     * patientEduInfo is null.
     */
    favEduBodyBase favEduInfo;
    GetPatEduContentBody patientEduInfo;
    /**
     * From "patient_edu_id", default 0; it becomes the id of the body built from favEduInfo.
     */
    int patientEduId;
    BackCertificateJsBridge jsBridge;


    @Override
    protected void installViews() {
        setContentView(2131493678);
        titleBar = findViewById(R.id.titlebar);
        webView = findViewById(R.id.wxy_course_web);
        progressBar = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        emptyView = findViewById(R.id.layout_common_empty);
        // The URL load starts here, after setWebViewSetting runs, so the first request is issued
        // with the settings, bridge and client already in place.
        setWebViewSetting(webView);
        // initTitleBar reads title and showBottomButton, and this call is the only place they are
        // filled from the intent.
        initIntent();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy(), which WebView requires. Loading
        // is stopped and JavaScript is disabled first, so no script runs during teardown.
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

            // Any Throwable from destroy() is swallowed so onDestroy finishes normally.
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * With a null intent or no extras, every field keeps its default: title "", backEnabled true,
     * showBottomButton false.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String url = bundle.getString("url");
                title = bundle.getString("title");
                testMode = getIntent().getBooleanExtra("isTest", false);
                // The value read here is not stored, so "none_zoom" has no effect.
                getIntent().getBooleanExtra("none_zoom", true);
                patientEduId = getIntent().getIntExtra("patient_edu_id", 0);
                backEnabled = getIntent().getBooleanExtra("isBack", true);
                // An empty or missing URL skips loading and also skips reading the education
                // records and "show_bot", so no push button appears.
                if (!TextUtils.isEmpty(url)) {
                    webView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    // The load is queued before the education records are read. That is harmless
                    // because they are only used on a later click.
                    webView.loadUrl(url);
                    // The fav record sits in a nested bundle; patientEduInfo comes straight from
                    // the intent extras.
                    if (bundle.getBundle("fav_edu_bundle") != null) {
                        favEduInfo = bundle.getBundle("fav_edu_bundle").getParcelable("fav_edu_info");
                    }
                    if (getIntent().getParcelableExtra("patient_edu_info") != null) {
                        patientEduInfo = getIntent().getParcelableExtra("patient_edu_info");
                    }
                    showBottomButton = bundle.getBoolean("show_bot");
                } else {
                    webView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void initTitleBar() {
        // The left click does not finish directly; it goes through onLeftAreaClick and the aspect.
        titleBar.setLeftAreaClickListener(v ->
                onLeftAreaClick(v));
        titleBar.setMidText(title);
        // The push listener is attached only when showBottomButton is true, which needs both a URL
        // and "show_bot".
        if (showBottomButton) {
            titleBar.setRightImg(2131232057);
            titleBar.setRightAreaClickListener(new ResidentPushClickListener(this));
        }
    }


    public void setWebViewSetting(WebView webView) {
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript。
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //参数使用默认，同时绑定JavaScript接口类
        // Pages can call AndroidJSInterface.backCertificateTest() to close this activity.
        jsBridge = new BackCertificateJsBridge(this);
        webView.addJavascriptInterface(jsBridge, "AndroidJSInterface");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置是否允许JavaScript打开新窗口
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        // 设置是否使网页图片资源可用
        webSettings.setBlockNetworkImage(false);
        // 禁用缩放
        webSettings.setSupportZoom(false);
        // 启用 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 启用应用缓存
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // The cache limit is 8 * 1024 * 1024 = 8388608 bytes, stored under the app's cache
        // directory.
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        // 启用Application Cache API
        webSettings.setAppCacheEnabled(true);
        // Below KitKat images start disabled, and onPageStarted turns them on once a page begins
        // loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        } else {
            webSettings.setLoadsImagesAutomatically(false); //设置不加载图片，可以提升加载速度
        }

        // Downloads are handed to another app through ACTION_VIEW instead of being saved here.
        webView.setDownloadListener(new ExternalDownloadListener());

        //页面内的链接在当前WebView中打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                progressBar.setVisibility(View.VISIBLE);
                // On KitKat and above this is already true, so the branch only matters on older
                // devices.
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);    // 设置为使用网络图片
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);

                // Only host lookup, connect and timeout errors swap in the empty view; other error
                // codes leave the page as it is.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP ||//找不到主机
                        errorCode == WebViewClient.ERROR_CONNECT ||//失败连接主机
                        errorCode == WebViewClient.ERROR_TIMEOUT//连接超出,超时
                ) {
                    emptyView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled and the empty view is shown, but unlike onReceivedError
                // the WebView stays visible.
                handler.cancel();// 证书校验失败时取消加载
                super.onReceivedSslError(view, handler, error);
                emptyView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            // Every link is loaded into this same WebView and true is returned, so no link is
            // handed to another app here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        /*
         * 设置缩放。先判断当前手机的dpi，
         * 如果是240、320或213，那么缩放FAR，如果是160，那么缩放MEDIUM，
         * 如果是120，那么缩放CLOSE。
         * 其它手机（除了前面列的），那么缩放MEDIUM。
         */
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Together with NARROW_COLUMNS and overview mode, pages are laid out at their viewport
        // width and fitted to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * With back enabled, back steps through WebView history and consumes the key, or falls through
     * to default handling when there is no history. When backEnabled is false, every key press,
     * not only back, sets result 101 with isRefresh and posts a BaseRefreshEvent before default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
         * 允许回退时，按返回键在WebView内返回上一页；
         * 不允许回退时，设置刷新结果并通知刷新
         */
        if ((keyCode == KeyEvent.KEYCODE_BACK && backEnabled)) {
            if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }
        } else {
            if (!backEnabled) {
                setResult(101, new Intent().putExtra("isRefresh", true));
                EventBus.getDefault().post(new BaseRefreshEvent(true));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by initJoinPoints in the static initializer; onLeftAreaClick reads it on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoints();
    }

    /**
     * Always sets result code 101 with isRefresh true and finishes. The refresh event is posted
     * only in testMode, whereas onKeyDown posts it whenever back is disabled.
     */
    static final void finishWithRefresh(testWebViewActivity activity, View v, JoinPoint point) {
        if (activity.testMode) {
            EventBus.getDefault().post(new BaseRefreshEvent(true));
        }
        activity.setResult(101, new Intent().putExtra("isRefresh", true));
        activity.finish();
    }

    private static void initJoinPoints() {
        Factory jpFactory = new Factory("testWebViewActivity.java", testWebViewActivity.class);
        ajc$tjp_0 = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.webs.testWebViewActivity", "android.view.View", "v", "", "void"), 81);
    }

    /**
     * The activity is passed as both this and target of the JoinPoint, with the view as its
     * argument. Finishing happens only if clickAfter runs the TestWebViewFinishClickRunner
     * closure.
     */
    private void onLeftAreaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order must match the casts in TestWebViewFinishClickRunner: activity, View,
            // JoinPoint.
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            aspect.clickAfter(new com.solsalor.yunque.activitys.webs.TestWebViewFinishClickRunner(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the page-defined ApplicationActiveStatusNotification with '1' on every resume;
        // onStop sends '0'.
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
    }

    @Override
    protected void onStop() {
        super.onStop();
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
    }

    public class BackCertificateJsBridge {
        /**
         * The Context argument is ignored; the bridge reaches the activity through the enclosing
         * instance.
         */
        BackCertificateJsBridge(Context mContext) {
        }

        /**
         * JAVASCRIPT INTERFACE
         */
        @JavascriptInterface
        public void backCertificateTest() {
            testWebViewActivity.this.finish();
        }
    }

    private class ExternalDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // Only the URL is used; user agent, disposition, MIME type and length are ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no installed app can view the URL, the exception is swallowed and the download
            // request does nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

        }
    }
}
