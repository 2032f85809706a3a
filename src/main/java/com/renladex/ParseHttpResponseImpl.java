/*
 * Implements the IParseHttpResponse hooks that the network layer calls for side effects. These are
 * toasts that skip a fixed set of result codes, re-login through a fresh random token, clearing
 * stored user data, and two app-update checks. The login path fetches a token with
 * GetRandomTokenService and saves it through LoginHelper along with the auth list. Only after that
 * may it register the push ID, because that request reads the token just saved. The update paths
 * either show DialogUpdateApp over the top activity, or open AppUpdateActivity directly when the
 * server replies with code 200 and a version model.
 */
package com.renladex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Response;
import com.android.volley.request.RequestHelper;
import com.torvoza.account.utils.ShanyanUtil;
import com.torvoza.getRandomToken.GetRandomTokenService;
import com.torvoza.getRandomToken.RandomTokenBody;
import com.solsalor.common.persistence.DatabaseHelper;
import com.solsalor.common.retrofit.IParseHttpResponse;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.home.data.AppVersionBean;
import com.solsalor.home.utils.AppUpdateHelper;
import com.solsalor.view.CommonDialog;
import com.solsalor.yunque.activitys.appupdate.AppUpdateActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueappupgrade.InPacketappUpgradeEntity;
import com.solsalor.yunque.entity.transcode.yunqueappupgrade.OutPacketappUpgradeEntity;
import com.solsalor.yunque.entity.transcode.yunqueappupgrade.appUpgradeContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InitPushContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.OutPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.CommonUtilsKtExpandKt;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.widget.dialog.DialogUpdateApp;

import java.util.ArrayList;

public class ParseHttpResponseImpl implements IParseHttpResponse {

    /**
     * The dialog appears only when AppUpdateHelper's callback delivers a version bean and the top
     * activity is an AppCompatActivity; otherwise nothing is shown.
     */
    private void requestAppUpdate() {
        AppUpdateHelper.INSTANCE.checkUpdate((appVersionBean) -> {
                    showUpdateDialogOnTop(appVersionBean);
                }
        );
    }

    private void showUpdateDialogOnTop(AppVersionBean appVersionBean) {
        if (appVersionBean != null) {
            Activity topActivity = YunqueApp.getApp().getTopActivity();
            // This check also excludes a null top activity, because the dialog needs a support
            // FragmentManager.
            if (topActivity instanceof AppCompatActivity) {
                showUpdataDialog(((AppCompatActivity) topActivity), appVersionBean);
            }
        }
    }

    /**
     * 特殊网路错误code
     */
    private boolean processErrorCode(String resultCode) {
        // Null or empty codes are never special, so their messages still reach the toast in
        // showToast.
        if (TextUtils.isEmpty(resultCode)) return false;
        ArrayList<String> specialCodes = new ArrayList<>(3);
        specialCodes.add("212001");
        specialCodes.add("212003");
        specialCodes.add("212002");
        specialCodes.add("211001");
        specialCodes.add("206011");
        // A matching code returns true, which makes showToast stay silent for it.
        if (specialCodes.contains(resultCode)) {
            return true;
        }
        return false;
    }


    @Override
    public void clearUserInfo() {
        // Clears the saved workstation options, then every database table, then logs the user out,
        // in that order.
        PreferenceManager.save(PrefKeys.workStationOptionsKey,"");
        DatabaseHelper.getDatabaseHelper().OnDelAllTable();
        BusinessFactory.getUserInstance().loginOut();
    }

    public void requestRandomToken() {
        requestRandomToken(false);
    }

    /**
     * registerPush is true only when called from toLogin; the public no-argument form just
     * refreshes the token and the function list.
     */
    private void requestRandomToken(boolean registerPush) {
        BaseService baseService = new GetRandomTokenService();
        baseService.setListener(new HttpCallBack<RandomTokenBody>() {
            @Override
            public void onResponse(RandomTokenBody response) {
                // The auth rule is reset before the new token and function list are stored.
                BusinessFactory.getUserInstance().setAuthRule("");
                saveLoginInfo(response.getToken());
                AuthContant.setAuthList(response.getFunctions());
                if (registerPush) requestPushId();
            }
        });
        HttpManager.getInstance().doHttpDeal(baseService);
    }

    private void requestPushId() {
        OutPacketInitPushEntity entity = new OutPacketInitPushEntity();
        InitPushContant contant = new InitPushContant();
        // Reads the token that saveLoginInfo just stored, which is why this runs from the token
        // response and not before it.
        entity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        entity.setAppVersion(PhoneUtil.getVersionName());
        // The JPush registration ID is fetched from JPush and cached on BaseApplication only when
        // the cached value is empty.
        if (StringUtil.isEmpty(BaseApplication.getRegisterId()))
            BaseApplication.setRegisterId(JPushInterface.getRegistrationID(YunqueApp.getApp()));
        entity.setRegisterID(BaseApplication.getRegisterId());
        entity.setDeviceType(1);
        String postString = PostRequest.getPostString(entity);
        // The request is sent silently, and the reply is parsed by function name; nothing in the
        // reply changes local state.
        RequestHelper.getInstance().sendRequestSilently(1, Contant.messageUrl + contant.getFunctionUrl(), postString, (Response.Listener<String>) response -> {
            InPacketInitPushEntity in;
            if ((in = (InPacketInitPushEntity) RequestHelper.getInstance()
                    .parsePacketByType(contant.getFunctionName(), response)) != null) {
                in.getRespCode();
            }
        });
    }


    /*********************app版本检查更新*********************************************/

    private void requestAppUpdateImmediately(Context context) {
        OutPacketappUpgradeEntity outPacketappUpgradeEntity = new OutPacketappUpgradeEntity();
        appUpgradeContant contant = new appUpgradeContant();
        outPacketappUpgradeEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        // parseInt throws NumberFormatException if the version code string is not a plain integer.
        outPacketappUpgradeEntity.setVersion_no(Integer.parseInt(PhoneUtil.getVersionCode()));
        outPacketappUpgradeEntity.setApp_type("android");
        String postString = PostRequest.getPostString(outPacketappUpgradeEntity);

        RequestHelper.getInstance().sendRequestSilently(1, Contant.appApiUrl + contant.getFunctionUrl(), postString, (Response.Listener<String>) response -> {
            InPacketappUpgradeEntity in;
            if ((in = (InPacketappUpgradeEntity) RequestHelper.getInstance().parsePacketByType(contant.getFunctionName(), response)) != null) {
                // Only a 200 response that carries a version model opens the update screen; other
                // replies are dropped.
                if (in.getRespCode() == 200 && in.getPicapVersionModel() != null) {
                    context.startActivity(new Intent(context, AppUpdateActivity.class)
                            .putExtra("version_info", in.getPicapVersionModel()));
                }
            }
        });

    }



    @Override
    public void init(Context context) {

    }

    /**
     * 需要授权登录
     */
    @Override
    public void toLogin(Context context, String msg) {
        // Starts the one-key login pre-init, then shows msg with a null code so it is never
        // filtered, then fetches a token with push registration.
        ShanyanUtil.getInstance().startPreInit();
        showToast(null, msg);
        requestRandomToken(true);
    }


    /**
     * 其他普通提示交给普通提示
     */
    @Override
    public void showToast(String code, String msg) {
        // Any code not in the special list, including null, shows msg.
        if (!processErrorCode(code)) {
            CommonUtilsKtExpandKt.showToastNotMain(CommonUtilsKt.INSTANCE, msg);
        }
    }


    @Override
    public void updateApp() {
        requestAppUpdate();
    }

    @Override
    public void updateAppImmediately(Context context) {
        requestAppUpdateImmediately(context);
    }

    private void showUpdataDialog(AppCompatActivity activity, AppVersionBean appVersionBean
    ) {
        // The bean travels in the fragment arguments under "message"; the listener forwards the
        // chosen bean and update type to AppUpdateActivity.
        DialogUpdateApp dialog = new DialogUpdateApp();
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", appVersionBean);
        dialog.setArguments(bundle);
        dialog.setListener((versionbean, updateType) -> {
                    activity.startActivity(new Intent(activity, AppUpdateActivity.class)
                                    .putExtra("version_info", versionbean)
                                    .putExtra("updata_type", updateType)
                    );

                }
        );
        // show throws IllegalStateException once the activity has saved its state; the dialog is
        // then skipped and the trace printed.
        try {
            dialog.show(activity.getSupportFragmentManager(), "update");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * 登录成功，保存信息．在登录成功后，调用此方法
     */
    private void saveLoginInfo(String token) {
        // Wraps the bare token in a login body and runs LoginHelper's success step with it, the
        // same step used after a normal login.
        InPacketLoginBody res = new InPacketLoginBody(token);
        LoginHelper loginHelper = new LoginHelper(null, res);
        loginHelper.loginSuccess();
    }

    @Override
    public void showPermissionRemoved() {
        // Shows a fixed message, over BaseApplication's top activity, saying the user's admin
        // rights were withdrawn.
        new CommonDialog(BaseApplication.getInstance().getTopActivity(),
                "您的管理员权限已被收回，请联系主管理员了解详细原因", true).show();
    }
}
