/*
 * Password-login screen for a phone number handed in by the caller. The typed password is trimmed,
 * checked for a minimum length of six, MD5-hashed and sent with the number to
 * AccountService.pwdLogin. The response's entire flag picks the next step. Flag 2 stores the
 * login, refreshes user info, posts WebCacheCleaner and TeamEvent, and optionally routes onward.
 * Flags 1 and 3 open PerfectInfoCertificateActivity. A text watcher keeps the clear button,
 * visibility toggle and login button in step with the field, and one server error code opens a
 * two-button dialog.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.account.AccountService;
import com.torvoza.account.LoginBean;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.eventbus.TeamEvent;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.view.ConfirmDialog2;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInfoCertificateActivity;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.eventbus.ChooseOtherWayLogin;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountPwdActivity extends BaseActivity {

    /**
     * Stays empty unless the launching intent carries router_path; handleLoginResult navigates
     * only when it is non-empty, so the default must not be null.
     */
    private String routerPath = "";
    /**
     * Holds the launching intent's whole extras bundle, so the routed screen also receives
     * phoneNumber and router_path themselves.
     */
    private Bundle routerExtras = null;
    private EditText passwordInput;
    private ImageView visibilityToggle;
    private ImageView clearButton;
    private TextView loginButton;
    private TextView forgetButton;
    private String phoneNumber;
    private String password;
    /**
     * Starts false to match the masked field; togglePasswordVisible chooses the icon and
     * transformation from the old value before flipping it.
     */
    private boolean passwordVisible = false;

    private void togglePasswordVisible() {
        // Swapping the transformation method can move the cursor, so the selection start is saved
        // here and restored at the end.
        int position = passwordInput.getSelectionStart();
        if (passwordVisible) {
            visibilityToggle.setImageResource(R.drawable.md_password_invisible);
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            visibilityToggle.setImageResource(R.drawable.md_password_visible);
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Flipped after the branch because the branch reads the old value: true leads to the
        // masked icon and PasswordTransformationMethod, then becomes false.
        passwordVisible = !passwordVisible;
        passwordInput.setSelection(position);
    }

    private void jumpToVerifyPhone() {
        VerifyPhoneActivity.activityJump(mContext, phoneNumber);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_all_account_pwd;
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_908.getCode();
    }

    @Override
    protected void initTitle() {
        // Click listeners stay lambdas so the click buried-point aspect is woven around them.
        mTitleBar.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.account_pwd_titlebar);
        passwordInput = findViewById(R.id.input_password);
        visibilityToggle = findViewById(R.id.toggle_visibility);
        clearButton = findViewById(R.id.clear_button);
        loginButton = findViewById(R.id.password_login_button);
        forgetButton = findViewById(R.id.forget_password);
        visibilityToggle.setTag(com.netease.nim.uikit.R.id.no_click_repeat, "");
        if (getIntent() != null && getIntent().hasExtra("phoneNumber")) {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
        }
        // Passes 16 to EditTextUtil's length control; doPasswordLogin separately rejects trimmed
        // input shorter than 6.
        EditTextUtil.controlEditTextInputLength(passwordInput, 16);
        // The extras snapshot is taken only when router_path is present, so routerExtras is null
        // whenever routerPath is empty.
        if (getIntent().hasExtra("router_path")) {
            routerPath = getIntent().getStringExtra("router_path");
            routerExtras = getIntent().getExtras();
        }
    }

    @Override
    protected void initListener() {
        clearButton.setOnClickListener(view -> onClearClicked(view));
        visibilityToggle.setOnClickListener(view -> onToggleClicked(view));
        loginButton.setOnClickListener(view -> onLoginClicked(view));
        forgetButton.setOnClickListener(view -> onForgetClicked(view));
        passwordInput.addTextChangedListener(
                new TextWatcher() {

                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Trimmed, so text made only of spaces counts as empty: clear and toggle
                        // hidden, login disabled. doPasswordLogin rereads the EditText instead of
                        // this field.
                        password = passwordInput.getText().toString().trim();
                        if (TextUtils.isEmpty(password)) {
                            clearButton.setVisibility(View.INVISIBLE);
                            visibilityToggle.setVisibility(View.INVISIBLE);
                            loginButton.setEnabled(false);
                        } else {
                            clearButton.setVisibility(View.VISIBLE);
                            visibilityToggle.setVisibility(View.VISIBLE);
                            loginButton.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void loadDataError(String errorCode, String errorMsg) {
        // Only this one code is handled; any other error code returns without showing anything.
        if (errorCode != null && "216527".equals(errorCode)) {
            // Characters 0 to 2 get the lighter grey, 3 to 13 the darker grey in bold, and 14 to
            // the end the lighter grey again.
            SpannableString spannable = new SpannableString(errorMsg);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#676869")),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#373839")),
                    3,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    3,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#676869")),
                    14,
                    errorMsg.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            new ConfirmDialog2(mContext, "提醒", spannable, "其它方式登录", "找回密码") {

                @Override
                public void leftBtDo() {
                    // This activity's own ChooseOtherWayLogin subscriber below receives the post
                    // and finishes the screen.
                    EventBus.getDefault().post(new ChooseOtherWayLogin());
                }

                @Override
                public void rightBtDo() {
                    // Opens SetPwdActivity for the same number while this screen stays open.
                    SetPwdActivity.activityJump(AccountPwdActivity.this.mContext, phoneNumber);
                }
            }.show();
        }
    }

    void onToggleClicked(View view) {
        // Each click handler logs its own event code before acting, all under this screen's 908
        // menu code.
        addLog("908002", 0, "0");
        togglePasswordVisible();
    }

    void onClearClicked(View view) {
        // Clearing fires afterTextChanged with empty text, which hides both icons and disables
        // login.
        passwordInput.getText().clear();
    }

    void onLoginClicked(View view) {
        addLog("908001", 0, "0");
        doPasswordLogin();
    }

    void onForgetClicked(View view) {
        addLog("908003", 0, "0");
        jumpToVerifyPhone();
    }

    void onBackClicked(View view) {
        addLog("908004", 0, "0");
        finish();
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(ChooseOtherWayLogin event) {
        finish();
    }

    private void beforeLogin(HashMap<String, Object> hashMap) {}

    private void handleLoginResult(LoginBean bean) {
        // Only flags 1, 2 and 3 are handled; any other value leaves the user here with nothing
        // shown.
        int entireFlag = bean.getEntireFlag();
        if (entireFlag == 2) {
            InPacketLoginBody body = new InPacketLoginBody(bean);
            // The login is stored before the user-info refresh and the events, so their handlers
            // see the new session.
            new LoginHelper(mContext, body).loginSuccess();
            new GetUserInfoBodyService().setProgress(false).commit();
            EventBus.getDefault().post(new WebCacheCleaner());
            EventBus.getDefault().post(new TeamEvent());
            if (!routerPath.isEmpty()) {
                // Without a router path the success branch navigates nowhere; the WebCacheCleaner
                // post above is what finishes this screen.
                ActivityRouter.navigate(this, routerPath, routerExtras, 0);
            }
        } else if (entireFlag == 1 || entireFlag == 3) {
            mContext.startActivity(
                    new Intent(mContext, PerfectInfoCertificateActivity.class)
                            .putExtra("mobile", phoneNumber));
            // Only this branch finishes directly; the success branch relies on the WebCacheCleaner
            // subscriber.
            finish();
        }
    }

    private void doPasswordLogin() {
        // Checks the trimmed text: "  12345 " trims to "12345", length 5 < 6, so a toast shows and
        // nothing is sent.
        if (passwordInput.getText().toString().trim().length() < 6) {
            CommonUtilsKt.INSTANCE.showToast("请输入正确的密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        // The same trimmed text is hashed, so surrounding spaces never reach the digest, and only
        // the MD5 digest is sent.
        map.put("password", Md5Util.getMD5(passwordInput.getText().toString().trim()));
        map.put("bizType", 1);
        beforeLogin(map);
        AccountService.getService()
                .pwdLogin(map)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, bean -> onLoginResponse(bean)));
    }

    /**
     * Returns Unit because the callback is a Kotlin function type called from Java; the value
     * carries nothing.
     */
    private Unit onLoginResponse(LoginBean bean) {
        handleLoginResult(bean);
        return Unit.INSTANCE;
    }

}
