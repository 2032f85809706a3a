/*
 * Drives one-key phone login through the OneKeyLoginManager SDK and falls back to verify-code
 * login. shanyanService starts the chain: startPreInit fetches phone info, startAuthorityPage
 * opens the authorization page, and a successful button result yields a token that
 * sendShanyanToken posts to the account service. handleLoginResponse then routes the user by
 * entireFlag or shows a dialog offering to continue one-key login or to use the last account. The
 * singleton shares the application context, the captured title layout and the isGoOnOneKeyLogin
 * flag across these callbacks.
 */
package com.torvoza.account.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torvoza.account.AccountService;
import com.torvoza.account.LoginBean;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.providers.IShanyanService;
import com.solsalor.common.providers.ImEventInterface;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.constants.Contant;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.eventbus.CloseLoginPageEvent;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.shanyan.ConfigUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class ShanyanUtil implements IShanyanService {

    private final String TAG = "[ShanyanUtil]";

    private static ShanyanUtil shanyanUtil;
    /**
     * Static application context, filled by getInstance or shanyanService and used for every
     * intent and log tag.
     */
    private static Context mContext;
    /**
     * Title layout handed over by the auth page config callback; goOnOneKeyLogin climbs from it to
     * find the login button.
     */
    private RelativeLayout mTitleLayout;
    /**
     * True while a login started from the conflict dialog is in flight; it suppresses the
     * first-click log, is sent as checkFlag, and handleLoginResponse resets it.
     */
    private boolean isGoOnOneKeyLogin;

    /**
     * Creates the instance on first use and fills the context from the application while it is
     * still null, so callers need no setup.
     */
    public static ShanyanUtil getInstance() {
        if (shanyanUtil == null) {
            shanyanUtil = new ShanyanUtil();
        }
        if (mContext == null) {
            mContext = BaseApplication.getInstance().getApplicationContext();
        }
        return shanyanUtil;
    }

    /**
     * Does nothing; the context is taken from BaseApplication in getInstance and shanyanService
     * instead.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkAuthService(ImEventInterface imEventInterface, Context context) {
        Log.i(TAG,"checkAuthService() : im coming");
        // Opens the residents screen only when the auth check for this code passes; otherwise
        // nothing happens.
        boolean isAuth = CheckAuthManager.getInstance().checkAuth(context, AuthCode.AuthCode009018.getCode());
        if (isAuth) {
            RouteNavigator.openMyResidents();
        }
    }

    @Override
    public void shanyanService() {
        // Repeats the context fallback in case this instance was created without going through
        // getInstance.
        if (mContext == null) {
            mContext = BaseApplication.getInstance().getApplicationContext();
        }
        startPreInit();
    }


    public void startPreInit() {
        // Asks the SDK for phone info before showing any UI; the returned code picks the path.
        OneKeyLoginManager.getInstance().getPhoneInfo(new com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.i(TAG, "startPreInit() : code = "+code+", result = "+result);
                // Only code 1022 proceeds to the authorization page; any other code opens
                // verify-code login without closing the current top activity.
                if (code == 1022) {
                    startAuthorityPage();
                } else {
                    gotoVerifyLogin(false, false, null);
                }
            }
        });
    }

    public void startAuthorityPage() {
        // The theme config callback captures the page's title layout, which goOnOneKeyLogin needs
        // later to reach the login button.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(mContext, rl -> {
            setTitleLayout(rl);
        }), null);
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        // The first listener reports whether the page opened, the second reports each login button
        // result.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.i(TAG, "startAuthorityPage.getOpenLoginAuthStatus() : code = "+code+", result = "+result);
                // Any code other than 1000 means the page did not open, so the user goes to
                // verify-code login and the current activity stays.
                if (code != 1000){
                    //禁用一键登录，直接走页面验证码登录
                    gotoVerifyLogin(false, false, null);
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // 成功时result中含有token，不写入日志
                Log.i(TAG, "startAuthorityPage.getOneKeyLoginStatus() : code = "+code+(code == 1000 ? "" : ", result = "+result));
                // On 1000 the result is JSON holding the token; any exception while parsing or
                // reading it falls back to verify-code login and closes the top activity.
                if (code == 1000) {
                    try {
                        // The click is logged only for a first attempt, not for the repeat fired
                        // from the conflict dialog.
                        if (!isGoOnOneKeyLogin) {
                            SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902001#0#0");
                        }
                        //执行登录流程，解析token
                        org.json.JSONObject json = new org.json.JSONObject(result);
                        String token = json.getString("token");
                        //发送token到自己的服务器进行校验
                        sendShanyanToken(token, isGoOnOneKeyLogin);
                    } catch (Exception e) {
                        Log.i(TAG, "startAuthorityPage.getOneKeyLoginStatus() : Exception = "+e);
                        gotoVerifyLogin(true, false, null);
                    }
                } else if (code == 1011) {
                        // Code 1011 closes the login page through an event and logs the click
                        // instead of falling back.
                        EventBus.getDefault().post(new CloseLoginPageEvent());
                        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902008#0#0");
                } else {
                    // Every other code logs the failure with its code and falls back to
                    // verify-code login, closing the top activity.
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_REQUEST_ERROR", "", "一键登录失败，切到验证码登录,code="+code);
                    //其他错误码改变就跳转到验证码登录
                    gotoVerifyLogin(true, false, null);
                }
            }
        });
    }

    /**
     * Re-triggers the SDK login button: climbs from the saved title layout to the ancestor with id
     * clShanyanPage, finds the login button there, sets isGoOnOneKeyLogin and clicks it, which
     * fires getOneKeyLoginStatus again. If no layout was captured or no ancestor has that id,
     * nothing happens.
     */
    private void goOnOneKeyLogin() {
        if (mTitleLayout != null) {
            ViewGroup mParentContainer = (ViewGroup) mTitleLayout.getParent();
            // Reaching the root without a match leaves the container null, which skips the click
            // below.
            while (mParentContainer != null) {
                if (mParentContainer.getId() == R.id.clShanyanPage) {
                    break;
                }
                mParentContainer = (ViewGroup) mParentContainer.getParent();
            }
            if (mParentContainer != null) {
                Button btnLogin = mParentContainer.findViewById(R.id.ait_loginBtn);
                // Set before the click so the resulting callback and token request see the retry.
                isGoOnOneKeyLogin = true;
                //一键登录按键点击
                btnLogin.callOnClick();
            }
        }
    }


    /**
     * Posts the token, checkFlag and the registration id from BaseApplication to the account
     * service; success goes to handleLoginResponse and failure is logged with the one-click
     * endpoint.
     */
    private void sendShanyanToken(String token, boolean checkFlag) {
        Log.i(TAG, "sendShanyanToken()");
        HashMap<String, Object> boby = new HashMap<>();
        boby.put("token", token);
        boby.put("checkFlag", checkFlag);
        boby.put("deviceToken", BaseApplication.getRegisterId());
        AccountService.getService().shanYanLogin(boby).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<LoginBean>(null, true, LoginBean -> handleLoginResponse(LoginBean)){
                    @Override
                    public void onFailure(Throwable e) {
                        // Base failure handling runs first, then the error is recorded with the
                        // endpoint path.
                        super.onFailure(e);
                        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_REQUEST_ERROR", Contant.accountUrl + "login/one-click", e.toString());
                    }
                });
    }

    /**
     * Returns Unit to fit the success lambda type that BaseObserver expects.
     */
    private Unit handleLoginResponse(LoginBean bean) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_REQUEST_SUCCESS", Contant.accountUrl + "login/one-click", bean == null ? "null" : "entireFlag=" + bean.getEntireFlag());
        // Cleared on every response, so the next fresh attempt is logged again and sent with
        // checkFlag false.
        if (isGoOnOneKeyLogin) {
            isGoOnOneKeyLogin = false;
        }
        // A null body counts as failure and sends the user to verify-code login, closing the top
        // activity.
        if (bean == null) { //一键登录失败跳到验证码登录
            gotoVerifyLogin(true, false, null);
        } else {
            Log.i(TAG, "sendShanyanToken() : "+"bean.getDoctorId() = " + bean.getDoctorId() + ", bean.getMobile() = " + bean.getMobile() + ", bean.getEntireFlag() = " + bean.getEntireFlag() +
                    ", bean.getUserId() = " + bean.getUserId());
            // When checkStatus is false the user must choose in the dialog between repeating
            // one-key login and logging in with the last account.
            if (bean.canLoginImmediately()) {
                loginSkipActivity(bean);
            } else {
                Dialog dialog = DialogFactory.INSTANCE.createCloseableDialog(BaseApplication.getInstance().getTopActivity(), bean.getDifferentMessage(),
                        bean.getSuggestMessage(), "继续一键登录", "用上次账号登录",
                        (v) -> {
                            onOneKeyLoginClick(v);  //一键登录按键点击
                        },
                        (v) -> {
                            onVerifyLoginClick(bean, v);     //验证码登录按键点击
                        });
                // Cancel settings are applied after show, so back presses and outside taps do not
                // dismiss the dialog.
                dialog.show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the click and repeats the login through the SDK button, with isGoOnOneKeyLogin marking
     * the retry.
     */
    private void onOneKeyLoginClick(View v) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902009#0#0");
        goOnOneKeyLogin();  //一键登录按键点击
    }

    /**
     * Logs the click and opens verify-code login carrying the last mobile, closing the top
     * activity.
     */
    private void onVerifyLoginClick(LoginBean bean, View v) {
        SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "902#902011#0#0");
        gotoVerifyLogin(true, true, bean.getLastMobile());  //验证码登录按键点击
    }

    /**
     * @param isLeftIconBack       验证码登录页左上角图标是否为返回，为true时同时关闭当前顶层页面
     * @param isNeedShowLastMobile 是否把上次登录的手机号带到验证码登录页
     * @param mobile               上次登录的手机号
     */
    private void gotoVerifyLogin(boolean isLeftIconBack, boolean isNeedShowLastMobile, String mobile) {
        //跳到验证码登录页面
        Intent mIntent = new Intent(mContext, LoginVerifyCodeActivity.class);
        // NEW_TASK is required because mContext is the application context, not an activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("IS_LEFT_ICON_BACK", isLeftIconBack);
        // The mobile is attached only on the last-account path; every other caller passes false
        // and null.
        if (isNeedShowLastMobile) {
            mIntent.putExtra("SHOW_LAST_MOBILE", false);
            mIntent.putExtra("MOBILE", mobile);
        }
        mContext.startActivity(mIntent);
        // Example: a failed token parse calls with true, false, null, so the page opens without a
        // mobile and the current top activity is finished.
        if (isLeftIconBack) {
            BaseApplication.getInstance().getTopActivity().finish();
        }
    }

    private void loginSkipActivity(LoginBean bean) {
        // Example: entireFlag 3 opens the certificate info page with the mobile, 2 completes
        // login, and a value such as 0 falls through with no navigation.
        switch (bean.getEntireFlag()) {
            case 1:
            case 3:
                jumpToPerfectInfoCertificateActivity(bean);
                break;
            case 2:
                handleLoginSkipEvent(bean);
                break;
        }
    }

    /**
     * Passes the mobile to the certificate page and finishes the current top activity; NEW_TASK is
     * needed for the application context.
     */
    private void jumpToPerfectInfoCertificateActivity(LoginBean bean) {
        Intent intent = new Intent(mContext, PerfectInfoCertificateActivity.class);
        intent.putExtra("mobile", bean.getMobile());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        BaseApplication.getInstance().getTopActivity().finish();
    }

    /**
     * Order: loginSuccess runs first with a body built from the bean, then WebCacheCleaner and
     * TeamEvent are posted, user info is requested again without a progress indicator, and the top
     * activity finishes.
     */
    private void handleLoginSkipEvent(LoginBean bean) {
        InPacketLoginBody body = new InPacketLoginBody(bean);
        LoginHelper loginHelper = new LoginHelper(mContext, body);
        loginHelper.loginSuccess();
        EventBus.getDefault().post(new WebCacheCleaner(0));
        EventBus.getDefault().post(new TeamEvent());
        new GetUserInfoBodyService().setProgress(false).commit();//登录成功重新获取接口
        BaseApplication.getInstance().getTopActivity().finish();
    }

    /**
     * Called from the auth theme config callback; the stored layout is the starting point for
     * goOnOneKeyLogin's search.
     */
    private void setTitleLayout(RelativeLayout rl) {
        this.mTitleLayout = rl;
    }

}
