/*
 * Hosts a web page named by the launching Intent's "url" extra and lets that page drive native
 * screens through a JavaScript bridge registered as AndroidJSInterface. installViews sizes a
 * placeholder to the status bar height and configures the WebView. It then loads the url with that
 * height appended, so setWebViewSetting must run before initIntent. Several bridge calls parse a
 * JSON string from the page, check a permission where needed, and then start the delete service,
 * the plan or group screens, an article viewer or the address dialog. Results go back to the page
 * as javascript: URLs that call nativeToJs... functions. A finished delete goes through the
 * handler, which posts UpdatePatientEvent and closes the screen.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torvoza.group.DeletePatientsService;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.patient2.group.GroupModifyActivity;
import com.solsalor.yunque.activitys.webs.CartoonWebViewActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.BaseAddressBody;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.AndroidBug5497Workaround;
import com.solsalor.yunque.utils.DataHolder;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.ConnectUtil;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.widget.view.addselectview.OnSelectedListener;
import com.solsalor.yunque.widget.view.addselectview.UniformAddressSelectionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class myPersonActivity  extends AbsContentActivity implements OnSelectedListener {

    /**
     * When true, back first walks the WebView history. When false, any key press sets RESULT_OK
     * with isRefresh=true. Read from the "isBack" extra, which defaults to true.
     */
    private boolean isBackMode = true;//是否允许后退
    private StringBuffer addressBuffer = new StringBuffer();//展示的地址
    /**
     * Chosen address levels, reset from the chosen level downward on each selection. An id of -1
     * or an empty name means that level was not picked. The names start as null, so a callback
     * before any selection sends the text null.
     */
    private int provinceId = -1;//省份ID
    private String province = null;
    private long cityId = -1;//地级市ID
    private String city = null;
    private long countyId = -1;//区县ID
    private String county = null;
    private long townId = -1;//乡镇ID
    private String town = null;
    /**
     * Created on the first showAddressDialog and reused afterwards, so its constructor settings
     * and top text are applied only once.
     */
    private UniformAddressSelectionDialog addressDialog;

    WebJsBridge jsBridge;
    /**
     * Start page taken from the extras. It also gives the home host checked in
     * shouldOverrideUrlLoading and is the page that reloadPage loads. It stays null when there are
     * no extras.
     */
    private String url;
    private WebView webView;
    private int statusBarHeight;
    private View placeView;
    private View progressBar;
    /**
     * Set by reloadPage. doUpdateVisitedHistory then clears the history once and resets the flag,
     * so back does not return to pages from before the reload.
     */
    private boolean clearHistoryPending;
    /**
     * Created while the activity is being built, so it is bound to the main thread. Message 1001
     * posts UpdatePatientEvent, shows a toast and finishes, all on the UI thread, whatever thread
     * sent it.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1001){
                EventBus.getDefault().post(new UpdatePatientEvent());
                CommonUtils.showToast("人员已删除");
                finish();
            }

        }
    };

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_web);
        placeView = findViewById(com.tencent.qcloud.ugckit.R.id.place);
        // Reads the platform status_bar_height dimension. When that id is missing, -1 is stored
        // instead and is also sent to the page.
        int resType = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resType > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resType);
        }else {
            statusBarHeight = -1;
        }
        // The cast requires the placeholder's parent to be a LinearLayout. The measured height is
        // applied to the placeholder and also kept in the field for the page URL.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        placeView.setLayoutParams(layoutParams);
        this.statusBarHeight = statusBarHeight;
        webView = (WebView) findViewById(R.id.webView);
        progressBar = findViewById(com.tencent.liteav.demo.videouploader.R.id.pb);
        // Settings and the bridge must be in place before initIntent issues the first load.
        setWebViewSetting(webView);
        initIntent();
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void registerEvents() {

    }
    /**
     *  删除成功后通知主线程
     */
    private void notifyDeleted(Object o){
        // Response callback of the delete service. The argument is ignored, and the work goes
        // through handler so the toast and finish run on the main thread.
        handler.sendEmptyMessage(1001);
    }

    private void dismissDialog2(DialogInterface dialog) {
        if (addressDialog != null) {
            addressDialog.dismiss();
        }
    }
    /**
     * Sends the id list to DeletePatientsService. Only a response from the service reaches
     * notifyDeleted and closes the screen.
     */
    private void deletePatients(final ArrayList<Integer> pats){
        new DeletePatientsService(pats)
                .setResponse(o->notifyDeleted(o))
                .commit();
    }
    /**
     * 显示地址选择器
     */
    private void showAddressDialog() {
        // The listeners are reattached on every show, but the constructor arguments and top text
        // apply only when the dialog is first created.
        if (addressDialog == null) {
            addressDialog = new UniformAddressSelectionDialog(mContext, new int[]{0, 1, 2, 3}, 0, 0, false, true);
            addressDialog.settopText("选择医院所在地区");
        }
        addressDialog.setOnAddressSelectedListener(this);
        addressDialog.setOnDismissListener(dialog -> dismissDialog2(dialog));
        addressDialog.show();
    }



    /**
     * Nothing loads when the Intent has no extras. statusBarHeight is joined with "&", so the url
     * is expected to carry a query already. For example, url page?id=7 and a height of 63 give
     * page?id=7&statusBarHeight=63. A missing url extra becomes the text null.
     */
    private void initIntent() {
        Intent intent = getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                url = bundle.getString("url");
                bundle.getInt("flag", 0);
                isBackMode = getIntent().getBooleanExtra("isBack", true);
                webView.loadUrl(url+"&statusBarHeight="+statusBarHeight);
            }
        }
    }


    public class WebJsBridge {
        Context context;

        WebJsBridge(Context context) {
            this.context = context;
        }

        /**
         * 返回当前页面
         */
        @JavascriptInterface
        public void jsToNativeForBack() {
            finish();
        }

        /**
         * 前端埋点，暂不处理
         * @param data
         */
        @JavascriptInterface
        public void appBuryingPointEntrust(String data) {

        }
        /**
         * 呼起地址选择器
         */
        @JavascriptInterface
        public void jsToNativeForPickAddressModule() {
                // The Observable's subscribe step opens the dialog and then completes without
                // emitting items. subscribeOn with the main-thread scheduler makes that step run
                // on the UI thread.
                io.reactivex.Observable.create(e -> showAddressDialogAsync(e)).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> { });
        }
        /**
         * 网络异常返回
         */
        @JavascriptInterface
        public void netErrorBack() {
            finish();
        }
        /**
         * 刷新页面
         */
        @JavascriptInterface
        public void netErrorRetry() {
            // When offline, only a toast is shown and the page is left as it is.
            if (!ConnectUtil.isAvailable(context)) {
                CommonUtils.showToast(myPersonActivity.this.getString(R.string.http_failed_tip));
                return;
            }
            //有网情况下
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> reloadPage());
        }
        /**
         * 删除居民
         *
         * @param data 居民的id
         **
         */
        @JavascriptInterface
        public void jsToNativeForDeleteResident(String data) {
            // Expects JSON such as {"patient_id":"12"}. getString also accepts a number, so 12 and
            // "12" both give the list [12]. A missing key goes to the catch and shows a toast. A
            // non-numeric id throws NumberFormatException, which is not caught here.
            try {
                JSONObject json = new JSONObject(data);
                String patient_id = json.getString("patient_id");
                ArrayList<Integer> pats = new ArrayList<>();
                pats.add(Integer.parseInt(patient_id));
                deletePatients(pats);
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtils.showToast("获取居民信息失败，请稍后再试。");
            }
        }
        /**
         * 签约计划
         *
         * @param data 居民的数据
         **
         */
        @JavascriptInterface
        public void jsToNativeForContractPlanModule(String data) {
            // Returns without doing anything further when CheckAuthManager rejects this permission
            // code.
            if (!CheckAuthManager.getInstance().checkAuth(context,AuthCode.AuthCode009025.getCode())){
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                String doc_pat_id = json.getString("doc_pat_id");
                String patient_id = json.getString("patient_id");
                String patient_name = json.getString("patient_name");
                // The value is thrown away, but getString still throws when the key is absent, so
                // the page must send patient_weChat_name.
                json.getString("patient_weChat_name");
                // Builds a one-item list for openSetPlan from doc_pat_id, patient_id and
                // patient_name.
                ArrayList<PatientEntityNew> pats = new ArrayList<>();
                PatientEntityNew entity = new PatientEntityNew();
                entity.setDoc_pat_id(Integer.parseInt(doc_pat_id));
                entity.setPatient_id(Integer.parseInt(patient_id));
                entity.setNickname(patient_name);
                pats.add(entity);
                openSetPlan(pats);
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtils.showToast("获取居民信息失败，请稍后再试。");
            }
        }
        /**
         * 查看通知
         *
         * @param data 居民的健康教育文章数据。用于查看
         **
         */
        @JavascriptInterface
        public void jsToNativeForNotificationResident(String data) {
            // All six keys are required, and eduComId must parse as an int. The body is passed as
            // an Intent extra, so GetPatEduContentBody has to be Serializable or Parcelable for
            // this to compile.
            try {
                JSONObject json = new JSONObject(data);
                String headerName = json.getString("headerName");
                String imageUrl = json.getString("imageUrl");
                String shortUrl = json.getString("shortUrl");
                String eduComId = json.getString("eduComId");
                String link = json.getString("link");
                String highDefinitionLink = json.getString("highDefinitionLink");
                GetPatEduContentBody entity = new GetPatEduContentBody();
                entity.setHeader_name(headerName);
                entity.setImage_url(imageUrl);
                entity.setShort_url(shortUrl);
                entity.setId(Integer.parseInt(eduComId));
                entity.setLink(link);
                entity.setHigh_definition_link(highDefinitionLink);
                context.startActivity(new Intent(context,CartoonWebViewActivity.class)
                .putExtra("patient_edu",entity));
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtils.showToast("获取居民信息失败，请稍后再试。");
            }
        }
        /**
         * 修改居民分组
         *
         * @param data 居民的数据
         **
         */
        @JavascriptInterface
        public void jsToNativeForModifyGroupModule(String data) {
            // Follows the contract-plan pattern with a different permission code. Only patient_id
            // and patient_name are read.
            if (!CheckAuthManager.getInstance().checkAuth(context,AuthCode.AuthCode009020.getCode())){
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                String patient_id = json.getString("patient_id");
                String patient_name = json.getString("patient_name");
                PatientEntityNew entity = new PatientEntityNew();
                entity.setPatient_id(Integer.parseInt(patient_id));
                entity.setNickname(patient_name);
                openGroupModify(entity);
            } catch (JSONException e) {
                e.printStackTrace();
                CommonUtils.showToast("获取居民信息失败，请稍后再试。");
            }
        }

    }


    /**
     * onActivityResult matches request code 1002 and reports the group change to the page.
     */
    public void openGroupModify(PatientEntityNew patient) {
        startActivityForResult(new Intent(mContext, GroupModifyActivity.class)
                .putExtra("patient_id", patient.getPatient_id())
                .putExtra("patient_name", patient.getNickname()), 1002);
    }

    /**
     * The list is passed both as a parcelable extra and into DataHolder under the same key.
     * onActivityResult matches request code 1001 and reports the plan to the page.
     */
    public void openSetPlan(ArrayList<PatientEntityNew> selectedList) {
        final Intent intent = new Intent();
        intent.setClass(this, SetPlanActivity.class);
        intent.putParcelableArrayListExtra("selectedList", selectedList);
        DataHolder.getInstance().save("selectedList", selectedList);
        startActivityForResult(intent,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is reported, and cancels are dropped. This request code 1001 is unrelated
        // to the handler's message 1001. The javascript: URLs call functions that the page must
        // define.
        if (resultCode == Activity.RESULT_OK) {
            //操作成功
            if (requestCode == 1001) {
                webView.loadUrl("javascript:nativeToJsForContractPlanCallback('success')");
            } else if (requestCode == 1002) {
                webView.loadUrl("javascript:nativeToJsForModifyGroupCallback('success')");
            }
        }
    }

    /**
     * 地址选择回调
     *
     * @param addressSection 地址集合
     */
    @Override
    public void onAddressSelected(List<BaseAddressBody> addressSection) {
        // Entries come in level order: 0 is province, 1 city, 2 county, 3 town. Each level clears
        // the ones below it, so a shorter selection leaves no stale values. For example, a
        // two-item list sets province and city, leaves county and town empty with ids -1, and
        // addressBuffer holds both names joined without a separator. A null or empty list skips
        // this block and sends the previous values again.
        if (addressSection != null && addressSection.size() > 0) {
            addressBuffer.setLength(0);
            for (int index = 0; index < addressSection.size(); index++) {
                switch (index) {
                    case 0:
                        cityId = -1;
                        countyId = -1;
                        townId = -1;
                        town = "";
                        county = "";
                        city = "";
                        // The id is cast to fit the int field, while the lower levels keep it as a
                        // long.
                        provinceId = (int) addressSection.get(index).getIiiid();
                        province = addressSection.get(index).getNnnname();
                        addressBuffer.append(province);
                        break;
                    case 1:
                        countyId = -1;
                        townId = -1;
                        town = "";
                        county = "";
                        cityId = addressSection.get(index).getIiiid();
                        city = addressSection.get(index).getNnnname();
                        addressBuffer.append(city);
                        break;
                    case 2:
                        countyId = addressSection.get(index).getIiiid();
                        county = addressSection.get(index).getNnnname();
                        addressBuffer.append(county);
                        townId = -1;
                        town = "";
                        break;
                    case 3:
                        townId = addressSection.get(index).getIiiid();
                        town = addressSection.get(index).getNnnname();
                        addressBuffer.append(town);
                        break;
                }
            }
            if (addressDialog != null)
                addressDialog.dismiss();
        }
        // Sends one quoted, comma-separated key=value string. For example,
        // province=A,provinceID=11,city=B,cityID=1101,county=,countyID=-1,town=,townID=-1. Names
        // are inserted as they are.
        String provinceCode = "javascript:nativeToJsForAddressCallback(" +
                "\"province=" + province + "," +
                "provinceID=" + provinceId + "," +
                "city=" + city + "," +
                "cityID=" + cityId + "," +
                "county=" + county + "," +
                "countyID=" + countyId + "," +
                "town=" + town + "," +
                "townID=" + townId + "\")";
        webView.loadUrl(provinceCode);
    }

    /**
     * Subscribe body for the bridge's Observable. It completes right after showing, so the
     * subscriber receives no items.
     */
    private void showAddressDialogAsync(io.reactivex.ObservableEmitter emitter) throws Exception {
        showAddressDialog();
        emitter.onComplete();
    }
    /**
     * Detaches the WebView from its parent before stopping, clearing and destroying it. Any
     * Throwable from destroy is swallowed, so teardown still finishes.
     */
    protected void onDestroy() {
        super.onDestroy();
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
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In back mode, the back key steps back through page history and is consumed. With no
        // history left, or for other keys, the press falls through to the default handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isBackMode) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        // With back mode off, every key press sets RESULT_OK with isRefresh=true before the
        // default handling, so a back press closes the screen with that result.
        if (!isBackMode) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("isRefresh", true));
        }
        return super.onKeyDown(keyCode, event);
    }
    public void setWebViewSetting(WebView webView) {
        webView.requestFocus();
        webView.setFocusableInTouchMode(true);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js交互
        // Turning on JavaScript and registering the bridge here lets the loaded page call
        // WebJsBridge methods by the name AndroidJSInterface.
        webView.addJavascriptInterface(jsBridge = new WebJsBridge(this), "AndroidJSInterface");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setBlockNetworkImage(false);//允许加载网络图片
        settings.setSupportZoom(false);//不支持缩放
        settings.setDomStorageEnabled(true);//开启DOM storage
        // LOAD_NO_CACHE makes page loads skip the HTTP cache. The app cache is configured
        // separately with a limit of 1024*1024*8 bytes, or 8 MB, in the app's cache directory.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);  //允许缓存，设置缓存大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        String appCachePath = YunqueApp.getApp().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // From Lollipop on, http content on https pages loads in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Before KitKat, images start switched off, and onPageStarted switches them on once a page
        // begins to load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true); // 可以自动加载
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        webView.setDownloadListener(new FileDownloadListener());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown on any progress update and hidden at 100, so each load shows it
                // until the page is complete.
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only below Android M, a title containing 404, 500 or Error replaces the page
                // with the bundled asset index.html.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");
                        view.loadUrl("file:///android_asset/index.html");
                    }
                }
            }
        });
        //根据屏幕密度设置默认缩放
        final DisplayMetrics metrics = ViewUtil.getDisplayMetrics();
        // Maps densityDpi to a default zoom: 120 gives CLOSE, 160 gives MEDIUM, and 213, 240 and
        // 320 give FAR. Any other value, such as 480, gives MEDIUM.
        final int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
    }
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clearing waits for this callback because loadUrl is asynchronous. Calling
            // clearHistory right after it would run before the new entries exist.
            if (clearHistoryPending) {
                webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Undoes the pre-KitKat setting in setWebViewSetting once the first page starts.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only DNS lookup, connect and timeout errors load the bundled index.html. Other error
            // codes leave the WebView as it is.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                // 加载本地html页面
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时取消加载
            handler.cancel();
        }

        //同站链接在当前WebView中打开，其他站点交给外部浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Hosts are compared ignoring case with the start url's host. For a start host a, a
            // link to host A stays in this view and a link to host b opens externally. If url is
            // null, String.valueOf turns it into "null", which has no host, so every link that has
            // a host opens externally. Links without a host load here.
            Uri target = Uri.parse(url);
            String homeHost = Uri.parse(String.valueOf(myPersonActivity.this.url)).getHost();
            if (target.getHost() != null && !target.getHost().equalsIgnoreCase(homeHost)) {
                try {
                    // If no app can open the link, the exception is logged and the link is still
                    // consumed.
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Loads same-site links itself and returns true, so WebView does not load them a
            // second time.
            view.loadUrl(url);
            return true;
        }


    };

    /**
     * Hands each download URL to whatever app handles ACTION_VIEW. If no app is found, the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    private class FileDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
    /**
     * Does nothing when the WebView is gone or url is empty. It loads about:blank and then the
     * bare url, without the statusBarHeight parameter that initIntent added. It then marks the
     * history to be cleared at the next doUpdateVisitedHistory.
     */
    private void reloadPage() {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl("about:blank");
            webView.loadUrl(url);
            clearHistoryPending = true;
        }
    }
}
