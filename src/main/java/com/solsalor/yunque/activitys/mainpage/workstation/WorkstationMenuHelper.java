/*
 * Turns a tap on a workstation menu entry into navigation. onItemClick picks the option by
 * position, skips layout type 1 entries, then routes by type: type 1 opens the option's URL in
 * WebViewActivity, type 3 first fetches a nonce through SayHelloService and opens the URL with it
 * appended, and every other type goes to dispatchOption, which switches on the option code to
 * permission-checked screens. The hospital-scoped codes A001, A002 and A003 read state set by
 * setHospitalInfo, so that call must come before those taps. Permission checks go through the
 * CheckAuthManager singleton.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torvoza.hospital.OptionsListBean;
import com.torvoza.workstation.SayHelloData;
import com.torvoza.workstation.SayHelloService;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.activitys.followup.FollowUpManageActivity;
import com.solsalor.yunque.activitys.learnreport.learnreport2.SelectLearnReportProjectActivity;
import com.solsalor.yunque.activitys.mainpage.home.ZhenliaozhushouActivity;
import com.solsalor.yunque.activitys.mainpage.hubeitest.ExamManageActivity;
import com.solsalor.yunque.activitys.quickpush.MsgPushActivity;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.activitys.webs.webview.WebViewActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.CertificationExamContant;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.InPacketCertificationExamEntity;
import com.solsalor.yunque.entity.transcode.yunquecertificationexam.OutPacketCertificationExamEntity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseDecoratorService;
import com.renladex.BaseRequestModel;

import java.util.List;

public class WorkstationMenuHelper {

    private Context context;
    private List<OptionsListBean.Options> optionList;
    /**
     * Stays null until setHospitalInfo is called; while null, codes A001, A002 and A003 stop with
     * a toast after their hospital auth check passes.
     */
    private OptionsListBean hospitalInfo;

    public WorkstationMenuHelper(Context context, List<OptionsListBean.Options> optionList) {
        this.context = context;
        this.optionList = optionList;
    }

    /**
     *
     * @param options 跳转活动
     */
    private void openUrl(OptionsListBean.Options options) {
        // canOpenOption has already required non-null data and a non-empty URL, so the URL is
        // passed unchanged under the url extra.
        if (canOpenOption(options)) {
            //根据字段来判断跳转 这里是原生跳H5 未判断结果及错误处理
            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", options.getData().getUrl()));
        }
    }

    /**
     * Runs from the SayHelloService response callback; a null response opens nothing. The nonce is
     * joined directly, so URL "/page" with nonce "n1" becomes "/page?nonce_str=n1".
     */
    private void openUrlWithNonce(OptionsListBean.Options options, SayHelloData data) {
        if (data != null) {
            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", options.getData().getUrl() + "?nonce_str=" + data.getNonce_str()));
        }
    }

    /**
     * Parses the response under the function name of the same CertificationExamContant used to
     * build the request. Navigation happens only when parsing yields an entity, its code is 200
     * and either auth or project auth is positive; any other outcome silently does nothing. A
     * non-null position is forwarded as admin_info.
     */
    private void handleCertificationExam(CertificationExamContant certificationExamContant, String result) {
        InPacketCertificationExamEntity inPacketCertificationExamEntity = (InPacketCertificationExamEntity) com.android.volley.a.a_2.getInstance().parseInPacket(certificationExamContant.getFunctionName(), result);
        if (inPacketCertificationExamEntity != null && inPacketCertificationExamEntity.getRespCode() == 200) {
            if (inPacketCertificationExamEntity.getAuth() > 0 || inPacketCertificationExamEntity.getProjectAuth() > 0) {
                if (inPacketCertificationExamEntity.getPosition() != null) {
                    context.startActivity(new Intent(context, SelectLearnReportProjectActivity.class).putExtra("admin_info", inPacketCertificationExamEntity.getPosition()));
                } else {
                    context.startActivity(new Intent(context, SelectLearnReportProjectActivity.class));
                }
            }
        }
    }

    public static boolean hasPermissionBit0() {
        //判断权限
        long permission = CheckAuthManager.getInstance().getPermissions();
        // Tests the ordinary admin bit (ADMIN, 0x2).
        return (permission & CheckAuthManager.ADMIN) > 0;
    }

    /**
     * Applies the same permission and non-empty URL rule as openUrl before any request is sent.
     * The service is built for the option's appId and its callback opens the URL with the returned
     * nonce.
     */
    private void requestSayHelloAndOpen(OptionsListBean.Options option) {
        if (canOpenOption(option)) {
            BaseDecoratorService<SayHelloData, BaseRequestModel> service = new SayHelloService(option.getData().getAppId())
                    .setResponse(data -> {
                        openUrlWithNonce(option, data);
                    });
            // The progress indicator needs an AbsBaseActivity, so any other context sends the
            // request without one.
            if (context instanceof AbsBaseActivity) {
                service.setProgress((AbsBaseActivity) context, true);
            }
            service.commit();
        }
    }

    /**
     * Tests the lowest bit of the permission bitmask: 3 gives true, 2 gives false.
     */
    public static boolean hasPermissionBit1() {
        //判断权限
        long permission = CheckAuthManager.getInstance().getPermissions();
        return (permission & 1) > 0;
    }


    /**
     * Posts the current user's token as JSON to the certification exam endpoint; the constant
     * object is captured by the callback so the reply is parsed under the matching function name.
     */
    private void requestCertificationExam() {
        OutPacketCertificationExamEntity outPacketCertificationExamEntity = new OutPacketCertificationExamEntity();
        CertificationExamContant certificationExamContant = new CertificationExamContant();
        outPacketCertificationExamEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        String jsonString = PostRequest.getPostString(outPacketCertificationExamEntity);
        com.android.volley.a.a_2.getInstance().sendRequest(
                1,
                Contant.appApiUrl + certificationExamContant.getFunctionUrl(),
                jsonString,
                result -> handleCertificationExam(certificationExamContant, result));
    }

    private void dispatchOption(OptionsListBean.Options option) {
        // A switch on a null String throws, so a missing code becomes empty and falls through to
        // the default toast.
        if (option.getCode() == null) {
            option.setCode("");
        }

        switch (option.getCode()) {
            case "A2001":
                requestCertificationExam();
                break;
            case "A3001":
                // A3001 and A3002 use hasOptionPermission, which, unlike canOpenOption, does not
                // require the option to carry a URL.
                if (hasOptionPermission(option)) {
                    context.startActivity(new Intent(context, WebViewActivity.class)
                            .putExtra("url", Contant.noticeListUrl));
                }
                break;
            case "A3002":
                if (hasOptionPermission(option)) {
                    context.startActivity(new Intent(context, ExamManageActivity.class));
                }
                break;
            case "A001":
                // Hospital-scoped codes check hospital auth first and only then require
                // hospitalInfo; the early return skips the break below.
                if (CheckAuthManager.getInstance().checkHospitalAuth(context, AuthCode.AuthCode016001.getCode())) {
                    if (hospitalInfo == null) {
                        CommonUtils.showToast("获取医院信息失败");
                        return;
                    }
                    // A second auth code chooses mode 16 when granted and 0 otherwise; A003
                    // instead passes 17 and saves "structure" under the same key.
                    boolean bookPhone = CheckAuthManager.getInstance().checkAuth(AuthCode.AuthCode016002.getCode());
                    PhoneBookActivity.activityJump(context,
                            hospitalInfo.getHospitalId(),
                            hospitalInfo.getHospitalName(),
                            bookPhone ? 16 : 0);
                    // Saved after the jump call returns, so the value reflects the last hospital
                    // entry opened, A001 or A003.
                    PreferenceManager.save(CacheKeys.isBookPhoneKey, "isBookPhone");
                }
                break;
            case "A002":
                if (CheckAuthManager.getInstance().checkHospitalAuth(context, AuthCode.AuthCode018001.getCode())) {
                    if (hospitalInfo == null) {
                        CommonUtils.showToast("获取医院信息失败");
                        return;
                    }
                    AuthManageActivity.activityJump(context,
                            hospitalInfo.getHospitalId(),
                            hospitalInfo.getHospitalName());
                }
                break;
            case "A003":
                if (CheckAuthManager.getInstance().checkHospitalAuth(context, AuthCode.AuthCode017001.getCode())) {
                    if (hospitalInfo == null) {
                        CommonUtils.showToast("获取医院信息失败");
                        return;
                    }
                    PhoneBookActivity.activityJump(context,
                            hospitalInfo.getHospitalId(),
                            hospitalInfo.getHospitalName(),
                            17);
                    PreferenceManager.save(CacheKeys.isBookPhoneKey, "structure");
                }
                break;
            case "A004":
                if (CheckAuthManager.getInstance().checkHospitalAuth(context, AuthCode.AuthCode019001.getCode())) {
                    CommonWebViewActivity.activityJump(context, Contant.orgRankingIndexUrl + "?token=" + BusinessFactory.getUserInstance().getUserInformation().getToken(), false);
                }
                break;
            case "B001":
                // B001 to B005 checks pass false as the third argument, while B2001 uses the
                // two-argument form of checkAuth.
                if (CheckAuthManager.getInstance().checkAuth(this.context, AuthCode.AuthCode009018.getCode(), false)) {
                    ActivityRouter.openMyResidents();
                }
                break;
            case "B002":
                if (CheckAuthManager.getInstance().checkAuth(this.context, AuthCode.AuthCode009002.getCode(), false)) {
                    ActivityRouter.openQrcodeSingleAdd();
                }
                break;
            case "B003":
                if (CheckAuthManager.getInstance().checkAuth(this.context, AuthCode.AuthCode009021.getCode(), false)) {
                    FollowUpManageActivity.activityJump(context);
                }
                break;
            case "B004":
                // B004 opens with no permission check and clears the msg_push_new flag.
                MsgPushActivity.activityJump(context);
                PreferenceManager.saveBoolean("msg_push_new", false);
                break;
            case "B005":
                if (CheckAuthManager.getInstance().checkAuth(this.context, AuthCode.AuthCode009026.getCode(), false)) {
                    ActivityRouter.openHealthKnowledge(4);
                }
                break;
            case "B2001":
                if (CheckAuthManager.getInstance().checkAuth(this.context, AuthCode.AuthCode010001.getCode())) {
                    context.startActivity(new Intent(context, ZhenliaozhushouActivity.class));
                }
                break;
            // Any code not listed here, including the empty code from a null, prompts the user to
            // update the app.
            default:
                CommonUtils.showToast("请更新app到最新版本体验该功能");
        }
    }

    // 检查单项权限 权限码为空或为0时无需校验
    private boolean canOpenOption(OptionsListBean.Options option) {
        // Missing data fails the check outright; otherwise the option needs the permission rule to
        // pass and a non-empty URL.
        if (option.getData() == null) {
            return false;
        }
        String permissionStr = option.getData().getPermissionCode();
        // A null or "0" code short-circuits before checkAuth, so no permission lookup is made.
        if (permissionStr == null || "0".equals(permissionStr) || CheckAuthManager.getInstance().checkAuth(context, permissionStr, false)) {
            boolean result = !TextUtils.isEmpty(option.getData().getUrl());
            return result;
        }
        return false;
    }

    // 检查单项权限 权限码为空或为0时无需校验
    private boolean hasOptionPermission(OptionsListBean.Options option) {
        boolean result = false;
        if (option.getData() == null) {
            return false;
        }
        String permissionStr = option.getData().getPermissionCode();
        // Same permission rule as canOpenOption, but the result does not depend on the URL.
        if (permissionStr == null || "0".equals(permissionStr) || CheckAuthManager.getInstance().checkAuth(context, permissionStr, false)) {
            result = true;
        }
        return result;
    }

    public void onItemClick(int position) {
        // Only the upper bound is checked here, so callers must pass a non-negative position.
        if (optionList == null || optionList.size() <= position) return;
        OptionsListBean.Options option = optionList.get(position);
        if (option == null) {
            return;
        }
        // Layout type 1 entries are ignored whatever their type or code.
        if (option.getLayoutType() == 1) return;

        // Type 1 opens the URL directly, type 3 needs a nonce first, and any other type is routed
        // by code.
        if (option.getType() == 1) {
            openUrl(option);
        } else if (option.getType() == 3) {
            requestSayHelloAndOpen(option);
        } else {
            dispatchOption(option);
        }

    }

    /**
     * Keeps the given reference; pass it before hospital-scoped entries can be tapped, otherwise
     * they show the failure toast.
     */
    public void setHospitalInfo(OptionsListBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }
}
