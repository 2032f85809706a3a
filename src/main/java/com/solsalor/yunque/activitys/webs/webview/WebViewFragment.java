/*
 * Shows a web page in a WebView inside a fragment and links that page to native code in both
 * directions. The URL comes from the "url" argument, setUrl or InputParams, and load() finds the
 * views, configures the WebView and starts loading. Pages post JSON messages to the "__rocAndroid"
 * object, JavaScriptInterface.postMessage routes each one by name to a handler, and several
 * handlers first check that the current page's host matches the host of the opening URL. Replies
 * go through callBack, which moves to the main thread and runs rocNative.__nativeCall in the page.
 * A no-network panel appears on connection errors or when there is no connectivity, and tapping it
 * or a FlagHolder event reloads the URL.
 */
package com.solsalor.yunque.activitys.webs.webview;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.live.fragment.InputParamsListener;
import com.solsalor.support.webview.WebViewHelper;
import com.solsalor.yunque.activitys.living.QaDialog;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videouploader.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class WebViewFragment extends AbsBaseFragment implements View.OnClickListener, InputParamsListener {

    /**
     * Records the current page URL, clears history when needClearHistory is set, replaces network
     * error pages with the no-network panel, and sends URLs that are not http or https to an
     * external activity.
     */
    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // The flag is reset after the first clear, so only one history update triggers it.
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
            // pageUrl is what the same-host check compares against the opening URL, so it tracks
            // each page as it starts, including redirects and in-page navigation.
            pageUrl = url;
            // Turns automatic image loading back on if the settings had it off, so images load
            // from the first page start onward.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only these three network-level codes are handled. ERROR_TIMEOUT, for example, falls
            // through the empty cases into the shared block; any other code keeps the WebView's
            // own handling.
            switch (errorCode) {
                // 服务器或代理主机名查找失败
                case WebViewClient.ERROR_HOST_LOOKUP:

                    // 用于在套接字连接或向主机发送/从主机接收数据时发生问题
                case WebViewClient.ERROR_CONNECT:

                    // 连接超时
                case WebViewClient.ERROR_TIMEOUT:
                    view.loadUrl("about:blank");//避免出现默认的错误界面
                    noWifi.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * 通知主机应用程序在加载资源时发生 SSL 错误。默认行为是取消加载页。
         * @param view
         * @param handler
         * @param error
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书无效时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //拦截后不显示了
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    //系统浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            view.loadUrl(url);
            return false;
        }
    };
    /**
     * Created on the first dispatchEventByModuleCode call that passes the host check and the
     * throttle, then reused.
     */
    protected DispatchEventByModuleCode dispatch;
    private Context mContext;
    private String url;
    private ProgressBar mPb;
    private LinearLayout noWifi;
    private JavaScriptInterface JSInterface;
    /**
     * Set by InputParams type 1 and sent back to the page by getAutoLiveBreif; it stays null until
     * that call arrives.
     */
    private Object rtcIntroduces;
    private SmartRefreshLayout refreshLayout;
    private View place;
    private WebView webView;
    private boolean needClearHistory;
    /**
     * Written from WebViewClient callbacks on the UI thread and read by bridge handlers, which run
     * on the WebView's JavaScript bridge thread, so it is volatile.
     */
    private volatile String pageUrl;
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // load() clears loadFlag, so the page loads at most once through visibility changes; an
        // empty URL defers loading until a later change.
        if (isVisible && loadFlag && isAdded() && !TextUtils.isEmpty(url)) {
            load();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the inflated view so an already loaded WebView survives view recreation; it is
        // detached first because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_webview,
                    container, false);
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is read only when no URL has been set yet, so a setUrl call made before
        // onCreate takes precedence.
        if (StringValidator.isEmpty(url)) {
            if (getArguments() != null)
                setUrl(getArguments().getString("url"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Needs rootView, so it must run after onCreateView. Each call looks the views up again,
     * reconfigures the WebView and registers a new JavaScriptInterface.
     */
    private void load() {
        loadFlag = false;
        initBar(false);
        webView = rootView.findViewById(R.id.wv);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is on only when Contant.testEnv is true.
            WebView.setWebContentsDebuggingEnabled(Contant.testEnv);
        }
        this.mPb = rootView.findViewById(R.id.pb);
        noWifi = rootView.findViewById(R.id.no_wifi);
        noWifi.setOnClickListener(this);
        setWebViewSetting(webView);
        refreshLayout = rootView.findViewById(R.id.refresh_h5);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh stays off until the page sends allowPullDown. A pull then sends
        // "pullDownStart" with the fixed callback id "__pullDownStart", and the page ends the
        // spinner with pullDownEnd.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                callBack("pullDownStart", "__pullDownStart", new JSONObject());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // With no connectivity, nothing is loaded and the panel is shown; tapping it retries.
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            webView.loadUrl(url);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebViewHelper.INSTANCE.configureWebSettings(webView);
        // Pages reach native code through window.__rocAndroid.postMessage(jsonString); JSInterface
        // holds the latest instance.
        webView.addJavascriptInterface(JSInterface = new JavaScriptInterface(mContext), "__rocAndroid");
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the bar on any progress update while it is hidden and hides it at 100, so
                // each new load shows it again.
                if (mPb != null) {
                    if (View.GONE == mPb.getVisibility())
                        mPb.setVisibility(View.VISIBLE);
                }
                if (mPb != null)
                    if (newProgress == 100) {
                        mPb.setVisibility(View.GONE);
                    }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Android 6.0 以下通过title获取
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Matching is by substring, so any title that contains 404, 500 or Error swaps
                    // the page for the panel.
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        noWifi.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void appBuryingPointEntrust(String callbackID,String param) {
    }

    /**
     * Re-parses the fastjson object as org.json text before passing it to SaveLogUtil under
     * "ACTION_WEB_LOG". No reply is sent, so callbackID goes unused, and a parse failure is only
     * printed.
     */
    public void getH5Log(String callbackID,JSONObject obj) {
        try {
            org.json.JSONObject logJson = new org.json.JSONObject(obj.toString());
            Log.i(TAG, "getH5Log() : obj.toString() = " + logJson.toString());
            SaveLogUtil.saveLog(getClass().getSimpleName(),"ACTION_WEB_LOG", "", "", logJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the stored rtcIntroduces, which may be null, to the page's own param and sends it back
     * under the caller's callback id.
     */
    public void getAutoLiveBreif(String callbackID,JSONObject param) {
        param.put("rtcIntroduces",rtcIntroduces);
        callBack("getAutoLiveBreif",callbackID,param);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * load() always calls this with false, which hides the spacer. With true, the spacer takes the
     * system "status_bar_height" dimension in pixels, or -1 if that resource is absent, a value
     * LayoutParams treats as MATCH_PARENT.
     */
    public void initBar(boolean show) {

        place = rootView.findViewById(com.tencent.qcloud.ugckit.R.id.place);
        if (!show) {
            place.setVisibility(View.GONE);
            return;
        }
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : -1;

        LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) place.getLayoutParams();
        mParams.height = statusBarHeight;
        place.setLayoutParams(mParams);
        place.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void InputParams(int type, Object params) {
        // Type 1 stores the value for getAutoLiveBreif. Type 0 sets the URL and loads at once,
        // without waiting for visibility, and calls toString on params. Other types are ignored.
        if (type == 1) {
            rtcIntroduces = params;
        } else if (type == 0) {
            setUrl(params.toString());
            load();
        }
    }

    @Override
    public void InputParams(int type, Object params, Object extra) {
    }

    /**
     * Static, so the one-second throttle is shared by every instance of this fragment.
     */
    private static long lastClickTime = 0;

    public void dispatchEventByModuleCode(String callbackId, JSONObject param) {
        if (!isTrustedPage(url, pageUrl)) {
            return;
        }
        long time = System.currentTimeMillis();
        // Throttle example: with lastClickTime at 5000, a call at 5800 is dropped (800 is not over
        // 1000) and a call at 6200 runs. Dropped calls leave lastClickTime unchanged.
        if (time - lastClickTime > 1000) {
            if (dispatch == null) {
                dispatch = new DispatchEventByModuleCode(mContext, false);
            }
            dispatch.dispathcEvent(param);
            lastClickTime = time;
        }
    }

    private void popInputView(String callbackID, JSONObject param) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("qaDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        QaDialog qaDialog = new QaDialog();
        // Text submitted in the dialog goes back to the page through sendInputText, together with
        // the page's original param.
        qaDialog.setSubmitListener((v) -> {
            sendInputText(param,v);
        });
        qaDialog.show(getActivity().getSupportFragmentManager(), "qaDialog");
    }

    private void sendInputText(JSONObject param, String content) {
        // The reply uses the fixed callback id "__callBackInputText", not the id the page sent
        // with popInputView.
        param.put("content",content);
        callBack("callBackInputText","__callBackInputText",param);
    }

    private void pullDownEnd(String callbackID, JSONObject param) {
        refreshLayout.finishRefresh();
    }

    private void allowPullDown(String callbackID, JSONObject param) {
        refreshLayout.setEnableRefresh(true);
    }
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the static join point once, when the class loads, before any onClick call can use
        // it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WebViewFragment.java",WebViewFragment.class);
        // Describes onClick's signature (public, one View parameter, void) so the click aspect can
        // identify which method ran.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.solsalor.yunque.activitys.webs.webview.WebViewFragment","android.view.View", "v","","void"),232);
    }

    // Click handling is routed through BuriedAspect for click tracking
    @Override
    public void onClick(android.view.View v) {
        try {
            // Passes the fragment, the view and a join point built from onClickJoinPoint, wrapped
            // in a closure, to BuriedAspect.clickAfter. Any Throwable it raises is thrown on
            // unchanged.
            BuriedAspect.aspectOf().clickAfter(new WebViewFragment$ClickClosure(new Object[]{this, v,Factory.makeJP(onClickJoinPoint,this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles clicks only on the no-network panel. It retries the URL directly, without the
     * connectivity check that load() makes.
     */
    static final void onClickAroundBody(WebViewFragment fragment, android.view.View v,JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.no_wifi:
                fragment.mPb.setVisibility(View.VISIBLE);
                fragment.noWifi.setVisibility(View.GONE);
                fragment.webView.loadUrl(fragment.url);
                break;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception passes the compiler unwrapped. The
        // RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }

    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Called by js with a message; dispatches it to the native handler named in it
         */
        @JavascriptInterface
        public void postMessage(String param) {
            try {
                // The expected message is an object with "name", "callbackId" and "param". For
                // example, {"name":"getToken","callbackId":"cb7","param":{}} leads to
                // getToken("cb7", {}), and the page then receives
                // rocNative.__nativeCall("getToken", "cb7", {"userToken":...}).
                JSONObject paramJson = JSON.parseObject(param);

                final String name = paramJson.getString("name");
                final String callbackID = paramJson.getString("callbackId");
                final JSONObject param2 = paramJson.getJSONObject("param");

                // An empty or unknown name echoes param back with an empty command, so the page's
                // callback still fires.
                if (!StringUtil.isEmpty(name)) {
                    switch (name) {
                        case "getUserInfo": {
                            getUserInfo(callbackID,param2);
                        }
                        break;
                        case "getToken": {
                            getToken(callbackID,param2);
                        }
                        break;
                        case "getAppVersionCode": {
                            getAppVersionCode(callbackID,param2);
                        }
                        break;
                        case "checkPermissions": {
                            checkPermissions(callbackID,param2);
                        }
                        break;
                        case "getStatusBarHeight": {
                            getStatusBarHeight(callbackID,param2);
                        }
                        break;
                        case "appBuryingPointEntrust": {
                            appBuryingPointEntrust(callbackID,param2.toString());
                        }
                        break;
                        case "dispatchEventByModuleCode": {
                            // Both calls apply the same-host check. When it passes, the page
                            // receives user info under its callback id, even if the throttle
                            // dropped the dispatch.
                            dispatchEventByModuleCode(callbackID,param2);
                            getUserInfo(callbackID,param2);
                        }
                        break;
                        case "sendBuriedPoint":{
                            getH5Log(callbackID,param2);
                        }
                        break;
                        case "getAutoLiveBreif":{
                            getAutoLiveBreif(callbackID,param2);
                        }
                        break;
                        case "popInputView":{
                            popInputView(callbackID,param2);
                        }
                        break;
                        case "pullDownEnd":{
                            pullDownEnd(callbackID,param2);
                        }
                        break;
                        case "allowPullDown":{
                            allowPullDown(callbackID,param2);
                        }
                        break;
                        default:{
                            callBack("", callbackID, param2);
                        }
                        break;
                    }
                } else {
                    callBack("", callbackID,param2);
                }
            } catch (Exception e) {
                // Any failure, such as unparsable JSON or a missing "param" that makes a handler
                // throw, is reported with callback id "0" and an empty object.
                callBack("", "0", new JSONObject());
            }
        }
    }

    /** Whether a web view's current page is on the host of the url it was opened with. */
    public static boolean isTrustedPage(String url, String page) {
        // Returns false if either URL is null or the opening URL has no host. Otherwise hosts are
        // compared ignoring case, so host "Web.Host" matches "web.host", and any path or scheme
        // difference is ignored.
        if (page == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(page).getHost());
    }

    private void getUserInfo(String callbackID,JSONObject param) {
        // When the check fails, nothing is sent back, so the page's callback never fires.
        if (!isTrustedPage(url, pageUrl)) {
            return;
        }
        // Prefixing "" turns a null value into the text "null" instead of leaving the key out.
        param.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
        param.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
        param.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
        param.put("doctorId","" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        param.put("systemType",1);
        param.put("appVersion",PhoneUtil.getVersionName());
        callBack("getUserInfo",callbackID,param);
    }

    private void getToken(String callbackID,JSONObject param) {
        // Same silent return as getUserInfo when the page's host differs from the opening URL's.
        if (!isTrustedPage(url, pageUrl)) {
            return;
        }
        param.put("userToken",BusinessFactory.getUserInstance().getUserInformation().getToken());
        callBack("getToken",callbackID,param);
    }

    private void getAppVersionCode(String callbackID,JSONObject param) {
        param.put("versionCode",PhoneUtil.getVersionName());
        callBack("getAppVersionCode",callbackID,param);
    }

    private void checkPermissions(String callbackID,JSONObject param) {
        // A missing "permCode" passes null on to CheckAuthManager; the result is sent back as
        // "hasPermission".
        String permCode = param.getString("permCode");
        param.put("hasPermission",CheckAuthManager.getInstance().checkAuth(mContext,permCode));
        callBack("checkPermissions",callbackID,param);
    }

    private void getStatusBarHeight(String callbackID,JSONObject param) {
        // Sends the height in pixels, or -1 when the system dimension cannot be found.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? mContext.getResources().getDimensionPixelSize(resourceId) : -1;
        param.put("statusBarHeight",statusBarHeight);
        callBack("getStatusBarHeight",callbackID,param);
    }

    /**
     * Downloads are handed to an external activity by URL; when none can handle it, the request is
     * dropped.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }



    @SuppressLint("CheckResult")
    private void callBack(final String name, final String callbackID, final Object param) {
        // Without a callback id there is nothing to reply to, so nothing is sent. Bridge calls
        // arrive off the UI thread, and subscribing on the main-thread scheduler makes the single
        // emission, and so callNativeJs, run on the UI thread where WebView calls must happen.
        if (StringUtil.isEmpty(callbackID)) { //没有callbackid
            return;
        }
        Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(shit -> callNativeJs(name, callbackID, param,shit));


    }

    private void callNativeJs(String cmd, String cbId, Object param,Integer shit) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // cmd and cbId are inserted as quoted strings, while param is inserted through
                // toString, which for a fastjson object is JSON text and so becomes an object
                // literal in the script. Failures are swallowed.
                webView.evaluateJavascript("rocNative.__nativeCall(\"" + cmd + "\", \"" + cbId + "\", " + param + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + cmd + "\", \"" + cbId + "\", " + param + ")");
            }
        } catch (Exception exception) {

        }
    }

    @Subscribe
    public void onEventMainThread(FlagHolder holder) {
        // Reloads the URL only for a true flag, checking connectivity as load() does. It needs
        // load() to have run first, because mPb, noWifi and webView are assigned there.
        if (holder != null && holder.getFlag()) {
            if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
                mPb.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                webView.loadUrl(url);
            } else {
                noWifi.setVisibility(View.VISIBLE);
                mPb.setVisibility(View.GONE);
            }
        }
    }

    public String getUrl() {
        return url;
    }
}
