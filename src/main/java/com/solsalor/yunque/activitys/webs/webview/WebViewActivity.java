/*
 * Shows an H5 page in a full-screen WebView, picking the address from intent extras, and links it
 * to native code through a lazily built H5Bridge. The bridge is reachable from two JavaScript
 * interfaces, from prompt messages and from host-method hooks. installViews reads the extras,
 * configures the WebView and its two clients, then loads the url at once or after getPatientId
 * rewrites it. Native code answers the page by evaluating rocNative.__nativeCall through callBack
 * on the main thread. Shared flags such as canGoBack, show, showTitle, errorTitle and loadFinish
 * tie the clients, the back handling, the network events and the offline view together.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.solsalor.annotationapi.EmptyBridgeListener;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.event.DeleteVideoEvent;
import com.solsalor.common.event.FaceDetectorEvent;
import com.solsalor.common.event.H5LimitVideoUploadEvent;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.support.webview.WebViewHelper;
import com.solsalor.home.data.HomeFloorContentBean;
import com.solsalor.view.ConfirmDialog2;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.certificate.event.EventJump;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.mainpage.workstation.EnumType;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.eventbus.ClearOrgPageEvent;
import com.solsalor.yunque.eventbus.CloseLoginPageEvent;
import com.solsalor.yunque.eventbus.CloseSpecifiedWebViewEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.nimPackage.mixpush.ImPatientIdService;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.bitmap.ScreenLongManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.webcache.MatchLocalResourceUtils;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.DownloadAgreementDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener only for the reload text in the offline view; the title bar and the
 * download area get method references instead.
 */
public class WebViewActivity extends AbsContentActivity implements View.OnClickListener {

    private Context mContext;
    private WebView webView;
    private RelativeLayout mPb;
    private LinearLayout noWifi;
    private TextView mReloadTextView;
    private LinearLayout layoutDownload;
    private TitleBar mTitleBar;

    /**
     * Address of this screen, filled by installViews from class_param, class_param_web and url in
     * that order, so a later extra overrides an earlier one. getPatientId may append parameters to
     * it, and the reload button, network recovery and some back paths reload it instead of the
     * current page.
     */
    private String url = "";
    /**
     * Script from the js extra, evaluated after every onPageFinished while it is non-empty.
     */
    private String js = "";
    /**
     * Set from the show extra; while true, both setTitleVisible overloads return at once, so
     * nothing hides the title bar.
     */
    private boolean show = false;
    /**
     * Becomes true once a loaded url contains showTitle=1; after that the boolean setTitleVisible
     * overload is ignored and page titles may be copied into the bar.
     */
    private boolean showTitle = false;
    /**
     * Last value given to setTitleVisible(boolean); while true, setTitleVisible(String) will not
     * hide the bar, so an error title survives later page finishes.
     */
    private boolean errorTitle;
    /**
     * Consumed once: the next doUpdateVisitedHistory clears the WebView history and resets this to
     * false.
     */
    private boolean needClearHistory;
    /**
     * When non-empty, page titles from onReceivedTitle and onPageFinished are never copied into
     * the title bar.
     */
    private String nativeTitle = "";
    /**
     * Cleared after a load error, when offline, and when onNewIntent loads a url; while false, the
     * left area and the back key close the screen instead of walking the history.
     */
    private boolean canGoBack = true;
    /**
     * Set when progress reaches 100 or a page finishes; onActivityResult sends __refresh only
     * after this is true.
     */
    private boolean loadFinish = false;

    public static final String WO_ID = "woid";
    public static final String SHORT_URL_FLAG = "shortUrlFlag";
    public static final String CONTENT_TYPE = "content_type";
    public static final String INPUT_TEXT = "input_text";
    public static final String RESIDENT_PARAMS = "re_show_params";
    public static final String PATIENT_IDS = "patient_ids";
    /**
     * Request code for external scheme intents; a result with this code or with 1111 refreshes the
     * page.
     */
    public static final int REFRESH = 1001;
    public static final int VIDEO_UPLOAD = 2001;
    public static final String HOSPITAL_ADDRESS = "hospitalAddress";
    public static final String HOSPITAL_NAME = "hospitalName";

    /**
     * Built on first use by initProxy; WebView callbacks call initProxy before use, while
     * onActivityResult and the event handlers only check for null.
     */
    private H5Bridge mProxyHelper;
    /**
     * Set at each onPageStarted so onPageFinished can log how long rendering took.
     */
    public long webViewPageStartTime;
    /**
     * Reused as a running stopwatch: reset after setContentView and at each onPageStarted, so each
     * log shows the time since the previous mark.
     */
    private long webViewStartTime;
    private String mPageStartTimeStamp; // 页面开始的时间戳

    private ScreenLongManager screenLongManager;  //长截屏管理类
    /**
     * While true, the progress view is hidden when progress reaches 100.
     */
    private boolean flagShow = true;
    /**
     * Stays null until the first FlagHolder event, so showError does nothing before any network
     * status arrives; after that it holds the last reported flag.
     */
    private Boolean isConnect = null;

    /**
     * Starts this screen for a result under requestCode, so the caller's onActivityResult fires
     * when a back path finishes it with RESULT_OK.
     */
    public static void acitivityJump(Activity activity, String url, String reShowParams, Integer contentType,
            String inputText, Integer shortUrlFlag, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WebViewActivity.class).putExtra("url", url)
                .putExtra(CONTENT_TYPE, contentType).putExtra(INPUT_TEXT, inputText).putExtra(RESIDENT_PARAMS, reShowParams)
                .putExtra(SHORT_URL_FLAG, shortUrlFlag), requestCode);
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        int systemVersion = Build.VERSION.SDK_INT;
        Intent intent = getIntent();
        boolean transparent = intent.getBooleanExtra("isTransparent", false);
        // The theme has to be set before setContentView for it to apply to the inflated views.
        if (transparent) {
            setTheme(R.style.TranslucentActivityTheme);
        }
        // enableSlowWholeDocumentDraw has to run before any WebView is created, which is why it
        // comes before setContentView inflates the layout; it lets the whole page be drawn, not
        // only the visible part.
        if (systemVersion >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        webViewStartTime = System.currentTimeMillis();
        setContentView(R.layout.activity_web);
        LogUtils.i(TAG, "耗时setContentView: " + (System.currentTimeMillis() - webViewStartTime) + "ms");
        // Restarts the stopwatch so onPageStarted logs only the time spent after inflation.
        webViewStartTime = System.currentTimeMillis();
        mContext = this;
        mTitleBar = findViewById(R.id.activity_web_title);
        webView = findViewById(R.id.webview);
        //硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The progress view id is taken from another module's R class.
        mPb = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        mPageStartTimeStamp = String.valueOf(System.currentTimeMillis());
        mPageStartTimeStamp = String.valueOf(System.currentTimeMillis());
        //加载error.js
        loadjs();
        setWebViewSetting(webView);
        noWifi = findViewById(R.id.linearLayout_no_wifi);
        mReloadTextView = findViewById(R.id.tv_web_reload);
        layoutDownload = findViewById(R.id.ll_download);
        // The first network check picks between the progress view and the offline view; when
        // offline it also clears canGoBack, so back closes the screen.
        boolean netConnected = ConnectUtil.isAvailable(YunqueApp.getApp());
        if (netConnected) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
            canGoBack = false;
        }
        mReloadTextView.setOnClickListener(this);
        //适配键盘弹出，输入框获取焦点时，键盘遮挡的问题
        AndroidBug5497Workaround.assistActivity(this);
        // A present but empty file_uri returns before any url is read, so no page loads and the
        // title setup below is skipped.
        if (getIntent().hasExtra("file_uri")) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("file_uri"))) return;
        }
        // class_param holds a JSON object whose url field becomes the address; a failure in
        // getString is swallowed and url keeps its old value.
        if (getIntent().hasExtra("class_param")) {
            //有传递的信息
            String json = getIntent().getStringExtra("class_param");
            JSONObject jsonObject = JSON.parseObject(json);
            try {
                url = jsonObject.getString("url");
            } catch (Exception e) {
            }
        }
        // class_param_web holds a JSON array whose first element's value field becomes the
        // address; any failure leaves url unchanged.
        if (getIntent().hasExtra("class_param_web")) {
            //有传递的信息
            String json = getIntent().getStringExtra("class_param_web");
            try {
                url = JSON.parseArray(json).getJSONObject(0).getString("value");
            } catch (Exception e) {
            }
        }
        // A plain url extra overrides both JSON forms.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("js")) {
            js = getIntent().getStringExtra("js");
        }
        // With show false, an offline start still gets a visible title bar through
        // setTitleVisible(true), since neither show nor showTitle is set yet.
        if (getIntent().hasExtra("show")) {
            show = getIntent().getBooleanExtra("show", false);
            if (show) {
                mTitleBar.setVisibility(View.VISIBLE);
            } else {
                if (!netConnected) {
                    setTitleVisible(true);
                } else {
                    mTitleBar.setVisibility(View.GONE);
                }
            }
        }
        // Hides the second part of the title bar and sets a 30 px bottom margin; the cast needs
        // the WebView's parent to be a RelativeLayout.
        if (getIntent().hasExtra("hideTitle")) {
            mTitleBar.setPartTwoVisiable(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.bottomMargin = 30;
            webView.setLayoutParams(layoutParams);
        }
        // May set showTitle when the start url carries showTitle=1, before any page has loaded.
        setTitleVisible(url);
        if (getIntent().hasExtra("title")) {
            nativeTitle = getIntent().getStringExtra("title");
        }
        int flag = 0;
        // The default 1 only matters if the extra exists but is not an int; the join type swaps
        // the bar texts to cancel and confirm.
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getIntExtra("flag", 1);
            if (flag == EnumType.joinType.getCode()) {
                // 签约确认取消操作
                mTitleBar.setLeftText("取消", 8);
                mTitleBar.setRightText("确定");
            }
            EnumType.logType.getCode();
        }
        // Only pageType 5 shows the download area, which leads to the print dialog.
        int pageType = getIntent().getIntExtra("pageType", 0);
        if (pageType == 5) {
            layoutDownload.setVisibility(View.VISIBLE);
            layoutDownload.setOnClickListener(this::handleDownloadClick);
        } else {
            layoutDownload.setVisibility(View.GONE);
        }
        Log.i(TAG, "installViews() : url = " + url);
        //首页广告页面调用接口获取id，通过id拼接到url后面 1-患者 2-问卷
        if (!StringUtil.isEmpty(url)) {
            // With both sessionId and business_type, the load waits for getPatientId's response;
            // otherwise the url loads now. An empty url shows a toast and finishes, though
            // setBiDataUrl still runs with it.
            if (getIntent().hasExtra("sessionId") && getIntent().hasExtra("business_type")) {
                getPatientId(getIntent().getStringExtra("sessionId"), getIntent().getIntExtra("business_type", 1));
            } else {
                webView.loadUrl(url);
            }
        } else {
            CommonUtils.showToast("无效的URL");
            finish();
        }
        setBiDataUrl(url);
    }

    /**
     * Turns a null url into an empty string so the base class setters never receive null.
     */
    public void setBiDataUrl(String url) {
        LogUtils.i(TAG, "setBiDataUrl() : url = " + url);
        if (url == null) {
            url = "";
        }
        setBaseViewPath(url);
        setWebViewUrl(url);
    }

    private void handleDownloadClick(View v) {
        // The dialog's confirm callback runs printPage; below KitKat only a toast is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DownloadAgreementDialog mDialogDeAgreement = new DownloadAgreementDialog(mContext,
                    () -> printPage());
            mDialogDeAgreement.show();
        } else {
            ToastUtils.showLong("当前系统不支持该功能");
        }
    }

    // 打印当前网页
    private void printPage() {
        // Sends the WebView's current content to the system print service with default attributes;
        // the same string names the job and the document.
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        printManager.print("云鹊医隐私协议",
                webView.createPrintDocumentAdapter("云鹊医隐私协议"),
                new PrintAttributes.Builder().build());
    }

    //自定义webview，主要用于js反调java
    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView wView) {
        WebView webView = wView;
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //允许在chrome://inspect/#devices 远程调试webview
            WebView.setWebContentsDebuggingEnabled(Contant.IS_DEBUG);
        }
        initProxy();
        WebSettings settings = webView.getSettings();
        WebViewHelper.INSTANCE.configureWebSettings(webView);
        settings.setUserAgentString("PHWebView");
        // Lets page media start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The same bridge object is registered under two global names, so pages that use either
        // name reach the same handlers.
        webView.addJavascriptInterface(mProxyHelper, "__rocAndroid");
        webView.addJavascriptInterface(mProxyHelper, "__picaAndroid");
        //手机浏览器里下载
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i(TAG, "onProgressChanged: " + newProgress);
                // At full progress the customer view is hidden for blacklisted page urls and shown
                // for all others; this checks the current page, not the start url.
                if (newProgress == 100 && view != null) {
                    if (checkUrlInWebBlackList(view.getUrl())) {
                        hideCustomerView();
                    } else {
                        showCustomerView();
                    }
                }
                // Any progress update shows the bar again if it was hidden; at 100 it is hidden
                // again when flagShow is true, so a late 100 flashes it and hides it in the same
                // call.
                if (null != mPb && mPb.getVisibility() == View.GONE) {
                    mPb.setVisibility(View.VISIBLE);
                }
                if (mPb != null && newProgress == 100) {
                    loadFinish = true;
                    if (flagShow) mPb.setVisibility(View.GONE);
                    // When specialData is present, it is sent to the page under the content key as
                    // __getMiddleData each time progress reaches 100.
                    if (getIntent().hasExtra("specialData")) {
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("content", (HomeFloorContentBean) getIntent().getParcelableExtra("specialData"));
                        callBack("__getMiddleData", "__getMiddleData", paramObject);
                    }
                }
            }

            @Override
            @SuppressLint("CheckResult")
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Delegated to the bridge; the returned value tells the WebView whether the bridge
                // will call filePathCallback.
                initProxy();
                return mProxyHelper.callHostMethod("onShowFileChooser", webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i(TAG, "onReceivedTitle: ");
                // Below Android M, a title containing 404, 500 or Error is treated as a failed
                // load: the page is blanked, the offline view shown and back history disabled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title != null && (title.contains("404") || title.contains("500") || title.contains("Error"))) {//加载错误的处理
                        view.loadUrl("about:blank");
                        noWifi.setVisibility(View.VISIBLE);
                        setTitleVisible(true);
                        canGoBack = false;
                    }
                }
                // Page titles reach the bar only when it is shown by the show extra or by the
                // showTitle flag, and never when a native title was supplied.
                if (show || showTitle) {
                    if (!TextUtils.isEmpty(nativeTitle)) return;
                    if (!TextUtils.isEmpty(title)) {
                        mTitleBar.setMidText(title);
                    }
                }
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.i(TAG, "onJsPrompt: " + message);
                try {
                    JSONObject jsonObject = JSON.parseObject(message);
                    JSONObject object = new JSONObject();
                    object.put("name", jsonObject.getString("functionName"));
                    object.put("callbackId", jsonObject.getString("callBackName"));
                    object.put("param", jsonObject.getJSONObject("params"));
                    initProxy();
                    mProxyHelper.postMessage(object.toJSONString());
                } catch (Exception e) {
                    LogUtils.e(TAG, e.getMessage());
                }
                result.confirm();
                return true;
            }

            // 将js控制台的错误信息写入日志
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are saved, with message, line and source
                // joined; the default handling still runs.
                if (null != consoleMessage) {
                    ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                    if (ConsoleMessage.MessageLevel.ERROR == messageLevel) {
                        //js错误打印log异常的信息
                        SaveLogUtil.saveLog(
                                webView.getUrl(),
                                "TRTC", consoleMessage.message() + " line "
                                        + consoleMessage.lineNumber() + " source " + consoleMessage.sourceId(), "");
                    }
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // Maps screen density to a default zoom: 120 to CLOSE, 160 to MEDIUM, 213, 240 and 320 to
        // FAR, any other value such as 480 to MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Wide viewport together with overview mode makes pages start zoomed out to fit their
        // width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Reads error.js from assets and runs it with evaluateJavascript on KitKat and newer, or as a
     * javascript: url on older versions.
     */
    private void loadjs() {
        //获取error.js文件内容
        String str = FileCacheUtils.readContentFromAssets(WebViewActivity.this, "error.js");
        //加载js代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(str, null);
        } else {
            webView.loadUrl("javascript:" + str);
        }
    }

    private void showError() {
        // Records when this ran; the FlagHolder handler compares this time to decide whether a
        // disconnect report came within 1500 ms.
        dealWithFinish = System.currentTimeMillis();
        if (isConnect == null) {
            return;
        }
        // 获取用户是否网络连接
        if (!isConnect && !ConnectUtil.isAvailable(YunqueApp.getApp())) {
            webView.loadUrl("about:blank");
            noWifi.setVisibility(View.VISIBLE);
            setTitleVisible(true);
            mPb.setVisibility(View.GONE);
            canGoBack = false;
        }
    }

    //自定义webViewClient，主要用于检测Web页面的加载状态 Error、Finish
    WebViewClient mWebClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url1, boolean isReload) {
            super.doUpdateVisitedHistory(view, url1, isReload);
            // Clears history once, after the next entry is recorded, so the page just loaded
            // becomes the oldest one.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
            }
        }

        @Override
        public void onLoadResource(WebView view, String url1) {
            initProxy();
            // Gives the bridge a look at every resource the page loads.
            mProxyHelper.callHostMethod("onLoadResource", view, url1);
            Log.i(TAG, "onLoadResource: 网络地址 " + url1);
            super.onLoadResource(view, url1);
        }

        @Override
        public void onPageStarted(WebView view, String url1, Bitmap favicon) {
            super.onPageStarted(view, url1, favicon);
            long webViewPageStartedTimes = System.currentTimeMillis() - webViewStartTime;
            LogUtils.i(TAG, "webView渲染开始加载网页onPageStarted: " + webViewPageStartedTimes + "ms");
            webViewStartTime = System.currentTimeMillis();
            webViewPageStartTime = System.currentTimeMillis();
            // Makes sure images load automatically once a page starts, in case a setting had
            // turned this off.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url1) {
            super.onPageFinished(view, url1);
            long webViewPageFinishedTime = System.currentTimeMillis();
            long webViewPageFinishedTimes = webViewPageFinishedTime - webViewPageStartTime;
            LogUtils.i(TAG, "webView渲染加载网页成功onPageFinished-onPageStarted: 页面渲染完成" + webViewPageFinishedTimes + "ms");
            loadFinish = true;
            // The extra script runs after every finished page, including later navigations.
            if (!TextUtils.isEmpty(js)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    view.evaluateJavascript(js, null);
                else
                    view.loadUrl("javascript:" + js);
            }
            // Title visibility is decided again for each finished url. When a native title is set
            // and the bar is shown, the return below also skips showError for this page.
            setTitleVisible(url1);
            if (show || showTitle) {
                if (!TextUtils.isEmpty(nativeTitle)) return;
                String webTitle = view.getTitle();
                if (!TextUtils.isEmpty(webTitle)) {
                    mTitleBar.setMidText(webTitle);
                }
            }
            showError();
        }

        @Override
        @SuppressLint("NewApi")
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // On newer Android the default version of this overload passes the url string to the
            // other overload, so local matching below still applies.
            return super.shouldInterceptRequest(view, request);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            try {
                // Serves a local copy when the matcher finds one for the url; any exception falls
                // through to the network.
                WebResourceResponse localWebResourceResponse = MatchLocalResourceUtils.INSTANCE.interceptWebViewRequestUrl(url);
                if (localWebResourceResponse != null) {
                    Log.i(TAG, "shouldInterceptRequest: 本地地址 " + url);
                    return localWebResourceResponse;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i(TAG, "shouldInterceptRequest: 网络地址 " + url);
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i(TAG, "shouldOverrideUrlLoading() : url = " + url);
            // This host needs a Referer header, so the load is redone with it and true is returned
            // to stop the WebView from loading it a second time without the header.
            if (url.contains("https://h.51weishi.com/")) {
                Map<String, String> extraHeaders = new HashMap<>();
                //必须带上referer
                extraHeaders.put("Referer", "https://h.51weishi.com");
                view.loadUrl(url, extraHeaders);
                return true;
            }
            //处理http和https开头的url
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Urls with this marker get a close icon that finishes with RESULT_OK; the second
                // host prefix below is reloaded with its own Referer, other such urls load
                // normally.
                if (url.contains("duiba")) {
                    mTitleBar.setLeftTextImg(R.drawable.icon_close_h5);
                    mTitleBar.setLeftTextImgClickListener(v -> {
                        setResult(RESULT_OK);
                        finish();
                    });

                    if (url.contains("https://activity.m.duiba.com.cn")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        //必须带上referer
                        extraHeaders.put("Referer", "https://activity.m.duiba.com.cn");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    return false;
                }

                if (url.contains("redirectFlag")) {
                }
                return false;
            } else {
                //跳转到原生页面处理

                try {
                    // Other schemes go to an external activity through ACTION_VIEW with REFRESH,
                    // so the page refreshes on return; a missing handler is swallowed and true
                    // keeps the WebView from loading the scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    startActivityForResult(intent, REFRESH);
                } catch (Exception e) {
                }
                //处理无法执行跳转的
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            handler.cancel();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            LogUtils.i(TAG, "onReceivedHttpError: ");
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.i(TAG, "onReceivedError: error = " + errorCode + " description  = " + description + " url = " + failingUrl);
            // 处理返回结果
            if ((errorCode == WebViewClient.ERROR_HOST_LOOKUP)
                    || (errorCode == WebViewClient.ERROR_CONNECT)
                    || (errorCode == WebViewClient.ERROR_TIMEOUT)
                    || (errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION)
            ) {
                view.loadUrl("about:blank");
                noWifi.setVisibility(View.VISIBLE);
                setTitleVisible(true);
                canGoBack = false;
            }
        }
    };

    /**
     * The left button confirms and steps back in the WebView history; the right button only closes
     * the dialog.
     */
    private void showDrugRemindDialog() {
        new ConfirmDialog2(mContext, "", "请确定您已将药单成功发送给病人，返回后药单将不会保存。", "确定", "取消") {

            @Override
            public void leftBtDo() {
                webView.goBack();
            }

            @Override
            public void rightBtDo() {

            }
        }.show();
    }

    private void initProxy() {
        // Builds at most one bridge per activity; several callbacks call this because any of them
        // may run first.
        if (mProxyHelper != null) return;
        mProxyHelper = H5Bridge.Companion.create(WebViewActivity.this, new EmptyBridgeListener() {
            @Override
            public void onCallBack(String name, String callBackId, JSONObject param) {
                super.onCallBack(name, callBackId, param);
                if (param != null) {
                    // getIntValue gives 0 for a missing code, so only an explicit -1 saves the
                    // message to the log.
                    Integer code = param.getIntValue("code");
                    if (code == -1) {
                        String error = param.getString("message");
                        SaveLogUtil.saveLog(getBuriedClassName(), "TRTC", error, "");
                    }
                }
                if (Contant.IS_DEBUG) {
                    Log.i(TAG, "onCallBack: name = " + name + " callBackId = " + callBackId + " param = " + param.toJSONString());
                }
            }

            @Override
            public boolean isTrustedPage() {
                return isTrustedUrl(webView.getUrl());
            }
        });
    }

    /**
     * Empty urls fail and asset pages pass; any other page passes only when
     * WebViewFragment.isTrustedPage accepts it against one of the bases, starting with this
     * screen's own url.
     */
    private boolean isTrustedUrl(String pageUrl) {
        if (StringUtil.isEmpty(pageUrl)) {
            return false;
        }
        if (pageUrl.startsWith("file:///android_asset/")) {
            return true;
        }
        for (String base : new String[]{url, Contant.homeBaseUrl, Contant.mobileBaseUrl, Contant.mobileWsBaseUrl, Contant.activeBaseUrl,
                Contant.noticeBaseUrl, Contant.contentsBaseUrl, Contant.wwwBaseUrl, Contant.mdBaseUrl, Contant.scReportBaseUrl, Contant.scaleResUrl}) {
            if (WebViewFragment.isTrustedPage(base, pageUrl)) {
                return true;
            }
        }
        return false;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(nativeTitle);
        // Uses the native title, empty if none was passed, until a page title replaces it.
        mTitleBar.setLeftAreaClickListener(this::handleLeftAreaClick);
    }

    /**
     * Steps back only when canGoBack is set, the WebView has history and the url lacks the marker;
     * otherwise posts EventJump, sets RESULT_OK and finishes.
     */
    private void handleLeftAreaClick(View v) {
        if (canGoBack && webView.canGoBack() && !url.contains("activity.m.duiba.com.cn")) {
            webView.goBack();
        } else {
            EventBus.getDefault().post(new EventJump());
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_499.getCode();
    }

    @SuppressLint("CheckResult")
    public void callBack(String name, String callBackId, JSONObject param) {
        // Calls without a callback id are dropped. subscribeOn the main thread schedules the work,
        // so the script runs on the UI thread as evaluateJavascript requires, and after the
        // current call returns.
        if (StringUtil.isEmpty(callBackId)) return;
        //异步执行
        io.reactivex.Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(integer -> callNativeMethod(name, callBackId, param, integer));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so every getIntent below reads the new extras.
        setIntent(intent);
        // With a non-empty file_uri, the same address reloads and a different one loads, back
        // history is disabled, and the method returns before the other branches.
        if (getIntent().hasExtra("file_uri")) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("file_uri"))) return;
            String putExtra = getIntent().getStringExtra("url");
            if (!StringUtil.isEmpty(putExtra)) {
                if (putExtra.equals(webView.getUrl())) {
                    webView.reload();
                } else {
                    webView.loadUrl(putExtra);
                }
                canGoBack = false;
            } else {
                CommonUtils.showToast("无效的URL");
                finish();
            }
            setBiDataUrl(putExtra);
            return;
        }
        // Local copy of the address, passed to setBiDataUrl at the end; it stays empty when no url
        // extra arrives.
        String url = "";
        // For the speech type_flag, the url loads and the searchText extra is sent to the page
        // through setSearchText.
        if (getIntent().hasExtra("type_flag") && getIntent().getStringExtra("type_flag").equalsIgnoreCase("iflytek_speech")) {
            String newUrl = getIntent().getStringExtra("url");
            Log.i(TAG, "onNewIntent() : newUrl = " + newUrl);
            if (!StringUtil.isEmpty(newUrl)) {
                url = newUrl;
                webView.loadUrl(newUrl);
                canGoBack = false;

                JSONObject object = new JSONObject();
                object.put("searchText", getIntent().getStringExtra("searchText"));
                callBack("setSearchText", "setSearchText", object);
            } else {
                CommonUtils.showToast("无效的URL");
                finish();
            }
        }
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            if (!StringUtil.isEmpty(url)) {
                //首页广告页面调用接口获取id，通过id拼接到url后面 1-患者 2-问卷
                if (getIntent().hasExtra("sessionId") && getIntent().hasExtra("business_type")) {
                    // Only this branch writes the field, because getPatientId appends to this.url;
                    // the other branch leaves the field unchanged.
                    this.url = url;
                    getPatientId(getIntent().getStringExtra("sessionId"), getIntent().getIntExtra("business_type", 1));
                } else {
                    webView.loadUrl(url);
                    canGoBack = false;
                }
            }
        }
        setBiDataUrl(url);
    }

    /**
     * 获取病人Id和问卷id，拼接url
     */
    private void getPatientId(String sessionId, int businessType) {
        if (sessionId == null) return;
        Log.i(TAG, "getPatientId() : sessionId = " + sessionId);
        BaseService baseService = new ImPatientIdService(sessionId);
        baseService.setBaseUrl(Contant.SERVICE_BASE_URL);
        baseService.setShowProgress(false);
        baseService.setListener(new HttpCallBack<String>() {
            @Override
            public void onError(Throwable t) {
                super.onFailure(t);
                Log.i(TAG, "getPatientId() : onError = " + t);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                Log.i(TAG, "getPatientId() : onFailure = " + t);
            }

            @Override
            public void onResponse(String patientId) {
                Log.i(TAG, "getPatientId() : response = " + patientId);
                if (patientId != null) {
                    try {
                        //如果已经存在?，则拼接&；如果不存在?，则拼接?
                        if (url.contains("?")) {
                            url = url + "&doctorId=" + PreferenceManager.getValueByKey("doctor_id");
                        } else {
                            url = url + "?doctorId=" + PreferenceManager.getValueByKey("doctor_id");
                        }
                        if (businessType == 1) {
                            url = url + "&patientId=" + patientId; //患者Id
                        } else if (businessType == 2) {
                            url = url + "&id=" + patientId; //问卷Id
                        }
                        Log.i(TAG, "getPatientId() : url = " + url);
                        webView.loadUrl(url);
                    } catch (Exception e) {
                    }
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void callNativeMethod(String name, String callbackId, JSONObject param, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Builds a call such as rocNative.__nativeCall("__refresh", "__refresh", {}): name
                // and id are wrapped in quotes and param is inserted as its JSON text, or the word
                // null.
                webView.evaluateJavascript("rocNative.__nativeCall(\"" + name + "\", \"" + callbackId + "\", " + param + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + name + "\", \"" + callbackId + "\", " + param + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void userLogout() {
        clearUserInfo();
    }

    /**
     * Hands each download url to an external activity through ACTION_VIEW; with no activity for
     * it, the download is silently ignored.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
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
    public void afterLogin() {
        // After login the page gets __refresh so it can reload its data.
        refresh();
    }

    public void backToAppHomePage() {
        goToMainPage(false);
    }

    public void refresh() {
        // Sends __refresh with an empty object; the page decides what to reload.
        JSONObject paramObject = new JSONObject();
        callBack("__refresh", "__refresh", paramObject);
    }

    private void setTitleVisible(boolean mTitle) {
        // Ignored while show or showTitle is set; otherwise the bar follows the argument and
        // errorTitle records it.
        if (show || showTitle) return;
        errorTitle = mTitle;
        if (mTitle) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    private void setTitleVisible(String url) {
        if (show || StringUtil.isEmpty(url)) return;
        if (url.contains("showTitle=1")) {
            showTitle = true;
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setPartTwoVisiable(true);
        } else {
            if (errorTitle) return;
            mTitleBar.setVisibility(View.GONE);
        }
    }

    public String getTimeStamp() {
        return mPageStartTimeStamp;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_web_reload) {
            // Clears the offline state, resets errorTitle through setTitleVisible(false) and
            // reloads the start url, not the page that failed.
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            setTitleVisible(false);
            webView.loadUrl(url);

            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "187#187001#0#");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks the start url on resume, while onProgressChanged checks the current page.
        if (checkUrlInWebBlackList(url)) {
            hideCustomerView();
        } else {
            showCustomerView();
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Closes the long-screenshot manager when leaving, if one was created.
        if (screenLongManager != null)
            screenLongManager.closeManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is detached from its parent before loading stops, JavaScript is disabled
            // and it is destroyed; destroy sits in a try so any throwable from it is ignored.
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
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 截屏时通知H5
     */
    @Override
    protected void onScreenShot() {
        // Tells the page a screenshot was taken by sending __screenCaptureEvent.
        JSONObject paramObject = new JSONObject();
        callBack("__screenCaptureEvent", "__screenCaptureEvent", paramObject);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The bridge gets the back key first, and a true from it consumes the key.
            initProxy();
            if (mProxyHelper.callHostMethod("onKeyDown", keyCode, event)) {
                return true;
            }
            if (webView != null && webView.canGoBack()) {
                // 不可回退的页面直接关闭
                if (!canGoBack || url.contains("activity.m.duiba.com.cn") || url.contains(Contant.DIRECT_CLOSE_URL)) {
                    finish();
                    return super.onKeyDown(keyCode, event);
                }
                // On the drug list page, back asks for confirmation instead of navigating.
                if (this.webView.getUrl().contains(Contant.DRUG_LIST_URL)) {
                    showDrugRemindDialog();
                    return true;
                }
                // These pages load the start url again instead of stepping back.
                if (this.webView.getUrl().contains(Contant.RELOAD_ORIGIN_URL) || this.webView.getUrl().contains(Contant.RELOAD_ORIGIN_URL_SECONDARY)) {
                    this.webView.loadUrl(url);
                } else {
                    String path = null;
                    try {
                        URL url = new URL(this.webView.getUrl());
                        path = url.getPath();
                        if ("/mall/".equals(path)) { // 商城首页，点击返回则关闭页面
                            finish();
                        } else if ("/mall/store-certify".equals(path)) { // 签约的页面
                            callBack("__clickStoreCertifyBack", "__clickStoreCertifyBack", new JSONObject());
                        } else {
                            this.webView.goBack();
                        }
                    } catch (MalformedURLException e) {
                        this.webView.goBack();
                        e.printStackTrace();
                    }
                }
                return true;
            } else {
                // Without history, EventJump is posted and RESULT_OK set; the super call below
                // then handles back, which finishes the activity by default.
                EventBus.getDefault().post(new EventJump());
                setResult(RESULT_OK);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult() : requestCode = " + requestCode + ", loadFinish = " + loadFinish + ", resultCode = " + resultCode);
        switch (requestCode) {
            case REFRESH:
            case 1111:
                // Results for REFRESH or 1111 refresh the page only after it has loaded; an OK
                // result carrying inputText also sends the text and audio path as __voiceInput.
                if (loadFinish) {
                    refresh();
                }
                if (resultCode == RESULT_OK) { //语音转文字跳转处理
                    if (data != null && data.hasExtra("inputText")) {
                        JSONObject object = new JSONObject();
                        object.put("inputText", data.getStringExtra("inputText"));
                        object.put("inputAudioPath", data.getStringExtra("inputAudioPath"));
                        callBack("__voiceInput", "__voiceInput", object);
                    }
                }
                break;
        }
        // 将结果分发给H5代理页面中的Fragment
        if (mProxyHelper != null && mProxyHelper.getActivity() != null) {
            FragmentManager fragmentManager = mProxyHelper.getActivity().getSupportFragmentManager();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (Fragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(CloseSpecifiedWebViewEvent event) {
        // Finishes only when the event names this screen's start url.
        if (url.equals(event.getUrl())) {
            finish();
        }
    }

    @Subscribe
    public void onMainFinish(EventFinishEntity mDrugConfirmEvent) {
        finish();
    }

    @Subscribe
    public void onMainFinish(FaceDetectorEvent event) {

        // Passes the face detector result to the first FragmentProxyFile of the bridge's activity
        // and stops there.
        if (mProxyHelper != null) {
            FragmentManager supportFragmentManager = mProxyHelper.getActivity().getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof FragmentProxyFile) {
                    LogUtils.e(TAG, "调用onFaceDetectorBitmapToH5方法");
                    ((FragmentProxyFile) fragment).onFaceDetectorBitmapToH5(event);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onMainFinish(H5LimitVideoUploadEvent event) {

        // Passes the video upload info to the first FragmentProxyFile and stops there.
        if (mProxyHelper != null) {
            FragmentManager supportFragmentManager = mProxyHelper.getActivity().getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof FragmentProxyFile) {
                    LogUtils.e(TAG, "调用onReturnVideoInfoToH5方法");
                    ((FragmentProxyFile) fragment).onReturnVideoInfoToH5(event);
                    break;
                }
            }
        }

    }

    @Subscribe
    public void onMainFinish(DeleteVideoEvent event) {

        // Tells the first FragmentProxyFile that the uploaded video was deleted.
        if (mProxyHelper != null) {
            FragmentManager supportFragmentManager = mProxyHelper.getActivity().getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof FragmentProxyFile) {
                    LogUtils.e(TAG, "调用onUploadDeleteVideo方法");
                    ((FragmentProxyFile) fragment).onUploadDeleteVideo();
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onEventMainThread(CloseLoginPageEvent event) {
        refresh();
    }

    @Subscribe
    public void onEventMainThread(ClearOrgPageEvent event) {
        // Finishes only when this screen was opened on the org page url.
        if (Contant.ORG_PAGE_URL.equals(url)) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(FlagHolder flagHolder) {
        // A true flag reloads the start url if the device is online, or shows the offline view if
        // not. A false flag acts only within 1500 ms of the last showError call: a report 1000 ms
        // after a page finish runs showError, while one 2000 ms after is ignored.
        if (flagHolder == null) return;
        isConnect = flagHolder.getFlag();
        if (flagHolder.getFlag()) {
            if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
                mPb.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                setTitleVisible(false);
                webView.loadUrl(url);
            } else {
                noWifi.setVisibility(View.VISIBLE);
                setTitleVisible(true);
                canGoBack = false;
                mPb.setVisibility(View.GONE);
            }
        } else {
            if (System.currentTimeMillis() - dealWithFinish < 1500) {
                showError();
            }
        }
    }

    /**
     * Time of the last showError call; it starts at 0, so a false flag before any page finishes
     * falls outside the 1500 ms window.
     */
    private long dealWithFinish;
}
