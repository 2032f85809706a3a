/*
 * Hosts an H5 page inside a home tab. initData sets up a WebView and loads getUrl() when the
 * network is available; otherwise it shows an error layout, and tapping that layout reloads the
 * page. Scripts on the page post JSON messages to JsBridge, which sends each one by name to a
 * handler that adds fields to the message's param object and replies through callBack on the main
 * thread. Tab updates and InputParams can change the URL while the fragment runs. pageUrl records
 * the page that is actually loading, so the bridge can compare it with getUrl() before acting.
 * Pull-to-refresh stays off until the page enables it, and the page also ends it.
 */
package com.solsalor.yunque.activitys.mainpage.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.constants.Contant;
import com.solsalor.home.data.HomeTabBean;
import com.solsalor.home.fragment.HomeBaseFragment;
import com.solsalor.live.fragment.InputParamsListener;
import com.solsalor.yunque.activitys.living.QaDialog;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.mainpage.home.H5ArouterManager;
import com.solsalor.yunque.activitys.webs.webview.WebViewFragment;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.ClassNameTransformManager;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.json.JSONException;

/**
 * Listens for clicks on the error layout, and takes InputParams from its host: type 0 carries a
 * URL and type 1 carries live configuration.
 */
public class HomeWebContentFragment extends HomeBaseFragment implements View.OnClickListener, InputParamsListener {
    /**
     * 适用于首页中 嵌入 一个 或 多个 H5页面的fragment
     */
    protected String tag = getClass().getSimpleName();
    /**
     * Kept across view recreations so that onCreateView can hand back the same view tree and
     * WebView instead of inflating new ones.
     */
    protected View rootView;
    private ProgressBar progressBar;
    private LinearLayout errorLayout;
    /**
     * Created in setWebViewSetting; the same instance is registered under both JavaScript names.
     */
    JsBridge jsBridge;
    /**
     * Created lazily on the first dispatch that gets past the one-second throttle.
     */
    protected DispatchEventByModuleCode dispatchEventHandler;
    private SmartRefreshLayout refreshLayout;
    private WebView webView;
    /**
     * Null until InputParams delivers type 1; getAutoLiveBreif passes it to the page unchanged.
     */
    private Object rtcIntroduces;
    /**
     * When true, the next visited-history update clears the WebView back stack once and then
     * resets this flag.
     */
    private boolean needClearHistory;
    /**
     * Starts empty, so the first non-empty module URL always loads; repeated tab updates with the
     * same URL are then skipped.
     */
    private String currentUrl = "";
    /**
     * Volatile because onPageStarted writes it on the UI thread while JsBridge.postMessage reads
     * it on the WebView's bridge thread.
     */
    private volatile String pageUrl;
    private View placeView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView may still be attached to the previous container; it is detached first,
        // because adding a view that already has a parent throws IllegalStateException.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated with attachToRoot false, since the fragment manager adds the returned view
            // to the container itself.
            rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        }
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }


    /**
     * With show false the spacer is hidden; with show true it is sized to the system status bar
     * height, which stays -1 if the resource lookup finds nothing.
     */
    public void initBar(boolean show) {
        placeView = rootView.findViewById(R.id.place);
        if (!show) {
            placeView.setVisibility(View.GONE);
            return;
        }
        int statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        placeView.setLayoutParams(layoutParams);
        placeView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        // The spacer is always hidden for this fragment.
        initBar(false);
        webView = (WebView) rootView.findViewById(R.id.web_view);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is turned on only when Contant.testEnv is set.
            WebView.setWebContentsDebuggingEnabled(Contant.testEnv);
        }
        progressBar = (ProgressBar) rootView.findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        errorLayout = rootView.findViewById(R.id.error_layout);
        errorLayout.setOnClickListener(this);
        // Settings, the bridge and both clients must be in place before the first loadUrl below,
        // or the first page would load without them.
        setWebViewSetting(webView);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Pull-to-refresh starts disabled; a page turns it on through allowPullDown and stops the
        // animation through pullDownEnd.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /**
                 * 开始执行刷新
                 */
                callBack("pullDownStart", "__pullDownStart", new JSONObject());
            }

        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // With no connection nothing is loaded, and only the error layout shows until the user
        // taps it.
        if (ConnectUtil.isAvailable(requireActivity())) {
            //加载正常
            progressBar.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            webView.loadUrl(getUrl());
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Static join point describing execution of onClick, built once during class initialisation
     * for BuriedAspect.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // 为 onClick 的埋点切面生成静态连接点
        Factory factory = new Factory("HomeWebContentFragment.java", HomeWebContentFragment.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.mainpage.fragment.HomeWebContentFragment", "android.view.View", "view", "", "void"), 90);
    }

    /**
     * Only the error layout reacts: it brings back the progress bar, hides the error view and
     * reloads the current getUrl().
     */
    static final void reloadOnErrorClick(HomeWebContentFragment homeWebContentFragment, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.error_layout) {
            homeWebContentFragment.progressBar.setVisibility(View.VISIBLE);
            homeWebContentFragment.errorLayout.setVisibility(View.GONE);
            homeWebContentFragment.webView.loadUrl(homeWebContentFragment.getUrl());
        }
    }
    /**
     * Each click is wrapped in a join point and handed, with its state, to
     * BuriedAspect.clickAfter; any Throwable is rethrown unchecked.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint j = Factory.makeJP(clickStaticPart,this,this,v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object state[] = {this,v,j};
            aspect.clickAfter(new ClickAfterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Because T is inferred, a checked exception passes through without being declared; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //不同设备的分辨率兼容
    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView webView) {

        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages that call either __rocAndroid or __picaAndroid reach the same postMessage.
        webView.addJavascriptInterface(jsBridge = new JsBridge(getContext()), "__rocAndroid");
        webView.addJavascriptInterface(jsBridge, "__picaAndroid");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setBlockNetworkImage(false);    //设置网页在加载的时候否暂时不加载图片
        webSettings.setSupportZoom(false);  //设置是否支持变焦
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);  //设置渲染的优先级
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // App cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and stored in the app cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);//开启缓存功能
        // Before KitKat, images start disabled; onPageStarted turns them back on as soon as a page
        // begins loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Downloads are not saved here but handed to whatever app handles the URL.
        webView.setDownloadListener(new FileDownloadListener());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            // 设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView arg0, int arg1) {
                super.onProgressChanged(arg0, arg1);
                // Any progress update shows the bar again, and reaching 100 (the maximum) hides
                // it.
                if (null != progressBar && View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (null != progressBar && arg1 == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //通过网页标签title的内容来初步判断网页访问异常的情况，并显示错误页面。
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Maps screen density to a default zoom: 240 gives FAR, 160 MEDIUM, 120 CLOSE, XHIGH (320)
        // FAR and TV (213) FAR; any other value, such as 480, falls back to MEDIUM.
        int density = getDisplayMetrics().densityDpi;
        if (density == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // A wide viewport plus overview mode makes the page start zoomed out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Starts an ACTION_VIEW intent for the download URL; if no app can handle it, the exception is
     * swallowed and nothing visible happens.
     */
    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            String specifyApp = "android.intent.action.VIEW";
            Intent intent = new Intent(specifyApp, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }


    /**
     * Initialised during construction, so it already exists when setWebViewSetting installs it.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // One-shot: the history is cleared after the navigation is recorded, then the flag is
            // reset so later navigations keep their history.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Records the URL actually being loaded so that postMessage can check it against
            // getUrl().
            pageUrl = url;
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only host lookup, connection and timeout failures switch to the error layout; other
            // error codes leave the WebView as it is.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                errorLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            // Cancelling aborts loading of any page whose SSL certificate fails validation.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // http and https links load in this WebView. Every other scheme, for example tel:,
            // goes to an external app through ACTION_VIEW, and true is returned whether or not an
            // app was found, so the WebView itself never tries to load it.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return true;//没有安装该app时，返回
            }
            return true;
        }
    };

    /**
     * Its methods are called by the WebView on a background bridge thread, not the main thread,
     * which is why replies go through callBack.
     */
    public class JsBridge {
        JsBridge(Context context) {

        }

        @JavascriptInterface
        public void postMessage(String jsonStr) {
            // Messages from a page that fails the trust check are dropped without any reply.
            if (!WebViewFragment.isTrustedPage(getUrl(), pageUrl)) {
                return;
            }
            try {
                // Expected shape is {"name":..., "callbackId":..., "param":{...}}. For example,
                // {"name":"getToken","callbackId":"cb1","param":{}} reaches getToken, which
                // replies with action getToken and id cb1.
                JSONObject paramJson = JSON.parseObject(jsonStr);
                String name = paramJson.getString("name");
                String callbackId = paramJson.getString("callbackId");
                JSONObject param = paramJson.getJSONObject("param");
                if (!StringUtil.isEmpty(name)) {
                    switch (name) {
                        case "getUserInfo":
                            getUserInfo(callbackId, param);
                            break;
                        case "getToken":
                            getToken(callbackId, param);
                            break;
                        case "getAppVersionCode":
                            getAppVersionCode(callbackId, param);
                            break;
                        case "getStatusBarHeight":
                            getStatusBarHeight(callbackId, param);
                            break;
                        case "gotoNewActivity":
                            gotoNewActivity(callbackId, param);
                            break;
                        case "gotoNewActivityWithParams":
                            gotoNewActivityWithParams(callbackId, param);
                            break;
                        case "gotoNewWebActivity":
                            gotoNewWebActivity(callbackId, param);
                            break;
                        case "dispatchEventByModuleCode":
                            dispatchEventByModuleCode(callbackId, param);
                            // Besides dispatching, it answers the same callbackId with the user
                            // info reply, because dispatchEventByModuleCode sends no reply of its
                            // own.
                            getUserInfo(callbackId, param);
                            break;
                        case "checkPermissions":
                            checkPermissions(callbackId, param);
                            break;
                        case "gotoAuthentication":
                            gotoAuthenticationPage(callbackId, param);
                            break;
                        case "allowPullDown":
                            allowPullDown(callbackId, param);
                            break;
                        case "pullDownEnd":
                            pullDownEnd(callbackId, param);
                            break;
                        case "popInputView":
                            popInputView(callbackId, param);
                            break;
                        case "gotoLogin":
                            gotoLogin(callbackId, param);
                            break;
                        case "getAutoLiveBreif":
                            getAutoLiveBreif(callbackId, param);
                            break;
                        case "sendBuriedPoint":
                            getH5Log(callbackId, param);
                            break;
                        case "appBuryingPointEntrust":
                            // Handlers use param directly, so a message without a param object
                            // throws and is answered by the catch block below.
                            appBuryingPointEntrust(callbackId, param.toString());
                            break;
                        default:
                            // Unknown names echo param back with an empty action.
                            callBack("", callbackId, param);
                            break;
                    }
                } else {
                    callBack("", callbackId, param);
                }
            } catch (Exception ex) {
                // Any failure during parsing or handling replies with id "0" and an empty object.
                callBack("", "0", new JSONObject());
            }
        }
    }

    public void appBuryingPointEntrust(String callbackId, String param) {
    }


    private void allowPullDown(String callbackId, JSONObject param) {
        // Once enabled, refresh stays enabled for this fragment.
        refreshLayout.setEnableRefresh(true);
    }

    /**
     * Adds the typed text to the original popInputView param and sends it with the fixed id
     * __callBackInputText.
     */
    private void sendInputTextCallback(JSONObject param, String s) {
        param.put("content", s);
        callBack("callBackInputText", "__callBackInputText", param);
    }

    private void checkPermissions(String callbackId, JSONObject param) {
        String permCode = param.getString("permCode");
        // Replies with the same param plus a boolean hasPermission for the given permCode.
        param.put("hasPermission", CheckAuthManager.getInstance().checkAuth(getContext(), permCode));
        callBack("checkPermissions", callbackId, param);
    }

    private void getUserInfo(String callbackId, JSONObject param) {
        // Concatenating with "" turns each value into a string, so a null value reaches the page
        // as the text "null"; systemType is always 1.
        param.put("userMobile", BusinessFactory.getUserInstance().getUserInformation().getMobile() + "");
        param.put("userName", BusinessFactory.getUserInstance().getDoctorInfo().getName() + "");
        param.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken() + "");
        param.put("doctorId", BusinessFactory.getUserInstance().getUserInformation().getDoctorId() + "");
        param.put("systemType", 1);
        param.put("appVersion", PhoneUtil.getVersionName());
        callBack("getUserInfo", callbackId, param);
    }

    private void getToken(String callbackId, JSONObject param) {
        // Unlike getUserInfo, the token is put in as it is, without string conversion.
        param.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        callBack("getToken", callbackId, param);
    }

    private void getAppVersionCode(String callbackId, JSONObject param) {
        // The versionCode key is filled with the app's version name.
        param.put("versionCode", PhoneUtil.getVersionName());
        callBack("getAppVersionCode", callbackId, param);
    }

    /**
     * Uses the same status_bar_height lookup as initBar and reports -1 when the resource is
     * missing.
     */
    private void getStatusBarHeight(String callbackId, JSONObject param) {
        int statusBarHeight = -1;
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        param.put("statusBarHeight", statusBarHeight);
        callBack("getStatusBarHeight", callbackId, param);
    }

    /**
     * The page's class name is first mapped through ClassNameTransformManager. If that class
     * exists it is started with request code 1001; if not, the mapped name goes to
     * H5ArouterManager.jump. The reply is sent right away, not when the started screen returns.
     */
    public void gotoNewActivity(String callbackId, JSONObject param) {
        String className = param.getString("className");
        String newClassName = ClassNameTransformManager.getInstance().getTransformClassName(className);
        try {
            Class<?> cls = Class.forName(newClassName);
            startActivityForResult(new Intent(getContext(), cls), 1001);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            H5ArouterManager.jump(newClassName, getActivity(), 1001);
        }
        callBack("gotoNewActivity", callbackId, param);
    }

    /**
     * Works like gotoNewActivity, but the params object travels as a JSON string in the
     * class_param extra, or to H5ArouterManager when no class is found.
     */
    public void gotoNewActivityWithParams(String callbackId, JSONObject param) {
        String className = param.getString("className");
        JSON classParam = param.getJSONObject("params");
        String newClassName = ClassNameTransformManager.getInstance().getTransformClassName(className);
        try {
            Class<?> cls = Class.forName(newClassName);
            startActivityForResult(new Intent(getContext(), cls).putExtra("class_param", classParam.toJSONString()), 1001);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            H5ArouterManager.jump(newClassName, classParam, getActivity(), 1001);
        }

        callBack("gotoNewActivityWithParams", callbackId, param);
    }

    public void gotoNewWebActivity(String callbackId, JSONObject param) {
        // This local variable shadows the pageUrl field; it holds the target URL opened in
        // WebViewActivity.
        String pageUrl = param.getString("pageUrl");
        startActivityForResult(new Intent(getActivity(), WebViewActivity.class).putExtra("url", pageUrl), 1001);
        callBack("gotoNewWebActivity", callbackId, param);
    }

    /**
     * Static, so the throttle is shared by every instance of this fragment, not kept per page.
     */
    private static long lastDispatchTime = 0;

    public void dispatchEventByModuleCode(String callbackId, JSONObject paramJson) {
        long current = System.currentTimeMillis();
        //限制每秒只能执行一次 事件
        if (current - lastDispatchTime > 1000) {
            if (null == dispatchEventHandler) {
                dispatchEventHandler = new DispatchEventByModuleCode(getContext(), false);
            }
            dispatchEventHandler.dispathcEvent(paramJson);
            lastDispatchTime = current;
        }
    }

    public void getAutoLiveBreif(String callbackId, JSONObject param) {
        param.put("rtcIntroduces", rtcIntroduces);
        // Sends the stored live configuration, or null if InputParams has not supplied it yet.
        callBack("getAutoLiveBreif", callbackId, param);
    }

    /**
     * Copies the fastjson object into an org.json object through its string form, logs it and
     * saves it with action ACTION_WEB_LOG and an empty screen name and id; no reply is sent to the
     * page.
     */
    public void getH5Log(String callbackId, JSONObject param) {
        String action = "ACTION_WEB_LOG";
        String screenName = "";
        String screenId = "";
        try {
            org.json.JSONObject obj = new org.json.JSONObject(param.toString());
            Log.i(tag, "getH5Log() : obj.toString() = " + obj.toString());
            SaveLogUtil.saveLog(getClass().getSimpleName(), action, screenName, screenId, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The URL comes from the value of the first entry in the module's parameter list. Nothing
     * loads if any link in that chain is null, if the URL is empty or if it equals currentUrl.
     */
    private void loadUrlFromModule(HomeTabBean homeTabBean) {
        if (null == homeTabBean || null == homeTabBean.getAppModuleModel() || null == homeTabBean.getAppModuleModel().getParamList())
            return;
        if (null == homeTabBean.getAppModuleModel().getParamList().get(0)) return;
        String url = homeTabBean.getAppModuleModel().getParamList().get(0).getValue();
        if (TextUtils.isEmpty(url)) return;
        if (currentUrl.equals(url)) return;
        setUrl(url);
        webView.loadUrl(getUrl());
        // currentUrl is taken from getUrl() after loading, so the next identical tab update is
        // skipped.
        currentUrl = getUrl();
    }

    public void gotoAuthenticationPage(String callbackId, JSONObject param) {
        // Opens the auth or profile screen and replies to the page right away.
        openAuthOrMyInfo();
        callBack("gotoAuthentication", callbackId, param);
    }

    public void openAuthOrMyInfo() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(getContext(), false);
    }

    public void gotoLogin(String callbackId, JSONObject param) {
        // Replies right after starting ShanyanUtil's pre-initialisation, without waiting for any
        // login result.
        ShanyanUtil.getInstance().startPreInit();
        callBack("gotoLogin", callbackId, param);
    }

    /**
     * Shows a QaDialog under the tag qaDialog. The request gets no immediate reply; the submitted
     * text comes back later through sendInputTextCallback.
     */
    private void popInputView(String callbackId, JSONObject param) {

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("qaDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        QaDialog dialogFragment = new QaDialog();
        dialogFragment.setSubmitListener(msg -> sendInputTextCallback(param, msg));
        dialogFragment.show(getActivity().getSupportFragmentManager(), "qaDialog");
    }

    @SuppressLint("CheckResult")
    private void callBack(String action, String callbackId, Object param) {
        if (StringUtil.isEmpty(callbackId)) {
            return;
        }
        io.reactivex.Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> invokeJsCallback(action, callbackId, param, integer));
    }

    /**
     * Builds rocNative.__nativeCall("action", "id", param), with param inserted through its
     * toString. For example, getToken, cb1 and {"userToken":"t"} give
     * rocNative.__nativeCall("getToken", "cb1", {"userToken":"t"}). Before KitKat the same call
     * goes through a javascript: URL, and any exception is swallowed.
     */
    private void invokeJsCallback(String action, String callbackId, Object param, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(
                        "rocNative.__nativeCall(\"" + action + "\", \"" + callbackId + "\", " + param + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + action + "\", \"" + callbackId + "\", " + param + ")");
            }
        } catch (Exception e) {
        }
    }

    private void pullDownEnd(String callbackId, JSONObject param) {
        // Stops the refresh animation that onRefresh started; refresh itself stays enabled.
        refreshLayout.finishRefresh();
    }


    @Override
    public void InputParams(int type, Object object) {
        if (type == 1) {
            // 直播配置信息
            rtcIntroduces = object;
        } else if (type == 0) {
            // 地址
            setUrl(object.toString());
            webView.loadUrl(getUrl());
        }
    }

    @Override
    public void InputParams(int type, @Nullable Object fatherId, @Nullable Object articalId) {

    }

    @Override
    public void onMainTabUpdated(@NonNull HomeTabBean mainTabBean, int responseMainTabInterfaceCount) {
        // The count is only logged; main tab and sub tab updates both go through
        // loadUrlFromModule.
        LogUtils.e("====", "刷新fast接口：" + responseMainTabInterfaceCount);
        loadUrlFromModule(mainTabBean);
    }

    @Override
    public void onSubTabUpdated(@NonNull HomeTabBean subTabBean, int pageTabModuleCodeFromPoll) {
        LogUtils.e("====", "刷新slow接口：" + pageTabModuleCodeFromPoll);
        loadUrlFromModule(subTabBean);
    }

    @Override
    public void onVisibleRangeChanged(int firstVisibleItem, int lastVisibleItem) {

    }

}
