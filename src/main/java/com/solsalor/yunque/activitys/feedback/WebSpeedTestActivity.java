/*
 * Measures how fast a web page loads in a WebView and shows the figures on screen. A tap on the
 * test button goes through BuriedAspect to handleTestClick, which clears old results, stamps
 * startTime, loads the typed URL and starts a DnsLookupThread. PageWebViewClient counts navigation
 * requests as redirects. JavaScript in the page reports load phases through JsBridge.postMessage,
 * which measures each one against startTime and posts it to the main thread. Network type, IP
 * address and user agent are filled in once during setup.
 */
package com.solsalor.yunque.activitys.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.R;
import com.solsalor.common.utils.DeviceHelper;

import java.net.InetAddress;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class WebSpeedTestActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "[WebSpeedTestActivity]";
    //测试网页地址
    private EditText urlEdit;
    private Button testButton;
    //Webview用于加载测试网页
    private WebView webView;
    //测试结果展示
    TextView dnsInfo;           //DNS 解析时长
    private TextView redirectionInfo;   //重定向次数
    private TextView emptyScreenInfo;   //白屏时间
    private TextView jsResponseInfo;    //JS 响应时间
    private TextView domReadyInfo;      //DOM 加载完成时间
    private TextView phoneTypeInfo;     //手机网络制式
    private TextView ipAddressInfo;     //当前IP地址
    private TextView uaInfo;            //UA 信息

    /**
     * One bridge instance serves both JavaScript names registered in initWebView.
     */
    private JsBridge jsBridge;
    //测试结果
    private int    redirectCount   = 0;    //重定向次数
    /**
     * This is the reference point for every phase time. It is set on the UI thread in
     * handleTestClick and read on the JavaScript bridge thread.
     */
    private long   startTime       = 0;    //测试开始时间
    private long   showPageTime    = 0;    //白屏时间
    private long   loadScriptTime  = 0;    //JS 响应时间
    private long   domReadyTime    = 0;    //DOM Ready 时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_speed_test);
        // bindViews must run before initWebView, which uses webView and several of the labels it
        // looks up.
        bindViews();
        initWebView();
    }

    private void bindViews() {
        urlEdit = (EditText) findViewById(R.id.url_edit);
        testButton = (Button) findViewById(R.id.test);
        // The activity is the listener, so taps on the test button reach onClick.
        testButton.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webview);
        dnsInfo = (TextView) findViewById(R.id.dns_info);
        redirectionInfo = (TextView) findViewById(R.id.redirection_info);
        emptyScreenInfo = (TextView) findViewById(R.id.empty_screen);
        jsResponseInfo = (TextView) findViewById(R.id.js_response);
        domReadyInfo = (TextView) findViewById(R.id.dom_ready);
        phoneTypeInfo = (TextView) findViewById(R.id.phone_type);
        ipAddressInfo = (TextView) findViewById(R.id.ip_address);
        uaInfo = (TextView) findViewById(R.id.ua_info);
    }

    private void initWebView() {

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);

        Log.i(TAG, "initData() : Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);
        // WebView.setWebContentsDebuggingEnabled exists from API 19 (KitKat). Remote debugging is
        // switched on only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } else {
            CommonUtils.showToast("4.4以下系统版本手机不支持此项测试");
            finish();
        }

        ws.setDomStorageEnabled(true);//dom storage
        ws.setDatabaseEnabled(true);
        ws.setJavaScriptEnabled(true);
        //webview要能够⽀持javascript
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageWebViewClient());
        jsBridge = new JsBridge(this);
        // Registering the same bridge under two global names lets pages that call either one reach
        // postMessage.
        webView.addJavascriptInterface(jsBridge, "__rocAndroid");
        webView.addJavascriptInterface(jsBridge, "__picaAndroid");

        // Any exception while reading the phone type is logged, and the label keeps its layout
        // text.
        try {
            showPhoneType();
        } catch (Exception e) {
            Log.e(TAG, "initData().getPhoneType() : Exception = " + e);
        }

        ipAddressInfo.setText("IP地址: " + DeviceHelper.getIPAddress());

        String ua = webView.getSettings().getUserAgentString();
        // An empty user agent leaves the UA label unchanged.
        if (!ua.isEmpty()) {
            uaInfo.setText("UA信息: " + ua);
        }
    }

    /**
     * Zeroes every counter and timestamp and puts placeholder text on the result labels, so
     * figures from an earlier test never mix with a new one. The phone, IP and UA labels are left
     * untouched.
     */
    private void resetResults() {
        redirectCount   = 0;
        startTime       = 0;
        showPageTime    = 0;
        loadScriptTime  = 0;
        domReadyTime    = 0;

        dnsInfo.setText("DNS解析: 未知");
        redirectionInfo.setText("重定向: 0次");
        emptyScreenInfo.setText("白屏时间: 未知");
        jsResponseInfo.setText("JS响应: 未知");
        domReadyInfo.setText("DOMReady: 未知");
    }

    private void showPhoneType() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Maps the telephony phone type to a label. Any value other than the four listed shows as
        // unknown.
        switch (tm.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_CDMA:
                phoneTypeInfo.setText("网络制式: CDMA");
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                phoneTypeInfo.setText("网络制式: GSM");
                break;
            case TelephonyManager.PHONE_TYPE_SIP:
                phoneTypeInfo.setText("网络制式: SIP");
                break;
            case TelephonyManager.PHONE_TYPE_NONE:
                phoneTypeInfo.setText("网络制式: None");
                break;
            default:
                phoneTypeInfo.setText("网络制式: 未知");
                break;
        }
    }

    /**
     * Does a blocking network lookup, so it is called from DnsLookupThread and not from the UI
     * thread, where Android rejects network work. It returns an empty string for a null or empty
     * domain and for any lookup failure, and the caller reads that as a failure.
     */
    final String resolveHostAddress(String domain) {
        if (domain == null || domain.isEmpty()) {
            return "";
        }
        String ip = "";
        try {
            InetAddress ia=InetAddress.getByName(domain);
            ip = ia.getHostAddress();
        } catch (Exception e) {
            Log.e(TAG, "GetInetAddress() : Exception = " + e);
        }
        return ip;
    }

    public static String getDomain(String url) {
        String urltrim = url;
        if (urltrim.isEmpty() || !url.startsWith("http")) {
            return urltrim;
        }
        String domain = "";
        try {
            domain = Uri.parse(urltrim).getHost();
            Log.i(TAG, "getDomain() : host = " + domain);
        } catch (Exception e) {
            Log.e(TAG, "getDomain() : Exception = " + e);
        }
        return domain;
    }

    /**
     * Static description of onClick's execution join point. It is built once per class and passed
     * to BuriedAspect with every click.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;
    static {
        Factory factory = new Factory("WebSpeedTestActivity.java", WebSpeedTestActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.feedback.WebSpeedTestActivity", "android.view.View", "view", "", "void"), 179);
    }

    /**
     * Packs this activity, the view and a join point into a WebSpeedTestClickClosure and hands it
     * to BuriedAspect.clickAfter. The test logic itself lives in handleTestClick, which the
     * closure calls when it runs.
     */
    @Override
    public void onClick(View view) {
        try {
            BuriedAspect.aspectOf().clickAfter(new WebSpeedTestClickClosure(new Object[] { this, view, Factory.makeJP(clickJoinPoint, (this), this, view) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown as it is rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Acts only on the test button. Results are reset first even when the URL field is empty; in
     * that case nothing loads and the labels keep their placeholders.
     */
    static final void handleTestClick(WebSpeedTestActivity activity, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.test) {
            activity.resetResults();

            String url = activity.urlEdit.getText().toString().trim();
            Log.i(TAG, "onClick() : url = " + url);
            if (!url.isEmpty()) {
                // Stamped just before loadUrl so that every phase time reported through JsBridge
                // is measured from here. For example, a showPage report at startTime + 350 shows
                // 350ms.
                activity.startTime = System.currentTimeMillis();
                activity.webView.loadUrl(url);
                activity.dnsInfo.setText("DNS解析: 解析中...");
                // DNS is timed separately on its own thread, in parallel with the page load.
                new DnsLookupThread(activity, url).start();
            }
        }
    }

    /**
     * Only shouldOverrideUrlLoading adds behaviour; the page start and finish callbacks go
     * straight to the defaults.
     */
    private class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted  (WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished (WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 通过shouldOverrideUrlLoading统计重定向次数
            redirectCount ++;
            // Each navigation the WebView asks about adds one, and the count builds up until
            // resetResults, so three calls during one test show 3次.
            redirectionInfo.setText("重定向: " + redirectCount + "次");
            // Returning false lets the WebView load the URL itself instead of the app handling it.
            return false;
        }
    }

    /**
     * Exposed to page JavaScript. As an inner class it can write the outer activity's phase times
     * and labels.
     */
    public class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Called from JavaScript on a WebView thread, not the UI thread, so the timings are posted
         * to the main thread to be shown. Input must be JSON with string fields "name" and
         * "callbackId" and an object "param"; if any is missing, an exception is logged and nothing
         * updates. callbackId is only checked for presence.
         */
        @JavascriptInterface
        public void postMessage(String jsonString) {
            try {
                Log.i(TAG, "postMessage() : json = " + jsonString);

                // The JSONObject getters throw when a key is missing or has the wrong type, and
                // that sends the whole message to the catch below.
                JSONObject jsonObject = new JSONObject(jsonString);
                String name = jsonObject.getString("name");
                jsonObject.getString("callbackId");
                JSONObject param = jsonObject.getJSONObject("param");
                // Only picaLoadProgressReport is acted on; other names pass through without
                // effect.
                switch (name) {
                    case "picaLoadProgressReport":
                        String phase = param.getString("phase");
                        // Phase names match case-insensitively, and an unknown phase updates
                        // nothing. Each elapsed value is copied into a local before posting
                        // because the lambda runs later on the main thread.
                        if (phase.equalsIgnoreCase("showPage")) {
                            showPageTime = System.currentTimeMillis();
                            // Before any test startTime is 0, so the figure shown is the raw
                            // current time in milliseconds.
                            long emptyScreenTime = showPageTime - startTime;
                            new Handler(Looper.getMainLooper()).post(() -> emptyScreenInfo.setText("白屏时间: " + emptyScreenTime + "ms"));
                        } else if (phase.equalsIgnoreCase("loadScript")) {
                            loadScriptTime = System.currentTimeMillis();
                            long jsResponseTime = loadScriptTime - startTime;
                            new Handler(Looper.getMainLooper()).post(() -> jsResponseInfo.setText("JS响应: " + jsResponseTime + "ms"));
                        } else if (phase.equalsIgnoreCase("domReady")) {
                            domReadyTime = System.currentTimeMillis();
                            long domReadyTimeCount = domReadyTime - startTime;
                            new Handler(Looper.getMainLooper()).post(() -> domReadyInfo.setText("DOMReady: " + domReadyTimeCount + "ms"));
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, "postMessage() : Exception = " + e);
            }

        }
    }

}
