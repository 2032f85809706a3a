/*
 * Hosts a WebView page and serves as the native side of a JavaScript bridge for it. installViews
 * takes the page URL from several intent extras, configures the WebView and loads the page.
 * onPageStarted decides for each navigation whether the page may use the bridge, and
 * onPageFinished pushes any "data" extra into the page. Page scripts call postMessage with a JSON
 * command, which is routed by name to a handler. Handlers answer through callBack, which runs
 * script on the main thread. Screens started with REFRESH make the page receive "__refresh" when
 * they return, and several handlers chain network requests before opening the next screen.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.torvoza.getmanagername.GetManagerNameRequest;
import com.torvoza.getmanagername.GetManagerNameService;
import com.torvoza.getorganizationlist.OrganizationBean;
import com.torvoza.hospital.HospitalDetailBean;
import com.torvoza.hospitalnotice.FileBean;
import com.torvoza.joinorganization.JoinOrganizationRequest;
import com.torvoza.joinorganization.JoinOrganizationService;
import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.common.ui.common.ImageViewPagerActivity;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.eventbus.FlagHolder;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareDetailActivity;
import com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.lower.LowerCheckService;
import com.solsalor.yunque.activitys.lower.RouterJump;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.organization.CreateOrganization1Activity;
import com.solsalor.yunque.activitys.organization.JoinUpperService;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.InPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.OutPacketexitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueexityidian.exitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.InPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.OutPacketgaoweishaichaEntity;
import com.solsalor.yunque.entity.transcode.yunquegaoweishaicha.gaoweishaichaContant;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.InPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.OutPacketgetExperienceShareEntity;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.getExperienceShareContant;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.InPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.OutPacketgetLimitNumEntity;
import com.solsalor.yunque.entity.transcode.yunquegetlimitnum.getLimitNumContant;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.InPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.OutPacketgetServiceTimeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetservicetime.getServiceTimeContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.eventbus.MusicStartEvent;
import com.solsalor.yunque.eventbus.ShowTabBadgeEvent;
import com.solsalor.yunque.framework.oss.OssUploadConfig;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.AddressUtils;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.dialog.DialogUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.OrganizationDialog;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.util.DensityUtil;

/**
 * Implements OssUploadListener so that upload results reach onResult, and OnClickListener for the
 * retry panel. All bridge handlers are members of this activity, so they share its fields (url,
 * paramsList, bean, mParam) with the lifecycle methods.
 */
public class EchartWebViewActivity extends AbsContentActivity implements View.OnClickListener, OssUploadConfig.OssUploadListener {

    private WebView mWebview;
    private TitleBar mTitleBar;
    private Context mContext;
    /**
     * Set by onPageFinished and when progress reaches 100. onActivityResult sends "__refresh" only
     * once this is true, so a page that is still loading never gets that call.
     */
    private boolean loadFinish = false;
    /**
     * The final page address. Later intent extras in installViews overwrite earlier ones, and both
     * the retry click and the FlagHolder event reload this same value.
     */
    private String url = "";
    /**
     * Applied only when a "show" extra is present; otherwise the title bar keeps the visibility
     * set in the layout.
     */
    private boolean show = false;
    private String title = "";

    private boolean mIsFromPerfectInfoActivity;

    private String imageModel;

    private LinearLayout noWifi;

    private String phoneNumber;
    private RelativeLayout mPb;
    private SharedPreferences mPreferences;
    /**
     * Read from the "factory_config" preferences at startup and reported to the page by the
     * openErrorDebug command.
     */
    private boolean bDebugEnable = false;

    /**
     * A single instance, registered under both bridge names in setWebViewSetting.
     */
    JavaScriptInterface JSInterface;

    /**
     * Written on the UI thread in onPageStarted and read in postMessage, which the WebView calls
     * on its own bridge thread, so it is declared volatile. It reflects the most recently started
     * navigation, not necessarily the page that sent a message.
     */
    private volatile boolean mBridgeAllowed = false;

    private int selectUploadType;

    private PickPicPopupWindow pickPicPopupWindow;

    private FileUploadManger mFileUploadManger;
    private String path;
    private boolean showProgress;

    /**
     * The organization entry chosen on the page. It is kept between checkCanAddLowerOrganization,
     * the confirm dialog and joinSuccess because each of those steps runs in a separate callback.
     */
    private JSONObject mParam;
    /**
     * Parcelable taken from the HOSPITAL_DETAIL_BEAN extra. Its id is the applying side in the
     * lower-organization requests, and it is forwarded to the create route, so those flows depend
     * on the extra being present.
     */
    private HospitalDetailBean bean;
    /**
     * Name of the organization chosen on the page; it is shown in the confirm dialog and passed on
     * after joining.
     */
    private String hospitalName;


    /**
     * Intent key used in both directions: getSelectDoctor reads the preselected ids from the
     * launching intent, and setSelectDoctor returns the new ids under the same key.
     */
    public static final String PATIENT_IDS = "patient_ids";

    private static final int REQUEST_CODE_PHONE = 1;

    private static final int REQUECT_CODE_GRALLERY = 1;

    /**
     * Consumed in doUpdateVisitedHistory: when true, the next history update clears the back stack
     * once and then resets the flag.
     */
    private boolean needClearHistory;

    public static final String HOSPITAL_DETAIL_BEAN = "HospitalDetailBean";
    public static final String HOSPITAL_NAME = "hospitalName";
    public static final String HOSPITAL_ADDRESS = "hospitalAddress";

    /**
     * Callback id used to reply with the "selectDoctors" result when request 1011 returns in
     * onActivityResult.
     */
    private String lastCallBack ;

    public static final String WO_ID = "woid";


    /**
     * Request code for every screen this activity opens from the bridge. When such a screen
     * returns, onActivityResult sends "__refresh" to the page.
     */
    public static final int REFRESH = 1001;
    /**
     * Raw JSON from the "params" extra. getOrganizationParms returns it unchanged, and its "type"
     * field selects the organization flow, so those commands assume the extra was supplied.
     */
    private String paramsList;

    /**
     * Set only by the presence of the "isEchart" extra, whatever its value; that launch also
     * supplies "data".
     */
    private boolean isEchart;
    /**
     * JSON text pushed into the page by onPageFinished, either as an object or as an array.
     */
    private String data;

    /**
     * Camera and storage permissions grouped for one runtime request.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(title);
        // The back arrow behaves like the hardware back key. It walks back through the WebView
        // history first, and closes the screen with RESULT_OK only when there is nothing left to
        // go back to.
        mTitleBar.setLeftAreaClickListener(v -> {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_webview);
        mContext = this;
        mTitleBar = findViewById(R.id.title_bar);
        mWebview = findViewById(R.id.activity_web);
        mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mPb = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        setWebViewSetting(mWebview);
        noWifi = (LinearLayout) findViewById(R.id.no_wifi);

        // Private per-app preferences; only the "debug" flag is read from them here.
        mPreferences = getSharedPreferences("factory_config", MODE_PRIVATE);

        bDebugEnable = mPreferences.getBoolean("debug", false);
        // Sets the initial state. With a network the progress overlay is shown; without one the
        // no-network panel is shown, and onClick uses it to retry. The page load at the end of
        // this method runs in either case.
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
        noWifi.setOnClickListener(this);
        AndroidBug5497Workaround.assistActivity(this);


        // URL sources in increasing priority: "class_param" (an object with "url"), then
        // "class_param_web" (an array whose first element has "value"), then a plain "url" extra.
        // A parse failure in either of the first two keeps the previous value.
        if (getIntent().hasExtra("class_param")) {
            JSONObject paramsJson = JSON.parseObject(getIntent().getStringExtra("class_param"));
            try {
                url = paramsJson.getString("url");
            } catch (Exception e) {

            }
        }

        if (getIntent().hasExtra("class_param_web")) {
            try {
                // For example, a class_param_web of [{"value":"page"},{"value":"x"}] sets url to
                // "page". The M200 branch of dispatchEventByModuleCode passes its trailing
                // elements in this form.
                JSONObject paramsJson = JSON.parseArray(getIntent().getStringExtra("class_param_web")).getJSONObject(0);
                url = paramsJson.getString("value");
            } catch (Exception e) {

            }
        }

        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("show")) {
            show = getIntent().getBooleanExtra("show", false);
            if (show) {
                mTitleBar.setVisibility(View.VISIBLE);
            } else {
                mTitleBar.setVisibility(View.GONE);
            }
        }
        // Only hasExtra is checked, so an "isEchart" extra of false still sets the flag.
        if(getIntent().hasExtra("isEchart")){
            isEchart = true;
            data = getIntent().getStringExtra("data");
        }
        if (getIntent().hasExtra("params")) {
            paramsList = getIntent().getStringExtra("params");
        }

        // The lower-organization and create-organization commands need this bean, because they
        // call bean.getId() or forward it.
        if (getIntent().hasExtra(HOSPITAL_DETAIL_BEAN)) {
            bean = getIntent().getParcelableExtra(HOSPITAL_DETAIL_BEAN);
        }

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("isFromPerfectInfoActivity")) {
                mIsFromPerfectInfoActivity = intent.getBooleanExtra("isFromPerfectInfoActivity",
                        false);
            }
        }

        // 重新定义标题
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        // When no extra supplies a URL, the screen shows a toast and closes immediately.
        if (!StringUtil.isEmpty(url)) {
            mWebview.loadUrl(url);
        } else {
            CommonUtils.showToast("无效的URL");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Media controls for the page. Each sends a command whose callback id equals its function
     * name, with an empty parameter object. refresh() sends "closeAudioView", not "__refresh".
     */
    public void pauseAudioView() {
        callBack("pauseAudioView", "pauseAudioView", new JSONObject());
    }

    public void playAudioView() {
        callBack("playAudioView", "playAudioView", new JSONObject());
    }

    public void refresh() {
        callBack("closeAudioView", "closeAudioView", new JSONObject());
    }

    @Override
    public void onClick(View v) {
        // Retry from the no-network panel. It reloads url without checking connectivity again; a
        // failed host lookup then ends on the bundled asset page through onReceivedError.
        if (v.getId() == R.id.no_wifi) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
            mWebview.loadUrl(url);
        }
    }


    @Subscribe
    public void onEventMainThread(FlagHolder holder) {
        // A FlagHolder event with a true flag reloads the page if a network is available, or shows
        // the no-network panel if not. Null events and false flags are ignored.
        if (holder != null && holder.getFlag()) {
            if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
                mPb.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                mWebview.loadUrl(url);
            } else {
                noWifi.setVisibility(View.VISIBLE);
                mPb.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMainFinish(EventFinishEntity event) {
        // Any EventFinishEntity posted on the bus closes this screen.
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the key while the WebView has history. Otherwise RESULT_OK is set and the
        // key is passed on, so the default handling closes the activity with that result.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebview.canGoBack()) {
                mWebview.goBack(); // 后退
                return true; // 已处理
            } else {
                setResult(RESULT_OK);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A single WebViewClient instance, installed by setWebViewSetting.
     */
    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing inside doUpdateVisitedHistory removes the earlier entries once the new page
            // has been recorded, so back cannot return to them.
            if (needClearHistory) {
                mWebview.clearHistory();
                needClearHistory = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including the bundled error page and later
            // navigations, so the "data" payload is sent again each time.
            loadFinish = true;
            try {
                // The payload is tried as an object first. If that parse fails it is tried as an
                // array, and if both fail nothing is sent. For example, "[1,2]" fails as an object
                // and is delivered through the JSONArray overload.
                JSONObject callJson = JSON.parseObject(data);
                callBack(callJson);
            } catch (Exception e){
                try{
                    JSONArray jsonArray = JSON.parseArray(data);
                    callBack(jsonArray);
                } catch(Exception ee){

                }
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recomputed before the new page's scripts run, so a page from an origin that fails
            // isTrustedUrl cannot use the bridge even if an earlier page could.
            mBridgeAllowed = isTrustedUrl(url);
            // Undoes the pre-KitKat setting from setWebViewSetting, under which images do not load
            // automatically until a page has started.
            if (!mWebview.getSettings().getLoadsImagesAutomatically()) {
                mWebview.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only lookup, connection and timeout failures switch to the bundled page. about:blank
            // is loaded first to replace the WebView's own error screen. Other error codes keep
            // the default behaviour.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                view.loadUrl("file:///android_asset/index.html");

            }
        }

        // Cancelling stops the load on any certificate error, so no page from that connection is
        // shown.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links load in this WebView and return false. Any other scheme, such
            // as tel: or mailto:, is handed to the system as ACTION_VIEW and reported as handled.
            // If no activity accepts it, the exception is ignored and nothing happens.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            }

            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }
    };

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView mViewView) {
        // Focus in touch mode lets inputs on the page receive the soft keyboard.
        mViewView.requestFocus();
        mViewView.setFocusableInTouchMode(true);
        WebSettings webSettings = mViewView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Both names refer to the same object, so a page may use either one. The mBridgeAllowed
        // check in postMessage applies to both names.
        JSInterface = new JavaScriptInterface(this);

        mViewView.addJavascriptInterface(JSInterface, "__rocAndroid");
        mViewView.addJavascriptInterface(JSInterface, "__picaAndroid");

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setRenderPriority(RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);

        // 8 * 1024 * 1024 = 8,388,608 bytes for the application cache, which is stored in the
        // app's cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);

        webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        //支持Applcation Cache
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // On KitKat and later, images load immediately. Older versions start with images off, and
        // onPageStarted switches them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);//图片加载，在用户网络中可以自动加载
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Downloads are not saved in the app; MyWebViewDownLoadListener passes the URL to an
        // external viewer.
        mViewView.setDownloadListener(new MyWebViewDownLoadListener());
        mViewView.setWebViewClient(mWebClient);
        /**
         * 使用WebChromClient捕捉网页加载进度
         */
        mViewView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any progress report makes the overlay visible, and it is hidden only at 100.
                // Reaching 100 also sets loadFinish, which allows a later __refresh.
                if (mPb != null) {
                    if (View.GONE == mPb.getVisibility()) {
                        mPb.setVisibility(View.VISIBLE);
                    }
                    if (newProgress == 100) {
                        loadFinish = true;
                        mPb.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Error detection by title runs only below Android M. A title containing "404",
                // "500" or "Error" blanks the page and shows the no-network panel; on newer
                // versions such titles are left alone.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if ((title.contains("404") || title.contains("500") || title.contains("Error"))) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        noWifi.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Maps screen density to a default zoom. 240, 320 (XHIGH) and TV density get FAR, 120 gets
        // CLOSE, and 160 or any other value gets MEDIUM. For example, a 480 dpi screen matches no
        // branch and uses MEDIUM.
        DisplayMetrics metrics = ViewUtil.getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) { // 密度为240时
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        }
        // Combined with overview mode below, the page is laid out at its viewport width and then
        // scaled to fit the screen width.
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小

        webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions receives the grant results first, so its annotated callbacks run before the
        // default handling.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before it is stopped and destroyed, so the view
        // tree holds no reference to it. Any exception thrown by destroy is swallowed.
        if (mWebview != null) {
            final ViewParent parent = mWebview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebview);
            }
            mWebview.stopLoading();
            mWebview.getSettings().setJavaScriptEnabled(false);
            mWebview.clearHistory();
            mWebview.clearView();
            mWebview.removeAllViews();
            try {
                mWebview.destroy();
            } catch (Throwable ex) {
            }
        }
    }

    @Override
    public void afterLogin() {
        // After a login completes, the page is told to reload its state through the "__refresh"
        // command.
        callBack("__refresh", "__refresh", new JSONObject());

    }

    /**
     * 在主线程回调 H5 的 rocNative.__nativeCall
     */
    @SuppressLint("CheckResult")
    private void callBack(String functionName, String callBackName, JSONObject paramsJson) {
        // An empty or null callback id sends nothing. Otherwise a one-item Observable moves the
        // script call to the main thread, because postMessage handlers run on the bridge thread
        // and WebView calls must be made on the UI thread.
        if (StringUtil.isEmpty(callBackName)) {
            return;
        }
        Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // For example, functionName "getToken", callBackName "7" and {"userToken":"t"}
                    // produce rocNative.__nativeCall("getToken", "7", {"userToken":"t"}), with the
                    // JSON text inserted directly into the script. Before KitKat the same script
                    // runs through a javascript: URL. Errors are ignored.
                    mWebview.evaluateJavascript("rocNative.__nativeCall(\"" + functionName + "\", \"" + callBackName
                            + "\", " + paramsJson + ")", null);
                } else {
                    mWebview.loadUrl("javascript:rocNative.__nativeCall(\"" + functionName + "\", \"" + callBackName
                            + "\", " + paramsJson + ")");
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * 在主线程把页面数据传给 H5 的 __nativeCall
     */
    private void callBack(JSONObject paramsJson) {
        // Unlike the three-argument form, this calls the page's global __nativeCall with the data
        // only, with no function name or callback id. onPageFinished is its only caller.
        Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebview.evaluateJavascript("__nativeCall(" + paramsJson + ")", null);
                } else {
                    mWebview.loadUrl("javascript:__nativeCall(" + paramsJson + ")");
                }
            } catch (Exception e) {
            }
        });
    }

    private void callBack(JSONArray paramsArray) {
        // The array form of the overload above, used when the "data" extra is a JSON array.
        Observable.<Integer>create(emitter -> {
            emitter.onNext(1);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    mWebview.evaluateJavascript("__nativeCall(" + paramsArray + ")", null);
                } else {
                    mWebview.loadUrl("javascript:__nativeCall(" + paramsArray + ")");
                }
            } catch (Exception e) {
            }
        });
    }

    private boolean isTrustedUrl(String pageUrl) {
        // An empty address never passes.
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        // file: URLs pass only when they are under /android_asset/, which covers the bundled error
        // page; other local files are rejected.
        if ("file".equals(uri.getScheme())) {
            String p = uri.getPath();
            return p != null && p.startsWith("/android_asset/");
        }
        String host = uri.getHost();
        // Opaque URLs such as about:blank have no host and are rejected, so the bridge is off on
        // blank pages.
        if (host == null) {
            return false;
        }
        // A page passes when both its host (compared case-insensitively) and its scheme equal
        // those of one of the configured base URLs; path and port are not compared. For example,
        // the same host over http is rejected when the base uses https. Null bases are skipped.
        for (String base : new String[]{Contant.BASE_URL, Contant.H5_BASE_URL, Contant.YIDIAN_BASE_URL, Contant.YIDIAN_PAGE_URL}) {
            if (base == null) {
                continue;
            }
            Uri baseUri = Uri.parse(base);
            if (host.equalsIgnoreCase(baseUri.getHost()) && TextUtils.equals(uri.getScheme(), baseUri.getScheme())) {
                return true;
            }
        }
        return false;
    }

    public class JavaScriptInterface {

        /**
         * This field shadows the activity's mContext inside the inner class; the handlers use the
         * activity's own field.
         */
        Context mContext;

        JavaScriptInterface(Context _context) {
            mContext = _context;
        }

        @JavascriptInterface
        public void postMessage(String functionParams) {
            // Messages sent while the current navigation failed isTrustedUrl are dropped with no
            // reply.
            if (!mBridgeAllowed) {
                return;
            }
            try {
                // Expected message shape: {"name": command, "callbackId": id, "param": object}.
                // The callback id is echoed back so the page can match each reply to its request.
                JSONObject jsonObject = JSON.parseObject(functionParams);
                String functionName = jsonObject.getString("name");
                String callBackName = jsonObject.getString("callbackId");
                JSONObject paramsJson = jsonObject.getJSONObject("param");

                // A missing name echoes the parameters back with an empty function name; the
                // default branch does the same for unknown names.
                if (StringUtil.isEmpty(functionName)) {
                    callBack("", callBackName, paramsJson);
                    return;
                }

                // Handlers run on the bridge thread; sendOrganizationData and shareWechat switch
                // to the UI thread themselves. Several commands never reply, for example
                // showNativeToast, setTabMiniIcon, gotoLogin and bindingWechat.
                switch (functionName) {
                    case "gotoAuthentication": //去认证
                        gotoAuthentication(callBackName, paramsJson);
                        break;
                    case "getAuthRole":  //权限验证
                        getAuthRole(callBackName, paramsJson);
                        break;
                    case "checkPermissions":  //权限验证
                        checkPermissions(callBackName, paramsJson);
                        break;
                    case "getDeviceInfo"://获取设备信息
                        getDeviceInfo(callBackName, paramsJson);
                        break;

                    case "gotoLogin":// NA 登录页
                        gotoLogin(callBackName, paramsJson);
                        break;
                    case "shareWechat":// 分享微信
                    case "share":  //分享
                        // Share parameters are passed as JSON text because showSharePopup parses
                        // them into shareBody with Gson.
                        shareWechat(callBackName, paramsJson.toString());
                        break;
                    case "backPreviousPage":// 返回前一页
                        backPreviousPage(callBackName, paramsJson);
                        break;
                    case "goBack":// 返回
                        goBack(callBackName, paramsJson);
                        break;
                    case "bindingWechat":// 绑定微信
                        bindingWechat(callBackName, paramsJson);
                        break;
                    case "getStatusBarHeight": //NA顶部高度（px）
                        getStatusBarHeight(callBackName, paramsJson);
                        break;
                    case "getStatusBarHeightDP": //NA顶部高度（dp）
                        getStatusBarHeightDP(callBackName, paramsJson);
                        break;
                    case "getAppVersionCode": //返回APP版本号
                        getAppVersionCode(callBackName, paramsJson);
                        break;
                    case "getToken"://获取token
                        getToken(callBackName, paramsJson);
                        break;
                    case "appBuryingPointEntrust": //埋点
                        appBuryingPointEntrust(callBackName, paramsJson.toString());
                        break;

                    case "readMessage": //跳转站内信页
                        readMessage(callBackName, paramsJson);
                        break;
                    case "fiveMintusMore": //更多音频
                        fiveMintusMore(callBackName, paramsJson);
                        break;
                    case "gotoNewActivity": // 打开新页面 没有传递参数
                        gotoNewActivity(callBackName, paramsJson);
                        break;
                    case "gotoNewActivityWithParams": // 打开新页面，传递参数
                        gotoNewActivityWithParams(callBackName, paramsJson);
                        break;
                    case "gotoNewWebActivity": // 打开新浏览器页
                        gotoNewWebActivity(callBackName, paramsJson);
                        break;
                    case "gotoYidianActivity":
                        gotoYidianActivity(callBackName, paramsJson);
                        break;
                    case "openFiveMintusAudio": //打开五分钟的音频
                        openFiveMintusAudio(callBackName, paramsJson.toString());
                        break;
                    case "showNativeDialog"://显示自定义的弹出层
                        showNativeDialog(callBackName, paramsJson);
                        break;
                    case "showNativeToast"://显示自定义的提示
                        showNativeToast(callBackName, paramsJson);
                        break;
                    case "gotoViewTop": //返回NA顶部
                        gotoViewTop(callBackName, paramsJson);
                        break;
                    case "dispatchEventByModuleCode": //通过modulecode 调用NA页面
                        dispatchEventByModuleCode(callBackName, paramsJson);
                        break;
                    case "setActiveTab": //设置系统首页tab
                        setActiveTab(callBackName, paramsJson);
                        break;
                    case "setTabMiniIcon": //设置tab 红点
                        setTabMiniIcon(callBackName, paramsJson);
                        break;
                    case "isFirstTime":
                        isFirstTime(callBackName, paramsJson);
                        break;
                    case "setFirstTime":
                        setFirstTime(callBackName, paramsJson);
                        break;
                    case "gotoHomePage": //返回首页
                        gotoHomePage(callBackName, paramsJson);
                        break;
                    case "getUserInfo": //NA参数（用户名、token）
                        getUserInfo(callBackName, paramsJson);
                        break;
                    case "getOrganizationParms":
                        // Returns the launching "params" JSON unchanged.
                        callBack("getOrganizationParms", callBackName, JSON.parseObject(paramsList));
                        break;
                    case "sendOrganizationData": //发送医院信息至 NativeApp
                        sendOrganizationData(callBackName, paramsJson);
                        break;
                    case "createOrganization": //创建机构
                        createOrganization(callBackName, paramsJson);
                        break;
                    case "openfile"://打开文件
                        toImageActivity(callBackName, paramsJson);
                        break;
                    case "setSelectDoctor"://设置选择的医生并返回
                        setSelectDoctor(callBackName, paramsJson);
                        break;
                    case "getSelectDoctor"://返回选择的医生patientIds
                        getSelectDoctor(callBackName, paramsJson);
                        break;
                    case "openErrorDebug": //返回给H5 debug_status
                        // Reports the debug flag that installViews read from "factory_config".
                        JSONObject jsonObjectOpenErrorDebug = new JSONObject();
                        jsonObjectOpenErrorDebug.put("debug_status", bDebugEnable);
                        callBack("openErrorDebug", callBackName, jsonObjectOpenErrorDebug);
                        break;
                    case "sendBuriedPoint": //调用桩采集接口
                        // Converted from fastjson to org.json because getH5Log takes that type.
                        // This command sends no reply.
                        getH5Log(new org.json.JSONObject(paramsJson.toString()));
                        break;
                    default:
                        callBack("", callBackName, paramsJson);
                        break;
                }

            } catch (Exception ex) {
                // Any exception during parsing or in a handler is answered on callback id "0" with
                // an empty object, because the real id may not have been read.
                callBack("", "0", new JSONObject());
            }


        }
    }

    /**
     * 打开新页面 没有传递参数
     */
    private void gotoNewActivity(String callBackName, JSONObject paramsJson) {
        // className must name an activity class in full. An unknown name only logs a stack trace,
        // and the callback is sent either way.
        String className = paramsJson.getString("className");
        try {
            Class cls2 = Class.forName(className);
            Intent intent = new Intent(mContext, cls2);
            startActivityForResult(intent, REFRESH);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivity", callBackName, paramsJson);
    }

    /**
     * 打开新页面，传递参数
     */
    private void gotoNewActivityWithParams(String callBackName, JSONObject paramsJson) {
        String className = paramsJson.getString("className");
        // The nested "params" object is forwarded as the "class_param" extra. When the target is
        // this activity, installViews reads the "url" field from it.
        JSON params = paramsJson.getJSONObject("params");
        try {
            Class cls2 = Class.forName(className);
            Intent intent = new Intent(mContext, cls2);
            intent.putExtra("class_param", params.toJSONString());
            startActivityForResult(intent, REFRESH);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivityWithParams", callBackName, paramsJson);
    }

    /**
     * 打开新浏览器页
     */
    private void gotoNewWebActivity(String callBackName, JSONObject paramsJson) {
        // Opens another instance of this screen. Without a "show" extra, its title bar keeps the
        // layout default.
        String pageUrl = paramsJson.getString("pageUrl");
        Intent intent = new Intent(mContext, EchartWebViewActivity.class);
        intent.putExtra("url", pageUrl);
        startActivityForResult(intent, REFRESH);
        callBack("gotoNewWebActivity", callBackName, paramsJson);
    }

    private void gotoYidianActivity(String callBackName, JSONObject paramsJson) {
        // This only starts the request chain. The reply is sent at once, before any request result
        // is known.
        requestLimitNum();
        callBack("gotoYidianActivity", callBackName, paramsJson);
    }

    /**
     * 根据modulecode跳转页面
     */
    private void dispatchEventByModuleCode(String callBackName, JSONObject paramsJson) {
        // "jsonString" is an array of objects with a "value" field whose meaning depends on the
        // code. Codes not listed below are ignored, and this command never replies to the page.
        String modeCode = paramsJson.getString("modeCode");
        JSONArray jsonArray = paramsJson.getJSONArray("jsonString");
        if (StringUtil.isEmpty(modeCode)) {
            return;
        }
        switch (modeCode) {
            case "M100":
                // M100 passes the first value to CommonModuleActivity as "link".
                String link = jsonArray.getJSONObject(0).getString("value");
                Intent commonModuleActivity = new Intent(mContext, CommonModuleActivity.class);
                commonModuleActivity.putExtra("link", link);
                startActivityForResult(commonModuleActivity, REFRESH);
                break;
            case "M200":
                // M200 splits the first value on "###" and uses the part before it as the class
                // name; the remaining array elements go in "class_param_web". For example,
                // [{"value":"a.B###x"},{"value":"u"}] starts a.B with [{"value":"u"}].
                String className = jsonArray.getJSONObject(0).getString("value").split("###")[0];
                if (StringUtil.isEmpty(className)) {
                    return;
                }
                try {
                    Class cls2 = Class.forName(className);
                    Intent intent = new Intent(mContext, cls2);
                    intent.putExtra("class_param_web", jsonArray.subList(1, jsonArray.size()).toString());
                    startActivityForResult(intent, REFRESH);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case "M300":
                // M300 opens a new web screen. Value 0 is the URL; value 1 is parsed as a boolean
                // for the title bar, so "true" shows it and anything else hides it; value 2 is the
                // title. Missing entries leave false and "".
                String url = jsonArray.getJSONObject(0).getString("value");
                boolean showTitle = false;
                String title = "";
                try {
                    if (jsonArray.size() > 1) {
                        showTitle = Boolean.parseBoolean(jsonArray.getJSONObject(1).getString("value"));
                    }
                    if (jsonArray.size() > 2) {
                        title = jsonArray.getJSONObject(2).getString("value");
                    }
                } catch (Exception e) {

                }

                Intent intentWebView = new Intent(mContext, EchartWebViewActivity.class);
                intentWebView.putExtra("url", url);
                intentWebView.putExtra("show", showTitle);
                intentWebView.putExtra("title", title);
                startActivityForResult(intentWebView, REFRESH);
                break;
            // The remaining codes start a request chain, open the auth screen, run the
            // organization check, or open the home screen on tab 0 to 3.
            case "M001": //高危项目问卷
                requestGaoweishaicha();
                break;
            case "M004": //个人信息
                CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext, false);
                break;
            case "M002": //逸点
                requestLimitNum();
                break;
            case "M003": //经验分享
                requestExperienceShare();
                break;
            case "M005": //判断是否有机构
                CheckAuthManager.checkJoinHospital(mContext, false);
                break;
            case "M4001": //首页
                gotoHomePage(0);
                break;
            case "M4002":
                gotoHomePage(1);
                break;
            case "M4003":
                gotoHomePage(2);
                break;
            case "M4004":
                gotoHomePage(3);
                break;
        }
    }

    /**
     * 返回首页
     */
    private void gotoHomePage(String callBackName, JSONObject param) {
        Intent intent = new Intent(mContext, MainPageActivity.class);
        // When no MainPageActivity is alive, a fresh task is created and the old one cleared;
        // otherwise the existing instance is brought to the front. This overload always selects
        // tab 0 and queues the reply before starting the activity.
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("selectTab_", 0);
        callBack("gotoHomePage", callBackName, param);
        startActivity(intent);
    }

    private void gotoHomePage(int index) {
        // Same launch rule as above, but with a tab index chosen by the caller and no page reply.
        Intent intent = new Intent(mContext, MainPageActivity.class);
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("selectTab_", index);
        startActivity(intent);
    }

    private void setFirstTime(String callBackName, JSONObject paramsJson) {
        // PreferenceManager.save receives a key followed by a value: the "projectName" value is
        // the key, and the "isFirst" string is stored as given. No reply is sent.
        String[] params = new String[]{paramsJson.getString("projectName"), paramsJson.getString("isFirst")};
        PreferenceManager.save(params);
    }

    /**
     * 设置tab 红点
     */
    private void setTabMiniIcon(String callBackName, JSONObject paramsJson) {
        // Posts on the default EventBus for the tab-badge subscribers. A missing "isSet" makes the
        // unboxing throw, and postMessage then answers on callback id "0".
        boolean isSet = paramsJson.getBoolean("isSet");
        EventBus.getDefault().post(new ShowTabBadgeEvent(isSet));
    }

    private void setTabMiniIcon(String callBackName, String paramsJson) {
        boolean isSet = JSON.parseObject(paramsJson).getBoolean("isSet");
        EventBus.getDefault().post(new ShowTabBadgeEvent(isSet));
    }

    /**
     * 设置系统首页tab
     */

    private void setActiveTab(String callBackName, JSONObject paramsJson) {
        // A missing "tabIndex" yields null and unboxing it throws; postMessage then answers on
        // callback id "0". No reply is sent on success.
        int index = paramsJson.getInteger("tabIndex");

        Intent intent = new Intent(mContext, MainPageActivity.class);
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("selectTab_", index);
        startActivity(intent);
    }

    private void setActiveTab(String callBackName, String paramsJson) {
        int index = JSON.parseObject(paramsJson).getInteger("tabIndex");

        Intent intent = new Intent(mContext, MainPageActivity.class);
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        intent.putExtra("selectTab_", index);
        startActivity(intent);
    }

    private void isFirstTime(String callBackName, JSONObject paramsJson) {
        String isFirst = PreferenceManager.getValueByKey(paramsJson.getString("projectName"));
        // An absent, empty or "true" stored value reports "true"; any other stored string reports
        // "false". For example, after setFirstTime with isFirst "false", this reports "false" for
        // that project. The parameter object is returned with the flag added.
        if (StringUtil.isEmpty(isFirst) || isFirst.equals("true")) {
            paramsJson.put("isFirst", "true");
        } else {
            paramsJson.put("isFirst", "false");
        }
        callBack("isFirstTime", callBackName, paramsJson);
    }


    /**
     * 自定义的提示
     */
    private void showNativeToast(String callBackName, JSONObject paramsJson) {
        // No reply is sent.
        CommonUtils.showToast(paramsJson.getString("message"));
    }

    private void gotoViewTop(String callBackName, JSONObject paramsJson) {
        // Only echoes the parameters back under "gotoViewTop"; no scrolling is done here.
        callBack("gotoViewTop", callBackName, paramsJson);
    }

    /**
     * 自定义弹窗
     */
    private void showNativeDialog(String callBackName, JSONObject paramsJson) {
        String title = paramsJson.getString("title");
        String content = paramsJson.getString("content");
        String leftTip = paramsJson.getString("tips1");
        String rightTip = paramsJson.getString("tips2");
        // The left button replies with btnIndex 1 and the right button with btnIndex 0; each
        // dismisses the dialog after replying.
        new ConfirmDialog(mContext, title, content, leftTip, rightTip) {
            @Override
            public void leftBtDo() {
                JSONObject paramJson = new JSONObject();
                paramJson.put("btnIndex", 1);
                callBack("showNativeDialog", callBackName, paramJson);
                dismiss();
            }

            @Override
            public void rightBtDo() {
                JSONObject paramJson = new JSONObject();
                paramJson.put("btnIndex", 0);
                callBack("showNativeDialog", callBackName, paramJson);
                dismiss();
            }
        }.show();
    }

    /**
     * 打开五分钟的音频
     */
    private void openFiveMintusAudio(String callBackName, String paramsJson) {
        if (!TextUtils.isEmpty(paramsJson)) {
            MusicWeb mMusicWeb = JSON.parseObject(paramsJson, MusicWeb.class);
            // The total time is multiplied by 1000 (for example 90 becomes 90000) before the
            // MusicStartEvent is posted. No reply is sent.
            mMusicWeb.setTotalTime(mMusicWeb.getTotalTime() * 1000L);
            if (mMusicWeb != null)
                EventBus.getDefault().post(new MusicStartEvent(new Music(mMusicWeb)));
        }
    }

    /**
     * 更多音频
     */
    private void fiveMintusMore(String callBackName, JSONObject paramsJson) {
        // Echoes the parameters back under "fiveMintusMore"; nothing native is opened.
        callBack("fiveMintusMore", callBackName, paramsJson);
    }

    /**
     * 埋点
     */
    public void appBuryingPointEntrust(String callBackName, String paramsJson) {
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // The URL is opened with ACTION_VIEW. If no app can handle it, the download is
            // silently dropped.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * 高危项目问卷
     */

    private void requestGaoweishaicha() {
        // The progress dialog shown here is dismissed either by the error handler or at the start
        // of handleGaoweishaichaResponse.
        showProgress("请稍候...");
        gaoweishaichaContant contant = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity gaoweishaichaEntity = new OutPacketgaoweishaichaEntity();
        gaoweishaichaEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String params = PostRequest.getPostString(gaoweishaichaEntity);
        String functionUrl = contant.getFunctionUrl();
        com.android.volley.p.c.getInstance().sendRequest(Request.Method.POST, Contant.BASE_URL + functionUrl, params,
                (response) -> {
                    handleGaoweishaichaResponse(contant, response);
                }, error -> {
                    dismissDialog();
                });
    }

    /**
     * 处理项目问卷信息请求返回
     *
     * @param contant  参数
     * @param response 返回值
     */
    private void handleGaoweishaichaResponse(gaoweishaichaContant contant, String response) {
        dismissDialog();
        InPacketgaoweishaichaEntity gaoweishaichaEntity = (InPacketgaoweishaichaEntity) com.android.volley.p.c.getInstance().parsePacketByType(contant.getFunctionName(), response);
        // If the response yields no entity, the screen is left unchanged.
        if (gaoweishaichaEntity != null) {
            if (gaoweishaichaEntity.getRespCode() == 200) {
                // 将高危项目的状态持久化
                String[] param = new String[]{PrefKeys.gaoweiStateJsonKey, response};
                // The whole response text is stored under gaoweiStateJsonKey, even when the user
                // turns out not to belong to the project.
                PreferenceManager.save(param);
                // highRisk 1 opens the course screen with the disease id and REFRESH; any other
                // value shows a toast. Codes other than 200 are shown through showBaseDialog with
                // the response message and code.
                if (gaoweishaichaEntity.getHighRisk() == 1) {
                    startActivityForResult(new Intent(mContext, GaoweiCourseActivity.class)
                            .putExtra("disease_id", gaoweishaichaEntity.getDiseaseId()), REFRESH);
                } else {
                    CommonUtils.showToast("您不属于该项目，无法查看");
                }
            } else {
                ((AbsContentActivity) mContext).showBaseDialog(gaoweishaichaEntity.getRespMsg(), gaoweishaichaEntity.getRespCode(), contant.getFunctionUrl());
            }
        }
    }

    /**
     * 逸点
     */
    private void requestLimitNum() {
        // First step of the chain requestLimitNum, gotoYidanActivity, handleServiceTime,
        // onfinishYidian, handleExitYidianResponse, getUserInfos, handleYidianInfo, which finally
        // opens YidianActivity. The progress dialog shown here stays up through the later steps
        // until an error handler, a failed exit step, or handleYidianInfo dismisses it.
        showProgress("请稍候...");
        OutPacketgetLimitNumEntity outPacketexitYidianEntity = new OutPacketgetLimitNumEntity();
        getLimitNumContant exitYidianContant = new getLimitNumContant();
        outPacketexitYidianEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());

        String params = PostRequest.getPostString(outPacketexitYidianEntity);
        // The token is sent both in the body and in the query string of this GET.
        String url = Contant.YIDIAN_BASE_URL + exitYidianContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long args[] = new long[3];
        args[0] = System.currentTimeMillis();
        com.android.volley.p.c.getInstance().sendRequest(Request.Method.GET, url, params,
                (response) -> {
                    handleLimitNumResponse(exitYidianContant, response);
                }, error -> {
                    dismissDialogOnLimitNumError(error);
                });
    }

    /**
     * 处理逸点剩余次数返回
     *
     * @param exitYidianContant 参数
     * @param response          返回值
     */
    private void handleLimitNumResponse(getLimitNumContant exitYidianContant, String response) {
        InPacketgetLimitNumEntity inPacketexitYidianEntity = (InPacketgetLimitNumEntity) com.android.volley.p.c.getInstance().parsePacketByType(exitYidianContant.getFunctionName(), response);
        if (inPacketexitYidianEntity != null) {
            // Code 200 continues the chain; other codes go to showBaseDialog. If the response
            // yields no entity, the chain stops.
            if (inPacketexitYidianEntity.getRespCode() == 200) {
                gotoYidanActivity();
            } else {
                showBaseDialog(inPacketexitYidianEntity.getRespMsg(), inPacketexitYidianEntity.getRespCode(),
                        exitYidianContant.getFunctionUrl());
            }
        }
    }

    private void dismissDialogOnLimitNumError(VolleyError error) {
        dismissDialog();
    }

    /**
     * 经验分享
     */
    private void requestExperienceShare() {
        // Sent without a progress dialog and without an error handler, requesting type 1.
        OutPacketgetExperienceShareEntity outPacketgetExperienceShareEntity = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant experienceShareContant = new getExperienceShareContant();
        outPacketgetExperienceShareEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketgetExperienceShareEntity.setType(1);
        String params = PostRequest.getPostString(outPacketgetExperienceShareEntity);
        String functionUrl = experienceShareContant.getFunctionUrl();
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.POST, Contant.BASE_URL + functionUrl, params,
                (response) -> {
                    handleExperienceShareResponse(experienceShareContant, response);
                }
        );
    }

    /**
     * 处理获取经验分享返回
     *
     * @param experienceShareContant 参数
     * @param response               返回值
     */
    private void handleExperienceShareResponse(getExperienceShareContant experienceShareContant, String response) {
        InPacketgetExperienceShareEntity experienceShareEntity = (InPacketgetExperienceShareEntity) com.android.volley.p.c.getInstance().parsePacketByType(experienceShareContant.getFunctionName(), response);
        if (experienceShareEntity != null) {
            // On 200 the "mdc" list is passed to the detail screen as Parcelables. Other codes, or
            // no entity, do nothing.
            if (experienceShareEntity.getRespCode() == 200) {
                if (experienceShareEntity != null) {
                    startActivityForResult(new Intent(mContext, ExperienceShareDetailActivity.class)
                            .putParcelableArrayListExtra("share_info", (ArrayList<? extends Parcelable>) experienceShareEntity.getMdc())
                            .putExtra("title_info", "医疗人员"), REFRESH);
                }

            }
        }
    }

    private void dismissDialogOnGotoYidianError(VolleyError error) {
        dismissDialog();
    }

    /**
     * 逸点
     */
    private void gotoYidanActivity() {
        // Fetches the server time; YidianActivity later receives it together with the offset
        // computed in handleServiceTime.
        OutPacketgetServiceTimeEntity outPacketgetServiceTimeEntity = new OutPacketgetServiceTimeEntity();
        getServiceTimeContant getServiceTimeContant = new getServiceTimeContant();
        String paramsStrEncrypt = PostRequest.getPostString(outPacketgetServiceTimeEntity);
        String url = Contant.YIDIAN_BASE_URL + getServiceTimeContant.getFunctionUrl();
        long startTime = System.currentTimeMillis();
        com.android.volley.p.c.getInstance().sendRequest(Request.Method.GET, url, paramsStrEncrypt,
                (response) -> {
                    handleServiceTime(getServiceTimeContant, response);
                }, error -> {
                    dismissDialogOnGotoYidianError(error);
                });
    }

    /**
     * 处理逸点请求服务器时间返回
     *
     * @param getServiceTimeContant 参数
     * @param response              返回值
     */
    private void handleServiceTime(getServiceTimeContant getServiceTimeContant, String response) {
        InPacketgetServiceTimeEntity inPacketgetServiceTimeEntity = (InPacketgetServiceTimeEntity) com.android.volley.p.c.getInstance().parsePacketByType(getServiceTimeContant.getFunctionName(), response);
        if (inPacketgetServiceTimeEntity != null) {
            if (inPacketgetServiceTimeEntity.getRespCode() == 200) {
                long serverTime = inPacketgetServiceTimeEntity.getServerTime();
                // Offset of the server clock from the device clock, in milliseconds. A server time
                // of 1,000,500 read while the device shows 1,000,000 gives a gap of 500; a
                // negative value means the device clock is ahead.
                long gapTime = serverTime - System.currentTimeMillis();
                onfinishYidian(serverTime, gapTime);
            } else {
                showBaseDialog(inPacketgetServiceTimeEntity.getRespMsg(), inPacketgetServiceTimeEntity.getRespCode(), getServiceTimeContant.getFunctionUrl());
            }
        }
    }

    /**
     * 逸点 结束答题
     */
    private void onfinishYidian(long serverTime, long gapTime) {
        OutPacketexitYidianEntity outPacketexitYidianEntity = new OutPacketexitYidianEntity();
        exitYidianContant exitYidianContant = new exitYidianContant();

        outPacketexitYidianEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // Sends status 1, and carries the server time and the gap unchanged into the next step.
        outPacketexitYidianEntity.setStatus(1);

        String params = PostRequest.getPostString(outPacketexitYidianEntity);
        long args[] = new long[3];
        args[0] = System.currentTimeMillis();
        com.android.volley.p.c.getInstance().sendRequest(Request.Method.POST, Contant.YIDIAN_BASE_URL + exitYidianContant.getFunctionUrl(), params, (response) -> {
            handleExitYidianResponse(exitYidianContant, serverTime, gapTime, response);
        }, error -> {
            dismissDialogOnExitYidianError(error);
        });
    }

    /**
     * 处理逸点结束回调返回
     *
     * @param exitYidianContant 参数
     * @param serverTime        服务器时间
     * @param gapTime           时间差
     * @param response          返回值
     */
    private void handleExitYidianResponse(exitYidianContant exitYidianContant, long serverTime, long gapTime, String response) {
        InPacketexitYidianEntity inPacketexitYidianEntity = (InPacketexitYidianEntity) com.android.volley.p.c.getInstance().parsePacketByType(exitYidianContant.getFunctionName(), response);
        if (inPacketexitYidianEntity != null) {
            // Only code 200 continues. Otherwise the progress dialog is dismissed, and a non-200
            // code also shows showBaseDialog.
            if (inPacketexitYidianEntity.getRespCode() == 200) {
                getUserInfos(serverTime, gapTime, inPacketexitYidianEntity);
            } else {
                dismissDialog();
                showBaseDialog(inPacketexitYidianEntity.getRespMsg(), inPacketexitYidianEntity.getRespCode(), exitYidianContant.getFunctionUrl());
            }
        } else {
            dismissDialog();
        }
    }

    private void dismissDialogOnExitYidianError(VolleyError error) {
        dismissDialog();
    }

    /**
     * 获取用户信息，一点需要
     */
    private void getUserInfos(long serverTime, long gapTime, InPacketexitYidianEntity inPacketexitYidianEntity) {


        // The activity id comes from a cached init response stored under nextYidianKey. If nothing
        // is cached, or the cache has no activity, the id stays 0.
        String yidianInfoStr = PreferenceManager.getValueByKey(PrefKeys.nextYidianKey);
        InitYidianContant initYidianContant = new InitYidianContant();

        int activityId = 0;
        if (!StringUtil.isEmpty(yidianInfoStr)) {
            InPacketInitYidianEntity inPacketInitYidianEntity = (InPacketInitYidianEntity) com.android.volley.p.c.getInstance()
                    .parsePacketByType(initYidianContant.getFunctionName(), yidianInfoStr);
            if (inPacketInitYidianEntity != null && inPacketInitYidianEntity.getActivity() != null) {
                activityId = inPacketInitYidianEntity.getActivity().getId();
            }
        }
        OutPacketyidianGetInfoEntity outPacketyidianGetInfoEntity = new OutPacketyidianGetInfoEntity();
        yidianGetInfoContant yidianGetInfoContant = new yidianGetInfoContant();
        String params = PostRequest.getPostString(outPacketyidianGetInfoEntity);
        String url = Contant.BASE_URL + yidianGetInfoContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long args[] = new long[3];
        args[0] = System.currentTimeMillis();
        // The lambda below can capture only an effectively final variable, so activityId is copied
        // here.
        int finalActivityId = activityId;
        com.android.volley.p.c.getInstance().sendRequestSilently(Request.Method.GET, url, params, (response) -> {
            handleYidianInfo(yidianGetInfoContant, inPacketexitYidianEntity, finalActivityId, serverTime, gapTime, response);
        });
    }

    /**
     * 处理逸点用户信息获取回调
     *
     * @param yidianGetInfoContant       系统内参数
     * @param inPacketexitYidianEntity   逸点的一些状态信息
     * @param yidianActivityId           逸点活动id
     * @param serverTime                 服务器时间
     * @param gapTime                    时间差
     * @param yidianInfoResponse         用户信息返回值
     */
    private void handleYidianInfo(yidianGetInfoContant yidianGetInfoContant, InPacketexitYidianEntity inPacketexitYidianEntity,
                                  int yidianActivityId, long serverTime, long gapTime, String yidianInfoResponse) {

        // The progress dialog from requestLimitNum is dismissed before the response is checked, so
        // it closes on every outcome of this step.
        dismissDialog();

        InPacketyidianGetInfoEntity yidianGetInfoEntity = (InPacketyidianGetInfoEntity) com.android.volley.p.c.getInstance().parsePacketByType(yidianGetInfoContant.getFunctionName(), yidianInfoResponse);
        if (yidianGetInfoEntity != null) {
            if (yidianGetInfoEntity.getRespCode() == 200) {

                String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
                String isLogin;
                if (BusinessFactory.getUserInstance().isLogin()) {
                    isLogin = "1";
                } else {
                    isLogin = "0";
                }

                int authentication;
                String userName; //用户名（昵称）

                if (yidianGetInfoEntity != null && yidianGetInfoEntity.getRespCode() == 200) {
                    userName = yidianGetInfoEntity.getName();

                    // certifyStatus maps to authentication: 1, 4 and 5 give 0; 3, 6 and 7 give 1;
                    // 2 gives 2; any other value gives 0. For example, status 6 is sent as
                    // authentication 1.
                    if (yidianGetInfoEntity.getCertifyStatus() == 1 || yidianGetInfoEntity.getCertifyStatus() == 4 || yidianGetInfoEntity.getCertifyStatus() == 5) {
                        authentication = 0;
                    } else if (yidianGetInfoEntity.getCertifyStatus() == 3 || yidianGetInfoEntity.getCertifyStatus() == 6 || yidianGetInfoEntity.getCertifyStatus() == 7) {
                        authentication = 1;
                    } else if (yidianGetInfoEntity.getCertifyStatus() == 2) {
                        authentication = 2;
                    } else {
                        authentication = 0;
                    }
                } else {
                    userName = "游客";
                    authentication = 0;
                }

                // The same values are placed both in this query string and as separate entries in
                // the bundle below.
                String yidianUrl = Contant.YIDIAN_PAGE_URL
                        + "?token=" + token
                        + "&isLogin=" + isLogin
                        + "&answerStatus=" + inPacketexitYidianEntity.getAnswerStatus()
                        + "&reliveCardNum=" + inPacketexitYidianEntity.getResCardNum()
                        + "&authentication=" + authentication
                        + "&userName=" + userName
                        + "&activityId=" + yidianActivityId;

                Bundle bundle2 = new Bundle();
                bundle2.putLong("service_time", serverTime);
                bundle2.putLong("gap_time", gapTime);
                bundle2.putString("weex_url", yidianUrl);

                bundle2.putString("token", token);
                bundle2.putString("isLogin", isLogin);
                bundle2.putInt("answerStatus", inPacketexitYidianEntity.getAnswerStatus());
                bundle2.putInt("reliveCardNum", inPacketexitYidianEntity.getResCardNum());
                bundle2.putInt("authentication", authentication);
                bundle2.putString("userName", userName);
                bundle2.putInt("activityId", yidianActivityId);

                // YidianActivity is started with REFRESH, so the page receives "__refresh" when it
                // returns.
                startActivityForResult(new Intent(this, YidianActivity.class).putExtra("activity_bundle", bundle2), REFRESH);
            }
        }

    }


    private void handleOrganizationData(JSONObject params) {
        // A paramsList "type" of "2" is the join flow. When the screen was launched from the info
        // screen, the chosen entry is returned as an OrganizationBean result and the screen
        // closes; otherwise the manager name is fetched for the join dialog. Any other type checks
        // whether the entry can be added as a lower organization.
        if ("2".equals(JSON.parseObject(paramsList).getString("type"))) {
            if (mIsFromPerfectInfoActivity) {
                OrganizationBean organizationBean = JSON.toJavaObject(params, OrganizationBean.class);
                Intent intent = new Intent();
                intent.putExtra("organizationBean", organizationBean);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                getManagerName(params);
            }
        } else {
            checkCanAddLowerOrganization(params);
        }
    }

    private void checkCanAddLowerOrganization(JSONObject params) {
        mParam = params;
        hospitalName = params.getString("name");

        // Both ids are parsed as integers from strings: the bean's id is the applying side and the
        // page entry's id is the candidate.
        CheckJoinUpperRequest request = new CheckJoinUpperRequest(Integer.parseInt(bean.getId()), Integer.parseInt(params.getString("id")));
        new LowerCheckService(request)
                .setProgress(this, true)
                .setResponse(s -> checkSuccess(s))
                .setError(e -> checkError(e))
                .commit();
    }

    private void checkSuccess(String adminName) {
        // The dialog shows the entry's name, its address and the returned admin name. Confirming
        // runs addLowerOrganization with the stored mParam; cancelling does nothing.
        DialogUtil.getInstance(this).setTitle("确定添加").setOrganizationName(hospitalName)
                .setOrganizationAddress(AddressUtils.getEmptyAddress(mParam)).setAdminName(adminName)
                .setLeftBtnText("取消", getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999))
                .setLeftClickListener(() -> {})
                .setRightBtnText("确定", getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green))
                .setRightClickListener(() -> addLowerOrganization(mParam));
    }

    /**
     * 添加下级机构
     */
    private void addLowerOrganization(JSONObject params) {
        EnsureJoinEntityRequest request = new EnsureJoinEntityRequest();
        request.setApplyId(Integer.parseInt(bean.getId()));
        request.setLowerId(Integer.parseInt(params.getString("id")));
        // Sends a fixed apply type of 10 together with the same two ids used by the check request.
        request.setApplyType(10);
        new JoinUpperService(request)
                .setProgress(this, true)
                .setResponse(woId -> joinSuccess(woId))
                .commit();
    }

    private void joinSuccess(Integer woId) {
        Bundle bundle = new Bundle();
        bundle.putString(HOSPITAL_NAME, hospitalName);
        bundle.putString(HOSPITAL_ADDRESS, AddressUtils.getProvinceEqualCityAddress(mParam));
        bundle.putInt(WO_ID, woId);
        // Opens the join-reminder route with the name, address and returned woId, then closes this
        // screen.
        RouterJump.jumpActivityWithBundle("/lower/joinRemind", bundle);
        finish();
    }

    private void checkError(Throwable e) {
        String message = e.getMessage();
        // The error message is expected in the form "code:value"; messages without a colon are
        // ignored. For example, "212003:57" opens the check detail route with woId "57", and
        // "212001:x" only stores "x" in phoneNumber. Other codes are ignored.
        if (TextUtils.isEmpty(message) || !message.contains(":")) {
            return;
        }
        String strings[] = message.split(":");
        if ("212003".equals(strings[0])) {
            ARouter.getInstance().build("/check/detail")
                    .withString("woId", strings[1])
                    .navigation();
        } else if ("212001".equals(strings[0])) {
            phoneNumber = strings[1];
        }
    }


    /**
     * 返回选择医生数据
     *
     * @param callBackName
     * @param paramsJson
     */

    private void setSelectDoctor(String callBackName, JSONObject paramsJson) {
        ArrayList<Integer> intList = new ArrayList<Integer>();
        try {
            JSON patientArray = paramsJson.getJSONArray("patientIds");
            if (patientArray != null) {
                // patientIds is read as a list of integers. A missing array or a parse failure
                // leaves the list empty, and the result is still returned.
                intList.addAll(JSON.parseArray(patientArray.toJSONString(), Integer.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra(PATIENT_IDS, intList);
        setResult(RESULT_OK, intent);
        // The reply is sent under the name "getSelectDoctor" and is queued before finish.
        callBack("getSelectDoctor", callBackName, new JSONObject());
        finish();
    }


    private void getSelectDoctor(String callBackName, JSONObject paramsJson) {
        // Returns the ids the launcher passed under PATIENT_IDS; without that extra the list is
        // null.
        ArrayList<Integer> list = getIntent().getIntegerArrayListExtra(PATIENT_IDS);
        JSONObject paramsJson_back = new JSONObject();
        paramsJson_back.put("patientIds", list);
        callBack("getSelectDoctor", callBackName, paramsJson_back);
    }


    private void getManagerName(JSONObject param) {
        GetManagerNameRequest request = new GetManagerNameRequest();
        request.setHospitalId(param.getInteger("id"));
        BaseService service = new GetManagerNameService(request);
        // This request goes to the Retrofit base URL, not BASE_URL. The response object is turned
        // into text with String.valueOf, so a null response becomes "null".
        service.setBaseUrl(Contant.RETROFIT_BASE_URL);
        service.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object o) {
                String managerName = String.valueOf(o);
                showJoinOrganizationDialog(managerName, param);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    private void showJoinOrganizationDialog(String managerName, JSONObject param) {
        StringBuilder builder = new StringBuilder();
        if (param.getString("provinceName") != null) {
            builder.append(param.getString("provinceName"));
        }
        // Builds the address text: province, then city only when both are non-empty and differ,
        // then county and town when present. For example, province "P", city "P" and county "C"
        // give "PC".
        if (!TextUtils.isEmpty(param.getString("cityName")) && !TextUtils.isEmpty(param.getString("provinceName")) && !param.getString("cityName").equals(param.getString("provinceName"))) {
            builder.append(param.getString("cityName"));
        }
        if (!TextUtils.isEmpty(param.getString("countyName"))) {
            builder.append(param.getString("countyName"));
        }
        if (!TextUtils.isEmpty(param.getString("townName"))) {
            builder.append(param.getString("townName"));
        }

        new OrganizationDialog(mContext, true, false, managerName, builder.toString(), param.getString("name"), true) {
            @Override
            public void confirm() {
                // Confirming sends the join request with the entry's name and id.
                joinOrganization(param);
            }
        }.show();
    }

    /**
     * 加入机构
     *
     * @param param Web端获取到的条目
     */
    private void joinOrganization(JSONObject param) {
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(param.getString("name"));
        request.setHospitalId(param.getInteger("id"));
        new JoinOrganizationService(request)
                .setProgress(this, true)
                .setResponse(o -> onJoinOrganizationSuccess(o))
                .commit();
    }

    /**
     * 加入机构成功
     */
    private void onJoinOrganizationSuccess(Object o) {
        CommonUtils.showToast("加入成功");
        Intent intent = new Intent(mContext, MainPageActivity.class);

        // Same launch rule as gotoHomePage, opening tab 3 after a successful join; this screen
        // stays open.
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        intent.putExtra("selectTab_", 3);
        startActivity(intent);
    }


    /**
     * 发送医院信息至 NativeApp
     */
    private void sendOrganizationData(String callBackName, JSONObject paramsJson) {
        // handleOrganizationData shows dialogs and may finish the activity, so the call is moved
        // from the bridge thread to the UI thread.
        runOnUiThread(() -> handleOrganizationData(paramsJson));
    }

    /**
     * 创建机构
     */

    private void createOrganization(String callBackName, JSONObject paramsJson) {
        // Type "2" opens CreateOrganization1Activity and passes the info-screen flag; other types
        // use the "/lower/create" route with the hospital bean.
        if ("2".equals(JSON.parseObject(paramsList).getString("type"))) {
            Intent intent = new Intent(mContext, CreateOrganization1Activity.class)
                    .putExtra("isFromPerfectInfoActivity", mIsFromPerfectInfoActivity);
            mContext.startActivity(intent);
        } else {
            RouterJump.jumpActivityWithParcelable("/lower/create", HOSPITAL_DETAIL_BEAN, bean);
        }

    }

    private void shareWechat(String callBackName, String parames) {
        // Posted through the WebView so that the popup is built on the UI thread.
        mWebview.post(() -> {
            showSharePopup(parames);
        });
    }

    private void showSharePopup(String parames) {
        // Any error while parsing or showing the popup is reported with a toast.
        try {
            View mView = new View(mContext);
            shareBody shareContent = new Gson().fromJson(parames, shareBody.class);
            SharePopupWindow popup = new SharePopupWindow(mContext, shareContent);
            popup.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        } catch (Exception ex) {
            CommonUtils.showToast("获取分享内容失败");
        }
    }

    /**
     * 去认证
     */
    private void gotoAuthentication(String callBackName, JSONObject paramsJson) {
        skipUserAuthActivity();
        // The reply is sent right after the auth or info screen is started, not when it finishes.
        callBack("gotoAuthentication", callBackName, paramsJson);
    }

    private void skipUserAuthActivity() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(mContext, false);
    }

    /**
     * 获取UserInfo
     */
    private void getUserInfo(String callBackName, JSONObject paramsJson) {
        // Each value is prefixed with "", so a missing value becomes the text "null". systemType
        // is always 1, and appVersion is the version name.
        paramsJson.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());

        paramsJson.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
        paramsJson.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
        paramsJson.put("doctorId", "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        paramsJson.put("systemType", 1);
        paramsJson.put("appVersion", PhoneUtil.getVersionName());

        callBack("getUserInfo", callBackName, paramsJson);
    }

    /**
     * getAuthRole 获取当前权限
     */
    private void getAuthRole(String callBackName, JSONObject paramsJson) {
        // Adds the current auth rule under "authRole" and echoes the rest of the parameters.
        paramsJson.put("authRole", BusinessFactory.getUserInstance().getAuthRule());
        callBack("getAuthRole", callBackName, paramsJson);
    }

    /**
     * 权限验证接口
     */
    private void checkPermissions(String callBackName, JSONObject paramsJson) {
        String permCode = paramsJson.getString("permCode");
        // checkAuth decides based on "permCode", and the resulting boolean is added to the echoed
        // parameters.
        boolean hasPermission = CheckAuthManager.getInstance().checkAuth(mContext, permCode);
        paramsJson.put("hasPermission", hasPermission);
        callBack("checkPermissions", callBackName, paramsJson);
    }


    /**
     * 获取设备信息
     */
    private void getDeviceInfo(String callBackName, JSONObject paramsJson) {
        // The page's parameter object is filled with device and app fields and sent back. app_mac
        // is always an empty string, and app_channel comes from the manifest meta-data key named
        // here.
        paramsJson.put("device_brand", DeviceHelper.getDeviceBrand());
        paramsJson.put("device_model", DeviceHelper.getDeviceModel());
        paramsJson.put("device_type", 2); // 设备类型 2：android
        paramsJson.put("system_level", "API" + Build.VERSION.SDK_INT);
        paramsJson.put("device_ip", DeviceHelper.getIPAddress());
        paramsJson.put("resolution_wh", DeviceHelper.getScreen());
        paramsJson.put("device_imei", DeviceHelper.getImei());
        paramsJson.put("device_ops", DeviceHelper.getOperatorName());
        paramsJson.put("device_net", DeviceHelper.getAPNType());
        paramsJson.put("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));
        paramsJson.put("app_version", PhoneUtil.getVersionName());
        paramsJson.put("app_mac", "");
        paramsJson.put("app_uuid", DeviceHelper.getUuid());
        callBack("getDeviceInfo", callBackName, paramsJson);
    }

    /**
     * 调用桩采集接口
     */
    private void getH5Log(org.json.JSONObject obj) {
        // Null objects are skipped. Otherwise the message is logged and saved under the action
        // name "ACTION_WEB_LOG" with this activity's simple class name.
        if (obj != null) {
            Log.i(TAG, "getH5Log() : obj.toString() = " + obj.toString());
            SaveLogUtil.saveLog(this.getClass().getSimpleName(), "ACTION_WEB_LOG", "", "", obj);
        }
    }

    /**
     * 跳转登录
     */
    private void gotoLogin(String callBackName, JSONObject paramsJson) {
        // Only starts the login pre-initialisation; no reply is sent.
        ShanyanUtil.getInstance().startPreInit();
    }

    /**
     * 返回前一页
     */
    private void backPreviousPage(String callBackName, JSONObject paramsJson) {
        callBack("backPreviousPage", callBackName, paramsJson);
    }

    /**
     * 返回
     */
    private void goBack(String callBackName, JSONObject paramsJson) {
        setResult(RESULT_OK);
        finish();
        // finish() does not end this method, so the "goBack" reply is still queued for the main
        // thread.
        callBack("goBack", callBackName, paramsJson);
    }

    /**
     * 读消息
     */
    private void readMessage(String callBackName, JSONObject paramsJson) {
        // Opened with REFRESH, so the page is refreshed after the message list closes.
        startActivityForResult(new Intent(mContext, MyMessageActivity.class), REFRESH);
        callBack("readMessage", callBackName, paramsJson);
    }

    private void setUrl(String url) {
        Log.i(TAG, "setUrl() : url = " + url);
        setWebViewUrl(url);
    }

    /**
     * 获取App版本号
     */
    private void getAppVersionCode(String callBackName, JSONObject paramsJson) {
        // The key is "versionCode", but the value is the version name from PhoneUtil.
        paramsJson.put("versionCode", PhoneUtil.getVersionName());
        callBack("getAppVersionCode", callBackName, paramsJson);
    }

    /**
     * 绑定微信
     */
    private void bindingWechat(String callBackName, JSONObject paramsJson) {
        // Starts WeChat login; no reply is sent.
        WXEntryActivity.loginWeixin(this);
    }

    /**
     * 获取StatusBarHeight
     */
    private void getStatusBarHeight(String callBackName, JSONObject paramsJson) {
        // Looks up the system "status_bar_height" dimension by name; if it is not found, -1 is
        // returned.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        paramsJson.put("statusBarHeight", height);
        callBack("getStatusBarHeight", callBackName, paramsJson);
    }

    /**
     * 获取StatusBarHeightDP
     */
    private void getStatusBarHeightDP(String callBackName, JSONObject paramsJson) {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            // The same lookup converted to dp with DensityUtil.px2dip. The reply key is still
            // "statusBarHeight", sent under the function name "getStatusBarHeightDP".
            height = DensityUtil.px2dip(mContext.getResources().getDimensionPixelSize(resourceId));
        }
        paramsJson.put("statusBarHeight", height);
        callBack("getStatusBarHeightDP", callBackName, paramsJson);
    }

    /**
     * 获取token
     */
    private void getToken(String callBackName, JSONObject paramsJson) {
        // Adds the current token under "userToken" and echoes the rest of the parameters.
        paramsJson.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        callBack("getToken", callBackName, paramsJson);
    }

    @Override
    public void onResult(String key, boolean isSuccess, int errorCode) {
        // Called when a file upload finishes. The progress dialog is closed, and the page receives
        // the upload key and a success flag under "selectPhoto", with selectPhotoCallBack as the
        // callback id.
        dismissDialog();

        JSONObject result = new JSONObject();
        result.put("key", key);
        result.put("result", isSuccess);
        callBack("selectPhoto", selectPhotoCallBack, result);
    }

    /**
     * Callback id for upload results. With an empty id, callBack sends nothing.
     */
    private String selectPhotoCallBack;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return from a REFRESH launch sends "__refresh" once the page has loaded, whatever
        // the result code.
        if (requestCode == REFRESH) {
            if (loadFinish) {
                callBack("__refresh", "__refresh", new JSONObject());
            }
        }
        // 选择医生页返回
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // Request 1011 with RESULT_OK returns the chosen doctors as "choosed" and their source
            // data as "sourceData" under lastCallBack. This path and the cancel check below both
            // return before super.onActivityResult is called.
            ArrayList selectedPeople = data.getParcelableArrayListExtra("selected_doctor_list");
            ArrayList selectedSource = data.getParcelableArrayListExtra("selected_sourcedata");

            JSONObject ret = new JSONObject();
            ret.put("choosed", selectedPeople);
            ret.put("sourceData", selectedSource);
            callBack("selectDoctors", lastCallBack, ret);
            return;
        }

        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case 1:
                // Request 1 takes the camera file path from PhotoUtil.imageName; request 2
                // resolves the picked gallery URI to a path. An empty path uploads nothing.
                path = PhotoUtil.imageName;
                if (!TextUtils.isEmpty(path)) {
                    savePic();
                }
                break;
            case 2:
                if (data == null) {
                    return;
                }
                Uri inputUri = data.getData();
                path = UriToPathUtils.getPath(this, inputUri);
                if (!TextUtils.isEmpty(path)) {
                    savePic();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void savePic() {
        // The upload result arrives later in onResult; the progress dialog is shown only when
        // showProgress is set.
        mFileUploadManger.uploadFile(path, imageModel);
        if (showProgress) {
            showProgress(null);
        }
    }

    /**
     * 打开文件
     */
    private void toImageActivity(String callBackName, JSONObject paramsJson) {
        List<FileBean> fileBeanList = null;
        int selectIndex = 0;
        try {

            // "fileList" is parsed into FileBean objects, and "selectIndex" defaults to 0. A
            // missing list or a parse error shows a data-error toast.
            JSON fileListArray = paramsJson.getJSONArray("fileList");
            selectIndex = paramsJson.getIntValue("selectIndex");
            if (fileListArray != null) {
                fileBeanList = JSON.parseArray(fileListArray.toJSONString(), FileBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (fileBeanList == null) {
            CommonUtils.showToast("数据异常");
            return;
        }
        ArrayList<String> imageUrl = new ArrayList<>();
        // Only entries with fileType 1 go to the image pager, and an empty result ends with a
        // toast. selectIndex is passed through unchanged.
        for (FileBean localMedia : fileBeanList) {
            if (localMedia.getFileType() == 1)
                imageUrl.add(localMedia.getFilePath());
        }

        if (com.solsalor.common.utils.CommonUtils.isEmpty(imageUrl)) {
            CommonUtils.showToast("图片列表为空");
            return;
        }
        ImageViewPagerActivity.ActivityAt(this, imageUrl, selectIndex);
    }
}
