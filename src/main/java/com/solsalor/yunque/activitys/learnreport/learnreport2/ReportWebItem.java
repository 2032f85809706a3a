/*
 * Shows a report web page inside a list item and passes data both ways between the page and the
 * app. convert takes the WebView from the holder, configures it in setupWebView and loads url.
 * When the page finishes, webViewClient sends the data JSON to the page's global __nativeCall. The
 * page calls back through __rocAndroid.postMessage, and JsBridge routes each call by name to a
 * private handler. Handlers start activities, post EventBus events, or add fields to the request's
 * param and reply through dispatchNativeCall to rocNative.__nativeCall. The webView field is set
 * only in convert, and the client callbacks, dispatch helpers and refresh all read it, so they
 * rely on convert having run first.
 */
package com.solsalor.yunque.activitys.learnreport.learnreport2;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.event.MusicPlayEvent;
import com.solsalor.yunque.event.TabMiniIconEvent;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.doctor.IDAuthenticatingActivity;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.EchartWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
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
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * The listener and id used by dismissView are not declared here, so they are inherited from
 * HomeItem; MultiItem supplies the layout and span contract.
 */
public class ReportWebItem extends HomeItem implements MultiItem {

    /**
     * The page loaded on bind, and the host that isSameHost compares against; when it is empty
     * nothing is loaded and no link counts as same-host.
     */
    private String url;
    private WebView webView;
    /**
     * Raw JSON text sent to the page after every page finish; it may hold an object or an array,
     * and if neither parses nothing is sent.
     */
    private String data;
    private Context context;
    /**
     * One-shot flag: while true, the next history update wipes the back stack and the flag is
     * cleared.
     */
    private boolean clearHistoryPending;

    /**
     * The context goes to HomeItem and is also kept here for starting activities, building dialogs
     * and the bridge.
     */
    public ReportWebItem(int itemType, boolean isCanFresh, Context context, String url, String data) {
        super(context, itemType, isCanFresh);
        this.url = url;
        this.context = context;
        this.data = data;
    }


    @Override
    public int getLayoutRes() {
        // This layout must contain a WebView with id webview, which convert looks up.
        return R.layout.report_item1;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Every bind reapplies all settings and installs a new bridge; the field is overwritten,
        // so later callbacks act on the most recently bound view.
        webView = (WebView) holder.getView(R.id.webview);
        setupWebView(webView);
        if (!StringUtil.isEmpty(url))
            webView.loadUrl(url);
    }

    /**
     * Configures the WebView: JavaScript with the __rocAndroid bridge, storage and cache, link and
     * download routing, error-title handling and a density-based default zoom. It must run before
     * loadUrl so the bridge and clients are in place for the first page.
     */
    @SuppressLint("JavascriptInterface")
    public void setupWebView(final WebView webView) {
        // 首先是WebView的设置
        webView.setFocusableInTouchMode(true);
        //调试设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of the page is turned on only when Contant.isTestEnv is true.
            if (Contant.isTestEnv) {
                webView.setWebContentsDebuggingEnabled(true);
            }
        }
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Methods marked @JavascriptInterface are called on a WebView worker thread rather than
        // the main thread, which is why the handlers post UI work and replies back to the main
        // thread.
        jsBridge = new JsBridge(context);
        // Page script reaches the bridge as window.__rocAndroid, so this name must match what the
        // page calls.
        webView.addJavascriptInterface(jsBridge, "__rocAndroid");



        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        //允许有数据库
        webSettings.setDatabaseEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes of application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // On API 19 and up, images load at once. Below that, image loading starts off and
        // onPageStarted turns it back on for each page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        // Downloads are not saved here; DownloadHandler hands the URL to an outside app.
        webView.setDownloadListener(new DownloadHandler());
        webView.setWebViewClient(webViewClient);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);  //在这里返回标题
                // Below API 23, a title containing "404", "500" or "Error" replaces the page with
                // a blank one. Any real page whose title contains "Error" is blanked too.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//Android 6.0以下通过title获取
                    if (s.contains("404") || s.contains("500") || s.contains("Error")) {
                        webView.loadUrl("about:blank");// 避免出现默认的错误界面
                    }
                }

            }
        });
        //设置缩放
        DisplayMetrics dm = ViewUtil.getDisplayMetrics();
        // Default zoom by densityDpi: 240 (HIGH), 320 and 213 use FAR; 160 uses MEDIUM; 120 uses
        // CLOSE; any other value, such as 480, falls to MEDIUM.
        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
            case DisplayMetrics.DENSITY_LOW:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;
            case 320:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case 213:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            default:
                webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // A wide viewport plus overview mode fits the page width to the screen.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * A field initializer, so it exists before setupWebView installs it. doUpdateVisitedHistory
     * and onPageStarted act on the outer webView field rather than the view they are passed.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            // The check runs after an entry is committed to history, and the flag is reset so the
            // stack is cleared only once.
            if (clearHistoryPending) {
                ReportWebItem.this.webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Connection failure, host-lookup failure and timeout all blank the view and then load
            // the bundled asset index.html; other error codes get only the default handling.
            if(errorCode == WebViewClient.ERROR_CONNECT){ // 连接失败
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }else if(errorCode == ERROR_HOST_LOOKUP){ // 找不到站点
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }else if (errorCode == ERROR_TIMEOUT){
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时取消加载
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            //当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
            //则返回true,否则返回false.使用WebView加载显示url
            if ((url.startsWith("http:") || url.startsWith("https:")) && isSameHost(url)) {
                // The link is loaded explicitly, and returning false also leaves navigation to the
                // WebView.
                webView.loadUrl(url);
                return false;
            }
            //否则通过intent交给外部应用（如浏览器或咱们定义的scheme）打开
            else {
                try {
                    // Other schemes and other hosts go to whatever app handles ACTION_VIEW. If
                    // none starts, the error is swallowed, and returning true still keeps the
                    // WebView from navigating.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {

                }
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Turns image loading back on when it started off below API 19; it is checked at the
            // start of every page.
            if (!ReportWebItem.this.webView.getSettings().getLoadsImagesAutomatically()) {
                ReportWebItem.this.webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageFinished(final WebView webView, String s) {
            super.onPageFinished(webView, s);

            try {
                // The object parse is tried first. If it fails, for example on text starting with
                // "[", the array parse is tried; if that also fails nothing is sent. This runs on
                // every finish, including reloads and the error asset page.
                dispatchObjectToJs(JSONObject.parseObject(data));

            } catch (Exception e) {
                try {
                    final JSONArray arr = JSONArray.parseArray(data);
                    dispatchArrayToJs(arr);
                } catch (Exception e1) {
                }
            }
        }

    };

    /**
     * Compares hosts ignoring case. It is false when url is empty or has no host, and false when
     * target has no host, because equalsIgnoreCase(null) returns false.
     */
    private boolean isSameHost(String target) {
        if (StringUtil.isEmpty(url))
            return false;
        String home = Uri.parse(url).getHost();
        return home != null && home.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    /**
     * Emits a single 1 and completes; the value only triggers the subscriber and is not used as
     * data.
     */
    private static void emitReadyForArray(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(1);
        emitter.onComplete();
    }

    private void dispatchArrayToJs(final JSONArray arr) {
        // subscribeOn with the main-thread scheduler makes the emission, and so evaluateArrayCall,
        // run on the main thread, which WebView calls need. This matters because the bridge calls
        // arrive on a worker thread.
        Observable.create((io.reactivex.ObservableOnSubscribe<Integer>) emitter -> emitReadyForArray(emitter))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Integer>) ready -> evaluateArrayCall(arr, ready));
    }

    /**
     * The array's JSON text becomes the argument literal, so [1,2] runs __nativeCall([1,2]). API
     * 19 and up use evaluateJavascript without a result callback; older versions load a
     * javascript: URL. Any exception is ignored.
     */
    private void evaluateArrayCall(JSONArray arr, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("__nativeCall(" + arr + ")", null);
            } else {
                webView.loadUrl("javascript:__nativeCall(" + arr + ")");
            }
        } catch (Exception e) {

        }
    }

    private static void emitReadyForObject(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(1);
        emitter.onComplete();
    }

    /**
     * Same main-thread scheduling as the array path, for a JSON object.
     */
    private void dispatchObjectToJs(final JSONObject obj) {
        Observable.create((io.reactivex.ObservableOnSubscribe<Integer>) emitter -> emitReadyForObject(emitter))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Integer>) ready -> evaluateObjectCall(obj, ready));
    }

    /**
     * For example, {"a":1} runs __nativeCall({"a":1}); the version split and exception handling
     * match the array path.
     */
    private void evaluateObjectCall(JSONObject obj, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("__nativeCall(" + obj + ")", null);
            } else {
                webView.loadUrl("javascript:__nativeCall(" + obj + ")");
            }
        } catch (Exception e) {

        }
    }

    private static void emitReadyForNative(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(1);
        emitter.onComplete();
    }

    /**
     * The reply channel for bridge calls. An empty callbackId returns at once, so a message
     * without one never gets an answer.
     */
    private void dispatchNativeCall(final String name, final String callbackId, final JSONObject params) {
        if (StringUtil.isEmpty(callbackId))
            return;

        Observable.create((io.reactivex.ObservableOnSubscribe<Integer>) emitter -> emitReadyForNative(emitter))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Integer>) ready -> evaluateNativeCall(name, callbackId, params, ready));
    }

    private void evaluateNativeCall(String name, String callbackId, JSONObject params, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // name and callbackId are quoted as JS strings and params is inserted as raw JSON.
                // For example "getToken", "7" and {"userToken":"t"} run
                // rocNative.__nativeCall("getToken", "7", {"userToken":"t"}). A null params
                // becomes the literal null through string concatenation.
                webView.evaluateJavascript("rocNative.__nativeCall(\"" + name + "\", \"" + callbackId + "\", " + params + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + name + "\", \"" + callbackId + "\", " + params + ")");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives the appBuryingPointEntrust payload as JSON text; it sends nothing back to the page.
     */
    public void onResult(String callbackId, String params) {

    }


    /**
     * Inner class, so its handlers reach the outer item's webView and context fields.
     */
    public class JsBridge {

        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            String name, callbackId;
            JSONObject param;

            try {
                JSONObject object = JSON.parseObject(message);
                name = object.getString("name");
                callbackId = object.getString("callbackId");
                param = object.getJSONObject("param");
                // An empty name is answered under an empty name, echoing param.
                if (StringUtil.isEmpty(name)) {
                    dispatchNativeCall("", callbackId, param);
                    return;
                }

                // Most handlers reply under their own name, and getToken replies as "getToken"
                // although getToken2 handles it. gotoLogin, shareWechat, openFiveMintusAudio,
                // showNativeToast, setTabMiniIcon, setActiveTab, appBuryingPointEntrust,
                // moreAction, dismissView and dispatchEventByModuleCode send no reply.
                // showNativeDialog replies only when a button is pressed.
                switch (name) {
                    case "gotoLogin":
                        gotoLogin(callbackId, param);
                        break;
                    case "shareWechat":
                        // param is turned back into JSON text and re-parsed into a typed body. A
                        // null param throws here and ends in the catch below.
                        shareWechat(callbackId, param.toString());
                        break;
                    case "backPreviousPage":
                        backPreviousPage(callbackId, param);
                        break;
                    case "goBack":
                        goBack(callbackId, param);
                        break;
                    case "getStatusBarHeight":
                        getStatusBarHeight(callbackId, param);
                        break;
                    case "getAppVersionCode":
                        getAppVersionCode(callbackId, param);
                        break;
                    case "getToken":
                        getToken2(callbackId, param);
                        break;
                    case "readMessage":
                        readMessage(callbackId, param);
                        break;
                    case "fiveMintusMore":
                        fiveMintusMore(callbackId, param);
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
                    case "gotoYidianActivity":
                        gotoYidianActivity(callbackId, param);
                        break;
                    case "openFiveMintusAudio":
                        postMusicEvent(callbackId, param.toString());
                        break;
                    case "showNativeToast":
                        showToast(callbackId, param);
                        break;
                    case "showNativeDialog":
                        showNativeDialog(callbackId, param);
                        break;
                    case "gotoViewTop":
                        gotoViewTop(callbackId, param);
                        break;
                    case "gotoHomePage":
                        gotoHomePage(callbackId, param);
                        break;
                    case "setTabMiniIcon":
                        setTabMiniIcon(callbackId, param);
                        break;
                    case "setActiveTab":
                        setActiveTab(callbackId, param);
                        break;
                    case "getUserInfo":
                        getUserInfo(callbackId, param);
                        break;
                    case "appBuryingPointEntrust":
                        onResult(callbackId, param.toString());
                        break;
                    case "moreAction":
                        moreAction(callbackId, param);
                        break;
                    case "dismissView":
                        dismissView(callbackId, param);
                        break;
                    case "dispatchEventByModuleCode":
                        dispatchEventByModuleCode(callbackId, param);
                        break;
                    case "checkPermissions":
                        checkPermissions(callbackId, param);
                        break;
                    case "getDeviceInfo":
                        getDeviceInfo(callbackId, param);
                        break;
                    case "gotoAuthentication":
                        gotoAuthentication(callbackId, param);
                        break;
                    case "getAuthRole":
                        getAuthRole(callbackId, param);
                        break;
                    default:
                        // Unknown names get an empty-name reply that echoes param.
                        dispatchNativeCall("", callbackId, param);
                }
            } catch (Exception e) {
                // Any failure, such as malformed JSON or a handler reading a missing param, is
                // answered under callbackId "0" with an empty object, whatever callbackId the page
                // sent.
                dispatchNativeCall("", "0", new JSONObject());
            }
        }
    }

    /**
     * Set in setupWebView; holds the bridge most recently handed to the WebView.
     */
    private JsBridge jsBridge;

    /**
     * Opens login without replying to the page.
     */
    private void gotoLogin(String callbackId, JSONObject param) {
        LoginActivity.gotoLogin(context);
    }

    private void shareWechat(final String callbackId, String param) {
        // Posted to the view's UI thread because the bridge call arrives on a worker thread and
        // the popup needs the main thread.
        webView.post(() -> showSharePopup(param));

    }

    /**
     * A throwaway View serves as the anchor for showAtLocation at the bottom. Any parse or display
     * failure shows a toast instead.
     */
    private void showSharePopup(String body) {
        try {
            View v = new View(context);
            shareBody body1 = JSON.parseObject(body, shareBody.class);
            SharePopupWindow pop = new SharePopupWindow(context, body1);
            pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        } catch (Exception e) {
            CommonUtils.showToast("获取分享内容失败");
        }

    }

    private void backPreviousPage(String callbackId, JSONObject param) {
        dispatchNativeCall("backPreviousPage", callbackId, param);
    }

    private void goBack(String callbackId, JSONObject param) {
        dispatchNativeCall("goBack", callbackId, param);
    }

    private void getStatusBarHeight(String callbackId, JSONObject param) {
        // Looks up the platform dimen status_bar_height by name. An id of 0 means it was not found
        // and -1 is sent; otherwise its pixel size is sent, for example 24dp at density 3 gives
        // 72.
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Fields are written into the caller's own param, so the reply echoes the request plus the
        // new key; the other getters follow the same pattern.
        param.put("statusBarHeight", statusBarHeightId > 0 ? context.getResources().getDimensionPixelSize(statusBarHeightId) : -1);
        dispatchNativeCall("getStatusBarHeight", callbackId, param);
    }

    private void getAppVersionCode(String callbackId, JSONObject param) {
        // The value stored under versionCode is whatever PhoneUtil.getVersionName() returns.
        param.put("versionCode", PhoneUtil.getVersionName());
        dispatchNativeCall("getAppVersionCode", callbackId, param);
    }

    private void getToken2(String callbackId, JSONObject param) {
        // Reads the current user's token at call time.
        param.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        dispatchNativeCall("getToken", callbackId, param);
    }

    private void readMessage(String callbackId, JSONObject param) {
        // Opens the message screen, then replies.
        context.startActivity(new Intent(context, MyMessageActivity.class));
        dispatchNativeCall("readMessage", callbackId, param);
    }

    private void fiveMintusMore(String callbackId, JSONObject param) {
        dispatchNativeCall("fiveMintusMore", callbackId, param);
    }

    private void gotoNewActivity(String callbackId, JSONObject param) {
        // className must be a fully qualified name that Class.forName can resolve. If it is not
        // found, the stack trace is printed and the reply is still sent. A null name throws and
        // falls to postMessage's catch.
        String cName = param.getString("className");
        try {
            Class<?> cls = Class.forName(cName);
            context.startActivity(new Intent(context, cls));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        dispatchNativeCall("gotoNewActivity", callbackId, param);
    }

    private void gotoNewActivityWithParams(String callbackId, JSONObject param) {
        String cName = param.getString("className");
        // The nested params object travels as the JSON string extra class_param. If it is missing,
        // toJSONString throws, which is not a ClassNotFoundException, so it falls to postMessage's
        // catch.
        JSONObject p = param.getJSONObject("params");
        try {
            Class<?> cls = Class.forName(cName);
            context.startActivity(new Intent(context, cls).putExtra("class_param", p.toJSONString()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        dispatchNativeCall("gotoNewActivityWithParams", callbackId, param);
    }

    private void gotoNewWebActivity(String callbackId, JSONObject param) {
        // pageUrl becomes the url extra; the activity is started even when it is null.
        String pageUrl = param.getString("pageUrl");
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", pageUrl));
        dispatchNativeCall("gotoNewWebActivity", callbackId, param);


    }

    private void gotoYidianActivity(String callbackId, JSONObject param) {
        dispatchNativeCall("gotoYidianActivity", callbackId, param);
    }

    /**
     * No reply is sent. Non-empty JSON is parsed into MusicWeb, its total time is multiplied by
     * 1000 (180 becomes 180000), and it is posted on the default EventBus as a MusicPlayEvent.
     */
    private void postMusicEvent(String callbackId, String params) {

        if (!TextUtils.isEmpty(params)) {
            MusicWeb musicWeb = JSON.parseObject(params, MusicWeb.class);
            musicWeb.setTotalTime(musicWeb.getTotalTime() * 1000l);
            if (musicWeb != null)
                org.greenrobot.eventbus.EventBus.getDefault().post(new MusicPlayEvent(new Music(musicWeb)));
        }
    }

    private void showToast(String callbackId, JSONObject param) {
        // Shows the page's message text; no reply.
        CommonUtils.showToast(param.getString("message"));
    }

    /**
     * tips1 labels the left button and tips2 the right. The reply carries only btnIndex, 1 for
     * left and 0 for right, not the original param, and it is sent before the dialog closes.
     */
    private void showNativeDialog(final String callbackId, final JSONObject param) {
        String title = param.getString("title");
        String content = param.getString("content");
        String leftButtonText = param.getString("tips1");
        String rightButtonText = param.getString("tips2");
        new TwoButtonDialog(context, title, content, leftButtonText, rightButtonText) {
            @Override
            public void leftBtDo() {
                JSONObject object = new JSONObject();
                object.put("btnIndex", 1);
                dispatchNativeCall("showNativeDialog", callbackId, object);
                dismiss();
            }


            @Override
            public void rightBtDo() {
                JSONObject object = new JSONObject();
                object.put("btnIndex", 0);
                dispatchNativeCall("showNativeDialog", callbackId, object);
                dismiss();
            }
        }.show();
    }

    private void gotoViewTop(String callbackId, JSONObject param) {
        dispatchNativeCall("gotoViewTop", callbackId, param);
    }

    //goto home page
    private void gotoHomePage(String callbackId, JSONObject param) {
        Intent intent = new Intent(context, MainPageActivity.class);
        // If the app has no MainPageActivity, it starts as a new task and clears the others;
        // otherwise the existing one is brought to the front. selectTab_ 0 picks the first tab.
        intent.setFlags((YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        intent.putExtra("selectTab_", 0);
        // The reply is dispatched before the activity starts.
        dispatchNativeCall("gotoHomePage", callbackId, param);
        context.startActivity(intent);
    }


    // set tabMiniIcon
    private void setTabMiniIcon(String callbackId, JSONObject param) {
        // getBooleanValue yields false when isSet is missing.
        boolean isSet = param.getBooleanValue("isSet");
        org.greenrobot.eventbus.EventBus.getDefault().post(new TabMiniIconEvent(isSet));

    }


    // set Tab checked
    private void setActiveTab(String callbackId, JSONObject param) {
        // getIntValue yields 0 when tabIndex is missing, which selects the same tab as
        // gotoHomePage. The flags are chosen the same way, and no reply is sent.
        int index = param.getIntValue("tabIndex");
        Intent intent = new Intent(context, MainPageActivity.class);
        intent.setFlags((YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        intent.putExtra("selectTab_", index);
        context.startActivity(intent);
    }

    //get user info
    private void getUserInfo(String callbackId, JSONObject param) {
        // The "" + prefix turns a null into the text "null" rather than omitting the field.
        // systemType is always 1 here.
        param.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
        param.put("userName", "" + PreferenceManager.getValueByKey(CacheKeys.doctorNameKey));
        param.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
        param.put("doctorId", "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        param.put("systemType", 1);
        param.put("appVersion", PhoneUtil.getVersionName());
        dispatchNativeCall("getUserInfo", callbackId, param);
    }

    /**
     * 更多操作
     */
    private void moreAction(String callbackId, JSONObject param) {
        // Opens the chart web page with the page's data string, a visible title bar and a fixed
        // title; no reply.
        String pageUrl = param.getString("pageUrl");
        String data = param.getString("data");

        context.startActivity(new Intent(context, EchartWebViewActivity.class)
                .putExtra("url", pageUrl)
                .putExtra("isEchart", true)
                .putExtra("data", data)
                .putExtra("show", true)
                .putExtra("title", "排行榜"));
    }

    private void dismissView(String callbackId, JSONObject param) {

        // Asks the inherited listener to dismiss this item by its inherited id; nothing happens
        // when no listener is set.
        if (listener != null)
            listener.dissmiss(id);
    }

    //dispatchEventByModuleCode
    private void dispatchEventByModuleCode(String callbackId, JSONObject param) {
        // Reads the code from modeCode and the arguments from jsonString. An empty code returns,
        // and no branch sends a reply.
        String moudleCode = param.getString("modeCode");
        JSONArray jsonArray = param.getJSONArray("jsonString");
        if (StringUtil.isEmpty(moudleCode))
            return;

        switch (moudleCode) {
            case "M200":
                // M200: element 0's value holds a class name followed by ###, and only the part
                // before the first ### is used, so "com.x.Foo###extra" gives com.x.Foo. A value
                // without ### is used whole. Elements from index 1 on travel as JSON text in
                // class_param_web.
                String url = jsonArray.getJSONObject(0).getString("value");
                String[] sourceStrArray = url.split("###");
                String cName = sourceStrArray[0];// 要跳转的activity
                if (!StringUtil.isEmpty(cName)) {
                    try {
                        Class<?> cls = Class.forName(cName);
                        context.startActivity(new Intent(context, cls).putExtra("class_param_web", jsonArray.subList(1, jsonArray.size()).toString()));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "M100":
                // M100: element 0's value is opened as the link in CommonModuleActivity.
                String pageUrl = jsonArray.getJSONObject(0).getString("value");
                context.startActivity(new Intent(context, CommonModuleActivity.class).putExtra("link", pageUrl));
                break;
            case "M300":
                boolean needTitleBar = false;
                String title = "";
                // M300: element 0 is the URL, element 1 the title-bar flag and element 2 the
                // title. parseBoolean is true only for "true" in any case. If reading the optional
                // elements fails, the defaults false and "" are kept.
                pageUrl = jsonArray.getJSONObject(0).getString("value");
                try {
                    if (jsonArray.size() > 1)
                        needTitleBar = Boolean.parseBoolean(jsonArray.getJSONObject(1).getString("value"));
                    if (jsonArray.size() > 2)
                        title = jsonArray.getJSONObject(2).getString("value");

                } catch (Exception e) {

                }
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", pageUrl).putExtra("show", needTitleBar).putExtra("title", title));
                break;
            // M001, M002, M003 and unknown codes do nothing.
            case "M001":
                break;
            case "M002":
                break;
            case "M003":
                break;
            default:
                break;
        }

    }

    //checkPermissions
    private void checkPermissions(String callbackId, JSONObject param){
        String code = param.getString("permCode");
        // The result of CheckAuthManager for permCode is returned as hasPermission.
        boolean auth = CheckAuthManager.getInstance().checkAuth(context,code);
        param.put("hasPermission",auth);
        dispatchNativeCall("checkPermissions", callbackId, param);

    }

    //get Auth Role
    private void getAuthRole(String callbackId, JSONObject param){
        // The value from getAuthRule is sent under authRole.
        param.put("authRole",BusinessFactory.getUserInstance().getAuthRule());
        dispatchNativeCall("getAuthRole", callbackId, param);
    }

    //get device info
    private void getDeviceInfo(String callbackId, JSONObject param){
        param.put("device_brand", DeviceHelper.getDeviceBrand());// 手机品牌
        param.put("device_model", DeviceHelper.getDeviceModel());// 手机型号
        param.put("device_type", 2);//  2是安卓
        // For example, SDK 29 gives "API29"; device_type is always 2.
        param.put("system_level", "API" + android.os.Build.VERSION.SDK_INT);// 手机的sdk
        param.put("device_ip", DeviceHelper.getIPAddress());// ip地址
        param.put("resolution_wh", DeviceHelper.getScreen());// 手机分辨率
        param.put("device_imei", DeviceHelper.getImei());// imei
        param.put("device_ops", DeviceHelper.getOperatorName());// 运行商
        param.put("device_net", DeviceHelper.getAPNType());// 网络模式
        // The channel is read from the app metadata key com.solsalor.yunque.channel.
        param.put("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));//渠道号 通过配置获得
        param.put("app_version", PhoneUtil.getVersionName());// 软件版本号 app当前版本
        param.put("app_mac", DeviceHelper.getMacAddress());// mac 地址
        param.put("app_uuid", DeviceHelper.getUuid());// uuid
        dispatchNativeCall("getDeviceInfo", callbackId, param);
    }

    private void gotoAuthentication(String callbackId, JSONObject param){
        // The query runs asynchronously, so the reply reaches the page before its result arrives.
        queryCertifyAuth();
        dispatchNativeCall("gotoAuthentication", callbackId, param);
    }

    /**
     * Builds the request with the current token and serializes it with PostRequest.getPostString.
     * It sends the request to Contant.appApiUrl plus the function path, and the response text goes
     * to handleCertifyAuthResult.
     */
    private void queryCertifyAuth() {
        OutPacketQueryCertifyAuthEntity OutPacket = new OutPacketQueryCertifyAuthEntity();
        QueryCertifyAuthContant queryCertifyAuthContant = new QueryCertifyAuthContant();
        String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
        OutPacket.setToken(token);
        String argument = PostRequest.getPostString(OutPacket);
        // 1 为 POST 请求
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.appApiUrl + queryCertifyAuthContant.getFunctionUrl(), argument, response -> {
            handleCertifyAuthResult(queryCertifyAuthContant, response);
        });
    }

    /**
     * Continues only when the response parses, its code is 200, the cached user JSON exists and it
     * holds doctor info; otherwise it stops silently. The auth status is saved on the user
     * instance before IDAuthenticatingActivity opens with the built body and flags.
     */
    private void handleCertifyAuthResult(QueryCertifyAuthContant queryCertifyAuthContant, String response) {
        InPacketQueryCertifyAuthEntity inPacket = (InPacketQueryCertifyAuthEntity) com.android.volley.a.a_2.getInstance().parseInPacket(queryCertifyAuthContant.getFunctionName(), response);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                String meJson = PreferenceManager.getValueByKey(CacheKeys.meJsonKey);
                if (StringUtil.isEmpty(meJson))
                    return;
                getUserInfoContant getUserInfoContant = new getUserInfoContant();
                InPacketgetUserInfoEntity meInfoEntity = (InPacketgetUserInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getUserInfoContant.getFunctionName(), meJson);
                if (meInfoEntity != null) {
                    DoctorBody doctorBody = meInfoEntity.getDoctorInfo();
                    if (doctorBody == null)
                        return;

                    // The type is filled from the response only when the cached one is 0 or below.
                    // For example, a cached 0 and a doctor_type of 2 give 2, while a cached 3
                    // stays 3.
                    if (doctorBody.getType() <= 0 && inPacket.getUserInfo() != null)
                        doctorBody.setType(inPacket.getUserInfo().getDoctor_type());

                    TempDocAuthBody authBody = new TempDocAuthBody(doctorBody);
                    authBody.setAuthType(inPacket.getCertifyDoc());
                    if (meInfoEntity.getDoctorEducation() != null)
                        authBody.setEduBody(meInfoEntity.getDoctorEducation());
                    BusinessFactory.getUserInstance().setAuthStatus(inPacket.getCertifyDoc());
                    Intent intent = new Intent(context, IDAuthenticatingActivity.class);
                    intent.putExtra("temp_auth_info", authBody);
                    intent.putExtra("is_again_auth", false);
                    intent.putExtra("from_main", true);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Every download URL goes to ACTION_VIEW; if no app handles it, the request is silently
     * dropped.
     */
    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }

    }

    @Override
    public int getSpanSize() {
        // Takes one span in the list grid.
        return 1;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }

    @Override
    public void refresh() {
        // Reloads only when the item allows refresh. The reload fires onPageFinished again, so
        // data is sent to the page once more.
        if (isCanFresh())
            webView.reload();
    }
}
