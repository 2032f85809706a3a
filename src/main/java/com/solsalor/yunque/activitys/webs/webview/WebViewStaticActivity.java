/*
 * Shows a single web page whose address comes from the launching Intent's "url" extra, with back,
 * close and refresh buttons in a title bar. installViews wires the buttons, configures the WebView
 * and loads the first URL, and onNewIntent reuses the same activity for later URLs. Page scripts
 * reach native code through one JavaScriptInterface object registered under two names, which
 * reports to callBack or handleMessage; both move to the main thread before touching the WebView.
 * Closing, or going back past the first page, only sends the task to the background and sets
 * needClearHistory, so history is wiped on the next navigation.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.LogoutEvent;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.JavaScriptInterface;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

public class WebViewStaticActivity extends AbsContentActivity implements View.OnClickListener, JavaScriptInterface.handMessageListener {
    // 加载的url
    private String mUrl;
    // webview
    private WebView mWebView;

    // titlebar相关的view
    private RelativeLayout mTitleBar;
    private RelativeLayout mPb;
    private RelativeLayout mBtnBack;
    private RelativeLayout mBtnClose;
    private RelativeLayout mBtnRefresh;
    private TextView mTitle;

    private final String TAG = "[WebViewStaticActivity]";
    private JavaScriptInterface JSInterface;
    /**
     * Set when the task is sent to the back; doUpdateVisitedHistory consumes it on the next
     * navigation, clearing history once and resetting it, so back cannot return to pages from the
     * earlier visit.
     */
    private boolean needClearHistory;

    @Override
    protected void installViews() {
        // Every findViewById below needs this content to hold those ids; a missing one leaves the
        // field null and the setOnClickListener calls below throw.
        setContentView(2131493095);

        mTitleBar = findViewById(R.id.title_bar);
        mBtnBack = findViewById(R.id.btn_back);
        mBtnClose = findViewById(R.id.btn_close);
        mBtnRefresh = findViewById(R.id.btn_refresh);
        mTitle = findViewById(R.id.title);
        mPb = findViewById(R.id.pb);

        mWebView = findViewById(R.id.activity_web);

        mBtnBack.setOnClickListener(this);
        mBtnClose.setOnClickListener(this);
        mBtnRefresh.setOnClickListener(this);

        setWebViewSetting(mWebView);

        // Read from the launching Intent here; onNewIntent repeats this for later launches of the
        // same instance.
        mUrl = getIntent().getStringExtra("url");
        Log.i(TAG, "installViews() : mUrl = " + mUrl);

        loadUrl(mUrl);
    }

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView mWebView) {
        mWebView.requestFocus();
        mWebView.setFocusableInTouchMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Debugging of page contents follows Contant.testEnv; the call exists only from KitKat
            // on, so older devices skip it.
            WebView.setWebContentsDebuggingEnabled(Contant.testEnv);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // One object is exposed to page scripts under both names, so either name reaches the same
        // handlers, and it reports back to this activity as its listener.
        JSInterface = new JavaScriptInterface(this);
        mWebView.addJavascriptInterface(JSInterface, "__rocAndroid");
        mWebView.addJavascriptInterface(JSInterface, "__picaAndroid");

        // 是否可以用javascript打开新的window
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否可以访问本地文件
        settings.setAllowFileAccess(true);
        // 是否可以访问网络上的图片
        settings.setBlockNetworkImage(false);
        // 是否允许数据库
        settings.setDatabaseEnabled(true);
        // 是否允许页面缩放
        settings.setSupportZoom(false);
        // 是否加载快
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setDomStorageEnabled(true);

        // 设置是否需要用户手势来播放媒体，如只进行音乐播放，且不希望用户每次都要去点击一下页面才能播放这样的场景，可以将其设置false。
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Images load automatically from KitKat on; below that the setting is switched off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            Log.i(TAG, "doUpdateVisitedHistory() : view = " + view + ", url = " + url + ", isReload = " + isReload);
            if (needClearHistory) {
                mWebView.clearHistory();
                needClearHistory = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mTitle != null) {
                // The title bar shows the document title once loading ends and the progress view
                // is hidden; onPageStarted shows it again for each new load.
                mTitle.setText(mWebView.getTitle());
            }

            if (mPb != null) {
                mPb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mPb.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading() : url = " + url);
            if (url.contains("https://h.partner-site.example/")) {
                return true;
            }
            return false;
        }
    };

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * Tears the WebView down: stops loading, empties history and cache including disk files,
     * switches to a blank page, pauses the JavaScript timers that WebView shares across all
     * instances, then drops the reference.
     */
    private void clearData() {
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.pauseTimers();
            mWebView = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns the new extras rather than those from the first
        // launch.
        this.setIntent(intent);
        mUrl = getIntent().getStringExtra("url");
        Log.i(TAG, "onNewIntent() : mUrl = " + mUrl);
        loadUrl(mUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                Log.i(TAG, "onClick() : btn_back");
                dealGoBack();
                break;
            case R.id.btn_close:
                Log.i(TAG, "onClick() : btn_close");
                // Close does not finish the activity; the WebView stays alive in the background
                // and history is marked for clearing on the next navigation.
                needClearHistory = true;
                moveTaskToBack(true);
                break;
            case R.id.btn_refresh:
                Log.i(TAG, "onClick() : btn_refresh");
                mWebView.reload();
                break;
            default:
                break;

        }
    }

    private void dealGoBack() {
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        Log.i(TAG, "dealGoBack() : mWebBackForwardList.getCurrentIndex() = " + mWebBackForwardList.getCurrentIndex());
        // Goes back within the page history when possible; at the first page it behaves like the
        // close button.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            needClearHistory = true;
            moveTaskToBack(true);
        }
    }

    private void clearCookie() {
        // 清除cookie 即退出登录后mWeb 下次进入时需要重新登录
        // 需要Cookie同步给 mWeb
        CookieSyncManager.createInstance(getApplicationContext());
        // The CookieSyncManager instance must exist before getInstance is used for the sync on
        // older versions below.
        CookieManager cookieManager = CookieManager.getInstance();

        // From Lollipop on, removal goes through CookieManager and flush writes it to storage;
        // older versions rely on CookieSyncManager.sync instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 移除
            cookieManager.removeSessionCookies(null);
            // 移除
            cookieManager.removeAllCookie();
            // 同步到持久内存
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    private void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @SuppressLint("CheckResult")
    @Override
    public void callBack(final String module, final String task_id, final JSONObject dataJson) {
        // Calls without a task id are dropped and get no reply.
        if (StringUtil.isEmpty(task_id)) {
            return;
        }

        // The Observable emits a single 1 and is observed on the main thread, so the reply runs
        // there; WebView methods must be called from the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            e.onNext(1);
            e.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    callNativeScript(module, task_id, dataJson, integer);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleMessage(final String module, final String task_id, final JSONObject dataJson) {
        // Same main-thread hop as callBack but without the task id check; the emitted value only
        // triggers the call.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            e.onNext(1);
            e.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    invokeNamedMethod(module, task_id, dataJson, integer);
                });
    }

    private void invokeNamedMethod(String module, String task_id, JSONObject dataJson, Integer i) throws Exception {
        try {
            // Looks up a method declared directly on the runtime class, named exactly as module,
            // with parameters (String, JSONObject); inherited methods are not found. A missing or
            // failing method is only printed, so the page receives no error.
            Method method = this.getClass().getDeclaredMethod(module, String.class, JSONObject.class);
            method.invoke(this, task_id, dataJson);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    private void callNativeScript(String module, String task_id, JSONObject dataJson, Integer i) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ValueCallback<String> callback = null;
                // For module pay, task 7 and data {"a":1} this runs rocNative.__nativeCall("pay",
                // "7", {"a":1}); module and task_id are placed inside double quotes and the JSON
                // is inserted as its text. The null callback discards the result.
                mWebView.evaluateJavascript("rocNative.__nativeCall(\"" + module + "\", \"" + task_id + "\", " + dataJson + ")", callback);
            } else {
                // Before KitKat there is no evaluateJavascript, so the same call runs as a
                // javascript: URL.
                mWebView.loadUrl("javascript:rocNative.__nativeCall(\"" + module + "\", \"" + task_id + "\", " + dataJson + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the key never finishes the activity; dealGoBack chooses
        // between page back and sending the task away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealGoBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Subscribe
    public void onEventMainThread(LogoutEvent loginOutEvent) {
        Log.i(TAG, "onEventMainThread : loginOutEvent = " + loginOutEvent);
        // Only cookies are removed; the page currently shown and its history stay as they are.
        clearCookie();
    }


}
