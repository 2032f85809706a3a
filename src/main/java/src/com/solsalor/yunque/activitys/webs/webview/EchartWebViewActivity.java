/*
 * Hosts a WebView page named by intent extras and exposes a JavaScript bridge through which that
 * page asks the app to navigate, read user and device data, pick and upload photos, share, play
 * audio and join or add organizations. installViews reads the URL and flags from the intent, calls
 * setWebViewSetting to install the bridge and clients, then loads the page. The WebViewClient sets
 * mBridgeAllowed on each page start from isTrustedUrl, and postMessage dispatches each message by
 * its name. Results go back to the page through callBack, which runs rocNative.__nativeCall on the
 * main thread. Screens started with REFRESH trigger a "__refresh" call when they return, once
 * loading has finished.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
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
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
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
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.doctor.IDAuthenticatingActivity;
import com.solsalor.yunque.activitys.experienceshare.ExperienceShareDetailActivity;
import com.solsalor.yunque.activitys.gaoweixiangmu.GaoweiCourseActivity;
import com.solsalor.yunque.activitys.login.LoginActivity;
import com.solsalor.yunque.activitys.lower.EventFinishEntity;
import com.solsalor.yunque.activitys.lower.LowerCheckService;
import com.solsalor.yunque.activitys.lower.RouterJump;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.organization.CreateOrganization1Activity;
import com.solsalor.yunque.activitys.organization.EnsureJoinUpperService;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.yidian.YidianActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquedoctorauth.TempDocAuthBody;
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
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.InPacketgetUserInfoEntity;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.getUserInfoContant;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InPacketInitYidianEntity;
import com.solsalor.yunque.entity.transcode.yunqueinityidian.InitYidianContant;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.InPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.OutPacketQueryCertifyAuthEntity;
import com.solsalor.yunque.entity.transcode.yunquequerycertifyauth.QueryCertifyAuthContant;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.InPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.OutPacketyidianGetInfoEntity;
import com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo.yidianGetInfoContant;
import com.solsalor.yunque.event.MusicPlayEvent;
import com.solsalor.yunque.event.NetworkStateEvent;
import com.solsalor.yunque.event.TabMiniIconEvent;
import com.solsalor.yunque.framework.oss.UploadStatusNotifier;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.AddressUtils;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.camera.PhotoUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.dialog.DialogUtil;
import com.solsalor.yunque.utils.file.FileUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.OrganizationDialog;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用于h5界面的跳转
 */
public class EchartWebViewActivity extends AbsContentActivity implements View.OnClickListener, UploadStatusNotifier.ResultListener  {

    private TitleBar mTitleBar;// 标题
    private WebView webView;
    /**
     * Page address. Stays empty unless an intent extra sets it; if it is still empty at the end of
     * installViews, the activity shows a toast and finishes. The retry tap and a reconnect event
     * both reload this same value.
     */
    private String url = "";
    private ProgressBar mPb;// 进度条
    private LinearLayout noWifi;// 无网络
    private boolean isEchart;// 是否需要传值到H5，默认：false
    /**
     * JSON text pushed to the page after every onPageFinished. It is parsed first as an object
     * and, if that throws, as an array; text that parses as neither is not sent.
     */
    private String data;// 要传入到H5的值，默认：空
    /**
     * Set true when progress reaches 100 or a page finishes, and never set back to false.
     * onActivityResult sends "__refresh" only once this is true, so a returning screen does not
     * call into a page that has not completed a load.
     */
    private boolean loadFinish = false;
    private SharedPreferences mPreferences;
    private Context mContext;
    private boolean show = false; //是否显示标题栏
    private String title = "";
    /**
     * Read only by doUpdateVisitedHistory, which clears the WebView history once and resets this
     * flag to false.
     */
    private boolean needClearHistory;

    /**
     * Written on the UI thread in onPageStarted and read in postMessage, which the WebView invokes
     * on its own JavaScript bridge thread; volatile makes each new value visible across the two
     * threads. While false, every bridge message is dropped.
     */
    private volatile boolean mBridgeAllowed = false;



    /**
     * JSON text from the "params" extra. It is parsed again each time by getOrganizationParms,
     * createOrganization and sendOrganizationData, where a "type" of "2" selects the
     * join-organization path and any other value selects the lower-organization path.
     */
    private String paramsList; // 需要传递到H5的参数
    /**
     * Intent key used in both directions: acitivityJump passes the starting id list in under it,
     * getSelectDoctor reads that list back for the page, and setSelectDoctor returns the chosen
     * ids under the same key.
     */
    public static final String PATIENT_IDS = "patient_ids";
    /**
     * Hospital detail passed in by the caller. Its id is parsed as an int for
     * checkCanAddLowerOrganization and addLowerOrganization, and the bean itself is forwarded to
     * the "/lower/create" route.
     */
    private HospitalDetailBean bean;
    public static final String HOSPITAL_DETAIL_BEAN = "HospitalDetailBean";

    /**
     * Permission request code for placing a call. MPermissions routes the grant or denial for this
     * code to requestLocationSuccess or requestLocationFailed.
     */
    private static final int REQUEST_CODE_PHONE = 1;
    /**
     * Set by checkError from the text after the colon of a 212001 error, and dialled by
     * requestLocationSuccess once the permission is granted.
     */
    private String phoneNumber; // 要拨打的电话号码

    /**
     * Read from the "debug" key of the "factory_config" preferences and reported to the page as
     * debug_status when it sends openErrorDebug.
     */
    private boolean bDebugEnable = false;

    /**
     * When true, sendOrganizationData for type "2" returns the chosen organization as this
     * activity's result instead of asking the server for the manager name. createOrganization also
     * passes the flag on to CreateOrganization1Activity.
     */
    private boolean mIsFromPerfectInfoActivity;

    /**
     * The keys from here to WO_ID name the values that joinSuccess puts in the bundle for the
     * "/lower/joinRemind" route.
     */
    public static final String HOSPITAL_NAME = "hospitalName";
    public static final String HOSPITAL_ADDRESS = "hospitalAddress";
    public static final String WO_ID = "woid";
    /**
     * Request code for every screen this activity starts for a result. onActivityResult matches it
     * to tell the page to refresh.
     */
    public static final int REFRESH = 1001; // 更新页面

    /**
     * Created by whichever of selectPhoto or selectPhotoForQiNiu runs first. That first call fixes
     * the target server and the listener; later photo requests of either kind reuse the same
     * manager.
     */
    private FileUploadManger mFileUploadManger;// 附件上传类
    /**
     * Assigned only in selectPhotoForQiNiu, where it is set to "notice/attach/doctor"; savePic
     * passes it to uploadFile as the target folder.
     */
    private String imageModel;// 存储到七牛哪个文件夹底下
    /**
     * Set true only when selectPhoto creates the OSS manager. savePic then shows a progress
     * dialog, and onResult dismisses it.
     */
    private boolean showProgress;// 是否显示进度条
    /**
     * Local path of the picture to upload, filled in onActivityResult from the camera file or the
     * gallery Uri, and read by savePic.
     */
    private String path;// 文件的路径
    /**
     * callbackId of the most recent photo request. Both upload listeners answer under this id, so
     * a second request made before the first upload reports replaces the id the first upload's
     * result goes to.
     */
    private String selectPhotoCallBack;

    /**
     * Starts this page for a result with a URL and a patient id list. The page can read the list
     * back with getSelectDoctor, and setSelectDoctor returns the chosen ids to the caller under
     * PATIENT_IDS.
     */
    public static void acitivityJump(Activity activity, String url, ArrayList<Integer> patient_ids, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EchartWebViewActivity.class)
                .putExtra("url", url)
                .putExtra(PATIENT_IDS, patient_ids), requestCode);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.webview_view);
        mContext = this;
        mTitleBar = (TitleBar) findViewById(R.id.titlebar);

        webView = (WebView) findViewById(R.id.webview);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mPb = (ProgressBar) findViewById(R.id.pb);
        setWebViewSetting(webView);
        noWifi = (LinearLayout) findViewById(R.id.empty_parent);

        mPreferences = getSharedPreferences("factory_config", MODE_PRIVATE);
        bDebugEnable = mPreferences.getBoolean("debug", false);

        // Chooses only which indicator is shown at start. The page load further down runs whether
        // or not a connection is available.
        if (ConnectUtil.isAvailable(YunqueApp.getApp())) {
            mPb.setVisibility(View.VISIBLE);
            noWifi.setVisibility(View.GONE);
        } else {
            noWifi.setVisibility(View.VISIBLE);
            mPb.setVisibility(View.GONE);
        }
        noWifi.setOnClickListener(this);
        AndroidBug5497Workaround.assistActivity(this);
        if (getIntent().hasExtra("class_param")) {
            // class_param is the JSON object text that gotoNewActivityWithParams sends; its "url"
            // field becomes the page address, and a lookup failure leaves the URL unchanged.
            JSONObject jsonObject = JSONObject.parseObject(getIntent().getStringExtra("class_param"));
            try {
                url = jsonObject.getString("url");
            } catch (Exception e) {

            }
        }

        if (getIntent().hasExtra("class_param_web")) {
            try {
                // class_param_web is the JSON array that the M200 branch of
                // dispatchEventByModuleCode builds from the entries after the first. The "value"
                // of its first element becomes the URL; any parse failure is swallowed and leaves
                // the earlier URL in place.
                url = JSONArray.parseArray(getIntent().getStringExtra("class_param_web")).getJSONObject(0).getString("value");
            } catch (Exception e) {

            }
        }

        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }

        // The title bar's visibility changes only when the extra is present; otherwise it keeps
        // whatever the layout gives it.
        if (getIntent().hasExtra("show")) {
            show = getIntent().getBooleanExtra("show", false);
            if (show) {
                mTitleBar.setVisibility(View.VISIBLE);
            } else {
                mTitleBar.setVisibility(View.GONE);
            }
        }

        // The mere presence of the extra sets isEchart; data stays null when no "data" extra is
        // supplied.
        if (getIntent().hasExtra("isEchart")) {
            isEchart = true;
            data = getIntent().getStringExtra("data");
        }

        if (getIntent().hasExtra("params")) {
            paramsList = getIntent().getStringExtra("params");
        }

        if (getIntent().hasExtra(HOSPITAL_DETAIL_BEAN)) {
            bean = getIntent().getParcelableExtra(HOSPITAL_DETAIL_BEAN);
        }

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("isFromPerfectInfoActivity")){
            mIsFromPerfectInfoActivity = intent.getBooleanExtra("isFromPerfectInfoActivity", false);
        }

        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }

        // An empty URL ends the activity right away with a toast, so no later code runs with an
        // empty page address.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            CommonUtils.showToast("无效的URL");
            finish();
        }
    }


    @Override
    protected void registerEvents() {
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setMidText(title);
        // The left area behaves like the back key: it steps back through the WebView history
        // first, and only when no history is left does it finish with RESULT_OK so the caller can
        // react.
        mTitleBar.setLeftAreaClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REFRESH && loadFinish){
            callBack("__refresh", "__refresh", new JSONObject());
        }

        // Sends the chosen doctors and their source data to the page under the function name
        // selectDoctors, using lastCallBack as the callback id.
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            ArrayList selected_doctor_list = data.getParcelableArrayListExtra("selected_doctor_list");
            ArrayList selected_sourcedata = data.getParcelableArrayListExtra("selected_sourcedata");
            JSONObject jsonObject = new JSONObject();
            jsonObject.fluentPut("choosed", selected_doctor_list);
            jsonObject.fluentPut("sourceData", selected_sourcedata);
            callBack("selectDoctors", lastCallBack, jsonObject);
            return;
        }
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Request code REQUECT_CODE_GRALLERY (1) carries the camera result and 2 carries the
        // gallery pick started by selectUploadImage and requestCameraSuccess.
        switch (requestCode) {
            // 拍照
            case REQUECT_CODE_GRALLERY:
                File temp;
                // The photo file is looked for in external storage when it is mounted and in the
                // app's files directory otherwise, in both cases by appending PhotoUtil.imageName.
                if (Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {
                    temp = new File(Environment.getExternalStorageDirectory()
                            + PhotoUtil.imageName);
                    if (!temp.exists()) {
                        temp = new File(Environment.getExternalStorageDirectory()
                                + PhotoUtil.imageName);
                    }

                } else {
                    temp = new File(getFilesDir() + PhotoUtil.imageName);
                    if (!temp.exists()) {
                        temp = new File(getFilesDir() + PhotoUtil.imageName);
                    }
                }
                path = temp.getPath();
                if (!TextUtils.isEmpty(path)){
                    savePic();
                }
                break;

            // 相册获取
            case 2:
                if (data == null) {
                    return;
                }
                // Turns the content Uri returned by the picker into a file path. An empty path
                // skips the upload, so the page receives no answer for that pick.
                path = FileUtil.getUriPath(this, data.getData());
                if (!TextUtils.isEmpty(path)){
                    savePic();
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_parent:
                mPb.setVisibility(View.VISIBLE);
                noWifi.setVisibility(View.GONE);
                webView.loadUrl(url);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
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
        }
    }


    /**
     * 监听手机网络状态变化
     */
    @Subscribe
    public void onEventMainThread(NetworkStateEvent mNetworkStateEvent) {
        // Reloads the page only when the event reports a connection and ConnectUtil also finds the
        // network available; otherwise the no-network panel is shown.
        if (mNetworkStateEvent != null && mNetworkStateEvent.isConnected()) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                setResult(RESULT_OK);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onMainFinish(EventFinishEntity eventFinishEntity) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * These three public hooks push a named event to the page, using the function name itself as
     * the callbackId so that callBack's non-empty id check passes. refresh sends "closeAudioView".
     */
    public void playAudioView() {
        callBack("playAudioView","playAudioView",new JSONObject());
    }

    public void pauseAudioView() {
        callBack("pauseAudioView","pauseAudioView",new JSONObject());
    }

    public void refresh() {
        callBack("closeAudioView","closeAudioView",new JSONObject());
    }

    /**
     * Decides the value of mBridgeAllowed for each page. file URLs pass only when their path
     * starts with "/android_asset/", so the bundled error page loaded by onReceivedError
     * qualifies. Any other URL must match the host of one of the four Contant base URLs, ignoring
     * case, and that base's scheme exactly; ports and paths are not compared. A page on a base
     * host but loaded over http when the base uses https fails. An empty URL, or one with no host
     * such as "about:blank", returns false.
     */
    private boolean isTrustedUrl(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        if ("file".equals(uri.getScheme())) {
            String p = uri.getPath();
            return p != null && p.startsWith("/android_asset/");
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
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

    /**
     * A single instance of this class is registered under two JavaScript names in
     * setWebViewSetting. Its mContext field hides the activity's field of the same name.
     */
    public class JavaScriptInterface {
        Context mContext;
        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * js调用native方法
         *
         * {
         *     "name": "",
         *     "callbackId": "",
         *     "param": {}
         * }
         * @param obj （name 调用方法名称：String /callbackId 调用的回调id：String /param 方法的参数：Object(JSON)）
         */
        @JavascriptInterface
        public void postMessage(String obj) {
            if (!mBridgeAllowed) {
                return;
            }
            try {
                JSONObject jsonObject = JSONObject.parseObject(obj);
                String name = jsonObject.getString("name");
                String callbackId = jsonObject.getString("callbackId");
                JSONObject params = jsonObject.getJSONObject("param");
                // Names that match no case keep this empty function name, and their params are
                // echoed back unchanged. For example, name "foo" with callbackId "7" produces
                // rocNative.__nativeCall("", "7", {the same param}).
                String functionName = "";
                if (!StringUtil.isEmpty(name)) {
                    switch (name) {
                        // 跳转到登录页面
                        case "gotoLogin":
                            gotoLogin(callbackId, params);
                            return;
                        case "checkPermissions":// 检查权限
                            checkPermissions(callbackId, params);
                            return;
                        case "getDeviceInfo":// 收集设备数据
                            getDeviceInfo(callbackId, params);
                            return;
                        case "gotoAuthentication":// 跳转到用户认证页面
                            gotoAuthentication(callbackId, params);
                            return;
                        case "getAuthRole":// 获取用户类型
                            getAuthRole(callbackId, params);
                            return;
                        case "sendBuriedPoint":
                            // H5埋点日志
                            org.json.JSONObject eventJO = new org.json.JSONObject(params.toString());
                            getH5Log(eventJO);
                            return;
                        case "shareWechat":// 微信分享
                            shareWechat(callbackId,params.toString());
                            return;
                        // Generic share is handled by the same popup as shareWechat.
                        case "share":// 通用分享接口
                            shareWechat(callbackId,params.toString());
                            return;
                        case "backPreviousPage":// 返回上一页
                            backPreviousPage(callbackId, params);
                            return;
                        case "goBack":// 返回上一页，并且刷新上一页
                            goBack(callbackId, params);
                            return;
                        case "bindingWechat":// 用户微信去授权
                            bindingWechat(callbackId, params);
                            return;
                        case "getStatusBarHeight":// 获取状态栏高度
                            getStatusBarHeight(callbackId, params);
                            return;
                        case "getStatusBarHeightDP":// 获取状态栏高度-dp
                            getStatusBarHeightDP(callbackId, params);
                            return;
                        case "getAppVersionCode":// 获取App版本号
                            getAppVersionCode(callbackId, params);
                            return;
                        case "getToken":// 获取token
                            getToken(callbackId, params);
                            return;
                        case "appBuryingPointEntrust":// 收集日志
                            appBuryingPointEntrust(callbackId, params.toString());
                            return;
                        case "readMessage":// H5发起消息
                            readMessage(callbackId, params);
                            return;
                        case "fiveMintusMore":// H5增加更多点击事件
                            fiveMintusMore(callbackId, params);
                            return;
                        case "gotoNewActivity":// 打开新的页面
                            gotoNewActivity(callbackId, params);
                            return;
                        case "gotoNewActivityWithParams":// 打开新的页面，并且需要传值
                            gotoNewActivityWithParams(callbackId, params);
                            return;
                        case "gotoNewWebActivity":// 打开新的webView页面
                            gotoNewWebActivity(callbackId, params);
                            return;
                        case "gotoYidianActivity":// 愈点问答
                            gotoYidianActivity(callbackId, params);
                            return;
                        case "openFiveMintusAudio":// 五分钟音乐播放
                            openFiveMintusAudio(callbackId, params.toString());
                            return;
                        case "showNativeDialog":
                            showNativeDialog(callbackId,params);
                            return;
                        case "showNativeToast":// 弹出Toast消息
                            showNativeToast(callbackId, params);
                            return;
                        case "gotoViewTop":// 返回顶部
                            gotoViewTop(callbackId, params);
                            return;
                        case "dispatchEventByModuleCode":// 跳转到指定页面
                            dispatchEventByModuleCode(callbackId, params);
                            return;
                        case "setActiveTab":// 设置显示当前Tab
                            setActiveTab(callbackId, params);
                            return;
                        case "setTabMiniIcon":// 设置显示小喇叭
                            setTabMiniIcon(callbackId, params);
                            return;
                        case "isFirstTime":// 判断是否第一次进入页面
                            isFirstTime(callbackId, params);
                            return;
                        case "setFirstTime":// 设置页面已经是第一次进入
                            setFirstTime(callbackId, params);
                            return;
                        case "gotoHomePage":// 跳转到指定主页面
                            gotoHomePage(callbackId, params);
                            return;
                        case "getUserInfo":// 获取用户信息
                            getUserInfo(callbackId, params);
                            return;
                        case "selectPhoto":// 上传图片
                            selectPhoto(callbackId, params);
                            return;
                        // Ignores the page's param and answers with the "params" extra parsed as
                        // JSON.
                        case "getOrganizationParms":// 请求参数
                            functionName = "getOrganizationParms";
                            params = com.alibaba.fastjson.JSONObject.parseObject(paramsList);
                            callBack(functionName, callbackId, params);
                            return;
                        case "sendOrganizationData":// 跳转到详情
                            sendOrganizationData(callbackId, params);
                            return;
                        case "createOrganization":// 创建机构
                            createOrganization(callbackId, params);
                            return;
                        case "addEnclosure"://上传附件 七牛
                            selectPhotoForQiNiu(callbackId,params);
                            return;
                        case "openfile"://展示图片
                            toImageActivity(callbackId, params);
                            return;
                        case "setSelectDoctor":
                            setSelectDoctor(callbackId, params);
                            return;
                        case "getSelectDoctor":
                            getSelectDoctor(callbackId, params);
                            return;
                        case "openErrorDebug":
                            // Replaces the params with {"debug_status": bDebugEnable} and breaks
                            // out of the switch so the shared callBack at the end sends it.
                            functionName = "openErrorDebug";
                            params = new JSONObject();
                            params.fluentPut("debug_status", bDebugEnable);
                            break;
                        default:
                            break;
                    }
                }
                callBack(functionName, callbackId, params);
            } catch (Exception e) {
                callBack("","0", new JSONObject());
            }
        }
    }

    private PickPicPopupWindow pickPicPopupWindow;



    /**
     * Chooses a screen from paramsList's "type": "2" opens CreateOrganization1Activity, and any
     * other type routes to "/lower/create" with the hospital bean. The page receives no callback.
     */
    private void createOrganization(String callbackId, JSONObject params) {
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(paramsList);
        if ("2".equals(jsonObject.getString("type"))) {
            Intent intent = new Intent(mContext, CreateOrganization1Activity.class);
            intent.putExtra("isFromPerfectInfoActivity", mIsFromPerfectInfoActivity);
            mContext.startActivity(intent);
        } else {
            RouterJump.jumpActivityWithParcelable("/lower/create", HOSPITAL_DETAIL_BEAN, bean);
        }
    }

    private void sendOrganizationData(String callbackId, JSONObject params) {
        // Runs on the UI thread because each branch shows dialogs, sets a result or finishes the
        // activity, and postMessage arrives on the bridge thread. For type "2" it either returns
        // the organization to the caller or fetches the manager name for the join dialog; any
        // other type checks whether the organization can be added as a lower organization.
        runOnUiThread(() -> {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(paramsList);
            if ("2".equals(jsonObject.getString("type"))) {
                if (mIsFromPerfectInfoActivity) {
                    OrganizationBean organizationBean = JSONObject.toJavaObject(params, OrganizationBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("organizationBean", organizationBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                getManagerName(params);
            } else {
                checkCanAddLowerOrganization(params);
            }
        });
    }


    /**
     * Read only as the callback id of the 1011 doctor-selection result in onActivityResult.
     */
    private String lastCallBack;

    /**
     * 跳转指令
     */
    private void dispatchEventByModuleCode(String callbackId, JSONObject params) {
        JSONArray jsonObject;
        String moduleCode = params.getString("modeCode");
        jsonObject = params.getJSONArray("jsonString");
        if (StringUtil.isEmpty(moduleCode)) {
            return;
        }
        switch (moduleCode) {
            case "M001":
                requestGaoweishaicha();
                break;
            case "M002":
                requestLimitNum();
                break;
            case "M003":
                requestExperienceShare();
                break;
            case "M004":

                IDAuthenticatingActivity.activityJump(this, null, false, false, MenuCode.MenuCode_m_persondata.getCode(), REFRESH);
                break;
            case "M005":
                CheckAuthManager.checkJoinHospital(mContext, false);
                break;
            case "M4001":
                /**第一栏*/
                gotoHomePage(0);
                break;
            case "M4002":
                /**第二栏*/
                gotoHomePage(1);
                break;
            case "M4003":
                /**第三栏*/
                gotoHomePage(2);
                break;
            case "M4004":
                /**第四栏*/
                gotoHomePage(3);
                break;
            case "M100":
                String urlLink = jsonObject.getJSONObject(0).getString("value");
                startActivityForResult(new Intent(mContext, CommonModuleActivity.class)
                        .putExtra("link", urlLink), REFRESH);
                break;
            case "M200":
                // M200 takes the text before "###" in the first value as an activity class name
                // and passes the remaining array elements as class_param_web. For example,
                // [{"value":"pkg.A###x"},{"value":"u"}] starts pkg.A with class_param_web
                // [{"value":"u"}], which an instance of this activity would load as its URL. An
                // unknown class name only prints a stack trace.
                String className = jsonObject.getJSONObject(0).getString("value").split("###")[0];
                if (!StringUtil.isEmpty(className)) {
                    try {
                        Class<?> goalActivity = Class.forName(className);
                        startActivityForResult(new Intent(mContext, goalActivity)
                                .putExtra("class_param_web", jsonObject.subList(1,
                                        jsonObject.size()).toString()), REFRESH);

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "M300":
                // M300 opens a nested web page. Element 0 is the URL, element 1 the show flag and
                // element 2 the title; elements that are missing, or any error while reading them,
                // leave show false and the title "".
                String url = jsonObject.getJSONObject(0).getString("value");
                boolean show = false;
                String title = "";
                try {
                    if (jsonObject.size() > 1) {
                        show = Boolean.parseBoolean(jsonObject.getJSONObject(1).getString("value"));
                    }
                    if (jsonObject.size() > 2) {
                        title = jsonObject.getJSONObject(2).getString("value");
                    }
                } catch (Exception e) {

                }
                startActivityForResult(new Intent(mContext, EchartWebViewActivity.class)
                        .putExtra("url", url)
                        .putExtra("show", show)
                        .putExtra("title", title), REFRESH);
                break;
            default:
                break;
        }
    }

    // 高危筛查
    private void requestGaoweishaicha() {
        // Sends the user's token and, on respCode 200, caches the raw response under
        // gaoweiStateJsonKey before deciding. highRisk 1 opens the course screen for the returned
        // disease id, and any other value shows a toast. Non-200 codes go to showBaseDialog, and
        // the progress dialog is dismissed at the start of either callback.
        showProgress("请稍候...");
        gaoweishaichaContant gaoweishaicha = new gaoweishaichaContant();
        OutPacketgaoweishaichaEntity outPacket = new OutPacketgaoweishaichaEntity();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String s = PostRequest.getPostString(outPacket);
        String url = Contant.appApiUrl + gaoweishaicha.getFunctionUrl();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, url, s, response -> {
            dismissDialog();
            InPacketgaoweishaichaEntity inPacket = (InPacketgaoweishaichaEntity) com.android.volley.a.a_2.getInstance().parseInPacket(gaoweishaicha.getFunctionName(), response);
            if (inPacket != null) {
                if (inPacket.getRespCode() == 200) {
                    PreferenceManager.save(new String[]{CacheKeys.gaoweiStateJsonKey, response});
                    if (inPacket.getHighRisk() == 1) {
                        startActivityForResult(new Intent(mContext, GaoweiCourseActivity.class).putExtra("disease_id", inPacket.getDiseaseId()), REFRESH);
                    } else {
                        CommonUtils.showToast("您不属于该项目，无法查看");
                    }
                } else {
                    showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), gaoweishaicha.getFunctionUrl());
                }
            }
        }, error -> {
            dismissDialog();
            CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
        });
    }


    // 经验分享
    private void requestExperienceShare() {
        // Requests type 1 shares and, on respCode 200, opens the detail screen with the returned
        // mdc list. Unlike the other requests here it shows no progress dialog and registers only
        // a success callback.
        OutPacketgetExperienceShareEntity outPacket = new OutPacketgetExperienceShareEntity();
        getExperienceShareContant getExperienceShare = new getExperienceShareContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacket.setType(1);
        String s = PostRequest.getPostString(outPacket);
        String url = Contant.appApiUrl + getExperienceShare.getFunctionUrl();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, url, s, response -> {
            InPacketgetExperienceShareEntity inPacket = (InPacketgetExperienceShareEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getExperienceShare.getFunctionName(), response);
            if (inPacket != null) {
                if (inPacket.getRespCode() == 200) {
                    if (inPacket != null) {
                        startActivityForResult(new Intent(mContext, ExperienceShareDetailActivity.class)
                                .putParcelableArrayListExtra("share_info", (ArrayList) inPacket.getMdc())
                                .putExtra("title_info", "医疗人员"),REFRESH);
                    }
                }
            }
        });
    }

    //限号
    private void requestLimitNum() {
        // First step of a request chain: limit number, then server time, then exitYidian, then
        // getUserInfos, which finally opens YidianActivity. The progress dialog shown here stays
        // up until a failure branch or getUserInfos' response dismisses it. The token is sent both
        // in the body and as a query parameter.
        showProgress("请稍候...");
        OutPacketgetLimitNumEntity outPacket = new OutPacketgetLimitNumEntity();
        getLimitNumContant getLimitNum = new getLimitNumContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String s = PostRequest.getPostString(outPacket);
        String url = Contant.mdApiUrl + getLimitNum.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long ct = System.currentTimeMillis();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.GET, url, s, response -> {
            InPacketgetLimitNumEntity inPacket = (InPacketgetLimitNumEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getLimitNum.getFunctionName(), response);
            if (inPacket != null) {
                if (inPacket.getRespCode() == 200) {
                    gotoYidanActivity();
                } else {
                    showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), getLimitNum.getFunctionUrl());
                }
            }
        }, error -> {
            dismissDialog();
            CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
        });
    }


    // 愈点问答
    private void gotoYidanActivity() {
        // Turns the server's time into a clock offset for the later screen. gapTime is serverTime
        // minus the local time when the response arrives: a server time of 1,000,500 ms against a
        // local 1,000,000 ms gives 500, meaning the server clock is ahead.
        OutPacketgetServiceTimeEntity outPacket = new OutPacketgetServiceTimeEntity();
        getServiceTimeContant getServiceTime = new getServiceTimeContant();
        String s = PostRequest.getPostString(outPacket);
        String url = Contant.mdApiUrl + getServiceTime.getFunctionUrl();
        long ct = System.currentTimeMillis();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.GET, url, s, response -> {
            InPacketgetServiceTimeEntity inPacket = (InPacketgetServiceTimeEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getServiceTime.getFunctionName(), response);
            if (inPacket != null) {
                if (inPacket.getRespCode() == 200) {
                    onfinishYidian(inPacket.getServerTime(), (inPacket.getServerTime() - System.currentTimeMillis()));
                } else {
                    showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), getServiceTime.getFunctionUrl());
                }
            }
        }, error -> {
            dismissDialog();
            CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
        });
    }

    // 愈点问答的下一步，判断愈点是否可以跳转...
    private void onfinishYidian(long currentServerTime, long gapTime) {
        // Posts the token with status 1. On respCode 200 the response packet, which carries the
        // answer status and card count, is passed to getUserInfos. Every failure path dismisses
        // the dialog before showing a dialog or a toast.
        OutPacketexitYidianEntity outPacket = new OutPacketexitYidianEntity();
        exitYidianContant exitYidian = new exitYidianContant();
        outPacket.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacket.setStatus(1);
        String mString = PostRequest.getPostString(outPacket);
        long cms = System.currentTimeMillis();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.mdApiUrl + exitYidian.getFunctionUrl(), mString, s -> {
            InPacketexitYidianEntity inPacket = (InPacketexitYidianEntity) com.android.volley.a.a_2.getInstance().parseInPacket(exitYidian.getFunctionName(), s);
            if (inPacket != null) {
                if (inPacket.getRespCode() == 200) {
                    getUserInfos(currentServerTime, gapTime, inPacket);
                } else {
                    dismissDialog();
                    showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), exitYidian.getFunctionUrl());
                }
            } else {
                dismissDialog();
                CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
            }
        }, error -> {
            dismissDialog();
            CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
        });
    }

    // 获取愈点参数
    private void getUserInfos(long currentServerTime, long gapTime, InPacketexitYidianEntity exitYidian) {
        // activityId comes from the packet cached under nextYidianKey, or stays 0 when nothing is
        // cached.
        String nextYidianKey = PreferenceManager.getValueByKey(CacheKeys.nextYidianKey);
        InitYidianContant initYidian = new InitYidianContant();
        int activityId = 0;
        if (!StringUtil.isEmpty(nextYidianKey)) {
            InPacketInitYidianEntity inPacket = (InPacketInitYidianEntity) com.android.volley.a.a_2.getInstance().parseInPacket(initYidian.getFunctionName(), nextYidianKey);
            activityId = inPacket.getActivity().getId();
        }

        OutPacketyidianGetInfoEntity opYidianGetInfo = new OutPacketyidianGetInfoEntity();
        yidianGetInfoContant getInfoContant = new yidianGetInfoContant();
        String yidianString = PostRequest.getPostString(opYidianGetInfo);
        int finalActivityId = activityId;
        String yidianUrl = Contant.appApiUrl + getInfoContant.getFunctionUrl() + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        long ctyidian = System.currentTimeMillis();
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.GET, yidianUrl, yidianString, s -> {
            dismissDialog();
            InPacketyidianGetInfoEntity inPacketyidian = (InPacketyidianGetInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getInfoContant.getFunctionName(), s);
            // Everything from here on runs only for respCode 200. Any other reply just dismisses
            // the dialog and shows nothing.
            if (inPacketyidian != null && inPacketyidian.getRespCode()==200) {
                String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
                String isLogin = StringUtil.isEmpty(BusinessFactory.getUserInstance().getUserInformation().getMobile()) ? "0" : "1";
                String userName = "游客";
                int activityId1 = finalActivityId;
                int authentication = 0;
                if (inPacketyidian != null && inPacketyidian.getRespCode() == 200) {
                    userName = inPacketyidian.getName();
                    // Maps certifyStatus to an authentication level: 1, 4 and 5 give 0; 3, 6 and 7
                    // give 1; 2 gives 2; any other value keeps the default 0. For example, status
                    // 6 yields 1.
                    if (inPacketyidian.getCertifyStatus() == 1 ||
                            inPacketyidian.getCertifyStatus() == 4 || inPacketyidian.getCertifyStatus() == 5) {
                        authentication = 0;
                    } else if (inPacketyidian.getCertifyStatus() == 3 || inPacketyidian.getCertifyStatus() == 6
                            || inPacketyidian.getCertifyStatus() == 7) {
                        authentication = 1;
                    } else if (inPacketyidian.getCertifyStatus() == 2) {
                        authentication = 2;
                    }
                }
                // 拼接愈点Url
                String weexUrl = Contant.mdIndexJsUrl + "?token=" + token + "&isLogin=" + isLogin + "&answerStatus=" + exitYidian.getAnswerStatus() + "&reliveCardNum=" + exitYidian.getResCardNum() + "&authentication=" + authentication + "&userName=" + userName + "&activityId=" + activityId1;

                Bundle bundle = new Bundle();
                bundle.putLong("service_time", currentServerTime);
                bundle.putLong("gap_time", gapTime);
                bundle.putString("weex_url", weexUrl);
                bundle.putString("token", token);
                bundle.putString("isLogin", isLogin);
                bundle.putInt("answerStatus", exitYidian.getAnswerStatus());
                bundle.putInt("reliveCardNum", exitYidian.getResCardNum());
                bundle.putInt("authentication", authentication);
                bundle.putString("userName", userName);
                bundle.putInt("activityId", activityId1);

                startActivityForResult(new Intent(EchartWebViewActivity.this, YidianActivity.class).putExtra("activity_bundle", bundle), REFRESH);
            }
        });
    }


    /**
     * 跳转到登录页面
     */
    private void gotoLogin(String callbackId, JSONObject params) {
        // Opens the login screen without answering the page; afterLogin later pushes "__refresh".
        LoginActivity.gotoLogin(mContext);
    }

    /**
     * 检查权限
     */
    private void checkPermissions(String callbackId, JSONObject params) {
        // Adds hasPermission to the page's own params and echoes the whole object back, so the
        // page gets its permCode back alongside the result.
        String permCode = params.getString("permCode");
        params.fluentPut("hasPermission", CheckAuthManager.getInstance().checkAuth(mContext, permCode));
        callBack("checkPermissions", callbackId, params);
    }

    /**
     * 收集设备数据
     */
    private void getDeviceInfo(String callbackId, JSONObject params) {
        // Adds device and app fields to the incoming params and echoes them back. device_type is
        // fixed at 2 for this platform.
        params.fluentPut("device_brand", DeviceHelper.getDeviceBrand()); // 设备品牌
        params.fluentPut("device_model", DeviceHelper.getDeviceModel()); // 设备型号
        params.fluentPut("device_type", 2);// 设备类型 2：安卓
        params.fluentPut("system_level", "API" + android.os.Build.VERSION.SDK_INT);// 系统级别
        params.fluentPut("device_ip", DeviceHelper.getIPAddress());// 设备IP
        params.fluentPut("resolution_wh", DeviceHelper.getScreen()); // 分辨率WH
        params.fluentPut("device_imei", DeviceHelper.getImei());  // 设备IMEI
        params.fluentPut("device_ops", DeviceHelper.getOperatorName());// 运营商
        params.fluentPut("device_net", DeviceHelper.getAPNType()); // 上网方式
        params.fluentPut("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));// App渠道号
        params.fluentPut("app_version", PhoneUtil.getVersionName()); // App版本号
        params.fluentPut("app_mac", DeviceHelper.getMacAddress());// App安装生成MAC
        params.fluentPut("app_uuid", DeviceHelper.getUuid()); // App生成UUID
        callBack("getDeviceInfo", callbackId, params);
    }

    /**
     * 跳转到用户认证页面
     */
    private void gotoAuthentication(String callbackId, JSONObject params) {
        // The callback is sent at once, before the asynchronous query in skipUserAuthActivity
        // completes, so it does not mean the authentication screen actually opened.
        skipUserAuthActivity();
        callBack("gotoAuthentication", callbackId, params);
    }

    private void getH5Log(org.json.JSONObject obj) {
        // Logs the event and stores it through SaveLogUtil under the action "ACTION_WEB_LOG"; a
        // null object is ignored.
        if(obj != null) {
            Log.i(TAG, "getH5Log() : obj.toString() = " + obj.toString());
            SaveLogUtil.saveLog(getClass().getSimpleName(),
                    "ACTION_WEB_LOG","","",obj);
        }
    }


    /**
     * 跳转到用户认证页面
     */
    private void skipUserAuthActivity() {

        // Queries the certification state from the server, then builds the authentication screen's
        // input from the user info cached under meJsonKey. When the cache is empty, the packet
        // fails to parse or it holds no doctor info, nothing opens and nothing is reported.
        OutPacketQueryCertifyAuthEntity outPacketQueryCertifyAuthEntity = new OutPacketQueryCertifyAuthEntity();
        QueryCertifyAuthContant queryCertifyAuthContant = new QueryCertifyAuthContant();
        outPacketQueryCertifyAuthEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String s = PostRequest.getPostString(outPacketQueryCertifyAuthEntity);
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + queryCertifyAuthContant.getFunctionUrl(), s, response -> {
            InPacketQueryCertifyAuthEntity inPacketQueryCertifyAuthEntity = (InPacketQueryCertifyAuthEntity) com.android.volley.a.a_2.getInstance().parseInPacket(queryCertifyAuthContant.getFunctionName(), response);
            if (inPacketQueryCertifyAuthEntity != null) {
                if (inPacketQueryCertifyAuthEntity.getRespCode() == 200) {
                    String meJson = PreferenceManager.getValueByKey(CacheKeys.meJsonKey);

                    if (!StringUtil.isEmpty(meJson)) {
                        getUserInfoContant getUserInfo = new getUserInfoContant();
                        InPacketgetUserInfoEntity inPacketgetUserInfoEntity = (InPacketgetUserInfoEntity) com.android.volley.a.a_2.getInstance().parseInPacket(getUserInfo.getFunctionName(), meJson);
                        if (inPacketgetUserInfoEntity != null) {
                            DoctorBody doctorInfoBean = inPacketgetUserInfoEntity.getDoctorInfo();
                            if (doctorInfoBean == null) {
                                return;
                            }
                            // A doctor type of zero or less in the cache is replaced by the
                            // server's doctor_type, when the server returned user info.
                            if (doctorInfoBean.getType() <= 0) {
                                if (inPacketQueryCertifyAuthEntity.getUserInfo() != null) {
                                    doctorInfoBean.setType(inPacketQueryCertifyAuthEntity.getUserInfo().getDoctor_type());
                                }
                            }
                            TempDocAuthBody body = new TempDocAuthBody(doctorInfoBean);
                            body.setAuthType(inPacketQueryCertifyAuthEntity.getCertifyDoc());
                            if (inPacketgetUserInfoEntity.getDoctorEducation() != null) {
                                body.setEduBody(inPacketgetUserInfoEntity.getDoctorEducation());
                            }
                            // Stores the server's certifyDoc value as the current auth status
                            // before opening the screen, so later reads see the fresh status.
                            BusinessFactory.getUserInstance().setAuthStatus(inPacketQueryCertifyAuthEntity.getCertifyDoc());
                            startActivityForResult(new Intent(EchartWebViewActivity.this, IDAuthenticatingActivity.class)
                                    .putExtra("temp_auth_info", body)
                                    .putExtra("is_again_auth", false)
                                    .putExtra("from_main", true),REFRESH);

                        }
                    }
                }
            }
        });

    }

    /**
     * 获取用户类型
     */
    private void getAuthRole(String callbackId, JSONObject params) {
        // Echoes the params with authRole taken from the current user.
        String authRole = BusinessFactory.getUserInstance().getAuthRule();
        params.fluentPut("authRole", authRole);
        callBack("getAuthRole", callbackId, params);
    }

    /**
     * 分享
     */
    private void shareWechat(String callbackId,String shareStr) {
        // Posts to the WebView's UI thread because postMessage runs on the bridge thread and a
        // popup must be shown from the UI thread. The page's param text is parsed with Gson into a
        // shareBody; any failure while parsing or showing shows a toast, and no callback is sent
        // either way.
        webView.post(() -> {
            try {
                View view = new View(mContext);
                shareBody share = new Gson().fromJson(shareStr, shareBody.class);
                SharePopupWindow sharePopupWindow = new SharePopupWindow(mContext, share);
                sharePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }catch (Exception e) {
                CommonUtils.showToast("获取分享内容失败");
            }
        });
    }

    /**
     * 返回上一页
     */
    private void backPreviousPage(String callbackId, JSONObject params) {
        // Only echoes the params; the page itself performs the navigation when it receives the
        // reply.
        callBack("backPreviousPage", callbackId, params);
    }

    /**
     * 返回上一页，并且刷新上一页
     */
    private void goBack(String callbackId, JSONObject params) {
        // RESULT_OK lets a caller that started this page with REFRESH refresh itself. The echo is
        // queued after finish().
        setResult(RESULT_OK);
        finish();
        callBack("goBack", callbackId, params);
    }

    /**
     * 用户微信去授权
     */
    private void bindingWechat(String callbackId, JSONObject params) {
        WXEntryActivity.loginWeixin(this);
    }

    /**
     * 获取状态栏高度
     */
    private void getStatusBarHeight(String callbackId, JSONObject params) {
        // Despite the variable names, this reports raw pixels. It returns -1 when the platform's
        // status_bar_height dimension cannot be found.
        int statusBarHeightDp = -1;
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = mContext.getResources().getDimensionPixelSize(resourceId);
            statusBarHeightDp = statusBarHeight1;
        }
        params.fluentPut("statusBarHeight", statusBarHeightDp);
        callBack("getStatusBarHeight", callbackId, params);
    }

    /**
     * 获取状态栏高度-dp
     */
    private void getStatusBarHeightDP(String callbackId, JSONObject params) {
        int statusBarHeightDp = -1;
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = mContext.getResources().getDimensionPixelSize(resourceId);
            // Converts pixels to dp with DensityUtil.px2dip. For example, 72 px on a screen with a
            // density of 3.0 gives 24 dp; the value stays -1 when the resource is missing.
            statusBarHeightDp = org.xutils.common.util.DensityUtil.px2dip(statusBarHeight1);
        }
        params.fluentPut("statusBarHeight", statusBarHeightDp);
        callBack("getStatusBarHeightDP", callbackId, params);
    }

    /**
     * 获取App版本号
     */
    private void getAppVersionCode(String callbackId, JSONObject params) {
        // Sends the version name string under the key "versionCode".
        String version = PhoneUtil.getVersionName();
        params.fluentPut("versionCode", version);
        callBack("getAppVersionCode", callbackId, params);
    }

    /**
     * 获取token
     */
    private void getToken(String callbackId, JSONObject params) {
        String token = BusinessFactory.getUserInstance().getUserInformation().getToken();
        params.fluentPut("userToken", token);
        callBack("getToken", callbackId, params);
    }

    /**
     * 收集日志
     */
    public void appBuryingPointEntrust(String callbackId, String params) {
    }

    /**
     * H5发起消息
     */
    private void readMessage(String callbackId, JSONObject params) {
        // Opens the message list with REFRESH, so the page refreshes when the user returns, and
        // answers straight away.
        startActivityForResult(new Intent(mContext, MyMessageActivity.class), REFRESH);
        callBack("readMessage", callbackId, params);
    }

    /**
     * H5增加更多点击事件
     */
    private void fiveMintusMore(String callbackId, JSONObject params) {
        callBack("fiveMintusMore", callbackId, params);
    }

    /**
     * 打开新的页面
     */
    private void gotoNewActivity(String callbackId, JSONObject params) {
        // Starts any activity named by "className" through reflection. An unknown class only
        // prints a stack trace and the callback is still sent; a missing className makes
        // Class.forName throw NullPointerException, which postMessage answers with callbackId "0".
        String className = params.getString("className");
        try {
            Class<?> goalActivity = Class.forName(className);
            startActivityForResult(new Intent(mContext, goalActivity),REFRESH);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivity", callbackId, params);
    }

    /**
     * 打开新的页面，并且需要传值
     */
    private void gotoNewActivityWithParams(String callbackId, JSONObject params) {
        String className = params.getString("className");
        // The target receives the "params" object as class_param text; an instance of this
        // activity reads its "url" field in installViews.
        JSONObject jSONObject = params.getJSONObject("params");
        try {
            Class<?> goalActivity = Class.forName(className);
            startActivityForResult(new Intent(mContext, goalActivity)
                    .putExtra("class_param", jSONObject.toJSONString()),REFRESH);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        callBack("gotoNewActivityWithParams", callbackId, params);
    }

    /**
     * 打开新的webView页面
     */
    private void gotoNewWebActivity(String callbackId, JSONObject params) {
        // Opens a nested instance of this activity with only a URL, so its title bar keeps the
        // layout's visibility.
        String url = params.getString("pageUrl");
        startActivityForResult(new Intent(mContext, EchartWebViewActivity.class)
                .putExtra("url", url),REFRESH);
        callBack("gotoNewWebActivity", callbackId, params);
    }

    /**
     * 愈点问答
     */
    private void gotoYidianActivity(String callbackId, JSONObject params) {
        // The callback is sent immediately, while the request chain that may open YidianActivity
        // is still running.
        requestLimitNum();
        callBack("gotoYidianActivity", callbackId, params);
    }

    /**
     * 五分钟音乐播放
     */
    private void openFiveMintusAudio(String callbackId, String params) {
        if(!TextUtils.isEmpty(params)) {
            // The page gives totalTime in seconds, and it is stored in milliseconds: 300 becomes
            // 300000. The track goes out as a MusicPlayEvent, and no callback is sent.
            MusicWeb musicWeb = com.alibaba.fastjson.JSONObject.parseObject(params, MusicWeb.class);
            musicWeb.setTotalTime(musicWeb.getTotalTime() * 1000L);
            if (musicWeb != null) {
                EventBus.getDefault().post(new MusicPlayEvent(new Music(musicWeb)));
            }
        }
    }

    /**
     * 弹出Toast消息
     */
    private void showNativeToast(String callbackId, JSONObject params) {
        // Shows the page's "message" text and sends no callback.
        String message = params.getString("message");
        CommonUtils.showToast(message);
    }

    /**
     * 返回顶部
     */
    private void gotoViewTop(String callbackId, JSONObject params) {
        callBack("gotoViewTop", callbackId, params);
    }

    /**
     * 设置显示当前Tab
     */
    private void setActiveTab(String callbackId, String jsonString) {
        int tabIndex = com.alibaba.fastjson.JSONObject.parseObject(jsonString).getInteger("tabIndex");
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_",tabIndex);
        startActivity(intent);
    }

    private void setActiveTab(String callbackId, JSONObject params) {
        // getInteger returns a boxed value, so a missing tabIndex throws on unboxing and
        // postMessage answers with callbackId "0". When no MainPageActivity is registered with the
        // app, NEW_TASK with CLEAR_TASK starts a fresh task; otherwise REORDER_TO_FRONT brings the
        // existing one forward with the chosen tab.
        int tabIndex = params.getInteger("tabIndex");
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_",tabIndex);
        startActivity(intent);
    }

    /**
     * 设置显示小喇叭
     */
    private void setTabMiniIcon(String callbackId, String params) {
        boolean isSet = com.alibaba.fastjson.JSONObject.parseObject(params).getBooleanValue("isSet");
        EventBus.getDefault().post(new TabMiniIconEvent(isSet));

    }

    private void setTabMiniIcon(String callbackId, JSONObject params) {
        // A missing or non-boolean "isSet" reads as false. The state is broadcast as a
        // TabMiniIconEvent and no callback is sent.
        boolean isSet = params.getBooleanValue("isSet");
        EventBus.getDefault().post(new TabMiniIconEvent(isSet));

    }


    /**
     * 判断是否第一次进入页面
     */
    private void isFirstTime(String callbackId, JSONObject params) {
        // The flag is stored per projectName. A value that was never stored, or the string "true",
        // reports "true"; anything else, such as "false", reports "false".
        String projectName = params.getString("projectName");
        String isFirst = PreferenceManager.getValueByKey(projectName);
        params.fluentPut("isFirst", StringUtil.isEmpty(isFirst) || isFirst.equals("true") ? "true" : "false");
        callBack("isFirstTime", callbackId, params);
    }

    /**
     * 设置页面已经是第一次进入
     */
    private void setFirstTime(String callbackId, JSONObject params) {
        // Saves the page's isFirst string as given under projectName; isFirstTime later treats
        // only an empty value or "true" as first time. No callback is sent.
        String projectName = params.getString("projectName");
        String isFirst = params.getString("isFirst");
        PreferenceManager.save(new String[]{projectName, isFirst});
    }


    /**
     * 跳转到指定主页面
     */
    private void gotoHomePage(String callbackId, String params) {
        int tabIndex = Integer.parseInt(params);
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_",tabIndex);
        startActivity(intent);
    }


    /**
     * Used by the M4001 to M4004 module codes with tab indexes 0 to 3, and uses the same task
     * flags as setActiveTab.
     */
    private void gotoHomePage(int tabIndex) {
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_",tabIndex);
        startActivity(intent);
    }

    /**
     * 跳转到指定主页面
     */
    private void gotoHomePage(String callbackId, JSONObject params) {
        // Always selects tab 0 and sends the callback before starting the main page.
        Intent intent = new Intent(mContext, MainPageActivity.class);
        intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("selectTab_",0);
        callBack("gotoHomePage",callbackId, params);
        startActivity(intent);
    }

    private void showNativeDialog(String callbackId,JSONObject params) {
        // The left button answers btnIndex 1 and the right button btnIndex 0, each under the
        // page's callbackId, before the dialog is dismissed.
        String title = params.getString("title");
        String content = params.getString("content");
        String tips1 = params.getString("tips1");
        String tips2 = params.getString("tips2");
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext, title, content, tips1, tips2) {
            @Override
            public void leftBtDo() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.fluentPut("btnIndex",1);
                callBack("showNativeDialog", callbackId, jsonObject);
                dismiss();
            }

            @Override
            public void rightBtDo() {
                JSONObject jsonObject = new JSONObject();
                jsonObject.fluentPut("btnIndex",0);
                callBack("showNativeDialog", callbackId, jsonObject);
                dismiss();
            }
        };
        twoButtonDialog.show();
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo(String callbackId, JSONObject params) {
        // 手机号
        String userName = "" + BusinessFactory.getUserInstance().getUserInformation().getMobile();
        params.fluentPut("userMobile", userName);

        String doctorName = "" + PreferenceManager.getValueByKey(CacheKeys.doctorNameKey);
        params.fluentPut("userName", doctorName);

        // token
        String token = "" + BusinessFactory.getUserInstance().getUserInformation().getToken();
        params.fluentPut("userToken", token);

        String doctorId = "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId();
        params.fluentPut("doctorId", doctorId);

        // app类型
        int appType = 1;
        // systemType is fixed at 1 for this app.
        params.fluentPut("systemType", appType);

        // app版本
        String appVersion = PhoneUtil.getVersionName();
        params.fluentPut("appVersion", appVersion);
        callBack("getUserInfo", callbackId, params);
    }

    /**
     * Both picker actions require all three of these permissions and request them together when
     * any one is missing.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUECT_CODE_GRALLERY = 1; // 请求相册
    /**
     * Remembers which picker action was waiting for permission: 1 for gallery and 2 for camera,
     * reset to 0 on denial. requestCameraSuccess reads it to resume that action.
     */
    private int selectUploadType; // 上传图片类型

    /**
     * 上传图片
     *
     * @param callbackId 回调的ID
     * @param params     参数
     */
    private void selectPhoto(String callbackId, JSONObject params) {
        // The first call creates an OSS uploader whose notifier reports to this activity's
        // onResult and turns on the progress dialog; then the picker popup opens.
        if (mFileUploadManger == null){
            UploadStatusNotifier notifier = new UploadStatusNotifier();
            notifier.setResultListener(this);
            mFileUploadManger = new FileUploadManger(FileUploadManger.Server.OSS, notifier);
            showProgress = true;
        }
        selectPhotoCallBack = callbackId;
        selectUploadImage(webView);
    }

    /**
     * 上传图片
     *
     * @param callbackId 回调的ID
     * @param params     参数
     */
    private void selectPhotoForQiNiu(String callbackId, JSONObject params) {
        if (mFileUploadManger == null){
            imageModel = "notice/attach/doctor";
            // The first call creates a QINIU uploader whose callback reports each event to the
            // page under "selectPhoto". size is in kilobytes by integer division: 2048 bytes gives
            // 2 and 1500 gives 1.
            mFileUploadManger = new FileUploadManger(FileUploadManger.Server.QINIU, new FileUploadManger.UploadCallBack() {
                @Override
                public void uploadResult(String key, int result, int status, long fsize) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.fluentPut("url", key);
                    jsonObject.fluentPut("event", result);
                    jsonObject.fluentPut("progress", status);
                    jsonObject.fluentPut("size", fsize/1024);

                    callBack("selectPhoto", selectPhotoCallBack, jsonObject);
                }
            });
        }
        selectPhotoCallBack = callbackId;
        selectUploadImage(webView);
    }


    /**
     * 选择上传图片
     */
    private void selectUploadImage(View v) {
        pickPicPopupWindow = new PickPicPopupWindow(mContext) {
            @Override
            public void cameraSelect() {
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    PhotoUtil.photograph(EchartWebViewActivity.this);
                } else {
                    selectUploadType = 2;
                    MPermissions.requestPermissions(EchartWebViewActivity.this, 1, PERMISSIONS);
                }
            }

            @Override
            public void picSelect() {
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // 从相册选择图片
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
                            null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    // 启动系统Intent
                    startActivityForResult(intent,
                            2);
                } else {
                    selectUploadType = 1;
                    MPermissions.requestPermissions(EchartWebViewActivity.this, 1, PERMISSIONS);
                }
            }

        };
        // 防止虚拟软键盘被弹出菜单遮住
        pickPicPopupWindow.setClippingEnabled(false);
        pickPicPopupWindow.setHeight(EchartWebViewActivity.this.getWindow().getDecorView().getHeight());
        pickPicPopupWindow.showAtBottom(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pickPicPopupWindow.setOnDismissListener(() -> {
            if (pickPicPopupWindow != null && pickPicPopupWindow.isShowing()) {
                pickPicPopupWindow.dismiss();
            }
        });
    }

    /**
     * 获取相机权限成功
     */
    @Override
    @PermissionGrant(1)
    public void requestCameraSuccess() {
        // Resumes the action that was waiting for permission: 1 opens the gallery picker and 2 the
        // camera. Any other value does nothing.
        if (selectUploadType == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
                    null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, 2);
        } else if (selectUploadType == 2) {
            PhotoUtil.photograph(EchartWebViewActivity.this);
        }
    }

    /**
     * 获取相机权限失败
     */
    @Override
    @PermissionDenied(1)
    public void requestCameraFailed() {
        // Clears the pending picker action so that a later grant does not start it.
        selectUploadType = 0;
        CommonUtils.showToast("获取相机权限失败", Toast.LENGTH_SHORT);
    }

    /**
     * 电话权限获取成功
     */
    @PermissionGrant(REQUEST_CODE_PHONE)
    public void requestLocationSuccess() {
        // Dials the number saved by checkError's 212001 branch.
        AddressUtils.callPhone(mContext, phoneNumber);
    }


    /**
     * 电话权限获取失败
     */
    @PermissionDenied(REQUEST_CODE_PHONE)
    public void requestLocationFailed() {
    }


    /**
     * 处理请求权限的响应
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions uses the result to call the methods annotated with @PermissionGrant or
        // @PermissionDenied for this request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void getManagerName(JSONObject params) {
        // Looks up the administrator of the hospital given by the page's "id" from the apiWsAltUrl
        // service. The response is turned into text with String.valueOf and shown in the join
        // dialog.
        GetManagerNameRequest getManagerName = new GetManagerNameRequest();
        getManagerName.setHospitalId(params.getInteger("id"));
        GetManagerNameService getManagerNameService = new GetManagerNameService(getManagerName);
        getManagerNameService.setBaseUrl(Contant.apiWsAltUrl);
        getManagerNameService.setListener(new HttpCallBack() {
            @Override
            public void onResponse(Object response) {
                String adminName = String.valueOf(response);
                showJoinOrganizationDialog(adminName, params);
            }
        });
        HttpManager.getInstance().doHttpDeal(getManagerNameService);
    }

    private void showJoinOrganizationDialog(String adminName, JSONObject params) {
        // Builds the address from province, then city, then county, then town. The city is added
        // only when both city and province are non-empty and differ. For example, province "P",
        // city "P" and county "C" give "PC", while province "P" with city "Q" gives "PQ".
        StringBuilder adr = new StringBuilder();
        if (params.getString("provinceName") != null)
            adr.append(params.getString("provinceName"));

        if (TextUtils.isEmpty(params.getString("cityName")) || TextUtils.isEmpty(params.getString("provinceName"))) {

        } else {
            if (!params.getString("cityName").equals(params.getString("provinceName"))) {
                adr.append(params.getString("cityName"));
            }
        }
        if (!TextUtils.isEmpty(params.getString("countyName")))
            adr.append(params.getString("countyName"));
        if (!TextUtils.isEmpty(params.getString("townName"))) {
            adr.append(params.getString("townName"));
        }
        // Confirming the dialog sends the join request for the organization named in params.
        new OrganizationDialog(mContext, true, false, adminName, adr.toString(), params.getString("name"), true) {
            @Override
            public void confirm() {
                joinOrganization(params);
            }
        }.show();
    }

    private void joinOrganization(JSONObject params) {
        // Sends the hospital name and id. On success it shows a toast and opens the main page on
        // tab 3, using the same task flags as setActiveTab.
        JoinOrganizationRequest request = new JoinOrganizationRequest();
        request.setHospital(params.getString("name"));
        request.setHospitalId(params.getInteger("id"));
        new JoinOrganizationService(request).setProgress(this, true).setResponse(response -> {
            CommonUtils.showToast("加入成功");
            Intent intent = new Intent(mContext, MainPageActivity.class);
            intent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null
                    ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("selectTab_", 3);
            startActivity(intent);

        }).commit();

    }

    /**
     * Both fields are saved by checkCanAddLowerOrganization so that the confirm dialog,
     * addLowerOrganization and joinSuccess can use them after the asynchronous check.
     */
    private String hospitalName;
    private JSONObject mParam;

    private void checkCanAddLowerOrganization(JSONObject params) {
        // The applying organization is the hospital bean and the lower one is the page's
        // selection; both ids are parsed as ints. Success shows the confirm dialog and failure
        // goes to checkError.
        mParam = params;
        hospitalName = params.getString("name");
        CheckJoinUpperRequest request = new CheckJoinUpperRequest(Integer.parseInt(bean.getId()), Integer.parseInt(params.getString("id")));
        new LowerCheckService(request).setProgress(this, true).setResponse(s -> checkSuccess(s)).setError(e -> checkError(e)).commit();

    }

    private void checkError(Throwable e) {
        // Error messages are read as "code:value". For 212003 the value is passed as woId to the
        // "/check/detail" route, so "212003:45" navigates with woId "45". For 212001 the value is
        // kept as the phone number and a dialog offers to call it, checking the permission with
        // REQUEST_CODE_PHONE. Any other code, or a message without a colon, is ignored.
        String message = e.getMessage();
        if (!TextUtils.isEmpty(message) && message.contains(":")) {
            String[] split = message.split(":");
            if ("212003".equals(split[0])) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/check/detail").withString("woId", split[1]).navigation();
            } else if ("212001".equals(split[0])) {
                phoneNumber = split[1];
                DialogUtil.getInstance(this)
                        .setTitle("提醒")
                        .setTips("该机构没有主管理员,暂时不能加入,如有需要,请联系客服", 1)
                        .setRemarksText("（工作日9:00-18:00）", getResources().getColor(R.color.cl_gray_666666))
                        .setPhoneNumberText(phoneNumber, getResources().getColor(R.color.cl_449284))
                        .setPhoneClickListener(() -> AddressUtils.checkPermission(mContext, phoneNumber, REQUEST_CODE_PHONE))
                        .setBottomText("我知道了", getResources().getColor(R.color.cl_449284))
                        .setBottomClickListener(() -> {
                        });
            }
        }
    }

    /**
     * 可以添加下级机构时弹出确认框
     * @param adminName 管理员名称
     */
    private void checkSuccess(String adminName) {
        // Shows the organization name, address and the administrator name returned by the check.
        // Only the right button continues, by calling addLowerOrganization with the saved params.
        DialogUtil.getInstance(this)
                .setTitle("确定添加")
                .setOrganizationName(hospitalName)
                .setOrganizationAddress(AddressUtils.getEmptyAddress(mParam))
                .setAdminName(adminName)
                .setLeftBtnText("取消", getResources().getColor(R.color.cl_gray_999999))
                .setLeftClickListener(() -> {
                })
                .setRightBtnText("确定", getResources().getColor(R.color.cl_lawn_green))
                .setRightClickListener(() -> addLowerOrganization(mParam));
    }


    private void addLowerOrganization(JSONObject params) {
        // Builds the request from the hospital bean's id as the applier and the selected
        // organization's id as the lower one, with applyType fixed at 10.
        EnsureJoinEntityRequest request = new EnsureJoinEntityRequest();
        request.setApplyId(Integer.parseInt(bean.getId()));
        request.setLowerId(Integer.parseInt(params.getString("id")));
        request.setApplyType(10);

        new EnsureJoinUpperService(request).setProgress(this, true).setResponse(integer -> joinSuccess(integer)).commit();

    }

    private void joinSuccess(Integer integer) {
        // The integer returned by the server becomes WO_ID in the bundle for "/lower/joinRemind",
        // and then this page closes.
        Bundle bundle = new Bundle();
        bundle.putString(HOSPITAL_NAME, hospitalName);
        bundle.putString(HOSPITAL_ADDRESS, AddressUtils.getProvinceEqualCityAddress(mParam));
        bundle.putInt(WO_ID, integer);
        RouterJump.jumpActivityWithBundle("/lower/joinRemind", bundle);
        finish();
    }




    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }


    /**
     * The bridge object installed in setWebViewSetting; it is assigned before either JavaScript
     * name is registered.
     */
    JavaScriptInterface JSInterface;

    @SuppressLint("JavascriptInterface")
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //webView与js交互代码
        JSInterface = new JavaScriptInterface(EchartWebViewActivity.this);
        webView.addJavascriptInterface(JSInterface, "__rocAndroid");
        webView.addJavascriptInterface(JSInterface, "__picaAndroid");
        // 支持js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);

        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        //下载
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebViewClient(mWebClient);// 监听
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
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
                //title设置为404，500,error等直接显示为网络错误，其他设置的为标题栏的title
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        noWifi.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        int density_dpi = ViewUtil.getDisplayMetrics().densityDpi;
        ZoomDensity calculatedDensity;
        // Maps screen density to a default zoom: low gives CLOSE, medium gives MEDIUM, and high,
        // TV and extra-high give FAR. Any other density, such as xx-high, falls back to MEDIUM.
        switch (density_dpi) {
            case DisplayMetrics.DENSITY_LOW:
                calculatedDensity = ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                calculatedDensity = ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                calculatedDensity = ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_TV:
                calculatedDensity = ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                calculatedDensity = ZoomDensity.FAR;
                break;
            default:
                calculatedDensity = ZoomDensity.MEDIUM;
                break;
        }
        webSettings.setDefaultZoom(calculatedDensity);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setLoadWithOverviewMode(true);
    }


    /**
     * 回调js方法 rocNative.__nativeCall
     */
    @SuppressLint("CheckResult")
    private void callBack(String callBackName, String callbackId, JSONObject jsonObject) {
        if (!StringUtil.isEmpty(callbackId)) {
            Observable.create((ObservableOnSubscribe<Object>) (emitter) -> {
                emitter.onNext(1);
                emitter.onComplete();
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript("rocNative.__nativeCall(\"" + callBackName + "\", " + "\"" + callbackId + "\", " + jsonObject + ")", null);
                            } else {
                                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + callBackName
                                        + "\", " + "\"" + callbackId + "\", " + jsonObject + ")");
                            }
                        } catch (Exception e)  {
                        }
                    });
        }
    }

    /**
     * 回调js方法 __nativeCall
     */
    private void callBack(JSONArray jsonObject) {
        Observable.create((ObservableOnSubscribe<Object>) (emitter) -> {
            emitter.onNext(1);
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("__nativeCall(" + jsonObject + ")", null);
                        } else {
                            webView.loadUrl("javascript:__nativeCall(" + jsonObject + ")");
                        }
                    } catch (Exception e) {
                    }
                });
    }

    /**
     * 回调js方法 __nativeCall
     */
    private void callBack(JSONObject jsonObject) {
        Observable.create((ObservableOnSubscribe<Object>) (emitter) -> {
            emitter.onNext(1);
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("__nativeCall(" + jsonObject + ")", null);
                        } else {
                            webView.loadUrl("javascript:__nativeCall(" + jsonObject + ")");
                        }
                    } catch (Exception e) {
                    }
                });
    }


    /**
     * webview的加载监听
     */
    WebViewClient mWebClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, final String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (needClearHistory) {
                webView.clearHistory();
                needClearHistory = false;
            }
        }

        /**
         * 处理加载https报错
         */
        @Override

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels any load whose certificate check fails; the page then gets no content from
            // that request.
            handler.cancel(); // 证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                view.loadUrl(url);
                return false;
            }

            return true;
        }


        // 页面开始加载时，开启图片自动加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // mBridgeAllowed is recomputed on every page start, so moving from an allowed page to
            // any other URL turns the bridge off until an allowed page loads again. Image loading
            // is switched back on here for the older API path, which starts with it off.
            super.onPageStarted(view, url, favicon);
            mBridgeAllowed = isTrustedUrl(url);
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            // Each finished page gets the data extra. For example, data {"a":1} runs
            // __nativeCall({"a":1}), while data [1,2] fails the object parse and runs
            // __nativeCall([1,2]).
            super.onPageFinished(view, url);
            loadFinish = true;
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                callBack(jsonObject);
            } catch (Exception e) {
                try {
                    JSONArray jsonObject = JSONArray.parseArray(data);
                    callBack(jsonObject);
                } catch (Exception exception) {

                }
            }
        }

        @Override
        public void onReceivedError(WebView view, final int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            //-2 找不到服务器， -6 连接失败， -8 请求超时
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                view.loadUrl("file:///android_asset/index.html");
            }
        }
    };

    @Override
    public void onResult(String key, boolean result, int status) {
        dismissDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.fluentPut("key", key);
        jsonObject.fluentPut("result",result);
        callBack("selectPhoto", selectPhotoCallBack, jsonObject);
    }

    /**
     * Relies on mFileUploadManger, which selectPhoto or selectPhotoForQiNiu create before the
     * picker opens. The progress dialog is shown only for the OSS uploader.
     */
    private void savePic() {
        mFileUploadManger.uploadFile(path, imageModel);
        if (showProgress) {
            showProgress(null);
        }

    }


    private void toImageActivity(String callbackId, JSONObject jsonObject) {
        // Takes the entries of "fileList" whose fileType is 1 and opens the image pager at
        // selectIndex. A missing or unparseable list shows "数据异常", and a list with no images shows
        // "图片列表为空". No callback is sent.
        List<FileBean> fileList = null;
        int selectIndex = 0;
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("fileList");
            selectIndex = jsonObject.getIntValue("selectIndex");

            if (jsonArray != null) {
                fileList = JSONArray.parseArray(jsonArray.toJSONString(), FileBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fileList == null) {
            CommonUtils.showToast("数据异常");
            return;
        }
        ArrayList<String> imageList = new ArrayList<>();

        for (FileBean fileBean : fileList) {
            if (fileBean.getFileType() == 1) {
                imageList.add(fileBean.getFilePath());
            }
        }

        if (com.solsalor.common.utils.CommonUtils.isEmpty(imageList)) {
            CommonUtils.showToast("图片列表为空");
            return;
        }

        ImageViewPagerActivity.ActivityAt(this, imageList, selectIndex);

    }

    private void setSelectDoctor(String callbackId, JSONObject jsonObject) {
        // Parses "patientIds" into integers. A missing or unparseable list still returns RESULT_OK
        // with an empty list. The page is answered under "getSelectDoctor" before the activity
        // finishes.
        ArrayList<Integer> ids = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("patientIds");
            if (jsonArray != null) {
                List<Integer> integers = JSONArray.parseArray(jsonArray.toJSONString(), Integer.class);
                ids.addAll(integers);
            }
        } catch (Exception e) {
          e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.putIntegerArrayListExtra(PATIENT_IDS, ids);
        setResult(RESULT_OK, intent);
        callBack("getSelectDoctor", callbackId, new JSONObject());
        finish();
    }

    private void getSelectDoctor(String callbackId, JSONObject jsonObject) {
        // Sends back the id list this page was started with by acitivityJump.
        ArrayList<Integer> patient_ids = getIntent().getIntegerArrayListExtra(PATIENT_IDS);
        JSONObject response = new JSONObject();
        response.fluentPut("patientIds", patient_ids);
        callBack("getSelectDoctor", callbackId, response);
    }

    @Override
    public void afterLogin(){
        callBack("__refresh", "__refresh", new JSONObject());
    }
}
