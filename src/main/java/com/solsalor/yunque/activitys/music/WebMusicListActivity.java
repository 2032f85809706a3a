/*
 * Shows a web page of audio content with a native mini player bar below it, and carries calls both
 * ways between the two. initIntent picks the page address from the intent extras and starts
 * loading it. installViews then binds the views, installs the WebView clients and registers one
 * JavaScriptInterface object under three names. The page calls that bridge to play audio, share,
 * fetch user data or send generic messages. Bridge work hops to the main thread through
 * single-item Observables or webView.post, and replies go back by evaluating JavaScript. The
 * activity also listens to the shared PlayService, mirrors its state in the bar and reports
 * changes to the page through javascript: URLs.
 */
package com.solsalor.yunque.activitys.music;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicControl;
import com.solsalor.bean.music.OnPlayerEventListener;
import com.solsalor.bean.music.PlayService;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PhoneUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.StatusBarUtil;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.music.SystemUtils;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Implements the player callbacks so the bar follows the shared PlayService, and implements the
 * seek-bar and click listeners for the bar's own controls.
 */
public class WebMusicListActivity extends AbsContentActivity implements OnPlayerEventListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private WebView webView;
    private String url;
    private ProgressBar mPb;
    private ImageView play, musicImg, closeIcon;
    private TextView musicTitle, currentTime, totalTime;
    private LinearLayout noWifi;
    private FrameLayout father;
    /**
     * When true, the back key first walks the WebView history. When false, back does not step
     * through pages, and the activity returns RESULT_OK with isRefresh=true. Only the plain-bundle
     * path in initIntent reads this from the intent; otherwise it stays true.
     */
    private boolean isBack = true;
    private static final int jsToNativeAudioItem = 0x03e9;

    private static final int jsToNativeShare = 0x03ea;
    private static final int nativeToJS = 0x03eb;
    private static final int jsToNativePlayPause = 0x03ec;

    private SharePopupWindow shareDialog;
    /**
     * Time of the last dispatchEventByModuleCode call that was accepted; it drives a one-second
     * throttle.
     */
    private long lastClickTime = 0;
    private DispatchEventByModuleCode dispatch;
    private int id;
    private int activeCategoryId;

    /**
     * Set by reloadWebPage and consumed once in doUpdateVisitedHistory, so the about:blank step
     * and the pages before the reload drop out of the back stack.
     */
    private boolean needClearHistory;

    @Override
    public void onPrepared(Music music) {

    }

    private SeekBar seekBar;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is true, onPublish
     * leaves the seek bar alone so player updates don't move the thumb the user is dragging.
     */
    private boolean isDraggingProgress;
    /**
     * Last progress value, in milliseconds, whose text was written to currentTime. onChangeImpl
     * resets it to 0 when the track changes.
     */
    private int mLastProgress;

    /**
     * Receives millisecond values: seek-bar progress, and totals that jsToNativeAudioItem already
     * scaled by 1000.
     */
    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    @Override
    public void onMusicListUpdate() {
    }

    @Override
    public void onPlayerPause() {
        // A deselected play button is the paused look; onPlayerStart selects it again.
        play.setSelected(false);
    }

    @Override
    public void onPlayerStart() {
        play.setSelected(true);
    }


    @Override
    public void onTimer(long remain) {
    }


    /**
     * Takes one of two sources. The first is a "class_param_web" JSON array string, where only
     * element 0 is read. For example, [{"value":"12"}] gives liveAskUrlPlaceholder?id=12&origin=4,
     * and [{"activeCategoryId":"5"}] gives contentListUrl?activeCategoryId=5. The second is plain
     * bundle extras carrying url, id and isBack. webView must already be bound, because every
     * branch calls loadUrl directly.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("class_param_web")) {
            try {
                JSONArray data = JSON.parseArray(getIntent().getStringExtra("class_param_web"));
                if (data.size() > 0) {
                    if (!StringUtil.isEmpty(data.getJSONObject(0).getString("value"))) {
                        url = Contant.liveAskUrlPlaceholder;
                        id = Integer.parseInt(data.getJSONObject(0).getString("value"));
                        url += "?id=" + id + "&origin=" + 4;
                    }
                    // This check comes after "value", so when both keys are present the category
                    // URL replaces the id URL. The id field still keeps the parsed number.
                    if (!StringUtil.isEmpty(data.getJSONObject(0).getString("activeCategoryId"))) {
                        url = Contant.contentListUrl;
                        activeCategoryId = Integer.parseInt(data.getJSONObject(0).getString("activeCategoryId"));
                        url += "?activeCategoryId=" + activeCategoryId;
                    }
                } else {
                    url = Contant.contentListUrl;
                }
                webView.loadUrl(url);
            } catch (Exception e) {
                // Malformed JSON or a non-numeric value or activeCategoryId, which makes parseInt
                // throw, falls back to the content list page.
                url = Contant.contentListUrl;
                webView.loadUrl(url);
            }
        } else {
            // If there are no extras, nothing loads and url stays null. reloadWebPage and
            // isTrustedHost both check for a null url. getInt returns 0 when "id" is absent.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                id = bundle.getInt("id");
                isBack = getIntent().getBooleanExtra("isBack", true);
                webView.loadUrl(url);
            }
        }
        setWebViewUrl(url);
    }

    /**
     * father is the whole player bar. It gets the click listener, but onClick has no case for its
     * id, so a tap on the bar itself only consumes the click.
     */
    private void initMusicView() {
        father = (FrameLayout) findViewById(R.id.fl_father);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        musicImg = (ImageView) findViewById(R.id.iv_music_img);
        musicTitle = (TextView) findViewById(R.id.tv_music_title);
        currentTime = (TextView) findViewById(R.id.tv_current);
        totalTime = (TextView) findViewById(R.id.tv_total);
        closeIcon.setOnClickListener(this);
        seekBar = findViewById(R.id.sb_progress);
        seekBar.setOnSeekBarChangeListener(this);
        play = findViewById(R.id.iv_play);
        play.setOnClickListener(this);
        father.setOnClickListener(this);
    }

    @Override
    protected void registerEvents() {
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.web_music_list_layout);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            getResources().getDimensionPixelSize(resourceId);
        }
        webView = findViewById(R.id.activity_food_web);
        mPb = findViewById(R.id.pb);
        noWifi = findViewById(R.id.fl_nowifi);
        // Must follow the webView lookup above, because initIntent starts loading at once. The
        // player-bar views it does not touch are bound next, in initMusicView.
        initIntent();
        initMusicView();
        AndroidBug5497Workaround.assistActivity(this);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        setWebViewSetting(webView);


        // Immersive, dark-icon status bar only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏全透明
            StatusBarUtil.immersive(getWindow());
            StatusBarUtil.darkModeForM(getWindow(), true);
        }

        // Decides the offline overlay from connectivity at creation time. Tapping the overlay
        // (fl_nowifi in onClick) hides it and reloads url.
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            noWifi.setVisibility(View.GONE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
        }

        noWifi.setOnClickListener(WebMusicListActivity.this);


    }

    public class JavaScriptInterface {
        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }


        @JavascriptInterface
        public void jsToNativeBack() {
            finish();
        }

        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }

        @JavascriptInterface
        public void netErrorRetry() {
            // Checks connectivity on the bridge thread. When offline, it only shows a toast and
            // the page stays as it is.
            if (!ConnectUtil.isAvailable(mContext)) {
                CommonUtils.showToast(WebMusicListActivity.this.getString(R.string.netErr));
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                reloadWebPage();
            });

        }

        /**
         * 分享
         */
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void jsToNativeShare(String share) {
            try {
                // Parsing runs on the bridge thread. A parse failure is printed and swallowed, so
                // the page gets no response.
                JsonToShare shareContent = JSON.parseObject(share, JsonToShare.class);
                // Single-item Observable with subscribeOn(mainThread): the emission and the
                // subscriber both run on the main thread, which is how the bridge reaches the UI.
                // No error consumer is given, so an exception thrown by showShareDialog goes to
                // RxJava's global error handler, not to the catch below.
                Observable.<JsonToShare>create(emitter -> {
                    emitter.onNext(shareContent);
                    emitter.onComplete();

                }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(share1 -> showShareDialog(share1));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 播放/暂停
         */
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void playPause(String audio) {

            // The emitted 1 only carries the call onto the main thread. The toggle acts on
            // whatever the player currently holds.
            Observable.<Integer>create(emitter -> {
                emitter.onNext(1);
                emitter.onComplete();
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                togglePlayPause(value);
            });
        }


        /**
         * 播放音频
         */
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void jsToNativeAudioItem(String audioStr) {
            try {
                Music audio = JSON.parseObject(audioStr, Music.class);
                // Scales totalTime by 1000 to match the millisecond units of the seek bar,
                // formatTime and player positions. For example, 245 becomes 245000, which the bar
                // shows as 04:05.
                audio.setTotalTime(audio.getTotalTime() * 1000);
                Observable.<Music>create(emitter -> {
                    emitter.onNext(audio);
                    emitter.onComplete();
                }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                    playAudioItem(value);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void appBuryingPointEntrust(String list) {

        }


        /**
         * Builds the user fields on the bridge thread, then evaluates getUserInfo(json) in the
         * page on the main thread. The "" + prefix turns a null value into the string "null"
         * rather than dropping the key. systemType is always 1.
         */
        @SuppressLint("CheckResult")
        @JavascriptInterface
        public void getUserInfo() {
            JSONObject jObj = new JSONObject();
            jObj.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
            jObj.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
            jObj.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
            jObj.put("doctorId", "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
            if (BusinessFactory.getUserInstance().getAuthStatus() == 3)//认证状态 3 为审核通过
            {
                jObj.put("certifyStatus", true);
            } else {
                jObj.put("certifyStatus", false);
            }
            jObj.put("systemType", 1);

            jObj.put("appVersion", com.solsalor.yunque.utils.common.PhoneUtil.getVersionName());
            Observable.<Integer>create(emitter -> {
                emitter.onNext(1);
                emitter.onComplete();
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                sendUserInfo(jObj, value);
            });
        }


        /**
         * 回调.
         *
         * @param name       方法名
         * @param callbackId js事件id
         * @param param      回调的参数
         */
        public void callBack(String name, String callbackId, JSONObject param) {
            if (StringUtil.isEmpty(callbackId)) {
                return;
            }
            Observable.<Integer>create(emitter -> {
                emitter.onNext(1);
                emitter.onComplete();
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                callNativeMethod(name, callbackId, param, value);
            });
        }

        /**
         * 向 js 回传当前播放的音频id和状态(0 未播放, 1 播放中, 2 暂停)
         */
        @JavascriptInterface
        public void getStatus() {
            // Reports id 0 and status 0 when there is no service or nothing loaded. Preparing
            // counts as playing (1). For example, track 42 paused posts getStatusCallBack(42,2) to
            // the page.
            try {
                long id = 0;
                int status = 0;
                PlayService service = MusicControl.Companion.get().getPlayService();
                if (service != null && service.getPlayingMusic() != null) {
                    id = service.getPlayingMusic().getId();
                    if (getPlayService().isPlaying() || getPlayService().isPreparing()) {
                        status = 1;
                    } else if (getPlayService().isPausing()) {
                        status = 2;
                    }
                }
                // Copies into effectively final locals because the lambda posted below captures
                // them.
                long finalId = id;
                int finalStatus = status;
                webView.post(() -> {
                    sendStatusCallback(finalId, finalStatus);
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void sendStatusCallback(long id, int status) {
            webView.loadUrl("javascript:getStatusCallBack(" + id + "," + status + ")");
        }

        /**
         * js 需要的用户token等参数
         *
         * @param name       方法名
         * @param callbackId Js的回调id
         * @param param      回调值
         */
        public void getLocalData(String name, String callbackId, JSONObject param) {
            if (param == null) {
                param = new JSONObject();
            }

            param.put("alternate_info", DeviceHelper.getSystemVersion());
            param.put("extra_info", "com.solsalor.yunque");

            // 用户手机号和user token
            param.put("user_token", UserInfoBean.INSTANCE.getToken());
            param.put("user_token_tourist", PreferenceManager.getValueByKey("user_token_tourist", ""));
            param.put("mobile", UserInfoBean.INSTANCE.getMobile());
            param.put("doctor_id", UserInfoBean.INSTANCE.getDoctorId());

            // 设备品牌, 型号
            param.put("device_brand", DeviceHelper.getDeviceBrand());
            param.put("device_model", DeviceHelper.getDeviceModel());

            // app版本
            param.put("app_version", PhoneUtil.getVersionName());
            param.put("device_ip", DeviceHelper.getIPAddress());
            // 网络类型
            param.put("network_type", DeviceHelper.getAPNType());


            param.put("device_token", BaseApplication.getRegisterId());


            // 拓展字段
            param.put("remark1", UserInfoBean.INSTANCE.isLogin() ? "1" : "0");
            param.put("remark2", PhoneUtil.getOriVersionName());

            // Only the key set is logged, not the token and phone values.
            Log.i(TAG, "getLocalData() : keys = " + param.keySet());

            callBack(name, callbackId, param);
        }

        /**
         * Evaluates rocNative.__nativeCall(name, callbackId, param) in the page. The JSONObject's
         * string form is inserted as a JavaScript object literal, for example
         * rocNative.__nativeCall("getLocalData", "7", {"mobile":...}). It uses evaluateJavascript
         * on API 19 and above and a javascript: URL below that. Failures are swallowed.
         */
        private void callNativeMethod(String name, String callbackId, JSONObject param, Integer value) throws Exception {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4 及以上用 evaluateJavascript
                    webView.evaluateJavascript("rocNative.__nativeCall(\"" + name + "\", \"" + callbackId
                            + "\", " + param + ")", null);

                } else {
                    // 4.4以下只支持 loadUrl 的方法
                    webView.loadUrl("javascript:rocNative.__nativeCall(\"" +
                            name + "\", \"" + callbackId + "\", " + param + ")");
                }
            } catch (Exception e) {
            }
        }


        /**
         * Does nothing, and tells the page nothing, when no PlayService exists. It registers this
         * activity as the listener only if none is set, and hides the close icon while starting.
         * The bar is filled before play() so the title and duration appear at once.
         */
        private void playAudioItem(Music value) throws Exception {
            if (MusicControl.Companion.get().getPlayService() != null) {
                if (MusicControl.Companion.get().getPlayService().getOnPlayEventListener() == null) {
                    MusicControl.Companion.get().getPlayService().setOnPlayEventListener(WebMusicListActivity.this);
                }
                father.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.GONE);
                onChangeImpl(value);
                getPlayService().play(value);
            }

        }


        /**
         * Reuses one SharePopupWindow across shares and only swaps its body. The share body is
         * always type 1 and uses the page-supplied id. mContext here is the activity passed to the
         * bridge's constructor.
         */
        private void showShareDialog(JsonToShare value) throws Exception {
            shareBody shareBody = new shareBody(value);
            shareBody.setShareId(value.getId());
            shareBody.setType(1);
            if (shareDialog != null) {
                shareDialog.setBody(shareBody);
                shareDialog.showAtLocation(webView, Gravity.BOTTOM,
                        0, 0);
            } else {
                shareDialog = new SharePopupWindow(mContext, shareBody);
                shareDialog.showAtLocation(webView, Gravity.BOTTOM,
                        0, 0);
            }
        }

        /**
         * Toggles first, then reads the new state for the play icon. The close icon is shown
         * whenever the service is not reporting isPlaying.
         */
        private void togglePlayPause(Integer value) throws Exception {
            if (MusicControl.Companion.get().getPlayService() != null) {
                WebMusicListActivity.this.play();
                WebMusicListActivity.this.play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
                if (getPlayService().isPlaying()) {
                    WebMusicListActivity.this.closeIcon.setVisibility(View.GONE);

                } else {
                    WebMusicListActivity.this.closeIcon.setVisibility(View.VISIBLE);
                }
            }

        }


        /**
         * Calls the page's global getUserInfo function with the user object as a JavaScript
         * literal; errors are swallowed.
         */
        private void sendUserInfo(JSONObject jObj, Integer value) throws Exception {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // 4.4 及以上用 evaluateJavascript
                    webView.evaluateJavascript("getUserInfo(" + jObj + ")", null);

                } else {
                    // 4.4以下只支持 loadUrl 的方法
                    webView.loadUrl("javascript:getUserInfo(" + jObj + ")");
                }
            } catch (Exception e) {
            }
        }

        /**
         * 重新加载页面
         */
        private void reloadWebPage() {
            // Navigates through about:blank and then the original url. It flags needClearHistory
            // so the next history update wipes the stack, leaving back with no blank or error page
            // to return to.
            if (webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl("about:blank");
                webView.loadUrl(url);
                needClearHistory = true;
            }
        }

        @JavascriptInterface
        public void postMessage(String jsonStr) {
            try {
                // 解析json
                JSONObject json = JSON.parseObject(jsonStr);

                String action = json.getString("name");
                final String callbackId = json.getString("callbackId");
                JSONObject param = json.getJSONObject("param");

                Log.i(TAG, "postMessage() : enter");

                if (!StringUtil.isEmpty(action)) {
                    switch (action) {
                        case "getLocalData":    // 获取本地数据
                            getLocalData("getLocalData", callbackId, param);
                            break;
                        case "dispatchEventByModuleCode":
                            dispatchEventByModuleCode(param);
                            break;
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Drops calls that come within 1000 ms of the last accepted one, and only accepted calls
     * update lastClickTime. Calls at 0, 600 and 1200 ms give accept, drop, accept; a gap of
     * exactly 1000 is dropped because the test is strict. The dispatcher is created on first use
     * and then reused.
     */
    public void dispatchEventByModuleCode(JSONObject param) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > 1000) {
            if (dispatch == null) {
                dispatch = new DispatchEventByModuleCode(WebMusicListActivity.this, false);
            }
            dispatch.dispathcEvent(param);
            lastClickTime = curClickTime;
        }
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_425.getCode();
    }

    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content follows Contant.testEnv.
            WebView.setWebContentsDebuggingEnabled(Contant.testEnv);
        }
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        JSInterface = new JavaScriptInterface(WebMusicListActivity.this);
        // The same bridge object is registered under three JavaScript names, so pages using any of
        // these entry points reach the same handlers.
        webView.addJavascriptInterface(JSInterface, "AndroidJSInterface");

        webView.addJavascriptInterface(JSInterface, "__rocAndroid");
        webView.addJavascriptInterface(JSInterface, "__picaAndroid");


        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);

        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, lets the WebView load some mixed http content inside https
            // pages, using the platform's compatibility mode.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        } else {
            // Below API 19, images start disabled; onPageStarted turns them back on as soon as the
            // first page begins.
            settings.setLoadsImagesAutomatically(false);
        }

        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (View.GONE == mPb.getVisibility()) {
                    mPb.setVisibility(View.VISIBLE);
                }
                if (newProgress == 100) {
                    mPb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // Only below API 23 is the page title checked. A title containing 404, 500 or
                // Error swaps in about:blank and shows the retry overlay.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (webTitle.contains("404") || webTitle.contains("500") || webTitle.contains("Error"))) {
                    view.loadUrl("about:blank");
                    noWifi.setVisibility(View.VISIBLE);
                }
            }

        });
        /** 设置缩放 */
        DisplayMetrics DM = ViewUtil.getDisplayMetrics();
        // Maps the screen density to a default zoom: 240, 320 (XHIGH) and 213 (TV) use FAR, 120
        // uses CLOSE, and 160 or anything else, for example 480, uses MEDIUM.
        int density = DM.densityDpi;
        if (density == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (density == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (density == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (density == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Created when the activity is constructed, so it already exists when setWebViewSetting
     * installs it.
     */
    WebViewClient mWebClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Re-enables the image loading that setWebViewSetting switched off below API 19.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isTrustedHost(url)) {
                view.loadUrl(url);
                return true;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");
                noWifi.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears history only once per reloadWebPage, so later navigations keep their back
            // entries.
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
            }
        }
    };

    /**
     * Compares only hosts, case-insensitively, against the current url and the two page constants;
     * scheme, port and path are ignored. A target with no host (tel:, mailto: or an unparseable
     * string) is never matched. A null base, such as url before any load, is skipped.
     */
    private boolean isTrustedHost(String target) {
        String host = Uri.parse(target).getHost();
        if (host == null) {
            return false;
        }
        for (String base : new String[]{url, Contant.contentListUrl, Contant.liveAskUrlPlaceholder}) {
            if (base != null && host.equalsIgnoreCase(Uri.parse(base).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands every download to an external viewer through ACTION_VIEW. If no app can handle it, the
     * download is quietly dropped.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    JavaScriptInterface JSInterface;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown() : keyCode = " + keyCode + ", isBack = " + isBack);
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isBack) {
            if (!ConnectUtil.isAvailable(YunqueApp.getApp())) {
                finish();
                return true;
            }

            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        if (!isBack) {
            setResult(RESULT_OK, new Intent().putExtra("isRefresh", true));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onChange(Music music) {
        onChangeImpl(music);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The percent > 0 test also keeps the division below from dividing by zero.
        if (percent > 0)
            seekBar.setSecondaryProgress(this.seekBar.getMax() * 100 / percent);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == this.seekBar) {
            if (Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
                currentTime.setText(formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    @Override
    public void onPublish(int progress) {
        if (!isDraggingProgress) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            isDraggingProgress = false;
            if (getPlayService().isPlaying() || getPlayService().isPausing()) {
                int progress = seekBar.getProgress();
                getPlayService().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onComplete() {
        play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
        closeIcon.setVisibility(View.VISIBLE);
        webView.loadUrl("javascript:nativeToJS('playPause')");
    }

    /**
     * Ignores null. The max comes from totalTime and the progress from the player's current
     * position. The time text resets to 00:00 and mLastProgress to 0, so the next progress update
     * of at least 1000 ms redraws it. Any exception, such as a missing service, leaves the bar
     * partly updated.
     */
    private void onChangeImpl(Music music) {
        if (music == null) {
            return;
        }

        try {
            GlideImageLoader.displayImage(mContext, music.getAppImageUrl(), R.drawable.image_error_music_default, musicImg);
            seekBar.setProgress((int) getPlayService().getCurrentPosition());
            seekBar.setSecondaryProgress(0);
            seekBar.setMax((int) music.getTotalTime());
            mLastProgress = 0;
            currentTime.setText("00:00");
            totalTime.setText(formatTime(music.getTotalTime()));
            musicTitle.setText(music.getTitle());
            play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MusicControl.Companion.get().getPlayService().setOnPlayEventListener(this);
            onChangeImpl(getPlayService().getPlayingMusic());
            if (getPlayService().isPausing() || getPlayService().isPlaying() || getPlayService().isPreparing()) {
                father.setVisibility(View.VISIBLE);
                if (getPlayService().isPausing()) {
                    closeIcon.setVisibility(View.VISIBLE);
                } else {
                    closeIcon.setVisibility(View.GONE);
                }
            } else {
                father.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismisses a share popup that is still open when the user comes back, for example from a
        // share target.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    private void play() {
        getPlayService().playPause();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                getPlayService().stop();
                father.setVisibility(View.GONE);
                webView.loadUrl("javascript:nativeToJS('closeAudioView')");
                break;
            case R.id.iv_play:
                play();
                play.setSelected(getPlayService().isPlaying() || getPlayService().isPreparing());
                if (getPlayService().isPlaying()) {
                    closeIcon.setVisibility(View.GONE);
                    webView.loadUrl("javascript:playPause('continue')");
                } else {
                    closeIcon.setVisibility(View.VISIBLE);
                    webView.loadUrl("javascript:playPause('pause')");
                }
                break;
            case R.id.fl_nowifi:
                noWifi.setVisibility(View.GONE);
                webView.loadUrl(url);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Detaches the WebView from its parent and stops it before destroy; any throwable from
            // destroy is ignored.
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
            // Removes this activity from the player's listeners so the service stops calling into
            // a destroyed screen.
            PlayService service = MusicControl.Companion.get().getPlayService();
            if (service != null) {
                service.cleanPlayEventListener(this);
            }
        }
    }
}
