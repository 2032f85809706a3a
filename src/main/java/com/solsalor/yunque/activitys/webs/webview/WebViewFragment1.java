/*
 * Hosts a WebView page inside a fragment and gives the page a JavaScript bridge for user data,
 * permission checks, device values and a few UI actions. The url comes from setUrl, the "url"
 * argument or InputParams. load builds the WebView the first time the fragment becomes visible
 * while loadFlag is set, or at once when InputParams gets type 0. Page scripts send JSON requests
 * to postMessage. Each request is routed by name to a handler, which fills the param object and
 * passes it to callBack; callBack switches to the main thread and calls rocNative.__nativeCall in
 * the page. Network failures show the no-network layout, and tapping it or a true FlagHolder event
 * reloads the url.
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
import android.view.Gravity;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.live.data.LiveTabVo;
import com.solsalor.live.fragment.InputParamsListener;
import com.solsalor.view.ProgressDialog2;
import com.solsalor.yunque.activitys.living.QaDialog;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.tencent.liteav.demo.videouploader.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class WebViewFragment1 extends AbsBaseFragment implements View.OnClickListener, InputParamsListener {

    /**
     * Static join-point description of onClick. It is filled in by ajc$preClinit from the static
     * initializer, so it is set before any click can reach onClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Address loaded into the WebView. It is also passed with pageUrl to
     * WebViewFragment.isTrustedPage before any bridge request is handled.
     */
    private String url;
    private WebView webView;
    private ProgressBar mPb;
    /**
     * Opaque value stored by InputParams type 1 and returned to the page unchanged under
     * "rtcIntroduces".
     */
    private Object rtcIntroduces;
    /**
     * Created only at the end of load, so dispatchEventByModuleCode needs load to have run first.
     */
    private DispatchEventByModuleCode dispatch;

    private LinearLayout noWifi;
    private View place;

    private Context mContext;

    /**
     * Static, so the 1000 ms throttle in dispatchEventByModuleCode is shared by every instance of
     * this fragment.
     */
    private static long lastClickTime = 0;
    private LiveTabVo mLiveTabVo;
    private boolean needClearHistory;
    /**
     * Written by onPageStarted on the UI thread and read by postMessage on the bridge thread;
     * volatile makes the latest value visible to that thread.
     */
    private volatile String pageUrl;

    static {
        ajc$preClinit();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A url set through setUrl before creation takes priority; the "url" argument is read only
        // when no url is set yet.
        if (StringValidator.isEmpty(url)) {
            if (getArguments() != null) {
                setUrl(getArguments().getString("url"));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused. It must be removed from its old parent first,
        // because a view can have only one parent and adding it again would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        }

        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // loadFlag is cleared inside load, so later visibility changes do not rebuild or
            // reload the page.
            if (loadFlag && isAdded()) {
                if (!TextUtils.isEmpty(url)) {
                    load();
                }

            }
        }
    }

    /**
     * The views are looked up before setWebViewSetting because the chrome and web clients set
     * there use mPb and noWifi. Later calls such as onEventMainThread, onClick and the bridge
     * callbacks use webView and so depend on this method having run.
     */
    private void load() {
        loadFlag = false;
        initBar(false);
        webView = (WebView) rootView.findViewById(R.id.id_webview);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //调试web
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is turned on only when Contant.testEnv is true.
            WebView.setWebContentsDebuggingEnabled(Contant.testEnv);
        }
        mPb = (ProgressBar) rootView.findViewById(R.id.pb);
        noWifi = (LinearLayout) rootView.findViewById(R.id.ll_no_wifi);
        noWifi.setOnClickListener(this);

        setWebViewSetting(webView);

        // With no connection the page is not requested at all; only the no-network layout is shown
        // until a retry.
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            webView.loadUrl(url);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
        dispatch = new DispatchEventByModuleCode(mContext, false);
    }

    public String getUrl() {
        return url;
    }

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView w) {
        w.requestFocus();
        w.setFocusableInTouchMode(true);
        WebSettings webSettings_yue = w.getSettings();
        webSettings_yue.setJavaScriptEnabled(true);
        // The bridge object is registered under "__rocAndroid", so a page calls
        // window.__rocAndroid.postMessage(jsonText).
        JSInterface = new JavaScriptInterface(mContext);
        w.addJavascriptInterface(JSInterface, "__rocAndroid");
        webSettings_yue.setJavaScriptCanOpenWindowsAutomatically(true);//允许打开新窗口
        // 设置可以访问文件
        webSettings_yue.setAllowFileAccess(true);
        // 支持加载网络图片
        webSettings_yue.setBlockNetworkImage(false);
        // 设置是否支持缩放
        webSettings_yue.setSupportZoom(false);
        //提高渲染优先级
        webSettings_yue.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //开启 DOM storage
        webSettings_yue.setDomStorageEnabled(true);
        //设置 Application Caches 缓存目录
        webSettings_yue.setAppCacheMaxSize(1024 * 1024 * 8);
        // The page cache is limited to 1024 * 1024 * 8 = 8,388,608 bytes and stored in the app's
        // cache directory.
        webSettings_yue.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        webSettings_yue.setAllowFileAccess(true);
        //设置 Application Caches 功能是否打开，默认是没有开启，这里开启
        webSettings_yue.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings_yue.setLoadsImagesAutomatically(true);
        } else {
            // Below KitKat images are not loaded automatically at first; onPageStarted turns
            // automatic image loading back on when the first page starts.
            webSettings_yue.setLoadsImagesAutomatically(false);
        }
        w.setDownloadListener(new MyWebViewDownLoadListener());
        w.setWebViewClient(mWebClient);
        w.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown again on any progress update while it is hidden and hidden at
                // 100, so each new load shows it until that load completes.
                if (mPb != null && View.GONE == mPb.getVisibility()) {
                    mPb.setVisibility(View.VISIBLE);
                }
                if (mPb != null && newProgress == 100) {
                    mPb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only below API 23, a title containing "404", "500" or "Error" (case-sensitive)
                // replaces the page with about:blank and shows the no-network layout.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && (title.contains("404")
                        || title.contains("500") || title.contains("Error"))) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    noWifi.setVisibility(View.VISIBLE);
                }
            }
        });

        // Exact density buckets pick the default zoom: 240, 320 and 213 use FAR, 120 uses CLOSE,
        // and 160 or any other value uses MEDIUM. A 480 dpi screen, for example, falls to the
        // final branch and gets MEDIUM.
        int densityDpi = getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == 320) {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 213) {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings_yue.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // The wide viewport and overview mode together make the page start zoomed out to fit the
        // screen width.
        webSettings_yue.setUseWideViewPort(true);
        webSettings_yue.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings_yue.setLoadWithOverviewMode(true);
    }

    public void initBar(boolean isWebViewBar) {
        // Spacer view that either stays hidden or takes the status bar's height.
        place = rootView.findViewById(com.tencent.qcloud.ugckit.R.id.place);
        // Stays -1 if the system "status_bar_height" dimension cannot be found.
        int statusBarHeight = -1;
        if (!isWebViewBar) {
            place.setVisibility(View.GONE);
            return;
        }
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires the spacer's parent to be a LinearLayout, or a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) place.getLayoutParams();
        layoutParams.height = statusBarHeight;
        place.setLayoutParams(layoutParams);
        place.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(FlagHolder flagHolder) {
        // Only a non-null holder with a true flag triggers a reload, and it needs load to have
        // created webView, mPb and noWifi.
        if (flagHolder != null && flagHolder.getFlag()) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // After needClearHistory is set, the next history update wipes the back stack once and
            // then resets the flag.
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
            // Records the page currently loading, so postMessage checks requests against the page
            // actually shown.
            pageUrl = url;
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only DNS lookup, connection and timeout failures swap the page for about:blank and
            // show the no-network layout; other error codes leave the page as it is.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                noWifi.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links without an http or https scheme, such as "tel:123", go to an ACTION_VIEW
            // intent. If no app can open them, the exception is dropped. Returning true stops the
            // WebView from trying to load them.
            if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            } else {
                view.loadUrl(url);
                return false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时中止加载
            handler.cancel();
        }
    };

    JavaScriptInterface JSInterface;

    public class JavaScriptInterface {

        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void postMessage(String jsoString) {
            // Requests are dropped without any reply unless the trust check passes for the
            // configured url and the current page url.
            if (!WebViewFragment.isTrustedPage(url, pageUrl)) {
                return;
            }
            try {
                // A request has the form {"name":"getToken","callbackId":"3","param":{}}. That
                // example goes to getToken, which replies with rocNative.__nativeCall("getToken",
                // "3", {"userToken":...}). If "param" is missing it is null, so handlers that use
                // it throw; the catch below then handles the failure.
                JSONObject jso = com.alibaba.fastjson.JSON.parseObject(jsoString); // 这里是Json序列化方式，你也可以不用JSon
                String name = jso.getString("name");
                String callbackId = jso.getString("callbackId");
                JSONObject param = jso.getJSONObject("param");
                if (!StringUtil.isEmpty(name)) {
                    switch (name) {

                        case "getUserInfo":
                            getUserInfo(callbackId, param);
                            break;

                        case "getToken":
                            getToken(callbackId, param);
                            break;

                        case "popInputView":
                            popInputView(callbackId, param);
                            break;
                        case "dispatchEventByModuleCode":

                            dispatchEventByModuleCode(callbackId, param);
                            // After dispatching, the same callbackId is answered with the
                            // user-info reply, so the page gets a response even though the
                            // dispatch itself returns nothing.
                            getUserInfo(callbackId, param);

                            break;

                        case "appBuryingPointEntrust":
                            appBuryingPointEntrust(callbackId, param.toString());
                            break;

                        case "checkPermissions":
                            checkPermissions(callbackId, param);
                            break;

                        case "getAppVersionCode":
                            getAppVersionCode(callbackId, param);
                            break;

                        case "getStatusBarHeight":
                            getStatusBarHeight(callbackId, param);
                            break;
                        case "sendBuriedPoint"://h5数据埋点
                            getH5Log(callbackId, param);
                            break;

                        case "getAutoLiveBreif":
                            getAutoLiveBreif(callbackId, param);
                            break;
                        case "getAutoLiveOhterTabData":
                            getAutoLiveOhterTabData(callbackId, param);
                            break;
                        case "showDialog":
                            showDialog(callbackId, param);
                            break;

                        default:
                            // An unknown name gets its param echoed back under an empty action
                            // name, so the page's callback still fires.
                            callBack("", callbackId, param);
                            break;
                    }
                } else {
                    callBack("", callbackId, param);
                }
            } catch (Exception e) {
                // Any parse or handler failure is answered with callbackId "0" and an empty
                // object, not with the caller's callbackId.
                callBack("", "0", new JSONObject());
            }
        }
    }

    public void dispatchEventByModuleCode(String callbackid, JSONObject param) {
        long currentTime = System.currentTimeMillis();
        //处理快速点击
        if (currentTime - lastClickTime > 1000) {
            dispatch.dispathcEvent(param);
            lastClickTime = currentTime;
        }

    }

    public void getAutoLiveBreif(String callbackId, JSONObject param) {
        // The caller's param object is changed in place and sent back, so any fields the page sent
        // come back with the added one.
        param.put("rtcIntroduces", rtcIntroduces);
        callBack("getAutoLiveBreif", callbackId, param);
    }

    private void getAutoLiveOhterTabData(String callbackId, JSONObject param) {
        param.put("tabData", mLiveTabVo);
        callBack("getAutoLiveOhterTabData", callbackId, param);
    }

    private void backPreviousPage(String callbackId, JSONObject param) {
        callBack("backPreviousPage", callbackId, param);
    }

    private void bindingWechat(String callbackId, JSONObject param) {
        WXEntryActivity.loginWeixin(getActivity());
    }

    private void getUserInfo(String callbackId, JSONObject param) {
        // Joining with "" turns a null value into the text "null", not a JSON null. Every lookup
        // here needs the user and doctor objects to exist.
        param.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
        param.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
        param.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
        param.put("doctorId", "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        param.put("systemType", 1);
        param.put("appVersion", PhoneUtil.getVersionName());
        callBack("getUserInfo", callbackId, param);
    }

    private void getToken(String callbackId, JSONObject param) {
        param.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        callBack("getToken", callbackId, param);
    }

    /**
     * 保存h5 的buried point logs
     */

    public void getH5Log(String callbackid, JSONObject jso) {
        try {
            // The fastjson object is re-parsed from its JSON text into an org.json object. That
            // object is then saved with the class's simple name and the "ACTION_WEB_LOG" tag.
            org.json.JSONObject param = new org.json.JSONObject(jso.toString());
            Log.i(TAG, "getH5Log() : obj.toString() = " + param.toString());

            SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_WEB_LOG", "", "", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void appBuryingPointEntrust(String callbackid, String params) {
    }

    private void popInputView(String callbackId, JSONObject params) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("qaDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        QaDialog qaDialog = new QaDialog();
        // The submitted text is sent back later through sendInputText, not through this request's
        // callbackId.
        qaDialog.setSubmitListener((s) -> {
            sendInputText(params, s);
        });
        qaDialog.show(getActivity().getSupportFragmentManager(), "qaDialog");
    }

    private void sendInputText(JSONObject param, String content) {
        param.put("content", content);
        // The reply always uses the fixed callbackId "__callBackInputText", so the page must
        // listen on that id to get input text.
        callBack("callBackInputText", "__callBackInputText", param);
    }

    private void showSharePopup(String orderInfo) {
        try {
            View view = new View(mContext);
            // Any failure to parse the share JSON or show the popup, such as a malformed
            // orderInfo, ends in the failure toast and does not crash.
            shareBody share = com.alibaba.fastjson.JSON.parseObject(orderInfo, shareBody.class);
            new SharePopupWindow(mContext, share)
                    .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            CommonUtils.showToast("获取分享内容失败");
        }

    }

    private void shareWechat(String callbackId, String orderInfo) {
        // Posted to the WebView's thread because the request arrives on the bridge thread and the
        // popup must be created on the UI thread.
        webView.post(() -> {
            showSharePopup(orderInfo);
        });
    }

    @Override
    public void InputParams(int type, Object obj) {
        // Type 1 stores the page data; type 0 replaces the url and loads immediately; other types
        // are ignored.
        if (type == 1) {
            this.rtcIntroduces = obj;
        } else if (type == 0) {
            url = obj.toString();
            load();
        }
    }

    @Override
    public void InputParams(int type, Object o1, Object o2) {
        // Unlike the one-value version, type 0 here sets the url and tab data without loading. o2
        // must be a LiveTabVo or null, or the cast throws.
        if (type == 1) {
            this.rtcIntroduces = o1;
        } else if (type == 0) {
            url = o1.toString();
            mLiveTabVo = (LiveTabVo) o2;
        }
    }

    @SuppressLint("CheckResult")
    private void callBack(String actionName, String callbackId, Object params) {
        // A request without a callbackId gets no reply at all.
        if (StringUtil.isEmpty(callbackId)) {
            return;
        }

        // 切回主线程后再调用 JS
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> datas) {
                datas.onNext(1);
                datas.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    callJsNative(actionName, callbackId, params, data);
                });
    }

    private void callJsNative(String actionName, String callbackId, Object params, Integer data) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // params is placed into the script as its JSON text. For example, action
                // "getToken", id "7" and {"userToken":"abc"} build
                // rocNative.__nativeCall("getToken", "7", {"userToken":"abc"}). Below KitKat the
                // same call goes through a javascript: URL.
                webView.evaluateJavascript("rocNative.__nativeCall(\"" + actionName + "\", \"" + callbackId + "\", " + params + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + actionName + "\", \"" + callbackId + "\", " + params + ")");
            }
        } catch (Exception e) {
        }
    }

    private void getStatusBarHeight(String callbackId, JSONObject param) {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system "status_bar_height" dimension and sends -1 if it is not found.
        int statusBarHeight = resourceId > 0 ? mContext.getResources().getDimensionPixelSize(resourceId) : -1;
        param.put("statusBarHeight", statusBarHeight);
        callBack("getStatusBarHeight", callbackId, param);
    }

    private void checkPermissions(String callbackId, JSONObject param) {
        String permCode = param.getString("permCode");
        // The answer goes back as the boolean "hasPermission" next to the page's own "permCode".
        param.put("hasPermission", CheckAuthManager.getInstance().checkAuth(mContext, permCode));
        callBack("checkPermissions", callbackId, param);
    }

    private void getAppVersionCode(String callbackId, JSONObject param) {
        // The "versionCode" key carries the value of PhoneUtil.getVersionName.
        param.put("versionCode", PhoneUtil.getVersionName());
        callBack("getAppVersionCode", callbackId, param);
    }

    private void gotoLogin(String callbackId, JSONObject param) {
        //预取号
        ShanyanUtil.getInstance().startPreInit();
    }

    public void showDialog(String callbackId, JSONObject param) {
        // The dialog is created on the UI thread. The reply below is sent at once and does not
        // wait for the dialog.
        webView.post(() -> {
            new ProgressDialog2(getContext()).show();
        });
        callBack("showDialog", callbackId, param);
    }

    @Override
    public void onClick(View v) {
        // 点击处理由埋点切面包裹执行
        try {
            // The click is passed to BuriedAspect.clickAfter as a closure holding this fragment,
            // the view and the join point. The real handling is in onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new WebViewFragment1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, checked ones included, without declaring it.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(WebViewFragment1 webViewFragment1, View v, JoinPoint joinPoint) {
        // Only the no-network layout is handled. It retries the url without checking connectivity
        // first.
        switch (v.getId()) {
            case R.id.ll_no_wifi:
                webViewFragment1.mPb.setVisibility(View.VISIBLE);
                webViewFragment1.noWifi.setVisibility(View.GONE);
                webViewFragment1.webView.loadUrl(webViewFragment1.url);
                break;

        }
    }

    private static final /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("WebViewFragment1.java", WebViewFragment1.class);
        // Describes onClick as a public void method of this class taking one View named v, for use
        // by the click aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.webs.webview.WebViewFragment1", "android.view.View", "v", "", "void"), 266);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown from a method that does not
        // declare it.
        throw (T) thrown;
    }

    /**
     * Downloads are not saved by the WebView. They are handed to whichever app opens ACTION_VIEW
     * for the url, and they are dropped if no such app exists.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long len) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

}
