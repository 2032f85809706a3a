/*
 * Bridge that a WebView page calls with a JSON message holding a method name, a callback id and a
 * parameter object, and that turns each message into one call on a handMessageListener. Listed
 * names go to handleMessage, mostly unchanged, but four are renamed: addEnclosure, share, openfile
 * and sendBuriedPoint. Any other name goes to proxyMethod, whose default only answers through
 * callBack. An empty name, and any exception thrown while parsing or dispatching, is also answered
 * through callBack. The listener can be swapped with setListener, and each message uses whichever
 * listener is set when it arrives.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.yunque.utils.common.StringUtil;

public class JavaScriptInterface {
    private static final String TAG = "[JavaScriptInterface]";
    /**
     * Receives every dispatched message and is also used by the catch block in postMessage, so it
     * has to be set before the page sends anything.
     */
    private handMessageListener listener;

    public JavaScriptInterface(handMessageListener listener) {
        this.listener = listener;
    }

    public handMessageListener getListener() {
        return listener;
    }

    /**
     * The WebView exposes this to page JavaScript and runs it on its own background thread, not
     * the main thread, so listener code that touches views must switch threads itself.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // Any exception from here on is caught below and answered with callBack("", "0", empty
        // object), including one thrown by the listener itself, so the page's own callback id is
        // lost in that case.
        try {
            // Expected shape, e.g. {"name":"share","callbackId":"7","param":{...}}; a missing key
            // comes back as null rather than failing here.
            JSONObject body = JSON.parseObject(message);
            String methName = body.getString("name");
            String callbackId = body.getString("callbackId");
            JSONObject params = body.getJSONObject("param");
            Log.i(TAG, "postMessage() : methName = " + methName);
            // A message without a name is not dispatched, but the page still gets an answer with
            // an empty message name and its own callback id.
            if (StringUtil.isEmpty(methName)) {
                listener.callBack("", callbackId, params);
                return;
            }
            // Every group below that ends in handleMessage(methName, ...) forwards the name as
            // received, so adding a name to any of those groups behaves the same; only the four
            // single cases pass a different name.
            switch (methName) {
                /**
                 *  普通跳转
                 **/
                case "getDeviceInfo":       // 获取设备信息
                case "getUserInfo":         // 获取用户信息
                case "getToken":
                case "gotoLogin":
                case "gotoViewTop":
                case "getStatusBarHeight":          // 获取状态栏高度
                case "getStatusBarHeightDP":          // 获取状态栏高度
                case "getAppVersionCode":          // 获取App版本号
                case "gotoNewActivity":              // 跳转到相应的activity
                case "fileInfo":
                case "gotoPushMessage":              // 跳转到相应的activity
                case "gotoNewActivityWithParams":    // 跳转到相应的activity
                case "gotoNewWebActivity":           // 打开相应的网页
                case "gotoYidianActivity":
                case "appBuryingPointEntrust":
                case "openFiveMintusAudio":         // 打开五分钟音频
                case "showNativeDialog":             // Alert弹窗
                case "showNativeToast":             // toast弹窗
                case "backPreviousPage":
                case "goBack":
                case "setNeedClearUrl":
                case "getLocalData":
                case "getThirdPartyUrl":
                case "gotoInstitutionalReview":
                case "setBackPageLevel":
                case "sendFileToQiNiu":
                case "requestNotificationAuthority":
                case "openImSession":
                case "openImTeamSession":
                case "WXpay":
                    listener.handleMessage(methName, callbackId, params);

                    break;

                case "getRecentContacts":
                case "openVideo":
                    listener.handleMessage(methName, callbackId, params);
                    break;

                case "webLoadSuccess":
                    listener.handleMessage(methName, callbackId, params);
                    break;
                /**
                 *  微信及业务操作
                 **/
                case "bindingWechat":
                case "isFirstTime":         // 首次登陆判断
                case "setFirstTime":        // 标记已触发首次登陆
                case "gotoHomePage":        // 跳转首页
                case "sendOrganizationData":
                case "getAuthRole":         // 获得权限信息
                case "gotoAuthentication":
                case "checkPermissions":    //是否有权限
                case "fiveMintusMore":
                case "shareWechat":
                case "selectPhoto":
                case "getWXOpenID":
                    listener.handleMessage(methName, callbackId, params);
                    break;
                // The listener receives selectPhotoForQiNiu here, so it must handle that name
                // rather than addEnclosure.
                case "addEnclosure":
                    // 选中图片，并且获取七牛token
                    listener.handleMessage("selectPhotoForQiNiu", callbackId, params);
                    break;
                // Passed on under the same name, so this case behaves like the grouped ones.
                case "gotoVoiceSearchActivity":      //跳转到语音搜索页面
                    listener.handleMessage("gotoVoiceSearchActivity", callbackId, params);
                    break;
                // Example: {"name":"share","callbackId":"7"} reaches the listener as
                // handleMessage("shareWechat", "7", param), the same call a page gets by sending
                // shareWechat directly.
                case "share":
                    listener.handleMessage("shareWechat", callbackId, params);
                    break;
                // The listener receives toImageActivity for this name.
                case "openfile":
                    listener.handleMessage("toImageActivity", callbackId, params);
                    break;
                // The listener receives getH5Log for this name.
                case "sendBuriedPoint":
                    listener.handleMessage("getH5Log", callbackId, params);
                    break;
                case "createOrganization":
                case "chooseDoctors":
                case "joinWayNext":
                case "setSelectDoctor":
                case "getSelectDoctor":
                case "showProgress":
                case "getOrganizationParms":
                case "upGradeVersion":
                case "getOrganizationStatus":
                case "pullDownEnd":
                case "selectHealthcartoonCallBack":
                case "gotoAppoint":
                case "selectPatientsGroup":
                case "pushMessageForPatients":
                case "gotoActivityHospital":
                case "speechSynthesis"://语音合成
                case "gotoExamByExamType":
                case "getBarCode":
                case "openMiniProgram":
                case "getPositionData"://获取位置信息
                case "savePage2Picture":
                case "openErrorDebug":
                case "setActiveTab":
                case "setTabMiniIcon":
                case "getQuickPushType":
                case "getTimeStamp":
                    /**************h5返回数据********************/
                case "h5GoBackResponse":
                /**************h5通知关闭webView直到指定路径的界面***/
                case "closeWebViewPath":
                /**************h5通知关闭webView******************/
                case "h5GoBack":
                case "openExternalStoragePermission":
                case "uploadVideo":
                case "readMessage":    /**读未读消息**/
                case "dispatchEventByModuleCode":   // app首页模块路由跳转
                case "allowPullDown":   //打开h5下拉
                    listener.handleMessage(methName, callbackId, params);
                    break;
                // Without an override, an unlisted name such as "fooBar" is answered through
                // callBack with an empty message name, its callback id and its params.
                default:
                    // 如果需要在该activity中额外的扩展h5的API，需要重写该委托方法
                    listener.proxyMethod(methName, callbackId, params); //只有并且就是一个代理
                    break;
            }
        } catch (Exception e) {
            // 防止postmessage空数据或者不合法数据导致崩溃
            listener.callBack("", "0", new JSONObject());
        }

    }

    public void setListener(handMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Contract the bridge drives: handleMessage and callBack must be implemented, and proxyMethod
     * is optional.
     */
    public interface handMessageListener {
        /**
         * handle the message which can be transferred by js;
         *
         * @param msg      : message name
         * @param callback : if need to callback, what is in this parameter
         */
        void handleMessage(String msg, final String callback, final JSONObject params);

        // prepare callback.
        void callBack(String msg, final String callback, final JSONObject params);

        /**
         * Default for names the bridge does not list: it replies with an empty message name, the
         * same callback id and the unchanged params.
         */
        default void proxyMethod(String methName, String callback, JSONObject params) {
            callBack("", callback, params);
        }
    }
}
