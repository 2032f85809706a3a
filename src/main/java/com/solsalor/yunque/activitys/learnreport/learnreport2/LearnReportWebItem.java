/*
 * Hosts a report page in a WebView inside a list item and links that page to native app features.
 * convert finds the WebView and calls configureWebView, which sets the settings and clients and
 * registers a JsBridge under the name __rocAndroid; then the url is loaded. When a page finishes,
 * jsonData is parsed as an object or an array and passed to the page's __nativeCall function. The
 * page sends back messages of the form {name, callbackId, param}; postMessage routes each one by
 * name to a handler. Many handlers add fields to param and return it through invokeCallback, which
 * runs rocNative.__nativeCall on the main thread. Everything goes through the webView field, so
 * convert must run before any page call, callback or refresh.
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
import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.bean.music.Music;
import com.solsalor.bean.music.MusicWeb;
import com.solsalor.constants.Contant;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.commonmodule.CommonModuleActivity;
import com.solsalor.yunque.activitys.mainpage.home.HomeModules.HomeItem;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.message.MyMessageActivity;
import com.solsalor.yunque.activitys.scanpdf.shareBody;
import com.solsalor.yunque.activitys.webs.webview.EchartWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.eventbus.MusicStartEvent;
import com.solsalor.yunque.eventbus.ShowTabBadgeEvent;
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

public class LearnReportWebItem extends HomeItem implements ItemEntity {
    /**
     * Address loaded on bind. Its host also decides, in shouldOverrideUrlLoading, which links stay
     * inside this WebView.
     */
    private String url;
    /**
     * Data text pushed into the page after each finished load. It may be a JSON object or a JSON
     * array.
     */
    private String jsonData;
    /**
     * Null until convert runs; it is reset to the found view on every bind.
     */
    private WebView webView;
    private Context context;
    private JsBridge jsBridge;
    /**
     * Hands any download link to another app as an ACTION_VIEW intent. If no app accepts it, the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }
    /**
     * The context is kept for starting activities, building dialogs and looking up resources.
     */
    public LearnReportWebItem(int id, boolean isCanDelete, Context context, String url,String data) {
        super(context, id, isCanDelete);
        this.url = url;
        this.context = context;
        this.jsonData = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_web;
    }

    /**
     * Exposed to page script as __rocAndroid. Its constructor ignores the context it is given.
     */
    public class JsBridge {

        JsBridge(Context context) {
        }

        @JavascriptInterface
        public void postMessage(String json) {
            try {
                JSONObject jsonObject = JSON.parseObject(json);
                String name = jsonObject.getString("name");
                String invoke_id = jsonObject.getString("callbackId");
                // param is null when the key is absent. Handlers that read it then throw, and the
                // catch below reports the failure.
                JSONObject param = jsonObject.getJSONObject("param");
                if (!StringUtil.isEmpty(name)) {
                    // The handlers for moreAction, gotoLogin, openFiveMintusAudio, setActiveTab,
                    // setTabMiniIcon, dismissView, shareWechat, appBuryingPointEntrust,
                    // showNativeToast and dispatchEventByModuleCode never call back.
                    // showNativeDialog calls back only when a button is tapped.
                    switch (name) {
                        case "moreAction":
                            openEchartPage(invoke_id, param);
                            break;
                        case "gotoAuthentication":
                            gotoAuthentication(invoke_id, param);
                            break;
                        case "gotoLogin":
                            preInitOneKeyLogin(invoke_id, param);
                            break;
                        case "getDeviceInfo":
                            fillDeviceInfo(invoke_id, param);
                            break;
                        case "getAppVersionCode":
                            fillAppVersion(invoke_id, param);
                            break;
                        case "openFiveMintusAudio":
                            playMusic(invoke_id, param.toString());
                            break;

                        case "getUserInfo":
                            fillUserInfo(invoke_id, param);
                            break;
                        case "getStatusBarHeight":
                            fillStatusBarHeight(invoke_id, param);
                            break;
                        case "getToken":
                            fillToken(invoke_id, param);
                            break;
                        case "setActiveTab":
                            setActiveTab(invoke_id, param);
                            break;
                        case "setTabMiniIcon":
                            setTabBadge(invoke_id, param);
                            break;

                        case "gotoViewTop":
                            openViewTop(invoke_id, param);
                            break;
                        case "gotoYidianActivity":
                            openYidianActivity(invoke_id, param);
                            break;
                        case "readMessage":
                            openMessageList(invoke_id, param);
                            break;
                        case "fiveMintusMore":
                            openFiveMintusMore(invoke_id, param);
                            break;

                        case "backPreviousPage":
                            goBackPreviousPage(invoke_id, param);
                            break;
                        case "dismissView":
                            dismissHomeItem(invoke_id, param);
                            break;
                        case "goBack":
                            goBack(invoke_id, param);
                            break;
                        case "gotoNewActivity":
                            openActivityByName(invoke_id, param);
                            break;
                        case "gotoNewActivityWithParams":
                            openActivityWithParams(invoke_id, param);
                            break;
                        case "gotoNewWebActivity":
                            openWebPage(invoke_id, param);
                            break;
                        case "gotoHomePage":
                            openHomePage(invoke_id, param);
                            break;

                        case "shareWechat":
                            postShare(invoke_id, param.toString());
                            break;
                        case "appBuryingPointEntrust":
                            appBuryingPoint(invoke_id, param.toString());
                            break;
                        case "showNativeDialog":
                            showNativeDialog(invoke_id, param);
                            break;
                        case "showNativeToast":
                            showNativeToast(invoke_id, param);
                            break;
                        case "getAuthRole":
                            fillAuthRole(invoke_id, param);
                            break;
                        case "checkPermissions":
                            checkPermission(invoke_id, param);
                            break;
                        case "dispatchEventByModuleCode":
                            dispatchModuleEvent(invoke_id, param);
                            break;
                        // An unknown name is answered with an empty method name and the param it
                        // came with.
                        default:
                            invokeCallback("", invoke_id, param);
                            break;
                    }
                } else invokeCallback("", invoke_id, param);
            }catch (Exception e){
                // Any failure, such as bad JSON, a missing param or an absent field, is reported
                // with callback id "0" and an empty object. Because "0" is not empty, this reply
                // always reaches the page.
                invokeCallback("","0",new JSONObject());
            }
        }

    }

    /**
     * Runs on the bridge thread, so the popup is posted to the WebView's queue to be built on the
     * main thread.
     */
    private void postShare(String invoke_id, String json) {
        webView.post(() -> showSharePopup(json));
    }

    /**
     * Reads title, content, tips1 and tips2. The callback waits until a button is tapped: the left
     * button sends btnIndex 1, the right sends btnIndex 0, and the dialog then closes.
     */
    private void showNativeDialog(String invoke_id, JSONObject param) {
        String title = param.getString("title");
        String content = param.getString("content");
        String tips1 = param.getString("tips1");
        String tips2 = param.getString("tips2");
        new ConfirmDialog(context,title,content,tips1,tips2) {
            @Override
            public void leftBtDo() {
                JSONObject object =new JSONObject();
                object.put("btnIndex",1);
                invokeCallback("showNativeDialog",invoke_id,object);
                dismiss();
            }

            @Override
            public void rightBtDo() {
                JSONObject object =new JSONObject();
                object.put("btnIndex",0);
                invokeCallback("showNativeDialog",invoke_id,object);
                dismiss();
            }
        }.show();
    }

    /**
     * Shows param.message as a toast; the page gets no callback.
     */
    private void showNativeToast(String invoke_id, JSONObject param) {
        CommonUtils.showToast(param.getString("message"));
    }

    public void appBuryingPoint(String invoke_id, String json) {
    }

    private void startAuthOrMyInfo() {
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(context, false);
    }

    /**
     * Only echoes param back to the page. No native navigation happens here.
     */
    private void goBackPreviousPage(String invoke_id, JSONObject param) {
        invokeCallback("backPreviousPage",invoke_id,param);
    }
    /**
     * When true, the next history update clears the back/forward list once and then resets the
     * flag.
     */
    private boolean needsClearHistory;
    /**
     * One client instance per item, attached to the WebView each time configureWebView runs.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (needsClearHistory) {
                webView.clearHistory();
                needsClearHistory = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                JSONObject object = JSON.parseObject(jsonData);
                callJsObjectAsync(object);
            } catch (Exception e) {
                try {
                    JSONArray array = JSON.parseArray(jsonData);
                    callJsArrayAsync(array);
                } catch (Exception e1) {

                }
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
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT) {
                view.loadUrl("about:blank");
                view.loadUrl("file:///android_asset/index.html");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if ((url.startsWith("http:") || url.startsWith("https:")) && Uri.parse(url).getHost() != null
                    && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(LearnReportWebItem.this.url).getHost())) {
                view.loadUrl(url);
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                // 防止crash
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    /**
     * A one-item Observable subscribed on the main thread, so callJsArray runs there whatever
     * thread called this. The emitted 1 only triggers the call.
     */
    private void callJsArrayAsync(JSONArray array) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                callJsArray(array,integer);
            }
        });

    }

    /**
     * Same main-thread hop as callJsArrayAsync, used for object data.
     */
    private void callJsObjectAsync(JSONObject object) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                callJsObject(object,integer);
            }
        });

    }

    /**
     * A null or empty invoke_id means the page gets no callback at all. Otherwise the script call
     * is made on the main thread, because postMessage arrives on a background thread.
     */
    private void invokeCallback(String method,String invoke_id,JSONObject object) {
        if (StringUtil.isEmpty(invoke_id)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                callbackNativeWithName(method,invoke_id,object,integer);
            }
        });
    }

    /**
     * Adds a boolean hasPermission to the same param object, based on permCode, and returns it.
     */
    private void checkPermission(String invoke_id, JSONObject param) {
        String code = param.getString("permCode");
        param.put("hasPermission",CheckAuthManager.getInstance().checkAuth(context,code));
        invokeCallback("checkPermissions",invoke_id,param);
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    /**
     * listener and id come from HomeItem. The item is only removed when a listener is set, and no
     * callback is sent either way.
     */
    private void dismissHomeItem(String invoke_id, JSONObject param) {
        if (listener != null) {
            listener.dissmiss(id);
        }
    }

    /**
     * modeCode picks the action, and jsonString is an array of objects that each carry a value. A
     * missing array throws, and postMessage's catch reports it. None of these branches calls back.
     */
    private void dispatchModuleEvent(String invoke_id, JSONObject param) {
        String module_code = param.getString("modeCode");
        JSONArray array = param.getJSONArray("jsonString");
        if (StringUtil.isEmpty(module_code)) return;
        switch (module_code) {
            case "M100":
                String web_url = array.getJSONObject(0).getString("value");
                context.startActivity(new Intent(context,CommonModuleActivity.class).putExtra("link",web_url));
                break;
            case "M200":
                // Only the text before the first "###" is used as the class name; a value without
                // "###" is used whole. Example: values ["a.b.C###x", "1"] start class a.b.C with
                // class_param_web set to [{"value":"1"}], which is the array from index 1 on.
                String class_name = array.getJSONObject(0).getString("value").split("###")[0];
                if (!StringUtil.isEmpty(class_name)) {
                    try {
                        Class clazz = Class.forName(class_name);
                        Intent intent = new Intent(context, clazz).putExtra("class_param_web", array.subList(1, array.size()).toString());
                        context.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "M300":
                String onlineurl =array.getJSONObject(0).getString("value");
                // Defaults used when the array has only the URL entry.
                boolean show =false;
                String title ="";
                try {
                    if (array.size() > 1) {
                        // Boolean.parseBoolean is true only for "true" in any letter case;
                        // anything else, including null, gives false.
                        show = Boolean.parseBoolean(array.getJSONObject(1).getString("value"));
                    }
                    if (array.size() > 2) {
                        title = array.getJSONObject(2).getString("value");
                    }
                }catch (Exception e){

                }
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url", onlineurl)
                        .putExtra("show", show)
                        .putExtra("title", title)
                );
                break;
            default:
                break;
        }
    }

    private void openFiveMintusMore(String invoke_id, JSONObject param) {
        invokeCallback("fiveMintusMore",invoke_id,param);
    }

    /**
     * The value stored under versionCode comes from PhoneUtil.getVersionName.
     */
    private void fillAppVersion(String invoke_id, JSONObject param) {
        param.put("versionCode",PhoneUtil.getVersionName());
        invokeCallback("getAppVersionCode",invoke_id,param);
    }

    private void fillAuthRole(String invoke_id, JSONObject param) {
        param.put("authRole", BusinessFactory.getUserInstance().getAuthRule());
        invokeCallback("getAuthRole",invoke_id,param);
    }

    /**
     * device_type is always 2, app_mac is always empty, and system_level reads like "API29".
     * app_channel comes from the manifest meta-data key shown.
     */
    private void fillDeviceInfo(String invoke_id, JSONObject param) {
        param.put("device_brand", DeviceHelper.getDeviceBrand());
        param.put("device_model", DeviceHelper.getDeviceModel());
        param.put("device_type", 2);
        param.put("system_level", "API" + Build.VERSION.SDK_INT);
        param.put("device_ip", DeviceHelper.getIPAddress());
        param.put("resolution_wh", DeviceHelper.getScreen());
        param.put("device_imei", DeviceHelper.getImei());
        param.put("device_ops", DeviceHelper.getOperatorName());
        param.put("device_net", DeviceHelper.getAPNType());
        param.put("app_channel", PostRequest.getAppMetaData("com.solsalor.yunque.channel"));
        param.put("app_version",PhoneUtil.getVersionName() );
        param.put("app_mac", "");
        param.put("app_uuid", DeviceHelper.getUuid());
        invokeCallback("getDeviceInfo",invoke_id,param);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels, or -1
     * if the resource is not found.
     */
    private void fillStatusBarHeight(String invoke_id, JSONObject param) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : -1;
        param.put("statusBarHeight",height);
        invokeCallback("getStatusBarHeight",invoke_id,param);
    }

    private void fillToken(String invoke_id, JSONObject param) {
        param.put("userToken",BusinessFactory.getUserInstance().getUserInformation().getToken());
        invokeCallback("getToken",invoke_id,param);
    }

    /**
     * Each "" + prefix turns a null field into the text "null". systemType is always 1 here, while
     * fillDeviceInfo sends device_type 2.
     */
    private void fillUserInfo(String invoke_id, JSONObject param) {
        param.put("userMobile","" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
        param.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
        param.put("userToken", ""+BusinessFactory.getUserInstance().getUserInformation().getToken());
        param.put("doctorId", ""+BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        param.put("systemType", 1);
        param.put("appVersion", PhoneUtil.getVersionName());
        invokeCallback("getUserInfo",invoke_id,param);
    }

    private void goBack(String invoke_id, JSONObject param) {
        invokeCallback("goBack",invoke_id,param);
    }

    /**
     * Starts the authentication or profile screen first, then answers the page.
     */
    private void gotoAuthentication(String invoke_id, JSONObject param) {
        startAuthOrMyInfo();
        invokeCallback("gotoAuthentication",invoke_id,param);
    }

    /**
     * If MainPageActivity is not among the app's tracked activities, it is started as the root of
     * a new, cleared task; otherwise the existing instance is brought forward. Tab 0 is selected.
     * The callback is queued before the activity starts.
     */
    private void openHomePage(String invoke_id, JSONObject param) {
        Intent mIntent = new Intent(context, MainPageActivity.class);
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        mIntent.putExtra("selectTab_", 0);
        invokeCallback("gotoHomePage", invoke_id, param);
        context.startActivity(mIntent);
    }

    /**
     * Starts one-key-login pre-initialisation; the page gets no callback.
     */
    private void preInitOneKeyLogin(String invoke_id, JSONObject param) {
        ShanyanUtil.getInstance().startPreInit();
    }

    /**
     * Resolves className by reflection. A missing class is only logged, and the callback is sent
     * either way.
     */
    private void openActivityByName(String invoke_id, JSONObject param) {
        String name = param.getString("className");
        try {
            Class clazz = Class.forName(name);
            context.startActivity(new Intent(context, clazz));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        invokeCallback("gotoNewActivity", invoke_id, param);
    }

    /**
     * params is passed as JSON text in the class_param extra. If params is absent, toJSONString
     * throws, and postMessage's catch reports it.
     */
    private void openActivityWithParams(String invoke_id, JSONObject param) {
        String name = param.getString("className");
        JSON params = param.getJSONObject("params");
        try {
            Class clazz = Class.forName(name);
            context.startActivity(new Intent(context, clazz).putExtra("class_param", params.toJSONString()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        invokeCallback("gotoNewActivityWithParams", invoke_id, param);
    }

    private void openWebPage(String invoke_id, JSONObject param) {
        String url = param.getString("pageUrl");
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("url", url));
        invokeCallback("gotoNewWebActivity", invoke_id, param);
    }

    private void openViewTop(String invoke_id, JSONObject param) {
        invokeCallback("gotoViewTop", invoke_id, param);
    }

    private void openYidianActivity(String invoke_id, JSONObject param) {
        invokeCallback("gotoYidianActivity", invoke_id, param);
    }

    /**
     * Builds a script call with method and invoke_id placed between double quotes as they are, and
     * param as JSON text. Example: getToken, "7", {"userToken":"t"} gives
     * rocNative.__nativeCall("getToken", "7", {"userToken":"t"}). Before KitKat, a javascript: URL
     * is loaded instead. Errors are ignored.
     */
    private void callbackNativeWithName(String method,String invoke_id,JSONObject param,Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("rocNative.__nativeCall(\"" + method +"\", \"" + invoke_id +"\", " + param + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(\"" + method +"\", \"" + invoke_id +"\", " + param + ")");
            }
        } catch (Exception e) {

        }
    }
    /**
     * Passes the item's JSON object to the page's global __nativeCall.
     */
    private void callJsObject(JSONObject object, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("__nativeCall(" + object + ")", null);
            } else {
                webView.loadUrl("javascript:__nativeCall(" + object + ")");
            }
        } catch (Exception e) {

        }
    }

    /**
     * The array form of callJsObject.
     */
    private void callJsArray(JSONArray array, Integer integer) throws Exception {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("__nativeCall(" + array + ")", null);
            } else {
                webView.loadUrl("javascript:__nativeCall(" + array + ")");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Parses the share content into shareBody and shows the popup at the bottom, anchored to a
     * newly created View. Any parse or display failure shows a toast instead.
     */
    private void showSharePopup(String json) {
        try {
            View parent = new View(context);
            shareBody shareBodys = JSON.parseObject(json, shareBody.class);
            SharePopupWindow sharePopupWindow = new SharePopupWindow(context, shareBodys);
            sharePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }catch (Exception e){
            CommonUtils.showToast("获取分享内容失败");
        }
    }

    /**
     * Every bind configures the WebView again and registers the bridge before loading, so the page
     * can reach __rocAndroid from the start. An empty url leaves the WebView's content untouched.
     */
    @Override
    public void convert(BaseViewHolder2 helper) {
        webView = (WebView) helper.findView(R.id.particular_data_webview);
        configureWebView(webView);
        if (!StringUtil.isEmpty(url)){
            webView.loadUrl(url);
        }
    }

    /**
     * Opens the chart page with isEchart and show always true and a fixed title; the page gets no
     * callback.
     */
    private void openEchartPage(String invoke_id, JSONObject param) {
        String url = param.getString("pageUrl");
        String data = param.getString("data");
        context.startActivity(new Intent(context, EchartWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("isEchart", true)
                .putExtra("data", data)
                .putExtra("show", true)
                .putExtra("title", "排行榜"));
    }

    /**
     * totalTime is scaled by 1000 before it is wrapped in Music; 300 becomes 300000. The track is
     * then posted as a MusicStartEvent on the default EventBus.
     */
    private void playMusic(String invoke_id, String json) {
        if (!TextUtils.isEmpty(json)) {
            MusicWeb music = JSON.parseObject(json, MusicWeb.class);
            music.setTotalTime(music.getTotalTime() * 1000L);
            if (music != null) {
                EventBus.getDefault().post(new MusicStartEvent(new Music(music)));
            }
        }
    }

    private void openMessageList(String invoke_id, JSONObject param) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
        invokeCallback("readMessage", invoke_id, param);
    }

    /**
     * Uses the same task flags as openHomePage, with the tab taken from tabIndex. A missing
     * tabIndex fails when unboxed, and postMessage's catch reports it.
     */
    private void setActiveTab(String invoke_id, JSONObject param) {
        int position =param.getInteger("tabIndex");
        Intent mIntent = new Intent(context, MainPageActivity.class);
        if (YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        mIntent.putExtra("selectTab_", position);
        context.startActivity(mIntent);
    }

    /**
     * Posts ShowTabBadgeEvent with isSet. A missing isSet fails when unboxed, the same way as
     * tabIndex above.
     */
    private void setTabBadge(String invoke_id, JSONObject param) {
        boolean isShow = param.getBoolean("isSet");
        EventBus.getDefault().post(new ShowTabBadgeEvent(isShow));
    }


    /**
     * Remote debugging is turned on only on KitKat or later and only when Contant.testEnv is true.
     */
    @SuppressLint("JavascriptInterface")
    public void configureWebView(WebView webView) {
        webView.setFocusableInTouchMode(true);
        // 开启调试支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Contant.testEnv) {
                webView.setWebContentsDebuggingEnabled(true);
            }
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Page script reaches the bridge as __rocAndroid.postMessage(jsonText).
            webView.addJavascriptInterface(jsBridge = new JsBridge(context), "__rocAndroid");
            // 支持通过Javascript打开新窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // 设置WebView支持文件访问
            webSettings.setAllowFileAccess(true);

            // 支持网络图片的显示
            webSettings.setBlockNetworkImage(false);

            // 开启数据库存储功能
            webSettings.setDatabaseEnabled(true);

            //禁用浏览器的缩放机制
            webSettings.setSupportZoom(false);

            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

            webSettings.setDomStorageEnabled(true);
            // 8 * 1024 * 1024 = 8388608 bytes.
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024);   //缓存8M
            webSettings.setAppCachePath(YunqueApp.getApp().getCacheDir().getAbsolutePath());
            webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
            webSettings.setAppCacheEnabled(true);//开启缓存

            // 4.4以下先不自动加载图片，页面开始加载时再打开
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webSettings.setLoadsImagesAutomatically(true);
            } else {
                webSettings.setLoadsImagesAutomatically(false);
            }

            webView.setDownloadListener(new DownloadHandler());
        // This client supplies the history clearing, data push, error fallback, link routing and
        // SSL handling.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only below Android M, a title containing 404, 500 or Error swaps the page for a
                // blank one.
                super.onReceivedTitle(view, title);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                        view.loadUrl("about:blank");
                    }
                }
            }
        });

        // High, extra-high and TV densities get FAR, low gets CLOSE, and medium gets MEDIUM. Every
        // other density, including extra-extra-high, also falls to MEDIUM.
        int densityDpi = ViewUtil.getDisplayMetrics().densityDpi;
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if(densityDpi == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // A wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void refresh() {
        // Reloads only when HomeItem allows refreshing. webView must already be set by convert.
        if (isCanFresh()) {
            webView.reload();
        }
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> payloads) {

    }
}
