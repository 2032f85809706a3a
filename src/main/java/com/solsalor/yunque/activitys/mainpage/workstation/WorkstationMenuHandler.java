/*
 * Turns a tapped workstation menu entry into navigation. dispatchClick branches on the entry's
 * type. Type 1 opens the entry's own URL, and type 3 first requests a nonce from SayHelloService
 * and opens the URL with it appended. Every other type goes to handleCode, which switches on the
 * string code to start activities, routes or web pages, mostly behind a CheckAuthManager check.
 * Activities are started from the Context given to the constructor. Showing request progress needs
 * it to be an AbsBaseActivity, and sharing needs it to be an Activity; otherwise those steps are
 * skipped.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvoza.workstation.SayHelloData;
import com.torvoza.workstation.SayHelloService;
import com.netease.nim.uikit.api.NimUIKit;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.module.FunctionBean;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.CacheKeys;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.activitys.mainpage.home.ZhenliaozhushouActivity;
import com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageActivity;
import com.solsalor.yunque.activitys.quickpush.MsgPushActivity;
import com.solsalor.yunque.activitys.resident.ShareImpl;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseRequestModel;

/**
 * <p>Description  : 工作台菜单的处理逻辑.</p>
 */
public class WorkstationMenuHandler {

    /**
     * Used to start activities and check permissions, and its class simple name is the tag for
     * every click log written here.
     */
    private Context mContext;

    public WorkstationMenuHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Uses type 0 and a null url; in handleCode only the A002 and A003 jumps read these.
     */
    public void handleClick(FunctionBean itemBean) {
        dispatchClick(itemBean, 0, null);
    }

    /**
     * A null item is ignored. Type and url are forwarded only on the handleCode path.
     */
    public void dispatchClick(FunctionBean itemBean, int type, String url) {
        if (itemBean == null) return;

        // Type 1 opens a web page and type 3 needs a nonce first. Any other value, including
        // unknown ones, falls to the code switch.
        switch (itemBean.getType()) {
            case 1:
                openWebView(itemBean);
                break;
            case 3:
                requestSayHello(itemBean);
                break;
            default:
                handleCode(itemBean, type, url);
                break;
        }
    }

    /**
     * Nothing is requested when isUrlAvailable fails. The page opens later from the response
     * callback, not from this method.
     */
    private void requestSayHello(final FunctionBean menuData) {
        if (!isUrlAvailable(menuData)) return;

        BaseDecoratorService<SayHelloData, BaseRequestModel> service = new SayHelloService(menuData.getData().getAppId())
                .setResponse(data -> {
                    openWebWithNonce(menuData, data);
                });

        // setProgress needs an AbsBaseActivity, so a plain Context sends the request without a
        // progress indicator.
        if (mContext instanceof AbsBaseActivity) {
            service.setProgress((AbsBaseActivity) mContext, true);
        }

        service.commit();
    }

    /**
     * True only when data exists, the permission code is null, "0" or passes checkAuth, and the
     * URL is non-empty; code "0" with an empty URL still gives false.
     */
    private boolean isUrlAvailable(FunctionBean menuData) {
        if (menuData.getData() != null) {
            String auth = menuData.getData().getPermissionCode();

            // Short-circuiting means checkAuth runs only for codes other than null and "0".
            boolean allow = auth == null
                    || "0".equals(auth)
                    || CheckAuthManager.getInstance().checkAuth(mContext, auth);

            return allow && !TextUtils.isEmpty(menuData.getData().getUrl());
        } else {
            return false;
        }
    }

    private void openWebView(FunctionBean menuData) {
        if (!isUrlAvailable(menuData)) return;

        // Only code B2002 is logged before its page opens; other type 1 entries open without a
        // log.
        if ("B2002".equals(menuData.getCode())) {
            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK",
                    "", "611#611007#0#专项合作");
        }
        mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("url", menuData.getData().getUrl()));
    }

    /**
     * A null response opens nothing. For URL U and nonce N the page opened is U?nonce_str=N.
     */
    private void openWebWithNonce(FunctionBean menuData, SayHelloData data) {
        if (data != null) {
            mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("url", menuData.getData().getUrl() + "?nonce_str="
                            + data.getNonce_str()));
        }
    }

    /**
     * Applies the same permission rule as isUrlAvailable but does not require a URL; missing data
     * means no permission.
     */
    private boolean hasPermission(FunctionBean functionBean) {
        FunctionBean.Data data = functionBean.getData();
        if (data != null) {
            String authCode = functionBean.getData().getPermissionCode();
            if (authCode == null || "0".equals(authCode) || CheckAuthManager.getInstance().checkAuth(mContext, authCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Switching on a null String throws NullPointerException, so a null code is first replaced
     * with "". This changes the bean itself.
     */
    private void handleCode(FunctionBean bean, final int type, final String url) {
        if (bean.getCode() == null) bean.setCode("");
        switch (bean.getCode()) {
            case "A001":
                //信息管理 制度管理
                if (CheckAuthManager.getInstance().checkHospitalAuth(mContext, AuthCode.AuthCode016001.getCode())) {
                    // The one-argument checkAuth only decides the extra: 16 when it passes, 0
                    // otherwise, so the page opens either way once the hospital check passes.
                    boolean isJurisdiction = CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode016002.getCode());
                    Intent intent = new Intent(mContext, InstitutionalThingsActivity.class);
                    intent.putExtra("type", isJurisdiction ? 16 : 0);
                    mContext.startActivity(intent);
                }
                break;
            case "A002":
                //权限管理
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "611#611004#0#权限管理");
                if (CheckAuthManager.getInstance().checkHospitalAuth(mContext, AuthCode.AuthCode018001.getCode())) {
                    AuthManageActivity.activityJump(mContext, type, url);
                }
                break;
            case "A003":
                if (CheckAuthManager.getInstance().checkHospitalAuth(mContext, AuthCode.AuthCode017001.getCode())) {
                    PhoneBookActivity.activityJump(mContext, type, url, 17);
                    // The "structure" marker is saved only when the hospital check passes, right
                    // after the phone book is launched with 17.
                    PreferenceManager.save(CacheKeys.isBookPhoneKey, "structure");
                }
                break;
            case "A004":
                //本院报表
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "611#611005#0#本院报表");
                if (CheckAuthManager.getInstance().checkHospitalAuth(mContext, AuthCode.AuthCode019001.getCode())) {
                    // The current user's token is appended as a query parameter, so the report URL
                    // must not already carry one.
                    CommonWebViewActivity.activityJump(mContext, Contant.HOSPITAL_REPORT_URL +
                        "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken(), false);
                }
                break;
            case "A005":
                //检查列表
                ARouter.getInstance().build("/check/list").navigation();
                break;
            case "B001":
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009018.getCode())) {
                    RouteNavigator.openMyResidents();
                }
                break;
            case "B002":
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009002.getCode())) {
                    RouteNavigator.openWebView(Contant.RESIDENT_LIST_URL);
                }
                break;
            case "B003":
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009021.getCode())) {
                    Intent webIntent = new Intent(mContext, WebViewActivity.class);
                    webIntent.putExtra("url", Contant.H5_BASE_URL + "perform_h5/perform-list");
                    mContext.startActivity(webIntent);
                }
                break;
            case "B004":
                //消息推送
                MsgPushActivity.activityJump(mContext);
                // Clears the msg_push_new flag after the push page is started.
                PreferenceManager.saveBoolean("msg_push_new", false);
                break;
            case "B005":
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode009026.getCode())) {
                    RouteNavigator.openHealthKnowledge(4);
                }
                break;
            case "Q002":
                //立即分享
                String disShareUrl = UserInfoBean.INSTANCE.getUserInfo().getShareUrl();

                // TextUtils.isEmpty treats null as empty, so a missing or blank user share URL
                // falls back to the default.
                String shareUrl = !TextUtils.isEmpty(disShareUrl) ? disShareUrl : Contant.DEFAULT_SHARE_URL;
                String content = "260万医生们都在用的 App";
                String title = "轻松学习、高效工作、增加报酬，成长看的见!";

                // Sharing needs an Activity's decor view; with any other Context the tap does
                // nothing.
                if (mContext instanceof Activity) {
                    View decorView = ((Activity) mContext).getWindow().getDecorView();

                    if (decorView != null) {
                        ShareImpl mShareImpl = new ShareImpl();
                        mShareImpl.shareLink(mContext, decorView, content, title, shareUrl);
                    }
                }
                break;
            case "Q003":
                //在线咨询
                NimUIKit.startP2PSession(mContext, Contant.CUSTOMER_SERVICE_ACCOUNT, "");
                break;
            // X000 is accepted as a known code and deliberately does nothing, so it never reaches
            // the update toast.
            case "X000":
                break;
            case "X002":
                //我的荣誉
                ARouter.getInstance().build("/module_app/activity/my_honor").navigation();
                break;
            case "A2001":
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "611#611003#0#学情报告");
                RouteNavigator.openWebView(Contant.STUDY_REPORT_URL);
                break;
            case "A3001":
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "611#611002#0#院内通知");
                if (hasPermission(bean)) {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", Contant.HOSPITAL_NOTICE_URL));
                }
                break;
            case "A3002":
                SaveLogUtil.saveLog(mContext.getClass().getSimpleName(),
                        "ACTION_CLICK", "", "611#611006#0#考试管理");
                if (hasPermission(bean)) {
                    mContext.startActivity(new Intent(mContext, ExamManageActivity.class));
                }
                break;
            case "B2001":
                if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode010001.getCode())) {
                    mContext.startActivity(new Intent(mContext, ZhenliaozhushouActivity.class));
                }
                break;
            case "X003":
                String center = UserInfoBean.INSTANCE.getUserInfo().getPersonRate();
                // Opens the user's personRate URL when it is non-empty, otherwise the default rate
                // page.
                RouteNavigator.openWebView(TextUtils.isEmpty(center) ? Contant.PERSON_RATE_URL : center);
                break;
            default:
                // An unknown non-empty code prompts the user to update the app. An empty code,
                // including one that was null, is silently ignored.
                if (!TextUtils.isEmpty(bean.getCode())) {
                    CommonUtils.showToast("请更新app到最新版本体验该功能");
                }
                break;
        }
    }

    /**
     * True when the MAINADMIN bit is set in the permission mask held by CheckAuthManager.
     */
    public static boolean hasPermissionFlagOne() {
        return (CheckAuthManager.getInstance().getPermissions() & CheckAuthManager.MAINADMIN) > 0;
    }

    public static boolean hasPermissionFlagZero() {
        // True when the ordinary admin bit (ADMIN, 0x2) of the permission mask is set.
        return (CheckAuthManager.getInstance().getPermissions() & CheckAuthManager.ADMIN) > 0;
    }
}
