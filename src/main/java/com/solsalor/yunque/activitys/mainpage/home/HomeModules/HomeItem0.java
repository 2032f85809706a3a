/*
 * Embeds a web page as one floor of the home screen and connects its JavaScript to native app
 * features. When the holder is bound, convert configures the WebView, registers a
 * JavaScriptInterface under the name "__rocAndroid" and loads the floor's link URL. Pages call
 * postMessage with a JSON envelope of name, callbackId and param. The interface compares the
 * current page with the floor URL's host and port, hands the call by name to a private handler,
 * and handlers answer through callBack, which runs rocNative.__nativeCall on the main thread. The
 * WebViewClient writes each started page URL into mPageUrl, which the bridge reads from the
 * JavaScript thread.
 */
package com.solsalor.yunque.activitys.mainpage.home.HomeModules;

import android.annotation.SuppressLint;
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
import com.torvoza.home.homeList.floorBody;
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
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each instance holds one floor. url is fixed from the floor body in the constructor, while
 * webView is only assigned when convert runs. Methods that touch webView (refresh, callBack,
 * shareWechat, showNativeDialog) therefore assume convert has already run for this item.
 */
public class HomeItem0 extends HomeItem implements MultiItem, IFloor {
    private WebView webView;
    private String url;
    /**
     * Rebuilt and registered again every time setWebViewSetting runs, so each bind gets a fresh
     * bridge object bound to the current context.
     */
    private JavaScriptInterface JSInterface;
    private Context mContext;

    /**
     * The link URL is read once here; the origin check and every later load use this captured
     * string, not the body's current value.
     */
    public HomeItem0(int position, Context mContext, floorBody body) {
        super(mContext, position, body);
        url = body.getLinkUrl();
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // The view is looked up from the holder on every bind, and settings, clients and bridge
        // are applied again before loading, so a recycled holder gets the same setup.
        webView = (WebView) holder.getView(R.id.webview);
        setWebViewSetting(webView);
        // With a null or empty link nothing is loaded, and isTrustedPage returns false for every
        // page, so the bridge ignores all messages.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }


    /**
     * Payload-based partial updates do nothing; only a full convert or refresh reloads the page.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> payloads) {

    }


    /**
     * When true, the next history update clears the back-forward list once and then resets the
     * flag to false.
     */
    private boolean needClearHistory;

    /**
     * Written on the UI thread in onPageStarted and read in postMessage, which WebView calls on
     * its own background thread; volatile makes the latest page URL visible there.
     */
    private volatile String mPageUrl;

    /**
     * Decides whether the bridge answers a message. Null or empty inputs give false, any page
     * under the bundled asset prefix gives true, and otherwise the page host must equal the floor
     * URL's host ignoring case and both ports must match. Scheme and path are not compared.
     * Example: a page on the same host with an explicit port 8443 fails when the floor URL has no
     * port, because getPort gives 8443 against -1.
     */
    private boolean isTrustedPage(String pageUrl) {
        if (StringUtil.isEmpty(pageUrl) || StringUtil.isEmpty(url)) {
            return false;
        }
        // The fallback page loaded by onReceivedError lives under this prefix, so it keeps bridge
        // access after a network failure.
        if (pageUrl.startsWith("file:///android_asset/")) {
            return true;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(url);
        // getHost is null for URIs with no authority, such as about:blank; that case fails before
        // the host comparison.
        return page.getHost() != null && page.getHost().equalsIgnoreCase(home.getHost()) && page.getPort() == home.getPort();
    }

    @Override
    public floorBody getFloor() {
        return body;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_item_0;
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * Reloads only when the base class allows it, and relies on convert having assigned webView.
     */
    @Override
    public void refresh() {
        if (isCanFresh()) {
            webView.reload();
        }
    }

    /**
     * js跟native的交互接口对象
     * <p>
     * native端接受所有js的调用，android方法名称为：postMessage
     * name不为空且有对应方法时才去调用该方法，否则直接回调
     * @see HomeItem0#callBack(String, String, JSONObject)
     */
    public class JavaScriptInterface {
        /**
         * Shadows the outer field of the same name; the dispatched handlers are outer methods and
         * use the outer context, not this one.
         */
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Entry point for every page call. It expects a JSON string with name, callbackId and
         * param. A message from a page that fails the host check is dropped with no reply. A
         * missing or unknown name still gets a reply with an empty method name, so the page's
         * callback fires.
         */
        @JavascriptInterface
        public void postMessage(String data) {
            if (!isTrustedPage(mPageUrl)) {
                return;
            }
            // Handlers run inside this try, so an exception from parsing or from a handler is
            // answered through the catch. Example: shareWechat sent with no param makes
            // param.toString() throw, and the page gets callBack("", "0", {}).
            try {
                JSONObject jsonObject = JSON.parseObject(data);
                String name = jsonObject.getString("name");
                String callbackId = jsonObject.getString("callbackId");
                JSONObject param = jsonObject.getJSONObject("param");

                if (!StringUtil.isEmpty(name)) {
                    switch (name) {
                        // shareWechat, appBuryingPointEntrust and openFiveMintusAudio receive
                        // param as JSON text and parse it again into their own types; the other
                        // handlers get the JSONObject itself.
                        case "shareWechat":
                            shareWechat(callbackId, param.toString());
                            break;
                        case "getToken":
                            getToken(callbackId, param);
                            break;
                        case "getUserInfo":
                            getUserInfo(callbackId, param);
                            break;
                        case "readMessage":
                            readMessage(callbackId, param);
                            break;
                        case "appBuryingPointEntrust":
                            appBuryingPointEntrust(callbackId, param.toString());
                            break;
                        case "fiveMintusMore":
                            fiveMintusMore(callbackId, param);
                            break;
                        case "getAppVersionCode":
                            getAppVersionCode(callbackId, param);
                            break;
                        case "getDeviceInfo":
                            getDeviceInfo(callbackId, param);
                            break;
                        case "backPreviousPage":
                            backPreviousPage(callbackId, param);
                            break;
                        case "goBack":
                            goBack(callbackId, param);
                            break;
                        case "openFiveMintusAudio":
                            openFiveMintusAudio(callbackId, param.toString());
                            break;
                        case "checkPermissions":
                            checkPermissions(callbackId, param);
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
                        case "gotoLogin":
                            gotoLogin(callbackId, param);
                            break;
                        case "gotoAuthentication":
                            gotoAuthentication(callbackId, param);
                            break;
                        case "getAuthRole":
                            getAuthRole(callbackId, param);
                            break;
                        case "gotoHomePage":
                            gotoHomePage(callbackId, param);
                            break;
                        case "gotoYidianActivity":
                            gotoYidianActivity(callbackId, param);
                            break;
                        case "dispatchEventByModuleCode":
                            dispatchEventByModuleCode(callbackId, param);
                            break;
                        case "setActiveTab":
                            setActiveTab(callbackId, param);
                            break;
                        case "setTabMiniIcon":
                            setTabMiniIcon(callbackId, param);
                            break;
                        case "showNativeDialog":
                            showNativeDialog(callbackId, param);
                            break;
                        case "showNativeToast":
                            showNativeToast(callbackId, param);
                            break;
                        case "gotoViewTop":
                            gotoViewTop(callbackId, param);
                            break;
                        default:
                            // An unknown name sends the param back unchanged under an empty method
                            // name.
                            callBack("", callbackId, param);
                    }
                } else {
                    callBack("", callbackId, param);
                }
            } catch (Exception e) { // 解析出错的情况
                // A malformed envelope has no readable callbackId, so the fixed id "0" and an
                // empty object are sent instead.
                callBack("", "0", new JSONObject());
            }
        }
    }

    /**
     * 调用js方法回调
     * 该方法为：
     * rocNative.__nativeCall(methodName, callbackId, param);
     * 其中callbackId为空即不回调
     */
    private void callBack(String methodName, final String callbackId, final JSONObject result) {
        // An empty or null callbackId means the page wants no reply, so nothing is scheduled.
        if (StringUtil.isEmpty(callbackId)) {
            return;
        }

        // The single-item Observable exists only to move onto AndroidSchedulers.mainThread(),
        // because postMessage arrives on a background thread and the WebView must be driven from
        // its own thread. Example: callBack("getToken", "7", {"userToken":"t"}) runs
        // rocNative.__nativeCall("getToken", "7", {"userToken":"t"}).
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                e.onNext(1);
                e.onComplete();
            }
        })
        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        try {
                            // API 19 and up use evaluateJavascript; older versions run the same
                            // text as a javascript: URL.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript("rocNative.__nativeCall(\"" + methodName + "\", \"" + callbackId + "\", " + result + ")", null);
                            } else {
                                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + methodName + "\", \"" + callbackId + "\", " + result + ")");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Has to run before loadUrl in convert: an added JavaScript interface only becomes visible to
     * pages loaded after it is registered.
     */
    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView mWebView) {
        mWebView.setFocusableInTouchMode(true);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        JSInterface = new JavaScriptInterface(mContext);
        // __rocAndroid is the global name pages use to reach postMessage.
        mWebView.addJavascriptInterface(JSInterface, "__rocAndroid");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDomStorageEnabled(true);
        // App cache limit of 8 * 1024 * 1024 = 8388608 bytes, stored in the app's cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // Before KitKat, images start turned off and onPageStarted turns them on, so images are
        // enabled once a page begins loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        //设置下载响应
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // mWebClient is a field initializer, so one client instance serves every bind of this
        // item.
        mWebView.setWebViewClient(mWebClient);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Below Android M the title is the only error signal used here. Any title
                // containing 404, 500 or Error, even a normal page whose title includes that word,
                // replaces the page with about:blank.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");
                    }
                }
            }
        });
        DisplayMetrics mDisplayMetrics = ViewUtil.getDisplayMetrics();
        // High density gets FAR, medium gets MEDIUM and low gets CLOSE. The literal values 320 and
        // 213 share the high-density setting, and any other value, for example 480, falls to
        // MEDIUM.
        switch (mDisplayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
            case DisplayMetrics.DENSITY_LOW:
                settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;
            case 320:
            case 213:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            default:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
        }

        // The page is laid out at its viewport width and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing runs after the new entry is recorded, so the page just loaded is the one
            // entry left.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false; //这里只是去清除历史，最后一次历史不会被清除
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Every page start, including the asset fallback and about:blank, updates the URL the
            // bridge compares against the floor URL.
            mPageUrl = url;
            // Only changes anything on pre-KitKat devices, where setWebViewSetting left automatic
            // image loading off.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        // The base implementation cancels the handler, so a page with a certificate error stops
        // loading.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only host lookup, connect and timeout failures switch to the bundled index.html;
            // other codes, such as ERROR_FILE_NOT_FOUND, keep the default handling.
            if ((errorCode == WebViewClient.ERROR_HOST_LOOKUP) ||(errorCode == WebViewClient.ERROR_CONNECT)||(errorCode == WebViewClient.ERROR_TIMEOUT)) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                view.loadUrl("file:///android_asset/index.html");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Schemes other than http and https, such as tel: or an app link, go to an ACTION_VIEW
            // intent and the WebView stays on its page. A missing handler app is swallowed by the
            // empty catch.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            // http and https links are loaded again in this same WebView, so they never open in an
            // outside browser.
            view.loadUrl(url);
            return false;
        }
    };

    /**
     * 返回
     * methodName="backPreviousPage"
     *
     * @param callbackId
     * @param param
     */
    private void backPreviousPage(String callbackId, JSONObject param) {
        // Only sends the param back; no native navigation happens.
        callBack("backPreviousPage", callbackId, param);

    }

    /**
     * 分享
     * methodName="shareWechat";
     *
     * @param callbackId
     * @param json       分享内容的json参数
     */
    private void shareWechat(final String callbackId, final String json) {
        // Posted to the WebView's thread because postMessage runs off the UI thread and the popup
        // needs the main thread. No reply reaches the page on success or failure.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    View view = new View(mContext);
                    shareBody body;
                    // Parse errors inside the runnable are not seen by postMessage's catch; this
                    // catch shows a toast instead.
                    body = JSON.parseObject(json, shareBody.class);
                    new SharePopupWindow(mContext, body).showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } catch (Exception e) {
                    CommonUtils.showToast("获取分享内容失败");
                }
            }
        });

    }

    /**
     * 判断是否允许使用某项功能
     *
     * @param param 传入permCode（权限编码），传出hasPermission（是否允许使用）
     */
    private void checkPermissions(String callbackId, JSONObject param) {
        // hasPermission is written into the caller's own param object, so the reply carries
        // permCode together with the result, for example {"permCode":"p","hasPermission":true}.
        String permCode = param.getString("permCode");
        param.fluentPut("hasPermission", CheckAuthManager.getInstance().checkAuth(mContext, permCode));
        callBack("checkPermissions", callbackId, param);
    }


    /**
     * 跳转至认证页面
     */
    private void gotoAuthentication(String callbackId, JSONObject param) {
        // The reply is sent at once; the network query in skipUserAuthActivity finishes later and
        // its outcome is never reported to the page.
        skipUserAuthActivity();
        callBack("gotoAuthentication", callbackId, param);
    }

    /**
     * 查询认证状态，成功后跳转至认证页面
     */
    private void skipUserAuthActivity() {
        // Sends the stored token to the certify-auth endpoint. On a 200 answer it merges that
        // answer with the cached user info and opens IDAuthenticatingActivity.
        OutPacketQueryCertifyAuthEntity outPacket = new OutPacketQueryCertifyAuthEntity();
        QueryCertifyAuthContant contant = new QueryCertifyAuthContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String postString = PostRequest.getPostString(outPacket);
        com.android.volley.a.a_2.getInstance().sendRequest(1, Contant.BASE_URL + contant.getFunctionUrl(), postString, response -> {
            InPacketQueryCertifyAuthEntity authEntity = (InPacketQueryCertifyAuthEntity) com.android.volley.a.a_2.getInstance()
                    .parseInPacket(contant.getFunctionName(), response);
            // A null packet, a code other than 200, empty cached user info or missing doctor info
            // each end quietly with no screen shown.
            if (authEntity != null && authEntity.getRespCode() == 200) {
                String userInfoJson = PreferenceManager.getValueByKey(CacheKeys.userInfoKey);
                if (!StringUtil.isEmpty(userInfoJson)) {
                    InPacketgetUserInfoEntity userInfoEntity = (InPacketgetUserInfoEntity) com.android.volley.a.a_2.getInstance()
                            .parseInPacket(new getUserInfoContant().getFunctionName(), userInfoJson);
                    if (userInfoEntity != null) {
                        DoctorBody doctorInfo = userInfoEntity.getDoctorInfo();
                        if (doctorInfo == null) {
                            return;
                        }
                        // The cached doctor type is kept when it is positive. Zero or less is
                        // replaced by the type from the auth answer, if that answer has user info.
                        if (doctorInfo.getType() <= 0 && authEntity.getUserInfo() != null) {
                            doctorInfo.setType(authEntity.getUserInfo().getDoctor_type());
                        }
                        TempDocAuthBody authBody = new TempDocAuthBody(doctorInfo);
                        authBody.setAuthType(authEntity.getCertifyDoc());
                        if (userInfoEntity.getDoctorEducation() != null) {
                            authBody.setEduBody(userInfoEntity.getDoctorEducation());
                        }
                        // The auth status is stored for the user before the activity starts, so
                        // the new screen sees the updated value.
                        BusinessFactory.getUserInstance().setAuthStatus(authEntity.getCertifyDoc());
                        mContext.startActivity(new Intent(mContext, IDAuthenticatingActivity.class)
                                .putExtra("temp_auth_info", authBody).putExtra("is_again_auth", false)
                                .putExtra("from_main", true));
                    }
                }
            }
        });
    }

    /**
     * 跳转至登录页面
     */
    private void gotoLogin(String callbackId, JSONObject param) {
        // Opens login with no reply to the page.
        LoginActivity.gotoLogin(mContext);
    }

    /**
     * 跳转至首页
     */
    private void gotoHomePage(String callbackId, JSONObject param) {
        Intent intent = new Intent(mContext, MainPageActivity.class);
        // If MainPageActivity is not running, a new task is started and cleared; otherwise the
        // existing instance is brought to the front. Tab 0 is requested in both cases.
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_", 0);
        // callBack only queues the reply on the main thread, so the reply is queued before the
        // activity starts.
        callBack("gotoHomePage", callbackId, param);
        mContext.startActivity(intent);
    }

    /**
     * 返回认证角色
     */
    private void getAuthRole(String callbackId, JSONObject param) {
        // The role is added to the caller's param and sent back with it.
        param.fluentPut("authRole", BusinessFactory.getUserInstance().getAuthRule());
        callBack("getAuthRole", callbackId, param);
    }

    /**
     * 获取状态栏的高度，获取不到时为-1
     */
    private void getStatusBarHeight(String callbackId, JSONObject param) {
        int statusBarHeight = -1;
        // Looks up the framework's status_bar_height dimen by name. An id of 0 means it was not
        // found, which leaves -1. The value is in pixels.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }

        param.fluentPut("statusBarHeight", statusBarHeight);
        callBack("getStatusBarHeight", callbackId, param);

    }

    /**
     * 获取APP版本号
     */
    private void getAppVersionCode(String callbackId, JSONObject param) {
        // The value under versionCode comes from getVersionName, so it is the version name string.
        param.fluentPut("versionCode", PhoneUtil.getVersionName());
        callBack("getAppVersionCode", callbackId, param);
    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo(String callbackId, JSONObject param) {
        // Fills the caller's param with device and app fields. device_type is the fixed value 2,
        // and system_level is "API" joined with the SDK level, for example API28 on SDK 28.
        param.fluentPut("device_brand", DeviceHelper.getDeviceBrand());
        param.fluentPut("device_model", DeviceHelper.getDeviceModel());
        param.fluentPut("device_type", 2);
        param.fluentPut("system_level", "API" + Build.VERSION.SDK_INT);
        param.fluentPut("device_ip", DeviceHelper.getIPAddress());
        param.fluentPut("resolution_wh", DeviceHelper.getScreen());
        param.fluentPut("device_imei", DeviceHelper.getImei());
        param.fluentPut("device_ops", DeviceHelper.getOperatorName());
        param.fluentPut("device_net", DeviceHelper.getAPNType());
        param.fluentPut("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));
        param.fluentPut("app_version", PhoneUtil.getVersionName());
        param.fluentPut("app_mac", DeviceHelper.getMacAddress());
        param.fluentPut("app_uuid", DeviceHelper.getUuid());
        callBack("getDeviceInfo", callbackId, param);
    }

    /**
     * 获取用户token
     */
    private void getToken(String callbackId, JSONObject param) {
        // The token is added to the caller's param and sent back with it.
        param.fluentPut("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        callBack("getToken", callbackId, param);
    }

    /**
     * methodName= "getUserInfo"
     * 获取用户信息
     */
    private void getUserInfo(String callbackId, JSONObject param) {

        // Each value is joined with "", so a null becomes the text "null" instead of a missing
        // key. systemType is the fixed value 1.
        param.fluentPut("userMobile", BusinessFactory.getUserInstance().getUserInformation().getMobile() + "");
        param.fluentPut("userName", PreferenceManager.getValueByKey(CacheKeys.doctorNameKey) + "");
        param.fluentPut("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken() + "");
        param.fluentPut("doctorId", BusinessFactory.getUserInstance().getUserInformation().getDoctorId() + "");
        param.fluentPut("systemType", 1);
        param.fluentPut("appVersion", PhoneUtil.getVersionName());
        callBack("getUserInfo", callbackId, param);
    }

    /**
     * 阅读消息
     */
    private void readMessage(String callbackId, JSONObject param) {

        // Opens the message list first, then replies with the unchanged param.
        mContext.startActivity(new Intent(mContext, MyMessageActivity.class));

        callBack("readMessage", callbackId, param);
    }

    /**
     * 埋点接口
     *
     * @param param 接口参数
     */
    public void appBuryingPointEntrust(String callbackId, final String param) {
    }

    /**
     * 五分钟的更多按钮
     *
     */
    private void fiveMintusMore(String callbackId, JSONObject jsonObject) {
        // Only sends the param back.
        callBack("fiveMintusMore", callbackId, jsonObject);
    }

    /**
     * 返回
     * methodName="goBack"
     */
    private void goBack(String callbackId, JSONObject param) {
        // Only sends the param back; no page is popped.
        callBack("goBack", callbackId, param);
    }


    /**
     * 弹出原生对话框  showNativeDialog
     *
     * @param param 接口参数：title、content、tips1、tips2
     */
    private void showNativeDialog(final String callbackId, JSONObject param) {

        // Any missing field reads as null and is passed to the dialog as is.
        final String title = param.getString("title");//标题
        final String content = param.getString("content");//内容
        final String tips1 = param.getString("tips1");//左按钮提示
        final String tips2 = param.getString("tips2");//右按钮提示
        // The dialog is built on the WebView's thread. The left button replies btnIndex 1 and the
        // right button btnIndex 0. A reply is sent only when a button is pressed, and then the
        // dialog closes.
        webView.post(new Runnable() {
            @Override
            public void run() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext, title, content, tips1, tips2){
            @Override
            public void leftBtDo() {
                JSONObject json = new JSONObject();
                json.fluentPut("btnIndex", 1);//点击左边按钮对应的键值
                callBack("showNativeDialog", callbackId, json);
                this.dismiss();
            }

            @Override
            public void rightBtDo() {
                JSONObject json = new JSONObject();
                json.fluentPut("btnIndex", 0);//点击右边按钮对应的键值
                callBack("showNativeDialog", callbackId, json);
                this.dismiss();
            }
        };
        twoButtonDialog.show();
            }
        });

    }

    /**
     * 弹出toast，展示信息 showNativeToast
     *
     * @param param 接口参数：message
     */
    private void showNativeToast(final String callbackId, JSONObject param) {
        // Shows the message with no reply to the page.
        String message = param.getString("message");//提示语
        CommonUtils.showToast(message);
    }

    /**
     * 打开五分钟的音频 openFiveMintusAudio
     *
     * @param content 音频信息的json
     */
    private void openFiveMintusAudio(String callbackId, final String content) {


        // totalTime is multiplied by 1000 before playback, so a value of 90 becomes 90000.
        // Playback is requested through an EventBus event, and the page gets no reply.
        if (!TextUtils.isEmpty(content)) {
            MusicWeb music = JSON.parseObject(content, MusicWeb.class);
            music.setTotalTime(music.getTotalTime() * 1000L);
            if (music != null) {
                EventBus.getDefault().post(new MusicPlayEvent(new Music(music)));
            }
        }
    }


    /**
     * 通知页面播放音频视图
     *
     */
    public void playAudioView() {
        // Sends a call the page did not ask for: the method name also serves as the callbackId,
        // giving rocNative.__nativeCall("playAudioView", "playAudioView", {}).
        callBack("playAudioView", "playAudioView", new JSONObject());
    }

    /**
     * 通知页面暂停音频视图
     *
     */
    public void pauseAudioView() {
        // Same pattern as playAudioView, with pauseAudioView as both the method name and the
        // callbackId.
        callBack("pauseAudioView", "pauseAudioView", new JSONObject());
    }


    /**
     * 跳转到指定类名的页面
     *
     * @param param    {
     *                 "className": 目标页面全路径类名
     *                 }
     */
    private void gotoNewActivity(String callbackId, JSONObject param) {
        // Resolves the class from its fully qualified name. An unknown name only prints a stack
        // trace, and the reply is sent either way.
        String className = param.getString("className");
        try {
            Class<?> mClass = Class.forName(className);
            mContext.startActivity(new Intent(mContext, mClass));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivity", callbackId, param);
    }

    /**
     * 带参数跳转到指定类名的页面
     *
     * @param param    {
     *                 "className": 目标页面全路径类名,
     *                 "params": 需要传递的参数object
     *                 }
     */
    private void gotoNewActivityWithParams(String callbackId, JSONObject param) {
        String className = param.getString("className");
        // params is passed as JSON text under the extra class_param. A missing params object makes
        // toJSONString throw outside the ClassNotFoundException catch, so postMessage answers with
        // id "0".
        JSONObject param_ = param.getJSONObject("params");
        try {
            Class<?> mClass = Class.forName(className);
            mContext.startActivity(new Intent(mContext, mClass).putExtra("class_param", param_.toJSONString()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivityWithParams", callbackId, param);
    }


    /**
     * 跳转到web页面 gotoNewWebActivity
     *
     * @param param 接口参数：pageUrl
     */
    private void gotoNewWebActivity(String callbackId, JSONObject param) {
        // This local url shadows the floor URL field; only the pageUrl sent by the page is opened
        // in WebViewActivity.
        String url = param.getString("pageUrl");
        mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url));
        callBack("gotoNewWebActivity", callbackId, param);
    }

    private void gotoYidianActivity(String callbackId, JSONObject param) {
        // Only sends the param back.
        callBack("gotoYidianActivity", callbackId, param);
    }

    /**
     * 根据模块Code调用不同类型页面或进行不同处理
     *
     * @param param 接口参数
     *              {
     *              modeCode:"modeCode",
     *              jsonString:[
     *              {
     *              value:""
     *              },
     *              ...
     *              ]
     *              }
     */
    private void dispatchEventByModuleCode(String callbackId, JSONObject param) {
        // Reads modeCode and a list of objects that each hold a value. An empty modeCode returns
        // with no activity started, and no branch here sends a reply to the page.
        String modeCode = param.getString("modeCode");
        JSONArray jsonArray = param.getJSONArray("jsonString");
        if (StringUtil.isEmpty(modeCode)) {
            return;
        }
        Intent intent;
        switch (modeCode) {
            case "M300"://原生跳转web自定义页面
            {
                boolean show = false;
                // Entry 0 is the URL, an optional entry 1 is read as the show flag, and an
                // optional entry 2 is the title. Example: [{value:u},{value:"TRUE"}] opens u with
                // show true and an empty title, because parseBoolean ignores case. A failure while
                // reading the optional entries keeps the values read so far.
                String webUrl = jsonArray.getJSONObject(0).getString("value");
                String title = "";
                try {
                    if (jsonArray.size() > 1) {
                        show = Boolean.parseBoolean(jsonArray.getJSONObject(1).getString("value"));
                    }
                    if (jsonArray.size() > 2) {
                        title = jsonArray.getJSONObject(2).getString("value");
                    }
                } catch (Exception e) {

                }
                intent = new Intent(mContext, WebViewActivity.class).putExtra("url", webUrl).putExtra("show", show).putExtra("title", title);
                mContext.startActivity(intent);
            }
            break;
            case "M200"://自定义模块界面  类型：原生界面

            {

                String value = jsonArray.getJSONObject(0).getString("value");

                // Only the text before the first ### is used as the class name. For example, a
                // value of a.B###x starts a.B. List entries from index 1 onward are passed as
                // their JSON text under class_param_web.
                String[] args = value.split("###");

                String className = args[0];
                if (StringUtil.isEmpty(className)) {
                    return;
                }
                try {

                    Class<?> mClass = Class.forName(className);
                    mContext.startActivity(new Intent(mContext, mClass).putExtra("class_param_web", jsonArray.subList(1, jsonArray.size()).toString()));

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }

            break;
            case "M100":

            {

                // Entry 0's value is opened in CommonModuleActivity under the extra link.
                String webUrl = jsonArray.getJSONObject(0).getString("value");

                mContext.startActivity(new Intent(mContext, CommonModuleActivity.class).putExtra("link",webUrl));

            }

            break;

            // M001 and any unknown code do nothing.
            case "M001":
                break;
            default:
                break;
        }
    }

    /**
     * 设置当前Tab
     *
     * @param param 接口参数
     *              {
     *              tabIndex:0,
     *              }
     */
    private void setActiveTab(String callbackId, JSONObject param) {
        // getIntValue gives 0 when tabIndex is missing, which selects tab 0. The flags follow the
        // same rule as gotoHomePage, and no reply is sent.
        int tabIndex = param.getIntValue("tabIndex");
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_", tabIndex);
        mContext.startActivity(intent);
    }


    /**
     * 是否显示Tab小圆点 setTabMiniIcon
     *
     * @param param 接口参数
     *              {
     *              isSet:true,
     *              }
     */
    private void setTabMiniIcon(String callbackId, JSONObject param) {
        // getBooleanValue gives false when isSet is missing, so TabMiniIconEvent(false) is posted;
        // no reply is sent.
        boolean isSet = param.getBooleanValue("isSet");
        EventBus.getDefault().post(new TabMiniIconEvent(isSet));
    }

    /**
     * Downloads are handed to whatever app handles ACTION_VIEW for the URL, instead of being saved
     * by the WebView.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }


    /**
     * 一键跳转页面top滚动
     *
     * @param callbackId
     * @param param
     */
    private void gotoViewTop(String callbackId, JSONObject param) {
        // Only sends the param back.
        callBack("gotoViewTop", callbackId, param);

    }


}
