/*
 * Drives the phone-number login screen, which signs a user in either with a password or with an
 * SMS code. Clicks and text watchers validate input, flip between the two modes and start one of
 * three POST requests. The code request starts a 60-second resend countdown whose start time is
 * saved in preferences so a re-created screen can resume it. Both login replies go through
 * handleLoginResponse, which routes by response code and entire flag to set-password,
 * main-success, complete-info or error paths. Registration and success are reported to an optional
 * LoginCallback.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnTextChanged;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torvoza.getUserInfo.GetUserInfoBodyService;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.solsalor.constants.Contant;
import com.solsalor.view.TwoButtonDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity;
import com.solsalor.yunque.activitys.register.ForgetPasswordActivity;
import com.solsalor.yunque.activitys.register.SetPasswordActivity;
import com.solsalor.yunque.activitys.userinfo.PerfectInformationActivity;
import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquegetcode.InPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.OutPacketgetCodeEntity;
import com.solsalor.yunque.entity.transcode.yunquegetcode.getCodeContant;
import com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;
import com.solsalor.yunque.entity.transcode.yunquelogin.OutPacketLoginEntity;
import com.solsalor.yunque.entity.transcode.yunquelogin.loginContant;
import com.solsalor.yunque.entity.transcode.yunquequicklogin.InPacketQuickLoginEntity;
import com.solsalor.yunque.entity.transcode.yunquequicklogin.OutPacketQuickLoginEntity;
import com.solsalor.yunque.entity.transcode.yunquequicklogin.quickLoginContant;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.eventbus.LoginEvent;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.global.user.LoginHelper;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.wxapi.WXEntryActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LoginFragment extends AbsBaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach and later cast to AbsContentActivity and LoginActivity, so the host activity
     * must be an AbsContentActivity for the code, network-error and flag 1/3 paths to work.
     */
    private Context                         context;
    /**
     * Handle to the running resend countdown, kept so a successful login and onDestroy can stop
     * it.
     */
    private Disposable                      countdownDisposable;
    /**
     * Despite the name, true means the password field currently masks its text: a click on the eye
     * icon while true reveals the text and sets it to false, and switching to password mode resets
     * it to true.
     */
    private boolean                         passwordVisible          = true;
    /**
     * Shared debounce time for the login button and WeChat login; a click within 1500 ms of the
     * last accepted one on either is ignored.
     */
    private long                            lastClickTime            = 0;
    /**
     * Read from the fragment arguments on first inflation and passed to WeChat login and the
     * LoginEvent, so the receiver can tell which entry point opened the login.
     */
    private int                             clickId                  = 0;
    private LinearLayout                    phoneLayout;
    private LinearLayout                    codeLayout;
    private LinearLayout                    pwdLayout;
    private EditText                        phoneEdit;
    private EditText                        codeEdit;
    private EditText                        pwdEdit;
    private ImageView                       passwordEyeIcon;
    private ImageView                       clearPhoneIcon;
    private TextView                        loginButton;
    private TextView                        forgetPwdText;
    private TextView                        experienceText;
    private TextView                        protocolText;
    private TextView                        loginStyleText;
    private TextView                        byCodeText;
    private TextView                        byPasswordText;

    private ImageView                       phoneIcon;
    private ImageView                       pwdIcon;
    private ImageView                       smsCodeIcon;
    private ImageView                       wxLoginIcon;

    private TextView                        registText;
    private TextView                        losePasswordText;
    private LinearLayout                    loginByCodeLayout;
    private LinearLayout                    loginByPwdLayout;

    private Button                          getCodeButton;
    /**
     * False while a countdown is ticking; phoneWatcher only enables the code button when this is
     * true.
     */
    private boolean                         canSendCode              = true;
    /**
     * Milliseconds since the epoch of the last successful code request, loaded from preferences
     * with "0" as default so a first launch starts no countdown.
     */
    private long                            lastCodeSentTime;
    /**
     * False (the default) means SMS-code login, true means password login; attemptLogin picks the
     * request from this flag.
     */
    private boolean                         passwordLoginMode;
    private View                            lineByCode;
    private View                            lineByPwd;

    /**
     * Optional listener; every call site checks it for null first.
     */
    public LoginCallback callback;

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Inflates the layout only once and reuses the cached rootView afterwards.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so a reused rootView must be detached from its previous
        // container before the framework adds it again.
        if (rootView != null) {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
            // clickId is read only on first inflation; arguments on later calls are ignored.
            if (getArguments() != null) {
                clickId = getArguments().getInt("click_id");
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so rootView is already inflated and every findViewById below
        // resolves against it.
        super.onActivityCreated(savedInstanceState);

        phoneLayout = (LinearLayout) rootView.findViewById(R.id.phone_layout);
        phoneEdit = (EditText) rootView.findViewById(R.id.ed_phone);
        clearPhoneIcon = (ImageView) rootView.findViewById(R.id.iv_clear_phone);
        codeLayout = (LinearLayout) rootView.findViewById(R.id.code_layout);
        codeEdit = (EditText) rootView.findViewById(R.id.ed_code);
        getCodeButton = (Button) rootView.findViewById(R.id.btn_getcode);
        pwdLayout = (LinearLayout) rootView.findViewById(R.id.pwd_layout);
        pwdEdit = (EditText) rootView.findViewById(R.id.ed_pwd);
        passwordEyeIcon = (ImageView) rootView.findViewById(R.id.iv_eye);
        loginStyleText = (TextView) rootView.findViewById(R.id.tv_login_style);
        forgetPwdText = (TextView) rootView.findViewById(R.id.tv_forget_pwd);
        loginButton = (TextView) rootView.findViewById(R.id.btn_user_login);
        wxLoginIcon = (ImageView) rootView.findViewById(R.id.iv_wx_login);
        experienceText = (TextView) rootView.findViewById(R.id.experience_layout);
        phoneIcon = (ImageView) rootView.findViewById(R.id.iv_phone);
        pwdIcon = (ImageView) rootView.findViewById(R.id.iv_pwd);
        smsCodeIcon = (ImageView) rootView.findViewById(R.id.iv_sms_code);
        protocolText = (TextView) rootView.findViewById(R.id.protocel);
        loginByCodeLayout = (LinearLayout) rootView.findViewById(R.id.ll_login_bycode);
        loginByPwdLayout = (LinearLayout) rootView.findViewById(R.id.ll_login_bypwd);
        byCodeText = (TextView) rootView.findViewById(R.id.tv_by_code);
        byPasswordText = (TextView) rootView.findViewById(R.id.tv_by_password);
        lineByCode = rootView.findViewById(R.id.line_by_code);
        lineByPwd = rootView.findViewById(R.id.line_by_pwd);
        registText = (TextView) rootView.findViewById(R.id.regist_layout);
        losePasswordText = (TextView) rootView.findViewById(R.id.tv_lose_password);

        // Watchers keep the icons and the code button state in step with what the user types.
        phoneEdit.addTextChangedListener(phoneWatcher);
        codeEdit.addTextChangedListener(codeWatcher);
        pwdEdit.addTextChangedListener(pwdWatcher);
        passwordEyeIcon.setOnClickListener(this);
        forgetPwdText.setOnClickListener(this);
        loginStyleText.setOnClickListener(this);
        wxLoginIcon.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        clearPhoneIcon.setOnClickListener(this);
        experienceText.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        loginByCodeLayout.setOnClickListener(this);
        loginByPwdLayout.setOnClickListener(this);
        registText.setOnClickListener(this);
        losePasswordText.setOnClickListener(this);
        // SMS-code mode is the default, so its tab starts bold to match passwordLoginMode being
        // false.
        byCodeText.getPaint().setFakeBoldText(true);

        protocolText.setText(Html.fromHtml("<font color='#b3b3b3'>注册星禾医代表您已阅读并同意</font><font color='#35cbca'>《星禾隐私声明》</font>"));

        // The code button starts disabled and is enabled only by phoneWatcher once a valid
        // 11-digit number is typed, or when a countdown completes.
        getCodeButton.setEnabled(false);
        // Resumes a countdown left from a previous screen: the cast to int applies to the elapsed
        // milliseconds before the division, so 20500 ms elapsed gives 20 seconds and a countdown
        // from 40.
        lastCodeSentTime = Long.parseLong(PreferenceManager.getValueByKey(CacheKeys.lastGetLoginCodeTimeKey, "0"));
        if (System.currentTimeMillis() - lastCodeSentTime < 60 * 1000) {
            final int remainingSeconds = 60 - (int) (System.currentTimeMillis() - lastCodeSentTime) / 1000;
            startCountdown(remainingSeconds);
        }
        // Caps input lengths: 11 digits for the phone, 6 for the code and 16 for the password.
        EditTextUtil.controlEditTextInputLength(phoneEdit, 11);
        EditTextUtil.controlEditTextInputLength(codeEdit, 6);
        EditTextUtil.controlEditTextInputLength(pwdEdit, 16);
        phoneEdit.requestFocus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnTextChanged
    void afterTexchange() {
    }

    /**
     * Converts an interval tick count into seconds left, e.g. seconds 60 and tick 5 give 55.
     */
    private static Integer remainingSeconds(final int seconds, final Long aLong) throws Exception {
        return seconds - aLong.intValue();
    }

    /**
     * Counts down from time to 0 on the code button, one value per second, then re-enables it.
     */
    private void startCountdown(int time) {
        final int seconds = time;
        // The interval ticks on the computation scheduler, stops at fragment DESTROY, and is
        // observed on the main thread so the button can be updated; take(seconds + 1) lets ticks
        // 0..seconds through, e.g. time 60 shows 60 down to 0 and then completes.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(aLong -> remainingSeconds(seconds, aLong)).take((long) (seconds + 1)).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is captured here so handleLoginResponse and onDestroy can cancel
                // the countdown early.
                countdownDisposable = d;
                getCodeButton.setTextColor(YunqueApp.getApp().getResources().getColor(R.color.green4));
            }

            @Override
            public void onNext(Integer integer) {
                // Guards against the button reference being null when a tick arrives.
                if (null != getCodeButton) {
                    getCodeButton.setText(integer + "秒后获取");
                    getCodeButton.setEnabled(false);
                    // Keeps phoneWatcher from re-enabling the button while the countdown runs.
                    canSendCode = false;
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // On completion the button returns to its original text and colour, and code
                // requests are allowed again.
                if (null != getCodeButton) {
                    getCodeButton.setTextColor(YunqueApp.getApp().getResources().getColor(R.color.green2));
                    getCodeButton.setText(YunqueApp.getApp().getString(R.string.module_user_regiter_send_message_code));
                    getCodeButton.setEnabled(true);
                    canSendCode = true;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The timestamp is taken up front but only used by the login case; WeChat login checks its
        // own timestamp against the same lastClickTime.
        int id = v.getId();
        long currentTime = Calendar.getInstance().getTimeInMillis();
        switch (id) {
            case R.id.btn_getcode:
                validatePhoneAndGetCode();
                break;
            case R.id.btn_user_login:
                // Ignores login taps within 1500 ms of the last accepted one, so one login request
                // is not fired twice by a double tap.
                if (currentTime - lastClickTime > 1500) {
                    lastClickTime = currentTime;
                    attemptLogin();
                }
                break;
            case R.id.iv_eye:
                // Toggles between plain text and masked text; see passwordVisible for what the
                // flag means.
                if (passwordVisible) {
                    passwordEyeIcon.setBackgroundResource(R.drawable.ic_show_pwd);
                    pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = false;
                } else {
                    passwordEyeIcon.setBackgroundResource(R.drawable.ic_hide_pwd);
                    pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = true;
                }
                break;
            case R.id.iv_clear_phone:
                phoneEdit.setText("");
                break;
            case R.id.iv_wx_login:
                loginWithWeixin();
                break;
            case R.id.ll_login_bycode:
                // switchLoginMode sets passwordLoginMode itself too; action 1 selects the SMS-code
                // layout.
                passwordLoginMode = false;
                switchLoginMode(1);
                break;
            case R.id.ll_login_bypwd:
                // Any action other than 1 selects password mode.
                passwordLoginMode = true;
                switchLoginMode(2);
                break;
            case R.id.experience_layout:
                // Opens the main page without logging in.
                Intent mainPageIntent = new Intent(context, MainPageActivity.class);
                // If no MainPageActivity is running, a fresh task is started and the existing
                // stack cleared; otherwise the running instance is brought to the front instead of
                // creating a second one.
                mainPageIntent.setFlags(YunqueApp.getApp().getActivityByName(MainPageActivity.class.getSimpleName()) == null ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(mainPageIntent);
                break;

            case R.id.regist_layout: {
                if (null != callback)
                    callback.onRegister();
                break;
            }
            case R.id.tv_lose_password: {
                // Passes the typed phone number, possibly empty, to prefill the forgot-password
                // screen.
                context.startActivity(new Intent(context, ForgetPasswordActivity.class).putExtra("phone", phoneEdit.getText().toString()));
                break;
            }
            case R.id.protocel: {
                // Opens the protocol page in the in-app web view, with the page URL built from the
                // front-end base URL.
                context.startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("url", Contant.picaFeUrl + "mobile/xinghe_protocol.html").putExtra("title", "星禾医协议"));
                break;
            }
        }
    }

    /**
     * Enables the code button only when the phone field holds exactly 11 characters, no countdown
     * is running and the number passes validateMobile.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneEdit.getText().toString();

            // A non-empty field shows the clear icon and the dark phone icon; an empty one hides
            // the clear icon and always disables the code button.
            if (s.toString().length() > 0) {
                clearPhoneIcon.setVisibility(View.VISIBLE);
                phoneIcon.setImageResource(R.drawable.ic_phone_black);
                // While a countdown runs, canSendCode is false, so typing takes this else branch
                // and keeps the button disabled and grey even for a valid number.
                if (phone.length() == 11 && canSendCode) {
                    if (StringUtil.validateMobile(phoneEdit.getText().toString())) {
                        getCodeButton.setTextColor(getResources().getColor(R.color.cl_lawn_green));
                        getCodeButton.setEnabled(true);
                    } else {
                        getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                        getCodeButton.setEnabled(false);
                        // The invalid-number toast only appears once all 11 characters are typed,
                        // not on every keystroke.
                        CommonUtils.showToast(getString(R.string.alert_mobile_not_checked));
                    }
                } else {
                    getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                    getCodeButton.setEnabled(false);
                }
            }else {
                clearPhoneIcon.setVisibility(View.INVISIBLE);
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(getResources().getColor(R.color.cl_gray_999999));
                phoneIcon.setImageResource(R.drawable.ic_phone_gray);
            }
        }
    };

    /**
     * Switches the password icon between dark and grey depending on whether the field is empty.
     */
    private TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                pwdIcon.setImageResource(R.drawable.ic_pwd_black);
            } else {
                pwdIcon.setImageResource(R.drawable.ic_pwd_gray);
            }
        }
    };

    /**
     * Same icon switching as pwdWatcher, for the SMS code field.
     */
    private TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                smsCodeIcon.setImageResource(R.drawable.ic_sms_code_black);
            } else {
                smsCodeIcon.setImageResource(R.drawable.ic_sms_code_gray);
            }
        }
    };

    /**
     * Picks the first failing check, empty number then invalid number, as a string resource; -1
     * means both passed and the code is requested.
     */
    private void validatePhoneAndGetCode() {
        int resId = StringUtil.isEmpty(phoneEdit.getText().toString()) ? R.string.alert_login_username_notnull : !StringUtil.validateMobile(phoneEdit.getText().toString()) ? R.string.alert_mobile_not_checked : -1;
        if (resId != -1) {
            CommonUtils.showToast(getString(resId));
        } else {
            requestSmsCode();
        }
    }

    /**
     * Action 1 shows the SMS-code layout; any other value shows the password layout.
     */
    private void switchLoginMode(int action) {
        TextPaint textPaintByCode = byCodeText.getPaint();
        TextPaint textPaintByPwd = byPasswordText.getPaint();
        if (action == 1) {
            passwordLoginMode = false;
            pwdLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            loginStyleText.setText(getString(R.string.module_password_login));
            // Leaving password mode clears the typed password and greys its icon, so a hidden
            // field never keeps stale input.
            pwdEdit.setText("");
            pwdIcon.setImageResource(R.drawable.ic_pwd_gray);
            forgetPwdText.setVisibility(View.GONE);
            byCodeText.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            textPaintByCode.setFakeBoldText(true);
            byPasswordText.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            textPaintByPwd.setFakeBoldText(false);
            lineByPwd.setVisibility(View.INVISIBLE);
            lineByCode.setVisibility(View.VISIBLE);
            losePasswordText.setVisibility(View.INVISIBLE);
        } else {
            passwordLoginMode = true;
            pwdLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            // Leaving SMS-code mode clears the code, and the password is masked again with
            // passwordVisible reset to match.
            codeEdit.setText("");
            smsCodeIcon.setImageResource(R.drawable.ic_sms_code_gray);
            loginStyleText.setText(getString(R.string.module_sms_login));
            forgetPwdText.setVisibility(View.VISIBLE);
            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = true;
            byCodeText.setTextColor(getResources().getColor(R.color.cl_gray_999999));
            textPaintByCode.setFakeBoldText(false);
            byPasswordText.setTextColor(getResources().getColor(R.color.cl_gray_333333));
            textPaintByPwd.setFakeBoldText(true);
            lineByPwd.setVisibility(View.VISIBLE);
            lineByCode.setVisibility(View.INVISIBLE);
            losePasswordText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 微信登录
     */
    private void loginWithWeixin() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > 1500) {
            lastClickTime = currentTime;
            // Uses the same 1500 ms debounce as the login button, since both share lastClickTime.
            WXEntryActivity.loginWeixin(getActivity(), clickId);
        }

    }

    /**
     * 账号密码登录
     */
    private void requestPasswordLogin() {
        // Shows a progress dialog that onLoginResponse dismisses.
        showProgress(getResources().getString(R.string.wating));
        OutPacketLoginEntity entity = new OutPacketLoginEntity();
        final loginContant content = new loginContant();
        entity.setMobile(phoneEdit.getText().toString());
        // Only the MD5 digest of the typed password is put in the request entity.
        entity.setPassword(Md5Util.getMD5(pwdEdit.getText().toString()));
        // OS field has the form "Android|" followed by the SDK level, "|" and the app version
        // name.
        entity.setOS("Android|" + Build.VERSION.SDK_INT + "|" + PhoneUtil.getVersionName());
        entity.setTerminalType(DeviceHelper.getDeviceUniqueId());
        entity.setIpAddress(DeviceHelper.getIPAddress());
        // The entity is serialised to JSON and posted to appApiUrl plus the function URL of
        // loginContant; the response lambda passes the same content object on so the reply is
        // parsed under the matching function name.
        String json = PostRequest.getPostString(entity);
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + content.getFunctionUrl(), json, response -> LoginFragment.this.onLoginResponse(content, response));
    }

    /**
     * Dismisses the progress dialog first so it closes even when parsing yields null, in which
     * case nothing further happens.
     */
    private void onLoginResponse(loginContant content, String response) {
        dismissDialog();
        final InPacketLoginEntity packet = (InPacketLoginEntity) com.android.volley.a.a_2.getInstance().parseInPacket(content.getFunctionName(), response);
        if (packet != null) {
            // true marks this as a password login, which changes how flag 1 and code 1005 are
            // handled.
            handleLoginResponse(packet, true);
        }
    }


    /**
     * Shared by both login paths; code 200 branches on the entire flag, 1005 is handled only for
     * password login, and any other code shows an error dialog.
     */
    private void handleLoginResponse(InPacketLoginEntity inPacket, boolean isPasswordLogin) {

        if (inPacket.getRespCode() == 200) {
            // A successful login stops any running resend countdown.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            // Flags other than 1, 2 and 3 fall through the switch and do nothing.
            switch (inPacket.getEntireFlag()) {
                case 1:
                    // 未设置密码
                    if (!isPasswordLogin) {
                        // Flag 1 reached by code login counts as logged in and moves on to setting
                        // a password, closing the host activity.
                        CommonUtils.showToast("登录成功");
                        startActivity(new Intent(context, SetPasswordActivity.class).putExtra("phone", phoneEdit.getText().toString()));
                        ((AbsContentActivity) context).finish();
                    } else {
                        // Flag 1 reached by password login cannot go on, so the screen is switched
                        // to SMS-code mode for the user.
                        CommonUtils.showToast("尚未设置密码，请先使用验证码登录");
                        switchLoginMode(1);
                    }
                    break;
                case 2:

                    // 登录成功
                    InPacketLoginBody body = new InPacketLoginBody(inPacket.getToken(), inPacket.getMobile(), inPacket.getDoctorId());
                    // The token, mobile and doctor id from the reply are handed to LoginHelper,
                    // then a LoginEvent with clickId is posted and user info is fetched without a
                    // progress dialog.
                    LoginHelper loginHelper = new LoginHelper(context, body);
                    loginHelper.loginSuccess();
                    EventBus.getDefault().post(new LoginEvent(clickId));

                    new GetUserInfoBodyService().setProgress(false).commit();

                    if (callback != null)
                        callback.onLoginSuccess();
                    break;
                case 3:
                    // 完善信息
                    startActivity(new Intent(context, PerfectInformationActivity.class).putExtra("phone", phoneEdit.getText().toString()));
                    ((AbsContentActivity) context).finish();
                    break;
            }
        } else if (isPasswordLogin && inPacket.getRespCode() == 1005) {
            // The dialog's right button leads to registration through the callback; the left one
            // just closes the dialog.
            TwoButtonDialog dialog = new TwoButtonDialog(context, "手机号未注册", getString(R.string.module_please_sms_login), getString(R.string.cancel), getString(R.string.to_regist)) {
                @Override
                public void leftBtDo() {
                    this.dismiss();
                }

                @Override
                public void rightBtDo() {
                    // 过渡到注册页面
                    if (null != callback)
                        callback.onRegister();
                }
            };
            dialog.show();
        } else {
            // Error dialogs are only shown when the host is a LoginActivity; any other host gets
            // no feedback.
            if (context instanceof LoginActivity) {
                ((LoginActivity) context).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), "loginapi");
            }
        }
    }

    /**
     * 校验登录信息
     */
    private void attemptLogin() {
        // The phone number is checked first in both modes; a failing check shows a toast and
        // stops.
        int resId = !StringUtil.validateMobile(phoneEdit.getText().toString()) ? R.string.alert_mobile_not_checked : -1;
        if (resId != -1) {
            CommonUtils.showToast(getString(resId));
            return;
        }

        if (passwordLoginMode) {
            // Password mode needs at least 6 characters after trimming; the input cap is 16.
            if (pwdEdit.getText().toString().trim().length() < 6) {
                CommonUtils.showToast("请输入正确的密码");
                return;
            }
            requestPasswordLogin();
        } else {

            // Code mode only requires a non-empty code; length and content are not checked here.
            if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                CommonUtils.showToast(getString(R.string.module_user_regiter_code_empty));
                return;
            }
            requestQuickLogin();
        }
    }

    /**
     * 快捷注册登录接口
     */
    private void requestQuickLogin() {
        // Builds the same request fields as password login, with the SMS code in place of the
        // hashed password.
        showProgress(getResources().getString(R.string.wating));
        OutPacketQuickLoginEntity entity = new OutPacketQuickLoginEntity();
        final quickLoginContant content = new quickLoginContant();
        entity.setMobile(phoneEdit.getText().toString());
        entity.setAuthCode(codeEdit.getText().toString());
        entity.setOS("Android|" + Build.VERSION.SDK_INT + "|" + PhoneUtil.getVersionName());
        entity.setTerminalType(DeviceHelper.getDeviceUniqueId());
        entity.setIpAddress(DeviceHelper.getIPAddress());
        String json = PostRequest.getPostString(entity);
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + content.getFunctionUrl(), json, response -> LoginFragment.this.onQuickLoginResponse(content, response));
    }

    private void onQuickLoginResponse(quickLoginContant content, String response) {
        // The quick-login reply is accepted by handleLoginResponse as an InPacketLoginEntity; null
        // parses are dropped after the dialog is dismissed.
        final InPacketQuickLoginEntity inPacket = (InPacketQuickLoginEntity) com.android.volley.a.a_2.getInstance().parseInPacket(content.getFunctionName(), response);
        dismissDialog();
        if (inPacket != null) {
            // false marks a code login, so flag 1 leads to setting a password.
            handleLoginResponse(inPacket, false);
        }
    }

    /**
     * Unlike the login requests, this one also passes an error lambda, so network failures close
     * the progress dialog and show a toast.
     */
    private void requestSmsCode() {
        ((AbsContentActivity) context).showProgress(getResources().getString(R.string.wating));
        OutPacketgetCodeEntity entity = new OutPacketgetCodeEntity();
        final getCodeContant content = new getCodeContant();
        entity.setMobile(phoneEdit.getText().toString());
        entity.setFlag("0");
        String json = PostRequest.getPostString(entity);
        com.android.volley.a.a_2.getInstance().sendRequest(Request.Method.POST, Contant.appApiUrl + content.getFunctionUrl(), json, response -> LoginFragment.this.onCodeResponse(content, response), error -> LoginFragment.this.onNetworkError(error));
    }

    private void onNetworkError(VolleyError error) {
        ((AbsContentActivity) context).dismissDialog();
        CommonUtils.showToast("网络连接出了点问题，请稍后再试...");
    }

    /**
     * On code 200 the focus moves to the code field, the send time is saved to preferences, and a
     * 60-second countdown starts; that saved time is what onActivityCreated uses to resume the
     * countdown.
     */
    private void onCodeResponse(getCodeContant content, String response) {
        ((AbsContentActivity) context).dismissDialog();
        final InPacketgetCodeEntity inPacket = (InPacketgetCodeEntity) com.android.volley.a.a_2.getInstance().parseInPacket(content.getFunctionName(), response);
        if (inPacket != null) {
            if (inPacket.getRespCode() == 200) {
                codeEdit.requestFocus();
                CommonUtils.showToast(getString(R.string.module_user_get_code_alert));
                PreferenceManager.save(new String[]{CacheKeys.lastGetLoginCodeTimeKey, "" + System.currentTimeMillis()});
                startCountdown(60);
            } else {
                ((AbsContentActivity) context).showBaseDialog(inPacket.getRespMsg(), inPacket.getRespCode(), content.getFunctionUrl());
            }
        }
    }

    /**
     * Disposing here as well covers a countdown still running when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Lets the host react to a register request (the register link or the unregistered-number
     * dialog) and to a completed flag 2 login.
     */
    interface LoginCallback {
        // 注册
        void onRegister();

        // 登录成功
        void onLoginSuccess();

    }

}
