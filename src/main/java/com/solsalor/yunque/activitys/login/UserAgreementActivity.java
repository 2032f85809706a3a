/*
 * Shows a user or privacy agreement and records the user's choice. The static activityAt entries
 * send type 5 to a routed H5 web page and start this activity with intent extras for other types.
 * installViews reads those extras, sets up the WebView, fetches the agreement HTML through
 * GetProtocolService and shows it. The agree and disagree buttons post the choice through
 * SaveProtocolVersionService and finish once it succeeds, with the type 0 flow first opening the
 * H5 privacy page; protocolBody gates both buttons, and unless justRead is set the back arrow is
 * hidden and the back key is swallowed.
 */
package com.solsalor.yunque.activitys.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.getprotocol.GetProtocolBody;
import com.torvoza.getprotocol.GetProtocolRequest;
import com.torvoza.getprotocol.GetProtocolService;
import com.torvoza.saveprotocolversion.SaveProtocolVersionRequest;
import com.torvoza.saveprotocolversion.SaveProtocolVersionService;
import com.blankj.utilcode.util.ToastUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.widget.dialog.DownloadAgreementDialog;
import com.renladex.BaseService;
import com.renladex.HttpCallBack;
import com.renladex.HttpManager;

/**
 * 协议页面
 */

public class UserAgreementActivity extends AbsContentActivity {

    private WebView webView;
    private TitleBar titleBar;
    private ProgressBar progressBar;
    private TextView agreeButton;
    private TextView disagreeButton;
    private TextView exitButton;
    private LinearLayout bottomLayout;
    private LinearLayout downloadLayout;
    /**
     * Mode read from the intent, staying 0 when the extra is absent: 0 loads protocol 1 as a
     * consent step that leads on to the privacy page, 1 shows the user agreement with one agree
     * button, and 5 shows the privacy agreement with the bottom layout and a print option.
     */
    private int agreementType;
    /**
     * Read-only mode: keeps the back arrow and back key working and hides every choice button.
     */
    private boolean justRead;
    /**
     * Set when the agreement fetch answers; while it is null the agree and disagree buttons ignore
     * clicks.
     */
    private GetProtocolBody protocolBody;
    private String mobilePhone;
    /**
     * True only for type 0, where a successful agree on the user agreement goes on to the H5
     * privacy page instead of just finishing.
     */
    private boolean saveOnAgree;


    /**
     * Read-only shortcut with an empty phone, so for type 5 the URL gets showAgreement=2 and
     * backShield is false.
     */
    public static void activityAt(Context context, int agreementType) {
        activityAt(context, agreementType, true, "");
    }

    /**
     * The extra keys here must match the ones installViews reads; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start the page.
     */
    public static void activityAt(Context context, int agreementType, boolean justRead, String mobilePhone) {
        // 隐私类型协议对应的 agreementType 是 5，加载 H5 页面地址
        if (agreementType == 5) {
            toH5UserAgreementActivity(justRead, mobilePhone, agreementType);
        } else {
            Intent intent = new Intent(context, UserAgreementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("agreementType", agreementType);
            intent.putExtra("just_read", justRead);
            intent.putExtra("mobilePhone", mobilePhone);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到 H5 协议页面
     *
     * @param justRead    是否仅阅读
     * @param mobilePhone 手机号
     */
    public static void toH5UserAgreementActivity(boolean justRead, String mobilePhone) {
        // Same URL as the three-argument form but without pageType; used after agreeing in the
        // type 0 flow, where justRead false gives showAgreement=1 and backShield true so the page
        // cannot be left with back.
        String url = Contant.homeBaseUrl + "privacy?showAgreement=" + (justRead ? "2" : "1") + "&mobilePhone=" + mobilePhone + "&from=native";
        Postcard postcard = ARouter.getInstance().build("/lib_common/activity/webview_activity");
        postcard.withString("url", url);
        postcard.withBoolean("backShield", !justRead); // 禁止点击返回
        postcard.navigation();
    }

    /**
     * 跳转到 H5 协议页面
     *
     * @param justRead      是否仅阅读
     * @param mobilePhone   手机号
     * @param agreementType 协议类型 1 用户协议 5 隐私协议
     */
    public static void toH5UserAgreementActivity(boolean justRead, String mobilePhone, int agreementType) {
        String url = Contant.homeBaseUrl + "privacy?showAgreement=" + (justRead ? "2" : "1") + "&mobilePhone=" + mobilePhone + "&from=native";
        Postcard postcard = ARouter.getInstance().build("/lib_common/activity/webview_activity");
        postcard.withString("url", url);
        postcard.withBoolean("backShield", !justRead); // 禁止点击返回
        // Passes the agreement type (1 user, 5 privacy) on to the routed web page.
        postcard.withInt("pageType", agreementType);
        postcard.navigation();
    }

    /**
     * Keeps every link inside this WebView and replaces network and HTTP failures with the bundled
     * asset error page.
     */
    WebViewClient webViewClient = new WebViewClient() {

        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears the back stack on the next history update and resets the flag, so only one
            // navigation is affected.
            if (clearHistoryPending) {
                webView.clearHistory();
                clearHistoryPending = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Below KitKat setWebViewSetting turns automatic image loading off, so it is switched
            // back on here once a page starts, letting text render before images.
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // Only DNS, connect and timeout failures are replaced; other error codes keep the
            // default WebView handling. Loading about:blank first stops the built-in error page
            // from showing before the asset loads.
            switch (errorCode) {
                case ERROR_HOST_LOOKUP:  //-2 DNS解析错误
                    view.loadUrl("about:blank"); //避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/index.html"); //加载自定义错误界面
                    break;
                case ERROR_CONNECT:  //-6 连接服务器失败
                    view.loadUrl("about:blank"); //避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/index.html"); //加载自定义错误界面
                    break;
                case ERROR_TIMEOUT:  //-8 连接超时
                    view.loadUrl("about:blank"); //避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/index.html"); //加载自定义错误界面
                    break;
            }

        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            int statusCode = errorResponse.getStatusCode();
            // On API 23 and up, only a 404 or 500 for the main page triggers the error page;
            // failed images or scripts inside the page are ignored.
            if (request.isForMainFrame() && (404 == statusCode || 500 == statusCode)) {
                view.loadUrl("about:blank"); // 避免出现默认的错误界面
                view.loadUrl("file:///android_asset/index.html");
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时不继续加载
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView rather than
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Read and reset by doUpdateVisitedHistory; false by default, so history is kept.
     */
    private boolean clearHistoryPending;

    /**
     * Fetches the agreement of the given type from the alternate API base URL; only the response
     * callback is handled, so until a response arrives protocolBody stays null.
     */
    private void loadProtocol(int agreementType) {
        GetProtocolRequest request = new GetProtocolRequest();
        request.setAgreementType(agreementType);
        BaseService service = new GetProtocolService(request);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<GetProtocolBody>() {
            @Override
            public void onResponse(GetProtocolBody object) {
                protocolBody = object;
                // protocolBody is stored before rendering, and the HTML is loaded with no base
                // URL, so relative links in the content have nothing to resolve against.
                webView.loadDataWithBaseURL(null, object.getAgreementContent(), "text/html", "UTF-8", null);
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    @Override
    protected void initTitleBar() {
        // Depends on justRead and agreementType, which only installViews assigns from the intent;
        // before that they hold false and 0.
        if (justRead) {
            titleBar.setLeftAreaClickListener(v -> finish());
        } else {
            titleBar.getLeftImg().setVisibility(View.GONE);
        }
        // Type 0 shows the user agreement title because it loads protocol 1; any other type leaves
        // the title untouched.
        if (agreementType == 1 || agreementType == 0) {
            titleBar.setMidText("云鹊医用户协议");
        } else if (agreementType == 5) {
            titleBar.setMidText("云鹊医隐私协议");
        }
    }

    @Override
    protected void installViews() {
        // Each extra is read only when present, so a launch with no extras gives type 0, a null
        // phone and justRead false, which is the consent flow with back blocked.
        setContentView(R.layout.activity_protocol);
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        agreeButton = (TextView) findViewById(R.id.btn_ensure);
        disagreeButton = (TextView) findViewById(R.id.btn_disagree);
        exitButton = (TextView) findViewById(R.id.exit_app);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_left);
        downloadLayout = (LinearLayout) findViewById(R.id.download_layout);

        // 获取手机号
        if (getIntent() != null && getIntent().hasExtra("mobilePhone")) {
            mobilePhone = getIntent().getStringExtra("mobilePhone");
        }
        // 获取协议类型
        if (getIntent() != null && getIntent().hasExtra("agreementType")) {
            agreementType = getIntent().getIntExtra("agreementType", 0);
        }
        if (getIntent() != null && getIntent().hasExtra("from_guide")) {
            boolean fromGuide = getIntent().getBooleanExtra("from_guide", false);
        }
        if (getIntent() != null && getIntent().hasExtra("just_read")) {
            justRead = getIntent().getBooleanExtra("just_read", false);
        }
        setWebViewSetting(webView);
        downloadLayout.setVisibility(View.GONE);
        // Type 0 fetches protocol 1 but keeps saveOnAgree true so that agreeing chains to the
        // privacy page.
        if (agreementType == 0) {
            loadProtocol(1);
            saveOnAgree = true;
        } else if (agreementType == 1) {
            agreeButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            loadProtocol(agreementType);
            saveOnAgree = false;
        } else if (agreementType == 5) {
            bottomLayout.setVisibility(View.VISIBLE);
            agreeButton.setVisibility(View.GONE);
            loadProtocol(agreementType);
            saveOnAgree = false;
            downloadLayout.setVisibility(View.VISIBLE);
            downloadLayout.setOnClickListener(v -> {
                // 打印功能需要 API 19 及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The dialog's callback prints the page; printing needs API 19, so older
                    // systems only get a toast.
                    new DownloadAgreementDialog(mContext, () -> printAgreement()).show();
                } else {
                    ToastUtils.showLong("当前系统不支持该功能");
                }
            });
        }
        // Must run after the type branch, since it overrides whatever visibility that branch set
        // for the buttons.
        if (justRead) {
            agreeButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from its parent and stops it before destroy; any Throwable from
        // destroy is swallowed so teardown cannot crash the activity.
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false); // 关闭 webview 中 js 代码的执行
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
        // 非仅阅读模式下屏蔽返回键
        if (!justRead) {
            // Returning false without calling super means the back key is never tracked, so the
            // default back handling does not run and the user must choose.
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void registerEvents() {
        // Agree records type 1 and disagree records type 5; both do nothing until the agreement
        // content has loaded.
        agreeButton.setOnClickListener(v -> {
            if (protocolBody != null) {
                saveProtocolVersion(1);
            }
        });
        disagreeButton.setOnClickListener(v -> {
            if (protocolBody != null) {
                saveProtocolVersion(5);
            }
        });
        // Exits the whole app rather than just this page, since back is blocked in the consent
        // modes.
        exitButton.setOnClickListener(v -> BaseApplication.getInstance().exitApp());
    }


    /**
     * Posts the phone number and chosen type; every successful response ends in finish, and only a
     * type 1 save with saveOnAgree set first opens the H5 privacy page in consent mode.
     */
    private void saveProtocolVersion(int type) {
        SaveProtocolVersionRequest request = new SaveProtocolVersionRequest();
        request.setMobilePhone(mobilePhone);
        request.setAgreementType(type);
        BaseService service = new SaveProtocolVersionService(request);
        // Runs without the request's progress indicator; the page's own progress bar tracks only
        // WebView loading.
        service.setShowProgress(false);
        service.setBaseUrl(Contant.apiWsAltUrl);
        service.setListener(new HttpCallBack<Object>() {
            @Override
            public void onResponse(Object object) {
                // Example: type 0 launch, agree pressed, so type is 1 with saveOnAgree true, which
                // opens the privacy page with justRead false and then closes this one.
                if (saveOnAgree) {
                    if (type == 1) {
                        // 同意用户协议后跳转到隐私协议页面
                        toH5UserAgreementActivity(false, mobilePhone);
                        finish();
                    } else if (type == 5) {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        HttpManager.getInstance().doHttpDeal(service);
    }

    public void setWebViewSetting(WebView view) {
        // Enables JavaScript, DOM storage, file access and an 8 MB app cache in the app cache
        // directory, then attaches the shared client and a progress/title chrome client.
        view.requestFocus();
        view.setFocusableInTouchMode(true);
        WebSettings mWebSettings = view.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        mWebSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        // Images load automatically from KitKat on; older versions defer them until onPageStarted
        // turns them back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setLoadsImagesAutomatically(true);
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }
        view.setWebViewClient(webViewClient);
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any progress report shows the bar, and 100 hides it again in the same call, so a
                // report of 30 leaves it visible and 100 leaves it gone.
                if (progressBar != null && View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progressBar != null && 100 == newProgress) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // API 23 以下通过标题判断错误页面
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Before API 23 HTTP errors are not reported separately, so a page title
                    // containing 404, 500 or Error is taken as a failure and replaced with the
                    // asset page.
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank"); // 避免出现默认的错误界面
                        view.loadUrl("file:///android_asset/index.html");
                    }
                }
            }
        });

        int mDensity = ViewUtil.getDisplayMetrics().densityDpi;

        // Picks the zoom from screen density: 240, 320 (XHIGH) and 213 (TV) use FAR, 160 uses
        // MEDIUM, 120 uses CLOSE, and any other value such as 480 falls back to MEDIUM.
        if (mDensity == 240) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Wide viewport with overview mode fits the whole page width on screen, and narrow columns
        // reflow text to the view.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setLoadWithOverviewMode(true);
    }

    /**
     * 打印协议
     */
    private void printAgreement() {
        // Sends the WebView's current content to the system print service with default attributes,
        // using the same name for the job and the document.
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter("云鹊医隐私协议");
        printManager.print("云鹊医隐私协议", printDocumentAdapter, new PrintAttributes.Builder().build());
    }
}
