/*
 * Hosts the home "discover" web page in a WebView and bridges it to native app features. On start
 * it loads the URL cached under DISCOVER_URL, then asks the server for constant "C014" and reloads
 * and re-caches whenever the server value differs. A 10-second timer shows the retry panel unless
 * the page calls webLoadSuccess first. Page scripts reach native code through JavaScriptInterface,
 * which hands calls to handleMessage; that method reflectively runs the same-named public method
 * here, but only while the WebView shows a URL that isTrustedUrl accepts. Replies go back through
 * callBack, which invokes rocNative.__nativeCall in the page with the method name, session id and
 * a JSON object.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvoza.getConst.constBody;
import com.torvoza.getConst.getConstRequest;
import com.torvoza.getConst.getConstService;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.NetworkStateEvent;
import com.solsalor.yunque.event.MusicPlayEvent;
import com.solsalor.yunque.event.TabMiniIconEvent;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.doctor.IDAuthenticatingActivity;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorauth.TempDocAuthBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.InPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.OutPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.QueryCertifyAuthContant;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that owns the discover WebView and serves as the native side of its JavaScript bridge;
 * every bridge method takes (sessionId, args) so handleMessage can find it by name.
 */
public class MainHomeDiscoverFragment extends AbsBaseFragment implements JavaScriptInterface.handMessageListener, View.OnClickListener {

    /**
     * Static, so the WebView reference is shared by every instance of this fragment and survives
     * it; each onActivityCreated overwrites it with the newly inflated view.
     */
    private static WebView webView;
    private Context mContext;

    /**
     * Set only by webLoadSuccess; the timeout in loading() shows the retry panel when this is
     * still false at the 10-second mark.
     */
    private boolean loadSuccess = false;
    /**
     * Holds the running 10-second timeout so webLoadSuccess can cancel it.
     */
    private Disposable disposable;
    private ProgressBar mPb;
    private LinearLayout noWifi;
    /**
     * Home page address; it is what loadWeb and the retry paths load, and the host and scheme that
     * isTrustedUrl compares against.
     */
    private String url;
    private View place;
    JavaScriptInterface JSInterface;

    /**
     * Consumed once by doUpdateVisitedHistory, which then resets it.
     */
    private boolean needClearHistory;

    @Override
    protected boolean needRefreshMode() {
        return true;
    }

    @Override
    protected boolean isDarkMode() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the inflated view across calls; it must be detached from its previous parent
        // first, because Android throws when a view that already has a parent is added to another.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_discover, container, false);
        }

        return rootView;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        place = rootView.findViewById(R.id.place);
        // Sizes the spacer view to the system status bar height; when the platform resource is not
        // found the height is set to -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");//获取status_bar_height资源的ID

        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);//根据资源ID获取响应的尺寸值
        } else {
            statusBarHeight = -1;
        }

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) place.getLayoutParams();

        linearParams.height = statusBarHeight;

        place.setLayoutParams(linearParams);

        webView = rootView.findViewById(R.id.webview);
        //开启webview调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is switched on only when Contant.isTestEnv is true.
            webView.setWebContentsDebuggingEnabled(Contant.isTestEnv);
        }

        mPb = rootView.findViewById(R.id.pb);
        noWifi = rootView.findViewById(R.id.empty_parent);
        // Settings, clients and the JS interfaces must be installed before requestConst, because
        // requestConst immediately calls loadWeb on this WebView.
        setWebViewSetting(webView);
        requestConst("C014");
    }


    public void onPause() {
        super.onPause();

    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Chooses the address to show, preferring any non-empty cached DISCOVER_URL over the current
     * url field, then either starts loading with the progress bar and timeout or shows the retry
     * panel when there is no connection.
     */
    private void loadWeb() {
        if (!StringUtil.isEmpty(PreferenceManager.getValueByKey(CacheKeys.DISCOVER_URL))) {
            url = PreferenceManager.getValueByKey(CacheKeys.DISCOVER_URL);
        }
        // With neither a cached nor an assigned URL, nothing is loaded and the views keep their
        // current visibility.
        if (StringUtil.isEmpty(url)) {
            return;
        }
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            webView.loadUrl(url);
            loading();
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);


        }
        // Set on every call so the retry panel always reloads url when tapped.
        noWifi.setOnClickListener(this);

    }

    /**
     * One-shot 10-second timer delivered on the main thread; if the page has not reported success
     * by then, the progress bar is hidden and the retry panel shown.
     */
    private void loading() {
        Observable
                .timer(10000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so webLoadSuccess can dispose the timer before it completes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long number) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (!loadSuccess) {
                            noWifi.setVisibility(View.VISIBLE);
                            mPb.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Retry tap: reloads the current url and restarts the 10-second timeout, as loadWeb does, but
     * without re-reading the cache or checking connectivity.
     */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.empty_parent:
                mPb.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                webView.loadUrl(url);
                loading();

                break;

            default:
                break;
        }
    }

    /**
     * Loads the cached address right away, then fetches the server constant for the given code
     * without a progress dialog; only the first element of the returned list is used.
     */
    private void requestConst(String mode) {
        loadWeb();//先加载缓存的url
        getConstRequest mRequest = new getConstRequest();
        mRequest.setCode(mode);
        getConstService mService = new getConstService(mRequest);
        mService.setBaseUrl(Contant.scContentsUrl);
        mService.setShowProgress(false);
        mService.setListener(new HttpCallBack<List<constBody>>() {
            @Override
            public void onResponse(List<constBody> bean) {
                if (bean.size() > 0) {
                    // Reloads only when no URL is cached or the server value differs from it, so
                    // an unchanged value triggers no second load.
                    if (StringUtil.isEmpty(PreferenceManager.getValueByKey(CacheKeys.DISCOVER_URL)) || !PreferenceManager.getValueByKey(CacheKeys.DISCOVER_URL).equals(bean.get(0).getValue())) {
                        url = bean.get(0).getValue();
                        loadWeb();

                        // The value is written to the cache after loadWeb runs, so later launches
                        // start from it.
                        PreferenceManager.save(CacheKeys.DISCOVER_URL, bean.get(0).getValue());
                    }
                } else {
                    // With an empty server list and nothing cached, Contant.templateUrl is
                    // assigned; loadWeb then keeps it because the cache is still empty.
                    if (StringUtil.isEmpty(PreferenceManager.getValueByKey(CacheKeys.DISCOVER_URL))) {//上条缓存url没有取到时，直接去templateUrl最新的
                        url = Contant.templateUrl;
                        loadWeb();
                    }
                }

            }

            @Override
            public void onError(Throwable tr) {
                super.onError(tr);
            }

            @Override
            public void onFailure(Throwable tr) {
                super.onFailure(tr);
            }
        });
        HttpManager.getInstance().doHttpDeal(mService);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored context used for every Intent, dialog and resource lookup made by the bridge
        // methods.
        mContext = context;
    }

    /**
     * Hands any download the page starts to the system as an ACTION_VIEW intent for its URL
     * instead of downloading inside the WebView.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        // One interface instance, with this fragment as its listener, is exposed to page scripts
        // under two global names, so either name reaches the same handlers.
        JSInterface = new JavaScriptInterface(this);
        webView.addJavascriptInterface(JSInterface, "__rocAndroid");//Android_js
        webView.addJavascriptInterface(JSInterface, "__picaAndroid");//Android_js
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setAllowFileAccess(true);
        wSet.setBlockNetworkImage(false);
        wSet.setSupportZoom(false);
        wSet.setRenderPriority(WebSettings.RenderPriority.HIGH);
        wSet.setDomStorageEnabled(true);

        // Pages are always fetched without the HTTP cache, while the app cache is enabled in the
        // app's cache directory with a size limit of 1024 * 1024 * 8 = 8,388,608 bytes.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        // Below KitKat images start blocked; onPageStarted switches automatic image loading back
        // on for each page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);
        // 显示
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Once progress reaches 100 the WebView switches to a hardware layer and
                // MainPageActivity.refreshTabGroup is called.
                if (mPb != null) {
                    if (newProgress == 100) {
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        MainPageActivity.refreshTabGroup();

                    }
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //对于6.0，因为6.0新增了一个新的WebResourceError，用于网络错误状态的处理，这里对6.0以前的版本兼容，拦截网络错误
                //针对错误状态跳转一个错误页面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
                    view.loadUrl("about:blank"); // 避免出现默认的错误界面
                    noWifi.setVisibility(View.VISIBLE);
                }
            }
        });

        DisplayMetrics dm = getDisplayMetrics();
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Chooses a default zoom from screen density: ldpi gets CLOSE, hdpi, xhdpi and TV get FAR,
        // and every other density, including mdpi and 560, gets MEDIUM.
        switch (dm.densityDpi) {
            // ldpi
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            // hdpi
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            // xhdpi
            case DisplayMetrics.DENSITY_XHIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_TV:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            // mdpi
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_560:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        }

        wSet.setDefaultZoom(zoomDensity);//屏幕自适应网页,如果没有这个，在低分辨率的手机上显示可能会异常
        wSet.setUseWideViewPort(true);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wSet.setLoadWithOverviewMode(true);
    }

    /**
     * Page-level client: clears history on request, re-enables images, replaces network errors
     * with the retry panel, cancels pages with certificate errors and routes links.
     */
    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears the back stack only after the new entry is recorded, so the current page
            // becomes the first history entry; the flag is then reset so later navigation keeps
            // its history.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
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
            //断网或者网络连接超时
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT) {
                view.loadUrl("about:blank"); // 避免出现默认的错误界面
                noWifi.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel() is called before super, so the load is stopped at once for any certificate
            // error.
            handler.cancel();  //证书有误时不继续加载
            super.onReceivedSslError(view, handler, error);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An http or https link stays in this WebView only when it passes isTrustedUrl;
            // everything else, including other schemes and links to other hosts, is handed to the
            // system and the WebView is told not to load it.
            if ((url.startsWith("http:") || url.startsWith("https:")) && isTrustedUrl(url)) {
                view.loadUrl(url);
                return false;
            } else {
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Any exception from starting the external app, for example when no app
                    // handles the scheme, is swallowed and the link is still reported as handled.
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }
        }
    };


    /**
     * Called through EventBus when a NetworkStateEvent is posted; on reconnect it reloads url if
     * the connection is confirmed, otherwise it shows the retry panel. No timeout is started here.
     */
    @Subscribe
    public void onEventMainThread(NetworkStateEvent event) {
        if (event != null && event.isConnected()) {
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

    /**
     * 通知网页刷新
     */
    @Override
    public void afterLogin() {
        // Uses "__refresh" as both method name and session id, so the page receives an empty
        // object under that name.
        callBack("__refresh", "__refresh", new JSONObject());
    }

    /**
     * Js回调总入口
     *
     * @param methodName
     * @param sessionId
     * @param args
     */
    @Override
    @SuppressLint("CheckResult")
    public void callBack(String methodName, String sessionId, JSONObject args) {
        // An empty session id means there is nowhere to send the reply, so nothing is sent; every
        // bridge reply depends on this id being non-empty.
        if (StringUtil.isEmpty(sessionId)) {
            return;
        }
        // Single-item Observable subscribed on the main thread, so the script is always evaluated
        // on the UI thread even when the caller is on the JavaScript bridge thread.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            e.onNext(1);
            e.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Integer>) integer -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // args is inserted through its toString, which for a fastjson JSONObject is
                    // its JSON text; for example method "getToken", session "s1" and
                    // {"userToken":"t"} become rocNative.__nativeCall("getToken", "s1",
                    // {"userToken":"t"}).
                    webView.evaluateJavascript("rocNative.__nativeCall(\"" + methodName + "\", \"" + sessionId + "\", " + args + ")", null);
                } else {
                    webView.loadUrl("javascript:rocNative.__nativeCall(\""
                            + methodName + "\", \"" + sessionId + "\", " + args + ")");
                }
            } catch (Exception e) {

            }
        });

    }


    /**
     * 在主线程中通过反射调用与methodName同名的方法
     */
    @Override
    public void handleMessage(String methodName, String sessionId, JSONObject args) {
        // Hops to the main thread before touching the WebView, then rejects the call unless the
        // page currently shown passes isTrustedUrl.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            e.onNext(1);
            e.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Integer>) integer -> {
            if (webView == null || !isTrustedUrl(webView.getUrl())) {
                return;
            }
            try {
                // Only methods declared directly in this class with exactly (String, JSONObject)
                // parameters match, so the no-argument methods such as playAudioView cannot be
                // reached from the page; a missing name is only logged.
                Method method = MainHomeDiscoverFragment.this.getClass().getDeclaredMethod(methodName, String.class, JSONObject.class);
                method.invoke(MainHomeDiscoverFragment.this, sessionId, args);
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
            }
        });
    }

    /**
     * Accepts a target whose host equals the home url's host, ignoring case, and whose scheme is
     * https or identical to the home scheme; an empty target or empty url, or a home url without a
     * host, returns false.
     */
    private boolean isTrustedUrl(String target) {
        if (StringUtil.isEmpty(target) || StringUtil.isEmpty(url)) {
            return false;
        }
        Uri home = Uri.parse(url);
        Uri uri = Uri.parse(target);
        // With an http home url on host h, an https or http target on h passes, while an https
        // target on any other host fails.
        return home.getHost() != null && home.getHost().equalsIgnoreCase(uri.getHost())
                && ("https".equalsIgnoreCase(uri.getScheme()) || TextUtils.equals(home.getScheme(), uri.getScheme()));
    }

    /**
     * Called by the page once it has rendered: records success, cancels the pending timeout and
     * hides the progress bar. It sends no reply.
     */
    public void webLoadSuccess(String sessionId, JSONObject args) {
        loadSuccess = true;
        //关闭超时倒计时
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        mPb.setVisibility(View.GONE);
    }

    public void gotoLogin(String sessionId, JSONObject args) {
        LoginActivity.gotoLogin(mContext);
    }


    public void backPreviousPage(String sessionId, JSONObject args) {
        callBack("backPreviousPage", sessionId, args);
    }

    /**
     * Replies to the page with the current user token added to its own args under userToken.
     */
    public void getToken(String sessionId, JSONObject args) {
        String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
        args.fluentPut("userToken", token);
        callBack("getToken", sessionId, args);
    }

    /**
     * 带参数跳转原生页面
     *
     * @param sessionId
     * @param args
     */
    public void gotoNewActivityWithParams(String sessionId, JSONObject args) {
        // className must be a fully qualified class name and params must be present; the params
        // object is passed as JSON text in the class_param extra.
        String className = args.getString("className");
        JSONObject params = args.getJSONObject("params");
        try {
            Class clazz = Class.forName(className);
            startActivity(new Intent(mContext, clazz).putExtra("class_param", params.toJSONString()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        // The reply is sent even when the class was not found, so the page cannot tell the two
        // outcomes apart.
        callBack("gotoNewActivityWithParams", sessionId, args);
    }

    /**
     * 不带参数跳转原生页面
     *
     * @param sessionId
     * @param args
     */
    public void gotoNewActivity(String sessionId, JSONObject args) {
        String className = args.getString("className");
        try {
            Class clazz = Class.forName(className);
            startActivity(new Intent(mContext, clazz));

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        callBack("gotoNewActivity", sessionId, args);
    }

    public void fiveMintusMore(String sessionId, JSONObject args) {


        callBack("fiveMintusMore", sessionId, args);
    }

    /**
     * These three methods send commands to the page with the method name also used as session id;
     * they take no arguments, so handleMessage cannot call them.
     */
    public void playAudioView() {
        callBack("playAudioView", "playAudioView", new JSONObject());
    }

    public void pauseAudioView() {
        callBack("pauseAudioView", "pauseAudioView", new JSONObject());
    }

    public void closeAudioView() {
        callBack("closeAudioView", "closeAudioView", new JSONObject());
    }

    /**
     * 通知设置tab的小图标
     *
     * @param sessionId
     * @param args
     */
    public void setTabMiniIcon(String sessionId, JSONObject args) {
        // A missing isSet reads as false, which is posted as a TabMiniIconEvent for the tab bar to
        // handle.
        boolean isChecked = args.getBooleanValue("isSet");
        EventBus.getDefault().post(new TabMiniIconEvent(isChecked));

    }

    /**
     * 打开原生的系统消息window
     *
     * @param sessionId
     * @param args
     */
    public void readMessage(String sessionId, JSONObject args) {
        // Opens the message list with request code 1001 and replies immediately, without waiting
        // for that screen to return.
        startActivityForResult(new Intent(mContext, MyMessageActivity.class), 1001);

        callBack("readMessage", sessionId, args);
    }

    /**
     * 设置sp是否第一次进入的标记
     *
     * @param sessionId
     * @param args
     */
    public void setFirstTime(String sessionId, JSONObject args) {
        String projectName = args.getString("projectName");
        String isFirstString = args.getString("isFirst");
        // The value is stored under whatever key the page sends as projectName, exactly as given.
        PreferenceManager.save(projectName, isFirstString);
    }

    /**
     * 获取是否第一次进入标记
     *
     * @param sessionId
     * @param args
     */
    public void isFirstTime(String sessionId, JSONObject args) {
        String name = args.getString("projectName");
        String isFirst = PreferenceManager.getValueByKey(name);
        // A missing value or the string "true" reports "true"; any other stored text, such as
        // "false" or "0", reports "false".
        args.fluentPut("isFirst", StringUtil.isEmpty(isFirst) || "true".equals(isFirst) ? "true" : "false");
        callBack("isFirstTime", sessionId, args);
    }

    /**
     * 跳转认证授权页面
     *
     * @param sessionId
     * @param args
     */
    public void gotoAuthentication(String sessionId, JSONObject args) {
        skipUserAuthActivity();


        // The reply is sent right away; the authentication screen opens later, only if the
        // asynchronous status query in skipUserAuthActivity succeeds.
        callBack("gotoAuthentication", sessionId, args);
    }

    /**
     * 获取用户授权状态
     *
     * @param sessionId
     * @param args
     */
    public void getAuthRole(String sessionId, JSONObject args) {
        String role = BusinessFactory.getUserInstance().getAuthRule();
        args.fluentPut("authRole", role);
        callBack("getAuthRole", sessionId, args);
    }

    /**
     * 检查权限
     *
     * @param sessionId
     * @param args
     */
    public void checkPermissions(String sessionId, JSONObject args) {
        String permCode = args.getString("permCode");
        // The answer from CheckAuthManager for permCode is added to args as hasPermission and
        // returned.
        args.fluentPut("hasPermission", CheckAuthManager.getInstance().checkAuth(mContext, permCode));
        callBack("checkPermissions", sessionId, args);
    }

    /**
     * 切换到指定的原生tab
     *
     * @param sessionId
     * @param args
     */
    public void setActiveTab(String sessionId, JSONObject args) {
        // args must contain tabIndex, because getInteger returns an Integer that is unboxed here.
        int index = args.getInteger("tabIndex");
        Intent intent = new Intent(mContext, MainPageActivity.class);
        // When no MainPageActivity is running, a new task is started and the old one cleared;
        // otherwise the existing instance is brought to the front, and it receives the tab in the
        // selectTab_ extra.
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_", index);
        startActivity(intent);

    }

    /**
     * 根据module的code和参数现实相应的页面
     *
     * @param sessionId
     * @param args
     */
    public void dispatchEventByModuleCode(String sessionId, JSONObject args) {
        Intent intent = null;
        // The code is read from modeCode and the data from jsonString, an array whose elements
        // carry their data in a value field; an unknown code leaves intent null and nothing is
        // opened.
        String moduleCode = args.getString("modeCode");
        JSONArray jsonArray = args.getJSONArray("jsonString");

        if (StringUtil.isEmpty(moduleCode)) {
            return;
        }


        switch (moduleCode) {
            case "M100":
                JSONObject urlObject = jsonArray.getJSONObject(0);
                String value = urlObject.getString("value");
                intent = new Intent(mContext, CommonModuleActivity.class).putExtra("link", value);
                break;
            case "M200":
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                // Only the text before the first "###" is used as the class name, so a value of
                // pkg.Cls###x opens pkg.Cls; the array elements after the first are passed as text
                // in class_param_web.
                String clsPath = jsonObject.getString("value").split("###")[0];
                if (StringUtil.isEmpty(clsPath)) {
                    return;
                }
                try {
                    Class clazz = Class.forName(clsPath);

                    startActivity(new Intent(mContext, clazz).putExtra("class_param_web", jsonArray.subList(1, jsonArray.size()).toString()));


                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                return;
            case "M300":
                JSONObject urlObject2 = jsonArray.getJSONObject(0);
                String value2 = urlObject2.getString("value");
                String title = "";
                boolean show = false;
                try {
                    // Element 1, when present, sets the show flag and element 2 sets the title; a
                    // parse failure keeps the defaults of false and an empty title.
                    if (jsonArray.size() > 1) {
                        show = Boolean.parseBoolean(jsonArray.getJSONObject(1).getString("value"));
                    }

                    if (jsonArray.size() > 2) {
                        title = jsonArray.getJSONObject(2).getString("value");
                    }
                } catch (Exception e) {

                }

                intent = new Intent(mContext, WebViewActivity.class).putExtra("url", value2).putExtra("show", show).putExtra("title", title);
                break;
        }

        if (intent != null) {
            startActivity(intent);

        }
    }

    /**
     * 获取线上的版本名称
     *
     * @param sessionId
     * @param args
     */
    public void getAppVersionCode(String sessionId, JSONObject args) {
        // Despite the key versionCode, the value sent is the app's version name from PhoneUtil.
        String versionString = PhoneUtil.getVersionName();
        args.fluentPut("versionCode", versionString);
        callBack("getAppVersionCode", sessionId, args);
    }

    /**
     * 获取设备的详情
     *
     * @param sessionId
     * @param args
     */
    public void getDeviceInfo(String sessionId, JSONObject args) {
        args.fluentPut("device_brand", DeviceHelper.getDeviceBrand());//品牌
        args.fluentPut("device_model", DeviceHelper.getDeviceModel());//型号
        args.fluentPut("device_type", 2);//设备原生：1：iphone；2：android；3：android pad；4：ipad；
        args.fluentPut("system_level", "API" + Build.VERSION.SDK_INT);//平台版本号
        args.fluentPut("device_ip", DeviceHelper.getIPAddress());//ip
        args.fluentPut("resolution_wh", DeviceHelper.getScreen());//分辨率
        args.fluentPut("device_imei", DeviceHelper.getImei());//IMEI
        args.fluentPut("device_ops", DeviceHelper.getOperatorName());//运营商
        args.fluentPut("device_net", DeviceHelper.getAPNType());//网络
        // The channel comes from the manifest meta-data key com.solsalor.yunque.channel.
        args.fluentPut("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));//应用中获取渠道号
        args.fluentPut("app_version", PhoneUtil.getVersionName());//版本号
        args.fluentPut("app_mac", DeviceHelper.getMacAddress());//mac地址
        args.fluentPut("app_uuid", DeviceHelper.getUuid());//uuid

        callBack("getDeviceInfo", sessionId, args);
    }


    /**
     * 显示隐藏原生dialog
     *
     * @param sessionId
     * @param args
     */
    public void showNativeDialog(String sessionId, JSONObject args) {
        // tips1 is shown as the cancel label and tips2 as the confirm label; the reply is sent
        // only after a button is tapped, not when the dialog opens.
        String title = args.getString("title");
        String content = args.getString("content");
        String cancel = args.getString("tips1");
        String ok = args.getString("tips2");

        TwoButtonDialog dialog = new TwoButtonDialog(mContext, title, content, cancel, ok) {
            @Override
            public void rightBtDo() {//确认
                JSONObject json = new JSONObject();
                // The page receives btnIndex 0 for the right (confirm) button and 1 for the left
                // (cancel) button, each in a fresh object rather than the original args.
                json.fluentPut("btnIndex", 0);
                callBack("showNativeDialog", sessionId, json);
                dismiss();
            }


            @Override
            public void leftBtDo() {//取消
                JSONObject json = new JSONObject();
                json.fluentPut("btnIndex", 1);
                callBack("showNativeDialog", sessionId, json);
                dismiss();
            }
        };

        dialog.show();
    }

    /**
     * toast
     *
     * @param sessionId
     * @param args
     */
    public void showNativeToast(String sessionId, JSONObject args) {
        String content = args.getString("message");
        // The toast text comes from the message key; no reply is sent to the page.
        CommonUtils.showToast(content);

    }

    public void appBuryingPointEntrust(String sessionId, JSONObject args) {

    }

    public void bindingWechat(String sessionId, JSONObject args) {
        // Starts WeChat login from the host activity; no reply is sent to the page.
        WXEntryActivity.loginWeixin(getActivity());
    }

    /**
     * 获取状态栏高度
     *
     * @param sessionId
     * @param args
     */
    public void getStatusBarHeight(String sessionId, JSONObject args) {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");//获取status_bar_height资源的ID

        int statusBarHeight = 0;
        // Same lookup as in onActivityCreated: the value is in pixels, and -1 is sent when the
        // platform resource is missing.
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);//根据资源ID获取响应的尺寸值
        } else {
            statusBarHeight = -1;
        }

        args.fluentPut("statusBarHeight", statusBarHeight);
        callBack("getStatusBarHeight", sessionId, args);
    }

    public void getStatusBarHeightDP(String sessionId, JSONObject args) {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");//获取status_bar_height资源的ID

        int statusBarHeight = 0;
        if (resourceId > 0) {
            // Same lookup, but the pixel size is converted to dp before sending; -1 still means
            // the resource was missing.
            statusBarHeight = org.xutils.common.util.DensityUtil.px2dip(mContext.getResources().getDimensionPixelSize(resourceId));//根据资源ID获取响应的尺寸值
        } else {
            statusBarHeight = -1;
        }

        args.fluentPut("statusBarHeight", statusBarHeight);
        callBack("getStatusBarHeightDP", sessionId, args);
    }

    public void gotoNewWebActivity(String sessionId, JSONObject args) {
        String content = args.getString("pageUrl");

        // pageUrl is opened in CommonWebViewActivity as given, without any isTrustedUrl check, and
        // the reply is sent right after the activity starts.
        startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("url", content));


        callBack("gotoNewWebActivity", sessionId, args);
    }

    public void openFiveMintusAudio(String sessionId, JSONObject args) {

        // Parsing and posting run on the WebView's UI thread; totalTime is multiplied by 1000, so
        // 90 becomes 90000 before the track is posted as a MusicPlayEvent.
        webView.post(() -> {
            if (!TextUtils.isEmpty(args.toString())) {
                MusicWeb web = JSON.parseObject(args.toString(), MusicWeb.class);
                web.setTotalTime(web.getTotalTime() * 1000);
                if (web != null) {
                    EventBus.getDefault().post(new MusicPlayEvent(new Music(web)));

                }
            }
        });

    }

    public void getUserInfo(String sessionId, JSONObject args) {

        // Each value is joined with "", so a missing mobile, name, token or doctor id reaches the
        // page as the text "null" rather than a JSON null.
        args.fluentPut("userMobile", BusinessFactory.getUserInstance().getUserInformation().getMobile() + "");
        args.fluentPut("userName", PreferenceManager.getValueByKey(CacheKeys.USER_NAME) + "");
        args.fluentPut("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken() + "");
        args.fluentPut("doctorId", BusinessFactory.getUserInstance().getUserInformation().getDoctorId() + "");
        int isAuth = BusinessFactory.getUserInstance().getAuthStatus();
        // certifyStatus is true only for auth status 3 or 6; every other status reports false.
        args.fluentPut("certifyStatus", isAuth == 3 || isAuth == 6 ? true : false);
        args.fluentPut("systemType", 1);
        args.fluentPut("appVersion", PhoneUtil.getVersionName());

        callBack("getUserInfo", sessionId, args);
    }


    /**
     * 前往首页
     *
     * @param sessionId
     * @param args
     */
    public void gotoHomePage(String sessionId, JSONObject args) {
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_", 0);
        // Here the reply is sent before the activity starts, with the same flag choice as
        // setActiveTab and tab 0.
        callBack("gotoHomePage", sessionId, args);
        startActivity(intent);


    }

    public void goBack(String sessionId, JSONObject args) {


        callBack("goBack", sessionId, args);
    }

    public void shareWechat(String sessionId, JSONObject args) {
        // The whole args object is parsed as a shareBody; any parse or display error shows a toast
        // instead of the popup, and the popup is anchored to a new unattached view at the bottom
        // of the screen.
        webView.post(() -> {
            try {
                View view = new View(mContext);
                String data = args.toString();
                shareBody body = JSON.parseObject(data, shareBody.class);
                new SharePopupWindow(mContext, body).showAtLocation(view, Gravity.BOTTOM, 0, 0);
            } catch (Exception e) {
                CommonUtils.showToast("获取分享内容失败");
            }
        });
    }

    /**
     * 查询认证状态后跳转到医生认证页面
     */
    public void skipUserAuthActivity() {
        // Queries the certification status with the user's token, then combines it with the cached
        // USER_INFO to build the data for the doctor authentication screen. It returns silently,
        // without opening anything, when the response does not parse, its code is not 200, no user
        // info is cached, or that info lacks a doctor.
        final OutPacketQueryCertifyAuthEntity entity = new OutPacketQueryCertifyAuthEntity();
        final QueryCertifyAuthContant queryCertifyAuthContant = new QueryCertifyAuthContant();
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String mRequestBody = PostRequest.getPostString(entity);
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + queryCertifyAuthContant.getFunctionUrl(), mRequestBody, response -> {
            InPacketQueryCertifyAuthEntity mInPacketEntity = (InPacketQueryCertifyAuthEntity) com.android.volley.a.a_2.getInstance().parseInPacket(queryCertifyAuthContant.getFunctionName(), response);
            if (null == mInPacketEntity || mInPacketEntity.getRespCode() != 200) {
                return;
            }

            String jsonString = PreferenceManager.getValueByKey(CacheKeys.USER_INFO);
            if (StringUtil.isEmpty(jsonString)) {
                return;
            }
            InPacketgetUserInfoEntity entity2 = (InPacketgetUserInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(new getUserInfoContant().getFunctionName(), jsonString);
            if (null == entity2) {
                return;
            }
            final DoctorBody doctorBody = entity2.getDoctorInfo();
            if (doctorBody == null) {
                return;
            }
            int doctorType = doctorBody.getType();//判断是否在userinfo接口配置医生类型
            // The doctor type from cached user info wins; only when it is zero or negative is it
            // taken from the status response's user info.
            if (doctorType <= 0 && mInPacketEntity.getUserInfo() != null) {
                doctorBody.setType(mInPacketEntity.getUserInfo().getDoctor_type());
            }
            TempDocAuthBody docAuthBody = new TempDocAuthBody(doctorBody);
            docAuthBody.setAuthType(mInPacketEntity.getCertifyDoc());
            if (entity2.getDoctorEducation() != null) {
                docAuthBody.setEduBody(entity2.getDoctorEducation());
            }
            // The status from this response is stored before the screen opens, so other code
            // reading getAuthStatus, such as getUserInfo, sees the new value.
            BusinessFactory.getUserInstance().setAuthStatus(mInPacketEntity.getCertifyDoc());
            startActivity(new Intent(mContext, IDAuthenticatingActivity.class)
                    .putExtra("temp_auth_info", docAuthBody)
                    .putExtra("is_again_auth", false)
                    .putExtra("from_main", true)
            );

        });
    }
}
