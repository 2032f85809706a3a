// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): OneKeyLoginManager.
// Pre-fetch runs the tree's preinfo.PreInfoManager over the carrier SDK stand-ins (which answer only when
// the system property yunque.shanyan.carrier=ok); the auth page is view.ShanYanOneKeyActivity
// (view.CmccLoginActivity for China Mobile); its login button asks the carrier for the token, which the
// tree's preinfo.OneKeyLoginTask turns into the Shanyan token and reports through OpenLoginAuthTask.
// Codes: init/pre-fetch success 1022, page opened / token 1000, user cancel 1011, failures 1023/1003.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.callback.InitCallback;
import com.chuanglan.shanyan_sdk.callback.OneKeyLoginCallback;
import com.chuanglan.shanyan_sdk.callback.OpenLoginAuthCallback;
import com.chuanglan.shanyan_sdk.callback.PhoneInfoCallback;
import com.chuanglan.shanyan_sdk.preinfo.OneKeyLoginTask;
import com.chuanglan.shanyan_sdk.preinfo.OpenLoginAuthTask;
import com.chuanglan.shanyan_sdk.preinfo.OperatorHelper;
import com.chuanglan.shanyan_sdk.preinfo.PreInfoManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.ResultMessageUtil;
import com.chuanglan.shanyan_sdk.utils.SPTool;
import com.chuanglan.shanyan_sdk.utils.StringUtil;
import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.cmic.gen.sdk.auth.GenAuthnHelper;

import cn.com.chinatelecom.account.api.CtAuth;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private ShanYanUIConfig portraitConfig, landscapeConfig;
    private boolean loadingVisible = true;
    private boolean finishOnLogin;
    private OneKeyLoginCallback oneKeyLoginCallback;
    private CheckBox detachedCheckBox;

    interface Done {
        void result(int code, String result, String operator);
    }

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void init(Context c, String appId, InitCallback l) {
        Context ctx = ctx(c);
        SPTool.putString(ctx, "r7", appId);
        // Init in this stub only stores the appId and always reports code 1022 at once, on the
        // main thread, whereas the SDK's init can report other codes when initialisation fails.
        if (l != null) post(() -> l.getInitStatus(1022, StringUtil.formatResult(1022, "初始化成功", "初始化成功")));
    }

    public void getPhoneInfo(PhoneInfoCallback l) {
        prefetch((code, result, op) -> { if (l != null) post(() -> l.getPhoneInfoStatus(code, result)); });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public ShanYanUIConfig getAuthThemeConfig() { return portraitConfig; }

    public void setLoadingVisibility(boolean visible) { loadingVisible = visible; }

    public boolean isLoadingVisible() { return loadingVisible; }

    /** Pre-fetches (cached while valid), then opens the auth page; open result to openListener, token to loginListener. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthCallback openListener, OneKeyLoginCallback loginListener) {
        finishOnLogin = isFinish;
        oneKeyLoginCallback = loginListener;
        prefetch((code, result, op) -> post(() -> {
            if (code != 1022) {
                if (openListener != null) openListener.getOpenLoginAuthStatus(code, result);
                return;
            }
            Class<?> page = "CUCC".equals(op) || "CTCC".equals(op) ? ShanYanOneKeyActivity.class : CmccLoginActivity.class;
            context.startActivity(new Intent(context, page).putExtra("operator", op).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (openListener != null) openListener.getOpenLoginAuthStatus(1000, StringUtil.formatResult(1000, "授权页拉起成功", "授权页拉起成功"));
        }));
    }

    /** Called by the auth page's login button: asks the carrier for the token; the tree's OneKeyLoginTask builds it. */
    public void requestToken(ShanYanOneKeyActivity page, String operator) {
        long wall = System.currentTimeMillis(), start = SystemClock.uptimeMillis();
        Done done = (code, result, op) -> post(() -> {
            page.hideLoading();
            if (oneKeyLoginCallback != null) oneKeyLoginCallback.getOneKeyLoginStatus(code, result);
        });
        OpenLoginAuthTask.getInstance().init(context, GenAuthnHelper.getInstance(context), secret());
        OpenLoginAuthTask.getInstance().setCallback(new OpenLoginAuthTask.ResultCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int code, String op, String tokenJson, String phoneToken, long processTime, long wallTime, long sdkTime) {
                SPTool.putBoolean(context, "preInitStatus", false);
                done.result(code, tokenJson, op);
            }

            @Override
            public void onFailure(int code, String op, String msg, int type, String cCode, String cMsg, long processTime, long wallTime, long sdkTime) {
                done.result(code, msg, op);
            }
        });
        if ("CTCC".equals(operator) || "CUCC".equals(operator)) {
            String accessToken = SPTool.getString(context, "CTCC".equals(operator) ? "ctcc_accessCode" : "cucc_accessCode", "");
            OneKeyLoginTask.getInstance().getOneKeyLoginStatus(operator, accessToken, "", finishOnLogin, wall, start);
            return;
        }
        GenAuthnHelper.getInstance(context).loginAuth(SPTool.getString(context, "r7", ""), SPTool.getString(context, "rt", ""), (requestCode, json) -> {
            if (json != null && json.optInt("resultCode") == 103000 && StringUtil.isNotEmpty(json.optString("token"))) {
                String tag = SPTool.getInt(context, "cmccSwitch", 1) == 2 ? "5" : "1";
                OneKeyLoginTask.getInstance().getOneKeyLoginStatus(operator, tag + json.optString("token"), "", finishOnLogin, wall, start);
            } else {
                done.result(1003, StringUtil.formatResult(1003, ResultMessageUtil.getCmccMessage(json), "loginAuth()" + json), operator);
            }
        });
    }

    private String secret() { return SPTool.getString(context, "r7", ""); }

    /** Called by the auth page when the user leaves it (back key or return button). */
    public void userCancel() {
        if (oneKeyLoginCallback != null) oneKeyLoginCallback.getOneKeyLoginStatus(1011, StringUtil.formatResult(1011, "用户取消免密登录", "点击返回，用户取消免密登录"));
    }

    public void finishAuthActivity() {
        ShanYanOneKeyActivity page = ShanYanOneKeyActivity.activityRef == null ? null : ShanYanOneKeyActivity.activityRef.get();
        if (page != null) page.finish();
    }

    /** "CMCC", "CUCC", "CTCC" or "UNKNOWN_OPERATOR". */
    public String getOperatorType(Context c) { return OperatorHelper.getInstance().getOperatorType(ctx(c)); }

    /** The auth page's privacy checkbox (a detached one, in the configured state, while no page is open). */
    public CheckBox getPrivacyCheckBox() {
        ShanYanOneKeyActivity page = ShanYanOneKeyActivity.activityRef == null ? null : ShanYanOneKeyActivity.activityRef.get();
        if (page != null && !page.isFinishing()) return page.privacyCheckBox;
        if (detachedCheckBox == null) {
            detachedCheckBox = new CheckBox(ctx(null));
            detachedCheckBox.setChecked(portraitConfig != null && portraitConfig.privacyState);
        }
        return detachedCheckBox;
    }

    private void prefetch(Done done) {
        Context c = ctx(null);
        PreInfoManager pm = PreInfoManager.getInstance();
        pm.init2(c, GenAuthnHelper.getInstance(c), 0);
        pm.setListener(new PreInfoManager.ResultCallback() {
            @Override
            public void onFailure(int flag, String operatorType, String reason, int processName, String cCode, String cMsg,
                                  long resultTime, long authStart, long authEnd, boolean isFinish) {
                SPTool.putBoolean(c, "preInitStatus", false);
                done.result(flag, reason, operatorType);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess2(int flag, String operator, String msg, String activityName, String preToken, int processName,
                                   long resultTime, long authStart, long authEnd, boolean isFinish, String cMsg) {
                SPTool.putBoolean(c, "preInitStatus", true);
                done.result(1022, msg, operator);
            }
        });
        long now = System.currentTimeMillis();
        pm.startPreLogin(1, null, now, now);
    }

    private Context ctx(Context c) {
        if (context == null) {
            if (c == null) {
                try {
                    c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                } catch (Exception e) {
                    throw new IllegalStateException("OneKeyLoginManager: no context, call init first", e);
                }
            }
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
            if (CtAuth.mContext == null) CtAuth.getInstance().init(context, SPTool.getString(context, "r7", ""), "");
            OneKeyLoginTask.getInstance().init(context, secret());
        }
        return context;
    }

    private static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
