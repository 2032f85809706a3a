/*
 * Shows one web page in a WebView and, alongside it, fetches a one-shot AMap location to build the
 * JSON that is later handed to the "join organization" search page. installViews sets the view up
 * in order: scroll behaviour, WebView settings and clients, then the URL load from the intent,
 * then the location client and the permission check. Either the location callback or the
 * permission-denied handler stores the result in joinParams. The page's JavaScript reaches native
 * code through NativeJsInterface. Lifecycle callbacks tell the page whether the app is active and
 * tear the WebView down on destroy.
 */
package com.solsalor.yunque.activitys.webs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.organization.CreateOrganization1Activity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.eventbus.ClearOrgPageEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.CustomWebView;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.greenrobot.eventbus.Subscribe;

public class JoinOrgBenefitWebViewActivity extends AbsContentActivity {

    private TitleBar titleBar;
    private ProgressBar progressBar;
    private CustomWebView webView;
    private String url;
    private String title = "";
    private boolean showTitle;
    /**
     * Set by reloadUrl after it queues its loads. The next doUpdateVisitedHistory callback clears
     * the WebView history and resets the flag, so the reloaded page starts with no back stack.
     */
    private boolean clearHistoryPending;
    /**
     * Read from the "isBack" extra, which defaults to true. When false, onKeyDown skips in-page
     * back navigation and only sets the refresh result before the default back handling.
     */
    private boolean backEnabled = true;

    private ImageView backButton;

    NativeJsInterface jsInterface;

    final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private AMapLocationClient mLocationClient = null;
    /**
     * JSON string with "type" 2 and a "content" object of region ids. It is null until the
     * location callback or the denied-permission handler fills it, and jsToNativeJoinOrganization
     * passes whatever it holds at click time as the "params" extra.
     */
    private String joinParams;

    /**
     * Puts only "url" and "show_title" into the intent. initIntent falls back to true for the
     * missing "isBack", and "title" is left absent.
     */
    public static void activityJump(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, JoinOrgBenefitWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("show_title", showTitle);
        context.startActivity(intent);
    }

    /**
     * The order matters. Scroll listeners and WebView settings, including the JS interface and
     * clients, are installed before initIntent calls loadUrl, so the first page already has them.
     */
    @Override
    protected void installViews() {
        setContentView(R.layout.abs_webview);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        webView = (CustomWebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        backButton = findViewById(R.id.back_button);

        // The floating back button finishes with RESULT_OK and isRefresh=true, the same result the
        // title bar's left area sends.
        backButton.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
            finish();
        });

        processStatusBar();

        setWebViewSetting(webView);

        initIntent();

        AndroidBug5497Workaround.assistActivity(this);

        // The location client is built on the application context. It gets the single-shot option
        // from getDefaultOption and the listener that writes joinParams before any location is
        // started.
        mLocationClient = new AMapLocationClient(YunqueApp.getApp());
        //设置定位参数
        AMapLocationClientOption mLocationOption = getDefaultOption();
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);

        requestLocation();

    }

    private void requestLocation() {

        // Both coarse and fine permission must already be granted to start locating at once; if
        // either is missing, both are requested.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationClient.startLocation();
            return;
        }

        // The grant or deny outcome comes back through onRequestPermissionsResult, which
        // MPermissions dispatches to the methods annotated with request code 1.
        MPermissions.requestPermissions((AbsContentActivity) mContext, 1, locationPermissions);
    }

    /**
     * Runs when the user refuses location. joinParams still gets filled, with every region id 0,
     * so the join page receives a params value.
     */
    @PermissionDenied(1)
    public void onLocationPermissionDenied() {

        ToastUtils2.show("获取定位权限已关闭，开启后可定位筛选机构", this);

        JSONObject contentPathParam = new JSONObject();
        contentPathParam.put("type", 2);

        final JSONObject content = new JSONObject();
        content.put("provinceId", 0);
        content.put("cityId", 0);
        content.put("townId", 0);
        content.put("countyId", 0);

        contentPathParam.put("content", content);
        joinParams = contentPathParam.toString();

    }

    /**
     * The permission has just been granted, so the locating step skipped in requestLocation starts
     * here.
     */
    @PermissionGrant(1)
    public void onLocationPermissionGranted() {

        mLocationClient.startLocation();
    }

    /**
     * Each callback rebuilds joinParams from scratch. provinceId, cityId and townId are always 0;
     * only countyId can be non-zero, and only when the location succeeds.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        private long countyId;

        @Override
        public void onLocationChanged(AMapLocation location) {
            final JSONObject contentPathParam = new JSONObject();
            contentPathParam.put("type", 2);

            final JSONObject content = new JSONObject();
            content.put("provinceId", 0);
            content.put("cityId", 0);
            content.put("townId", 0);

            if (location != null) {
                // Only LOCATION_SUCCESS leads to parsing the area code; any other error code, like
                // a null location, shows a toast and sends countyId 0.
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                    try {
                        String adCode = location.getAdCode();

                        // 将区域编码补齐到12位
                        int more = 12 - adCode.length();
                        // When the code is already 12 or more characters long, more is zero or
                        // negative and the loop adds nothing. For example "123456" has length 6,
                        // so six zeros are added, giving "123456000000".
                        for (int i = 0; i < more; i++) {
                            adCode += "0";
                        }

                        // Parsing as long is needed because a 12-digit value overflows int.
                        countyId = Long.parseLong(adCode);
                    } catch (NumberFormatException e) {
                        // A code with non-digit characters falls back to 0, the same value used
                        // for a failed location.
                        countyId = 0L;
                    }
                    content.put("countyId", countyId);

                    contentPathParam.put("content", content);
                    joinParams = contentPathParam.toString();

                } else {
                    CommonUtils.showToast("定位失败，请开启定位权限");

                    //errCode不为0代表定位失败
                    content.put("countyId", 0);

                    contentPathParam.put("content", content);
                    joinParams = contentPathParam.toString();
                }
            } else {
                CommonUtils.showToast("定位失败，请开启定位权限");

                content.put("countyId", 0);

                contentPathParam.put("content", content);
                joinParams = contentPathParam.toString();
            }
        }
    };

    /**
     * Single-shot, high-accuracy mode with network lookup allowed before GPS. Reverse geocoding is
     * enabled because the listener reads the area code from the result.
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(10000);
        //设置定位间隔
        mOption.setInterval(5000);
        //设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置是否单次定位
        mOption.setOnceLocation(true);
        //设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is removed from its parent before it is stopped, cleared and destroyed. Any
        // Throwable thrown by destroy is swallowed, so onDestroy always completes.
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
            } catch (Throwable ex) {

            }
        }
    }

    /**
     * Applies the title and showTitle values read by initIntent; the left area finishes with the
     * same refresh result as the floating back button.
     */
    @Override
    protected void initTitleBar() {

        titleBar.setLeftAreaClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
            finish();
        });

        titleBar.setMidText(title);
        titleBar.setPartTwoVisiable(showTitle);
    }

    /**
     * A ClearOrgPageEvent closes this page whenever it is delivered to this subscriber.
     */
    @Subscribe
    public void onEventMainThread(ClearOrgPageEvent event) {
        finish();
    }

    /**
     * Nothing is loaded when the intent or its extras are missing. The "mMenuFromCode" value is
     * read but not stored.
     */
    private void initIntent() {

        Intent intent = getIntent();
        if (intent != null) {
            Bundle intentExtras = intent.getExtras();
            if (intentExtras != null) {
                url = intentExtras.getString("url");
                title = intentExtras.getString("title");
                intentExtras.getString("mMenuFromCode");
                backEnabled = getIntent().getBooleanExtra("isBack", true);
                showTitle = getIntent().getBooleanExtra("show_title", true);
                //加载页面
                webView.loadUrl(url);
            }
        }
    }

    /**
     * The title bar and the floating back button swap visibility. At the top of the page the bar
     * is hidden and the button shown; any other scroll change shows the bar and hides the button.
     */
    private void processStatusBar() {

        webView.setOnScrollChangeListener(new CustomWebView.OnScrollChangeListener() {
            @Override
            public void onScrollTop(int l, int t, int oldl, int oldt) {
                titleBar.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollBottom(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                titleBar.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Back steps through web history only when back is enabled, the WebView has history, and the
     * current page is not the start URL. Otherwise the activity's default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Comparing against the start URL stops back navigation at the first page, even if entries
        // before it remain, for instance after a redirect.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && backEnabled && webView.canGoBack() && !url.equals(webView.getUrl())) {
            webView.goBack();
            return true;
        }
        if (!backEnabled) {
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setWebViewSetting(WebView mWebView) {
        mWebView.requestFocus();
        mWebView.setFocusableInTouchMode(true);

        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);

        // The page calls the methods annotated with @JavascriptInterface in NativeJsInterface
        // under the name "AndroidJSInterface".
        mWebView.addJavascriptInterface(jsInterface = new NativeJsInterface(this), "AndroidJSInterface");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);

        //不阻止网络图片加载
        settings.setBlockNetworkImage(false);
        //关闭webview中缩放按钮
        settings.setSupportZoom(false);
        //支持DomStorage
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        //设置webview缓存的存储路径
        settings.setAppCachePath(appCachePath);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // Below KitKat, automatic image loading starts off. onPageStarted switches it back on when
        // each page begins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        // The progress callback keeps the progress bar and the floating back button exclusive:
        // whenever the bar is shown the button is hidden, and both flip back at progress 100.
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onProgressChanged(WebView view, int newProgress) {
                                            super.onProgressChanged(view, newProgress);
                                            if (progressBar != null && View.GONE == progressBar.getVisibility()) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                backButton.setVisibility(View.GONE);
                                            }
                                            if (progressBar != null && newProgress == 100) {
                                                progressBar.setVisibility(View.GONE);
                                                backButton.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onReceivedTitle(WebView view, String tmpTitle) {
                                            super.onReceivedTitle(view, tmpTitle);
                                            // Only below Android M, a page title containing "404",
                                            // "500" or "Error" swaps the page for the bundled
                                            // asset page.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                                if (tmpTitle.contains("404") || tmpTitle.contains("500") || tmpTitle.contains("Error")) {
                                                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                                                    view.loadUrl("file:///android_asset/index.html");
                                                }
                                            }
                                        }
                                    }
        );

        // The zoom level is picked by an exact densityDpi match. DENSITY_XHIGH and DENSITY_TV get
        // FAR, and any density not listed falls to MEDIUM.
        DisplayMetrics metrics = ViewUtil.getDisplayMetrics();
        int mDensity = metrics.densityDpi;

        if (mDensity == 240) {
            settings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(ZoomDensity.MEDIUM);
        }

        // A wide viewport together with overview mode makes the page fit the screen width on load.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // doUpdateVisitedHistory fires once the new page is committed to history. Clearing
            // then removes the about:blank and older entries that reloadUrl left behind.
            if (clearHistoryPending) {
                webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only host-lookup, connect and timeout failures show the bundled asset page; other
            // error codes keep the WebView's default handling.
            switch (errorCode) {
                case WebViewClient.ERROR_HOST_LOOKUP:
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_TIMEOUT:
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/index.html");

                    break;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        // Every navigation is loaded in this same WebView. Returning true stops the system from
        // opening it elsewhere.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Its methods are called from JavaScript on a thread that is not the UI thread. WebView work
     * is posted to the main looper, as netErrorRetry does.
     */
    public class NativeJsInterface {

        Context context;

        NativeJsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void jsToNativeCreateOrganization(Object param) {
            startActivity(new Intent(context, CreateOrganization1Activity.class));
        }

        /**
         * The target page receives the search URL, a fixed title and joinParams. If no location
         * result has arrived yet, that value is still null.
         */
        @JavascriptInterface
        public void jsToNativeJoinOrganization(Object param) {

            JoinOrgBenefitWebViewActivity.this.startActivity(new Intent(context, WebViewActivity.class)
                    .putExtra("url", Contant.mobileSearchUrl).putExtra("show", true).putExtra("title", "加入机构").putExtra("params", joinParams));
        }

        @JavascriptInterface
        public void jsToNativeBack() {
            finish();
        }

        /**
         * When the network is down, retry only shows a toast; otherwise the reload is posted to
         * the main thread, because WebView calls must run there.
         */
        @JavascriptInterface
        public void netErrorRetry() {
            if (!ConnectUtil.isAvailable(context)) {
                CommonUtils.showToast(getString(R.string.network_error));
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    reloadUrl();
                });
            }
        }

        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }

        @JavascriptInterface
        public void appBuryingPointEntrust(String param) {
        }

        /**
         * Loading about:blank first clears the error page from view before the start URL loads
         * again. Setting the flag makes the next history update clear the back stack.
         */
        private void reloadUrl() {
            if (webView == null || TextUtils.isEmpty(url)) {
                return;
            }
            webView.loadUrl("about:blank");
            webView.loadUrl(url);
            clearHistoryPending = true;
        }
    }

    /**
     * MPermissions receives the result first, so the annotated grant or deny handler for request
     * code 1 runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Calls the page's ApplicationActiveStatusNotification function with '1' each time the
        // activity resumes.
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Sends '0' to the same page function when the activity stops, paired with the '1' sent in
        // onResume.
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
    }
}
