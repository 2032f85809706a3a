/*
 * Collects an SMS verification code across six input fields and submits it to one of three account
 * requests, chosen by flag: login or register, bind phone, or reset password. installViews reads
 * the intent extras, wires the fields and starts a Handler that runs a 60-second resend countdown
 * and shows the keyboard after a delay. Focus moves forward as each field fills and back on
 * delete, and filling the last field joins all six and submits them. Each successful response goes
 * through routeAfterLogin, which either opens the profile-completion screen or finishes the login
 * and optionally opens a router path. A load error clears every field for re-entry.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvoza.account.AccountService;
import com.torvoza.account.LoginBean;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.SystemInfoUtil;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class LoginInputVerifyActivity extends AbsContentActivity implements View.OnClickListener {

    private Context context;

    private String mobile = "";

    // 0 登录 2 绑定手机 4 重置密码
    private int flag;
    // (重置密码需要)
    private String password;
    // (绑定需要)
    private String unionId;

    private TitleBar titleBar;
    private TextView mobileText;

    /**
     * Fields and underlines are also kept in codeInputs and underlines by initViews, where index i
     * pairs a field with its underline.
     */
    private EditText codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6;
    private View underline1, underline2, underline3, underline4, underline5, underline6;

    private TextView resendText;

    /**
     * Seconds left before resend is allowed. Each countdown tick shows the value and then
     * decrements it, and it is reset to 60 when it reaches 0.
     */
    private int countdown = 60;
    /**
     * Starts false, so the first countdown must finish before onClick accepts a resend tap.
     */
    private boolean canResend = false;
    private final List<EditText> codeInputs = new ArrayList<>();
    private final List<View> underlines = new ArrayList<>();

    private int eventType = 0;
    /**
     * An empty path means no follow-up navigation after login. It is set from the "router_path"
     * extra, and routerBundle may then be null if "router_bundle" is absent.
     */
    private String routerPath = "";
    private Bundle routerBundle = null;

    /**
     * Resets all six fields to empty and grey, then makes only the first focusable, focused and
     * highlighted, so a rejected code is typed again from the start.
     */
    private void clearCodeInputs() {
        for (int i = 0; i < 6; i++){
            codeInputs.get(i).setText("");
            // Only the active field stays focusable in touch mode, so tapping cannot jump to
            // another field; the text and key listeners decide where focus goes.
            codeInputs.get(i).setFocusableInTouchMode(false);
            codeInputs.get(i).clearFocus();
            underlines.get(i).setBackgroundColor(Color.parseColor("#c7c8c9"));
        }
        codeInputs.get(0).setFocusableInTouchMode(true);
        codeInputs.get(0).requestFocus();
        underlines.get(0).setBackgroundColor(Color.parseColor("#373839"));
    }

    /**
     * Asks the server to send a new code; flag tells it which purpose the code is for. The
     * response is only logged.
     */
    public void doGetAuthCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("flag", flag);
        params.put("device_token", BaseApplication.getRegisterId());
        AccountService.getService().getAuthCode(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, bean -> {
                    Log.i("[LoginInputVerify]", "doGetAuthCode() : bean.toString() = " + bean.toString());
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Hands the bean to LoginHelper, posts the cache and team events, and refreshes user info
     * without a progress indicator. It opens routerPath only when one was supplied, then always
     * finishes this screen.
     */
    private void onLoginSuccess(LoginBean loginBean){
        InPacketLoginBody bodyService = new InPacketLoginBody(loginBean);
        LoginHelper loginHelper = new LoginHelper(context, bodyService);
        loginHelper.loginSuccess();
        EventBus.getDefault().post(new WebCacheCleaner(eventType));
        EventBus.getDefault().post(new com.solsalor.eventbus.TeamEvent());
        new GetUserInfoBodyService().setProgress(false).commit();
        if (!routerPath.isEmpty()) {
            ActivityRouter.navigate(this, routerPath, routerBundle, 0);
        }

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_login_input_verify);
        context = this;
        titleBar = findViewById(R.id.titlebar_reg_input);
        mobileText = findViewById(R.id.login_input_mobile);
        codeInput1 = findViewById(R.id.verify_code_input_1);
        codeInput2 = findViewById(R.id.verify_code_input_2);
        codeInput3 = findViewById(R.id.verify_code_input_3);
        codeInput4 = findViewById(R.id.verify_code_input_4);
        codeInput5 = findViewById(R.id.verify_code_input_5);
        codeInput6 = findViewById(R.id.verify_code_input_6);
        underline1 = findViewById(R.id.underline_1);
        underline2 = findViewById(R.id.underline_2);
        underline3 = findViewById(R.id.underline_3);
        underline4 = findViewById(R.id.underline_4);
        underline5 = findViewById(R.id.underline_5);
        underline6 = findViewById(R.id.underline_6);
        resendText = findViewById(R.id.verify_code_resend);
        resendText.setOnClickListener(this);
        initViews();
        readIntentExtras();
        mobileText.setText(MobileFormatUtil.getInstance().formatMobile(mobile));
        // Message 1 starts the countdown at once; message 2 shows the keyboard on the first field
        // one second later.
        timerHandler.sendEmptyMessageDelayed(1,0);
        // 延迟弹出软键盘
        timerHandler.sendEmptyMessageDelayed(2,1000);
        if(getIntent().hasExtra("router_path")) {
            routerPath = getIntent().getStringExtra("router_path");
            routerBundle = getIntent().getExtras().getBundle("router_bundle");
        }
    }

    /**
     * If the "flag" extra is missing, flag stays 0, which means login. The password is read only
     * when flag is 4, and unionId only when flag is 2.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("mobile"))
            mobile = intent.getStringExtra("mobile");
        if (intent != null && intent.hasExtra("flag")) {
            flag = intent.getIntExtra("flag", 0);
            if (flag == 4) password = intent.getStringExtra("password");
            else if (flag == 2) unionId = intent.getStringExtra("unionId");
        }
    }

    @Override
    protected void registerEvents() {

    }

    private void initViews(){
        codeInputs.add(codeInput1);
        codeInputs.add(codeInput2);
        codeInputs.add(codeInput3);
        codeInputs.add(codeInput4);
        codeInputs.add(codeInput5);
        codeInputs.add(codeInput6);
        underlines.add(underline1);
        underlines.add(underline2);
        underlines.add(underline3);
        underlines.add(underline4);
        underlines.add(underline5);
        underlines.add(underline6);
        for (int i = 0; i < codeInputs.size(); i++) {
            // Copied into a final local so each listener keeps its own field index.
            final int position = i;
            EditText editText = codeInputs.get(position);
            // When a field gains focus, the cursor is placed after any existing text.
            editText.setOnFocusChangeListener((view, hasFocused) -> {
                if(hasFocused)
                    editText.setSelection(editText.getText().length());
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text, such as after setText("") on delete or in clearCodeInputs, is
                    // ignored, so clearing a field never moves focus.
                    if (s.length() > 0) {
                        // For fields 0 to 4, a filled field hands focus to the next one and
                        // darkens that field's underline; the filled field's underline stays dark.
                        if (position < 5) {
                            codeInputs.get(position).setFocusableInTouchMode(false);
                            codeInputs.get(position).clearFocus();
                            codeInputs.get(position + 1).setFocusableInTouchMode(true);
                            codeInputs.get(position + 1).requestFocus();
                            underlines.get(position + 1).setBackgroundColor(Color.parseColor("#373839"));
                        } else {
                            // The last field is filled, so all six are joined in order, for
                            // example "1","2","3","4","5","6" gives "123456". Flag values other
                            // than 0, 2 and 4 submit nothing.
                            String verifyCode = "";
                            for (int i = 0; i < 6; i++) {
                                verifyCode += codeInputs.get(i).getText().toString();
                            }
                            Log.i("[LoginInputVerify]", "afterTextChanged() : verifyCode length = " + verifyCode.length());

                            // 重置密码 -- 短信验证码
                            if (flag == 4) resetPassword2(verifyCode);
                                // 绑定手机 -- 短信验证码
                            else if (flag == 2) bindMobile2(verifyCode);
                                // 登陆 -- 短信验证码
                            else if (flag == 0) loginOrRegister2(verifyCode);
                        }
                    }
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Delete is handled on ACTION_UP only, so one press moves back one field.
                    // Returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            Log.i("[LoginInputVerify]", "setOnKeyListener() : click");
                            // In any field after the first, this greys the current underline,
                            // moves focus to the previous field and clears that field so it is
                            // typed again. The first field has no previous field and keeps focus.
                            if (position != 0) {
                                codeInputs.get(position).setFocusableInTouchMode(false);
                                codeInputs.get(position).clearFocus();
                                underlines.get(position).setBackgroundColor(Color.parseColor("#c7c8c9"));
                                codeInputs.get(position - 1).setFocusableInTouchMode(true);
                                codeInputs.get(position - 1).requestFocus();
                                codeInputs.get(position - 1).setText("");
                            }
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setLeftAreaClickListener(v -> onLeftAreaClick(v));
        titleBar.setLineVisiable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_code_resend:
                // Taps during the countdown are ignored. Otherwise the tap is logged by flag, the
                // countdown restarts, resend is locked again and a new code is requested.
                if (canResend) {
                    if (flag == 4) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                            "ACTION_CLICK", "", "913#913001#0#0");
                    else if (flag == 2) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                            "ACTION_CLICK", "", "910#910001#0#0");
                    else if (flag == 0) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                            "ACTION_CLICK", "", "906#906001#0#0");
                    // canResend is true only after the tick loop has stopped at 0, so this never
                    // starts a second loop alongside a running one.
                    timerHandler.sendEmptyMessageDelayed(1,0);
                    canResend = false;
                    doGetAuthCode();
                }
                break;
        }
    }

    /**
     * Logs the back tap with a code chosen by flag, then closes the screen.
     */
    private void onLeftAreaClick(View v) {
        if (flag == 4) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                "ACTION_CLICK", "", "913#913002#0#0");
        else if (flag == 2) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                "ACTION_CLICK", "", "910#910002#0#0");
        else if (flag == 0) SaveLogUtil.saveLog(context.getClass().getSimpleName(),
                "ACTION_CLICK", "", "906#906002#0#0");
        finish();
    }

    /**
     * Sends the mobile, the code and the unionId from the extras. On success it shows a toast,
     * then routes like a login.
     */
    private void bindMobile2(String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", authCode);
        params.put("unionId", unionId);
        AccountService.getService().bindMobile(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<LoginBean>(this, true, bean -> onBindSuccess(bean)));
    }

    private Unit onBindSuccess(LoginBean loginBean){
        CommonUtilsKt.INSTANCE.showToast("绑定完成");
        routeAfterLogin(loginBean);
        return Unit.INSTANCE;
    }

    /**
     * Logs in or registers with the mobile and code; the result is routed the same way as the
     * other two flows.
     */
    private void loginOrRegister2(String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", authCode);
        AccountService.getService().loginOrRegister(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<LoginBean>(this, true, bean -> onQuickLoginResult(bean)));
    }

    private Unit onQuickLoginResult(LoginBean loginBean){
        Log.i("[LoginInputVerify]", "requestQuickLogin() : bean = " + loginBean.toString());
        routeAfterLogin(loginBean);
        return Unit.INSTANCE;
    }

    /**
     * An entireFlag of 1 or 3 opens PerfectInfoCertificateActivity with the mobile and closes this
     * screen. A value of 2 completes the login, and any other value leaves the screen open with no
     * action.
     */
    private void routeAfterLogin(LoginBean bean){
        switch (bean.getEntireFlag()) {
            case 1:
            case 3:
                startActivity(new Intent(context, PerfectInfoCertificateActivity.class).putExtra("mobile", mobile));
                ((AbsContentActivity) context).finish();
                break;
            case 2:
                onLoginSuccess(bean);
                break;
            default:
                break;
        }
    }

    /**
     * The new password is sent as an MD5 hash of the value passed in by the previous screen,
     * together with bizType 1.
     */
    private void resetPassword2(String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("authCode", authCode);
        params.put("password", Md5Util.getMD5(password));
        params.put("bizType", 1);
        AccountService.getService().resetPassword(params).compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<LoginBean>(this, true, bean -> onResetPasswordResult(bean)));
    }

    private Unit onResetPasswordResult(LoginBean loginBean){
        routeAfterLogin(loginBean);
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and the keyboard message so neither runs against a destroyed
        // activity.
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(2);
    }

    @Override
    public void loadDataError(String code, String message) {
        Log.i("[LoginInputVerify]", "loadDataError() : code = " + code + ", message = " + message);
      // Clearing all six fields means the next attempt submits a fresh full code.
      clearCodeInputs();
    }

    /**
     * Message 1 is one countdown tick that reposts itself every 1000 ms. Starting from 60, the
     * label shows 60, 59 … 1, and the next tick at 0 enables resend and stops. Message 2 shows the
     * keyboard.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (countdown == 0) {
                        resendText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_2F86F6));
                        resendText.setText("重新获取验证码");
                        canResend = true;
                        countdown = 60;
                    } else {
                        resendText.setTextColor(context.getResources().getColor(com.netease.nim.uikit.R.color.cl_676869));
                        resendText.setText(countdown + "s后重新发送");
                        countdown--;
                        sendEmptyMessageDelayed(1,1000);
                    }
                    break;
                case 2:
                    SystemInfoUtil.showKeyboard(context,codeInputs.get(0));
                    break;
            }
        }
    };



}
