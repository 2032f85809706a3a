/*
 * Hosts a web page that can ask the app to take or pick a photo, uploads that image and reports
 * the upload result back to the page as a JavaScript call. The launching Intent supplies the URL
 * and flags. installViews configures the WebView, registers JsBridge as "AndroidJSInterface" and
 * loads the URL. The page calls JsBridge on a non-main thread, so its methods switch to the main
 * thread through Handler posts or messageHandler before touching views. A photo flows from
 * jsToNativeSelectPhoto to requestPhotoSelection, the pick popup, PhotoUtil, onActivityResult,
 * savePic and the upload manager, and returns through onResult to the page's fileImageCallBack.
 */
package com.solsalor.yunque.activitys.webs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.healthKnowledge.favEduBodyBase;
import com.solsalor.common.utils.PreferenceProxy;
import com.solsalor.common.utils.UriToPathUtils;
import com.solsalor.common.utils.camera.PhotoUtil;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.music.JsonToShare;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.common.toast.ToastUtils2;
import com.solsalor.yunque.entity.transcode.yunquepatientedu.PatientEduContentBody;
import com.solsalor.yunque.entity.transcode.yunquepostcertification.PicBody;
import com.solsalor.yunque.framework.oss.OssUploadConfig;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.PickPicPopupWindow;
import com.solsalor.yunque.widget.dialog.SharePopupWindow;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取照相机权限使用
 *
 */
@Deprecated
public class SelectPhotoWebViewActivity extends AbsContentActivity implements OssUploadConfig.OssUploadListener {
    /**
     * Join point descriptors for the share (right) and back (left) title-bar clicks. They are
     * built once by the static initializer and wrapped by Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart rightClickJoinPoint;
    private static JoinPoint.StaticPart leftClickJoinPoint;

    private WebView webView; // web视图
    private ProgressBar progressBar;
    private String url; // 地址
    /**
     * Read from the "isBack" extra, default true. When false, the back key skips in-page history
     * and sets an isRefresh result instead (see onKeyDown).
     */
    private boolean backEnabled = true;

    private FileUploadManger uploadManager;
    private String titleText = "";
    /**
     * Rebuilt by every savePic call to describe the image being uploaded.
     */
    private PicBody        picBody;
    private favEduBodyBase       favEduBody;
    /**
     * showTitle toggles the title bar's second part. showBottom adds the share button and is read
     * from "show_bot" only when the URL is non-empty.
     */
    private boolean showTitle;
    private boolean showBottom;
    /**
     * Chooses what requestCameraSuccess opens: 1 opens the album, 2 opens the camera, and any
     * other value opens nothing. requestCameraFailed resets it to 0.
     */
    private int pickType;
    private TitleBar titleBar;

    // 注册标题栏点击埋点的切入点
    static {
        // Must run before any title-bar click, because the click handlers pass these static parts
        // to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Only url and show_title are set here, so the other extras take their defaults: isBack true,
     * no share button, and a null title because the Bundle has no "title" key.
     */
    public static void activityJump(Context context, String url, boolean showTitle) {
        Intent intent = new Intent(context, SelectPhotoWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("show_title", showTitle);
        context.startActivity(intent);
    }

    // 重新加载页面后清除历史记录
    private boolean pendingHistoryClear;
    /**
     * 获取到图片的path
     */
    private String imagePath;
    /**
     * Built from the fav_edu_bundle extra when present, otherwise left null. It is the body passed
     * to a newly created share popup in showSharePopup.
     */
    private shareBody      shareContent;
    private PickPicPopupWindow pickPopup;
    @Override
    protected void registerEvents() {

    }

    /**
     * Uses titleBar, titleText, showTitle and showBottom, so installViews must already have run
     * and filled them.
     */
    @Override
    protected void initTitleBar() {
        // Left-area clicks go through handleLeftAreaClick, so the click reaches BuriedAspect
        // before the activity finishes with a refresh result.
        titleBar.setLeftAreaClickListener(v -> handleLeftAreaClick(v));
        titleBar.setMidText(titleText);
        titleBar.setPartTwoVisiable(showTitle);
        // The share icon and its listener are added only when "show_bot" was true. Otherwise the
        // right area has no click handling here.
        if (showBottom) {
            titleBar.setRightImg(R.drawable.basics_jiebu_share);
            titleBar.setRightAreaClickListener(v -> handleRightAreaClick(v));
        }
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_find_web_detail);
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.webview_find_detail);
        // The progress bar id comes from another module's R class, not this app's R.
        progressBar = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        // Settings, JsBridge and the clients must be attached before initIntent, because
        // initIntent already calls loadUrl.
        setWebViewSetting(webView);
        initIntent();
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Reads all launch extras. If the Intent or its extras are null, nothing is loaded. Share data
     * and showBottom are filled only when the URL is non-empty, but loadUrl runs whenever extras
     * exist.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString("url");
                titleText = bundle.getString("title");
                getIntent().getBooleanExtra("isTest",false);
                getIntent().getBooleanExtra("none_zoom",true);
                getIntent().getIntExtra("patient_edu_id",0);
                backEnabled = getIntent().getBooleanExtra("isBack",true);
                showTitle = getIntent().getBooleanExtra("show_title",true);
                if (!TextUtils.isEmpty(url)) {
                    // The favourite-education data sits in a nested Bundle under "fav_edu_info".
                    // The share card gets the page URL, that item's header name as first title and
                    // the team string as second title.
                    if (bundle.getBundle("fav_edu_bundle")!= null) {
                        favEduBody = bundle.getBundle("fav_edu_bundle").getParcelable("fav_edu_info");
                        shareContent = new shareBody();
                        shareContent.setShareUrl(url);
                        shareContent.setTitle1(favEduBody.getHeader_name());
                        shareContent.setTitle2(getString(R.string.yunque_medicine_team));
                    }
                    if (getIntent().getParcelableExtra("patient_edu_info") != null) {
                        PatientEduContentBody eduBody = getIntent().getParcelableExtra("patient_edu_info");
                    }
                    showBottom = bundle.getBoolean("show_bot");
                }
                webView.loadUrl(url);
            }
        }

    }

    /**
     * The object the page reaches as window.AndroidJSInterface. Its methods are the page-to-native
     * entry points.
     */
    JsBridge jsBridge;

    /**
     * 设置webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on, because the page starts photo selection and receives
        // fileImageCallBack and ApplicationActiveStatusNotification calls.
        webSettings.setJavaScriptEnabled(true);
        jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(jsBridge, "AndroidJSInterface");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of app cache, stored in the application's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 设置缓冲大小，8M
        webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // On API 19 and above images load at once. Below that they are held back until
        // onPageStarted switches loading on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is enabled only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webView.setDownloadListener(new DownloadIntentListener());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any progress event while the bar is hidden shows it again, and 100 hides it. For
                // example, a new load reporting 10 shows the bar, and 100 hides it.
                if (progressBar != null && View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressBar != null && newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only below API 23, a page title containing "404", "500" or "Error" swaps the
                // page for the bundled asset index.html.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");// 避免出现默认的错误界面
                        view.loadUrl("file:///android_asset/index.html");
                    }
                }
            }
        });
        // Density maps to default zoom as follows. 240, 320 (XHIGH) and 213 (TV) give FAR, 120
        // gives CLOSE, and 160 or any other value gives MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == 240) {
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            webSettings.setDefaultZoom(ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(ZoomDensity.MEDIUM);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Upload callback. It closes the dialog opened by savePic and calls the page. For example,
     * object "a/b.png" with success true runs javascript:fileImageCallBack('a/b.png',true). The
     * object is placed inside single quotes and issuccess as a bare JS boolean.
     */
    @Override
    public void onResult( String object, boolean issuccess, int pos) {
        dismissDialog();
        webView.loadUrl("javascript:fileImageCallBack('" + object + "'," + issuccess + ")");
    }

    /**
     * Methods here run on the WebView's JavaScript thread, not the main thread. Anything touching
     * views is posted to the main looper.
     */
    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Loads about:blank and then the original URL, and sets pendingHistoryClear.
         * doUpdateVisitedHistory then wipes history once, so back does not return to the blank or
         * error page.
         */
        private void reloadCurrentPage() {
            if (webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl("about:blank");
                webView.loadUrl(url);
                pendingHistoryClear = true;
            }
        }

        /**
         * Parses the page's JSON into JsonToShare with Gson. A null string yields no body and no
         * message. A parsed body goes to messageHandler as what=1, so the popup is shown on the
         * main thread.
         */
        @JavascriptInterface
        public void jsToNativeShare(String obj) {
            JsonToShare body = null;
            try {
                Gson gson = new Gson();
                body = (JsonToShare) gson.fromJson(obj, Class.forName("com.solsalor.yunque.activitys.music.JsonToShare"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (body != null) {
                Message message = messageHandler.obtainMessage();
                message.what = 1;
                message.obj = body;
                messageHandler.sendMessage(message);
            }

        }

        /**
         * Page-driven exit. It closes the activity with no result set.
         */
        @JavascriptInterface
        public void backCertificateTest() {
            finish();
        }

        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }

        /**
         * Without a network connection it only shows a toast. Otherwise the reload is posted to
         * the main looper, because WebView calls must run on the UI thread.
         */
        @JavascriptInterface
        public void netErrorRetry() {
            if (!ConnectUtil.isAvailable(context)) {
                CommonUtils.showToast(getString(R.string.network_not_improve));
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::reloadCurrentPage);
        }

        @JavascriptInterface
        public void jsToNativeBack() {
            finish();
        }

        /**
         * Posted to the main looper because requestPhotoSelection creates and shows a popup
         * window.
         */
        @JavascriptInterface
        public void jsToNativeSelectPhoto() {
            new Handler(Looper.getMainLooper()).post(SelectPhotoWebViewActivity.this::requestPhotoSelection);
        }

        @JavascriptInterface
        public void appBuryingPointEntrust(String entrustId) {
        }

    }

    /**
     * Creates the upload manager on first use, with this activity as listener, so savePic can
     * upload and results arrive in onResult. It also reads the stored "read_external_permission"
     * flag, default false, from DefaultPrefsFile. Each branch ends in showPickPopup anchored on
     * the WebView.
     */
    private void requestPhotoSelection() {
        boolean isfirst = (boolean) new PreferenceProxy<>("read_external_permission", Boolean.FALSE,
                "DefaultPrefsFile").getData();
        if (uploadManager == null) {
            OssUploadConfig config = new OssUploadConfig();
            config.setResultListener(this);
            uploadManager = new FileUploadManger(FileUploadManger.Server.OSS, config);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isfirst) {
                showPickPopup(webView);
            } else {
                showCamerReadWriteDialog();
            }
        } else {
            showPickPopup(webView);
        }

    }

    /**
     * A new popup is built on each call. Camera and album choices hand the activity to PhotoUtil,
     * whose results come back in onActivityResult.
     */
    private  void showPickPopup(View view) {
        pickPopup = new PickPicPopupWindow(this) {
            @Override
            public void cameraSelect() {
                PhotoUtil.photograph(SelectPhotoWebViewActivity.this);
            }

            @Override
            public void picSelect() {
                PhotoUtil.selectPictureFromAlbum(SelectPhotoWebViewActivity.this);
            }
        };
        pickPopup.showAtBottom(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pickPopup.setOnDismissListener(this::dismissPickPopup2);
    }

    private  void dismissPickPopup2() {
        if( pickPopup != null   && pickPopup.isShowing()) {
            pickPopup.dismiss();
        }
    }



    /**
     * MPermissions routes a grant for request code 1 here, and pickType decides which picker
     * opens.
     */
    @Override
    @PermissionGrant(1)
    public void requestCameraSuccess() {
        if (pickType == 1) {
            PhotoUtil.selectPictureFromAlbum(this);
        } else if (pickType == 2) {
            PhotoUtil.photograph(this);
        }
    }

    @SuppressWarnings("unused")
    @Override
    @PermissionDenied(1)
    public void requestCameraFailed() {
        pickType = 0;

        ToastUtils2.show("读写存储卡权限已关闭，开启后可从手机相册选择照片完成认证、绑卡等功能," +
                "摄像头权限已关闭，开启后可拍摄照片完成认证、绑卡、扫69码识别药品等功能",this);
        openGrallery();
    }

    /**
     * Shared client for the WebView. It also carries the history-clear step used by
     * reloadCurrentPage.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears history only once, right after a reload requested through reloadCurrentPage,
            // then drops the flag.
            if (pendingHistoryClear) {
                webView.clearHistory();
                pendingHistoryClear = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Completes the deferred image loading set up for pre-API-19 devices.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only DNS, connect and timeout errors switch to the bundled index.html. Other error
            // codes keep the WebView's own handling.
            switch (errorCode) {
                case WebViewClient.ERROR_HOST_LOOKUP:
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_TIMEOUT:
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/index.html");
                    break;
            }
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages never render.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, link clicks included, is loaded inside this same WebView.
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Created with the activity on the main thread, so messages are handled on the main looper.
     * Only what=1, a share request, is handled. An existing share popup is reused with the new
     * body.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                JsonToShare body = (JsonToShare) msg.obj;
                shareBody share = new shareBody(body);
                share.setShareId(body.getId());
                if (sharePopup != null) {
                    sharePopup.setBody(share);
                    sharePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                } else {
                    sharePopup = new SharePopupWindow(mContext, share);
                    sharePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                }
            }
        }
    };

    private SharePopupWindow sharePopup;

    /**
     * 增加下载监听
     */
    private class DownloadIntentListener implements DownloadListener {
        /**
         * Downloads are handed to any app that can VIEW the URL. If none exists, the exception is
         * swallowed and nothing happens.
         */
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }

        }
    }

    /**
     * A cancelled result returns at once. Code 1 is treated as a camera shot whose path is
     * PhotoUtil.imageName. Code 2 is treated as an album pick whose URI is turned into a file
     * path, and null data returns early. An upload starts only when imagePath ends up non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1) {
            imagePath = PhotoUtil.imageName;
        }
        if(requestCode == 2){
            if (data == null) {
                return;
            }
            imagePath = UriToPathUtils.getPath(this,data.getData());
        }
        if (!TextUtils.isEmpty(imagePath)) {
            savePic();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**保存图片
     *
     */
    private void savePic() {
        // Needs uploadManager from requestPhotoSelection. The name returned by uploadFile is used
        // as the name and, with a leading "/", as the path. For example, "img/1.png" gives path
        // "/img/1.png". The progress dialog stays up until onResult dismisses it.
        picBody = new PicBody();
        String path = uploadManager.uploadFile(imagePath, null);
        picBody.setType(".png");
        picBody.setPath("/" + path);
        picBody.setName(path);
        picBody.setPpath(imagePath);
        picBody.setProgress(0);
        picBody.setLoad(false);
        showProgress(null);
    }


    private void showCamerReadWriteDialog() {
        showPickPopup(webView);
    }


    /**
     * 引导到应用设置中开启相机权限
     */
    private void openGrallery() {
        // The left button only closes the dialog. The right button opens this package's system
        // app-details screen, and any failure to open it is ignored.
        ConfirmDialog dialog = new ConfirmDialog(this, "权限申请", "请打开设置 - 应用 - 示例应用 - 权限中打开相机" +
                "，以正常使用拍照功能。", "取消", "去开启") {
            @Override
            public void leftBtDo() {
                dismiss();
            }

            @Override
            public void rightBtDo() {
                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", SelectPhotoWebViewActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception ignored) {

                }
            }
        };
        dialog.show();
    }

    /**
     * Each static part records the execution signature of one title-bar click lambda. The
     * right-click part matches handleRightAreaClick and the left-click part matches
     * handleLeftAreaClick.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPhotoWebViewActivity.java", SelectPhotoWebViewActivity.class);
        rightClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$1", "com.solsalor.yunque.activitys.webs.SelectPhotoWebViewActivity",
                        "android.view.View", "v", "", "void"), 162);
        leftClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.webs.SelectPhotoWebViewActivity",
                        "android.view.View", "v", "", "void"), 141);
    }

    // 设置H5分享
    private void handleRightAreaClick(View v) {
        try {
            // Packs the activity, the view and a fresh join point into the runner's arguments and
            // hands the linked closure to BuriedAspect.clickAfter. Any Throwable is rethrown
            // unchanged.
            BuriedAspect.aspectOf().clickAfter(new SelectPhotoClickRunner(new Object[]{this, v, Factory.makeJP(rightClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Shows the share popup only when the 009028 auth check passes. An existing popup is reused.
     * Otherwise a popup is created from shareContent, which is null when no favourite bundle was
     * passed.
     */
    static final void showSharePopup(SelectPhotoWebViewActivity activity, View v, JoinPoint joinPoint) {
        if (CheckAuthManager.getInstance().checkAuth(activity.mContext, AuthCode.AuthCode009028.getCode())) {
            if (activity.sharePopup != null) {
                activity.sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            } else {
                activity.sharePopup = new SharePopupWindow(activity, activity.shareContent);
                activity.sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    // 退出或者刷新
    private void handleLeftAreaClick(View v) {
        try {
            // Same pattern as handleRightAreaClick, using the left-click join point and its own
            // runner class.
            BuriedAspect.aspectOf().clickAfter(new SelectPhotoOtherClickRunner(new Object[]{this, v, Factory.makeJP(leftClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void finishWithRefresh(SelectPhotoWebViewActivity activity, View v, JoinPoint joinPoint) {
        // Tells the caller to refresh through isRefresh=true before closing.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("isRefresh", true));
        activity.finish();
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass without
        // being declared. The return type lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the page the app is active ('1'). onStop sends '0', so the page needs a global
        // ApplicationActiveStatusNotification function.
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('1')");
    }

    @Override
    protected void onStop() {
        super.onStop();
        webView.loadUrl("javascript:ApplicationActiveStatusNotification('0')");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent and stopped before destroy. Errors thrown by
        // destroy are swallowed so teardown continues.
        if (webView != null) {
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
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history only when back is enabled, history exists and the current
        // URL differs from the launch URL. For example, on the launch page back falls through and
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && backEnabled && webView.canGoBack() && !url.equals(webView.getUrl())) {
            webView.goBack();
            return true;
        } else  if (!backEnabled) {
            this.setResult(Activity.RESULT_OK,new Intent().putExtra("isRefresh",true));
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissions dispatches the result to the methods annotated for the request code, here
        // requestCameraSuccess or requestCameraFailed for code 1.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
