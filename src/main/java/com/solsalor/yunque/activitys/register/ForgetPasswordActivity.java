/*
 * Runs the reset-password screen: the user types a phone number, requests an SMS code, types the
 * code and a new password, and taps next to reset. The phone watcher enables the get-code button
 * only for a valid 11-character number while codeSendable is true. A successful code request saves
 * the send time and starts a 60-second countdown that keeps the button disabled, and a reopened
 * screen resumes whatever is left of that minute. Tapping next first asks the server whether the
 * number is registered, then validates the inputs and asks for confirmation before resetPassword3
 * posts the new password. Every click goes through an AspectJ join point and BuriedAspect before
 * handleClick dispatches it by view id.
 */
package com.solsalor.yunque.activitys.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.account.AccountService;
import com.torvoza.account.LoginBean;
import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueexists.InPacketexistsEntity;
import com.solsalor.yunque.entity.transcode.yunqueexists.OutPacketexistsEntity;
import com.solsalor.yunque.entity.transcode.yunqueexists.existsContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.utils.common.StringUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ForgetPasswordActivity extends AbsContentActivity implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused to create a new join point on every onClick
     * call.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    private EditText phoneEdit;
    private EditText authCodeEdit;
    private Button getCodeButton;
    private EditText passwordEdit;
    private ImageView passwordToggle;
    private TextView nextText;
    private ImageView phoneStatusIcon;
    private ImageView passwordStatusIcon;
    /**
     * Tracks whether passwordEdit masks its text; starts true and flips on each eye tap in
     * handleClick, together with the icon.
     */
    private boolean passwordHidden = true;
    private ImageView authCodeStatusIcon;
    private ImageView backView;
    /**
     * False while a countdown runs, because every tick sets it false and only onComplete restores
     * it; phoneWatcher checks it so typing cannot re-enable the button mid-countdown.
     */
    private boolean codeSendable = true;
    private ImageView clearPhoneView;
    /**
     * Millisecond send time read from preferences in installViews; with nothing stored it is 0,
     * which always lies more than a minute back, so no countdown resumes.
     */
    private long lastCodeSendTime;
    /**
     * Kept so onDestroy can dispose a countdown that is still running.
     */
    private Disposable countdownDisposable;

    static {
        initStaticParts();
    }

    // Static join point part used by the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ForgetPasswordActivity.java", ForgetPasswordActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.register.ForgetPasswordActivity",
                "android.view.View", "v", "", "void"), 121);
    }

    /**
     * Checks the phone format first, then the new password against the 6-16 rule, showing a toast
     * for the first failure and returning false so the caller opens no confirm dialog.
     */
    private boolean checkInputs() {
        if (!StringUtil.validateMobile(phoneEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.phone_number_format_incorrect));
            return false;
        }
        if (!RegularExpressionUtil.passwordVerification(passwordEdit.getText().toString(),6,16)) {
            CommonUtils.showToast("密码6-16位，同时包含数字、字母");
            return false;
        }
        return true;
    }

    /**
     * Tick n from interval becomes seconds - n, and take(seconds + 1) stops right after the zero;
     * startCountdown(60) shows 60, 59, ..., 0 over about a minute and then onComplete restores the
     * button. UI updates run on the main thread through observeOn, and bindUntilEvent ends the
     * stream when the activity is destroyed.
     */
    private void startCountdown(final int seconds) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        return seconds - aLong.intValue();
                    }
                })
                .take(seconds + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the handle for onDestroy.
                        countdownDisposable = d;
                        // Recolors the button as soon as the countdown subscribes, before the
                        // first tick arrives.
                        getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.green4));
                    }

                    @Override
                    public void onNext(@NonNull Integer o) {
                        // Every tick rewrites the label with the remaining seconds and keeps the
                        // button disabled and codeSendable false.
                        getCodeButton.setText(o + "秒后获取");
                        getCodeButton.setEnabled(false);
                        codeSendable = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs once the count has passed 0 or the lifecycle binding ends the
                        // stream, returning the button to its normal color and label so a new code
                        // may be requested.
                        if (getCodeButton != null) {
                            getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.green2));
                            getCodeButton.setText(getString(R.string.verify_code));
                            getCodeButton.setEnabled(true);
                            codeSendable = true;
                        }
                    }
                });
    }

    /**
     * Rejects an empty number and then a badly formatted one, each with its own toast, so
     * requestCode only ever sends a number that passes validateMobile.
     */
    private void checkPhoneAndRequestCode() {
        if (StringUtil.isEmpty(phoneEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.msg_input_phone));
            return;
        }
        if (!StringUtil.validateMobile(phoneEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.phone_number_format_incorrect));
            return;
        }
        requestCode();
    }

    /**
     * 查询账号是否存在
     */
    private void checkAccountExists() {
        existsContant contant = new existsContant();
        OutPacketexistsEntity entity = new OutPacketexistsEntity();
        entity.setMobile(phoneEdit.getText().toString());
        // The number goes both into the URL query string, appended as typed, and into the posted
        // entity.
        startDoHttp(0, Contant.appApiUrl + contant.getFunctionUrl() + "?mobile=" + phoneEdit.getText().toString(),
                PostRequest.getPostString(entity), response -> {
                    // Closes the loading dialog before any branch, so it closes even when parsing
                    // gives null.
                    dismissDialog();
                    // The response is parsed by the function name of the same existsContant that
                    // built the URL.
                    InPacketexistsEntity inPacketEntity = (InPacketexistsEntity) getInPacketEntity(contant.getFunctionName(), response);
                    if (null == inPacketEntity) {
                    } else if (inPacketEntity.getRespCode() != 200) {
                        // A non-200 response code shows the server's message and goes no further.
                        showBaseDialog(inPacketEntity.getRespMsg(), inPacketEntity.getRespCode(), contant.getFunctionUrl());
                    } else {
                        // userFlag 0 leads to the unregistered-number dialog, whose right button
                        // calls ShanyanUtil.getInstance().startPreInit().
                        if (inPacketEntity.getUserFlag() == 0) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "手机号未注册", getString(R.string.phone_unregister), getString(R.string.cancel), getString(R.string.message_phoner_use)) {
                                @Override
                                public void leftBtDo() {
                                    dismiss();
                                }

                                @Override
                                public void rightBtDo() {
                                    ShanyanUtil.getInstance().startPreInit();
                                }
                            };
                            confirmDialog.show();
                        } else if (inPacketEntity.getUserFlag() == 1) {
                            // Inputs are validated only after the server reports userFlag 1, so
                            // format errors appear after the network round trip; any other
                            // userFlag value gives no feedback.
                            if (checkInputs()) {
                                new ConfirmDialog(this, "", getString(R.string.forget_password_reset_confirm), "取消", "确定") {
                                    @Override
                                    public void leftBtDo() {
                                        dismiss();
                                    }

                                    @Override
                                    public void rightBtDo() {
                                        // Confirming here is the only path to resetPassword3.
                                        resetPassword3();
                                    }
                                }.show();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadDataError(String errorCode, String msg) {
        // Only error code "1046" is handled, with the same unregistered-number dialog as userFlag
        // 0; this override ignores every other error.
        if ("1046".equals(errorCode)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "手机号未注册", getString(R.string.phone_unregister), getString(R.string.cancel), getString(R.string.message_phoner_use)) {
                @Override
                public void leftBtDo() {
                    dismiss();
                }

                @Override
                public void rightBtDo() {
                    ShanyanUtil.getInstance().startPreInit();
                }
            };
            confirmDialog.show();
        }
    }

    // Clicks are routed through BuriedAspect for tracking before handleClick runs
    @Override
    public void onClick(View v) {
        try {
            // Each click makes a fresh join point from the shared static part, with this as both
            // this and target and v as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Order matters: ForgetPasswordClickClosure.run reads index 0 as the activity, 1 as
            // the view and 2 as the join point.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new ForgetPasswordClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged instead of
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; ids not listed in the switch
     * do nothing.
     */
    static final void handleClick(ForgetPasswordActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_next:
                // Next does not validate first; checkAccountExists validates only after the server
                // answers.
                activity.checkAccountExists();
                break;
            case R.id.btn_get_code:
                activity.checkPhoneAndRequestCode();
                break;
            case R.id.iv_eye:
                // Swaps between plain and masked text and keeps passwordHidden in step with the
                // eye icon.
                if (activity.passwordHidden) {
                    activity.passwordToggle.setBackgroundResource(R.drawable.eye_open);
                    activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.passwordHidden = false;
                } else {
                    activity.passwordToggle.setBackgroundResource(R.drawable.eye_close);
                    activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.passwordHidden = true;
                }
                break;
            case R.id.iv_clear_phone:
                // Clearing the text fires phoneWatcher, which hides this clear button and disables
                // get-code.
                activity.phoneEdit.setText("");
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword3() {
        HashMap<String, Object> params = new HashMap<>();
        // The password is sent as its MD5 digest next to the raw phone and code, and
        // onResetSuccess runs on a successful result.
        params.put("mobile", phoneEdit.getText().toString());
        params.put("authCode", authCodeEdit.getText().toString());
        params.put("password", Md5Util.getMD5(passwordEdit.getText().toString()));
        AccountService.getService().resetPassword(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<LoginBean>(this, true, this::onResetSuccess));
    }

    /**
     * Returns Unit to match the Kotlin function type BaseObserver takes; after the toast it logs
     * the user out, starts the ShanyanUtil pre-init and closes this screen.
     */
    private Unit onResetSuccess(LoginBean loginBean) {
        CommonUtilsKt.INSTANCE.showToast("重设密码成功，请重新登录");
        BusinessFactory.getUserInstance().loginOut();
        ShanyanUtil.getInstance().startPreInit();
        finish();
        return Unit.INSTANCE;
    }

    private void requestCode() {
        // The observer calls onCodeSent only when the code request succeeds, so a failed request
        // starts no countdown.
        AccountService.getCode(phoneEdit.getText().toString(), 4, new BaseObserver<Object>(this, true, this::onCodeSent));
    }

    private Unit onCodeSent(Object o) {
        // Focus moves to the code field so the user can type the code straight away.
        authCodeEdit.requestFocus();
        CommonUtilsKt.INSTANCE.showToast(getString(R.string.code_sended));
        // Saved as a decimal string of milliseconds; installViews parses it back with
        // Long.parseLong to resume the countdown within the same minute.
        PreferenceManager.save(new String[]{PrefKeys.lastResetPwdCodeTimeKey, "" + System.currentTimeMillis()});
        startCountdown(60);
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen where no countdown ever started, and isDisposed skips one
        // that has already ended.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // All three watchers call onInputChanged with the current phone, code and password
            // after every edit.
            onInputChanged(phoneEdit.getText().toString(), authCodeEdit.getText().toString(), passwordEdit.getText().toString());
            String account = phoneEdit.getText().toString();
            if (s.toString().length() > 0) {
                clearPhoneView.setVisibility(View.VISIBLE);
                phoneStatusIcon.setImageResource(R.drawable.phone_loaded);
                // Enables get-code only for exactly 11 characters with no countdown running; for
                // example 10 digits, or any edit during the countdown, leaves it gray and
                // disabled.
                if (account.length() == 11 && codeSendable) {
                    if (StringUtil.validateMobile(phoneEdit.getText().toString())) {
                        getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_lawn_green));
                        getCodeButton.setEnabled(true);
                    } else {
                        getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                        getCodeButton.setEnabled(false);
                        // An 11-character number that fails validateMobile also shows a toast,
                        // again on each edit that leaves it that way.
                        CommonUtils.showToast(getString(R.string.phone_number_format_incorrect));
                    }
                } else {
                    getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                    getCodeButton.setEnabled(false);
                }
            } else {
                // Empty input hides the clear button, disables get-code and resets the phone icon.
                clearPhoneView.setVisibility(View.INVISIBLE);
                getCodeButton.setEnabled(false);
                getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_999999));
                phoneStatusIcon.setImageResource(R.drawable.phone_unload);
            }
        }
    };

    private TextWatcher authCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Besides onInputChanged, only toggles the code field's icon between the loaded and
            // unloaded images.
            onInputChanged(phoneEdit.getText().toString(), authCodeEdit.getText().toString(), passwordEdit.getText().toString());
            if (s.length() > 0) {
                authCodeStatusIcon.setImageResource(R.drawable.ic_authcode_loaded);
            } else {
                authCodeStatusIcon.setImageResource(R.drawable.ic_authcode_unload);
            }
        }
    };

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Besides onInputChanged, only toggles the password field's icon between the loaded
            // and unloaded images.
            onInputChanged(phoneEdit.getText().toString(), authCodeEdit.getText().toString(), passwordEdit.getText().toString());
            if (s.length() > 0) {
                passwordStatusIcon.setImageResource(R.drawable.ic_password_loaded);
            } else {
                passwordStatusIcon.setImageResource(R.drawable.ic_password_unload);
            }
        }
    };

    /**
     * Receives the current phone, code and password text from each of the three watchers after
     * every edit.
     */
    public void onInputChanged(String phone, String authCode, String password) {

    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_forget_password);
        phoneEdit = (EditText) findViewById(R.id.account);
        clearPhoneView = findViewById(R.id.iv_clear_phone);
        authCodeEdit = (EditText) findViewById(R.id.et_auth_code);
        getCodeButton = (Button) findViewById(R.id.btn_get_code);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        passwordToggle = (ImageView) findViewById(R.id.iv_eye);
        nextText = (TextView) findViewById(R.id.tv_next);
        phoneStatusIcon = (ImageView) findViewById(R.id.iv_phone_status);
        passwordStatusIcon = (ImageView) findViewById(R.id.iv_password_status);
        authCodeStatusIcon = (ImageView) findViewById(R.id.iv_authcode_status);
        backView = (ImageView) findViewById(R.id.iv_back);
        // A missing preference defaults to "0", giving a send time of 0.
        lastCodeSendTime = Long.parseLong(PreferenceManager.getValueByKey(PrefKeys.lastResetPwdCodeTimeKey, "0"));
        if (System.currentTimeMillis() - lastCodeSendTime < 60000) {
            // Resumes a countdown started less than a minute ago: a code sent 15,500 ms earlier
            // gives 15500 / 1000 = 15 in integer division and a countdown from 45.
            startCountdown(60 - (int) (System.currentTimeMillis() - lastCodeSendTime) / 1000);
        }
        // The button starts disabled; only a prefilled 11-character phone below, or later edits
        // seen by phoneWatcher, enable it.
        getCodeButton.setEnabled(false);
        // A "phone" extra prefills the number, and an 11-character one enables get-code straight
        // away.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            phoneEdit.setText(getIntent().getStringExtra("phone"));
            if (getIntent().getStringExtra("phone").length() == 11) {
                getCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.green2));
                getCodeButton.setEnabled(true);
            }
        }
        // 11 matches the length phoneWatcher checks and 16 the upper bound checkInputs passes to
        // passwordVerification.
        EditTextUtil.controlEditTextInputLength(phoneEdit, 11);
        EditTextUtil.controlEditTextInputLength(authCodeEdit, 6);
        EditTextUtil.controlEditTextInputLength(passwordEdit, 16);
        phoneEdit.requestFocus();
    }

    @Override
    protected void registerEvents() {
        // Every listener uses fields that installViews assigns, so installViews must have run
        // before this.
        phoneEdit.addTextChangedListener(phoneWatcher);
        authCodeEdit.addTextChangedListener(authCodeWatcher);
        passwordEdit.addTextChangedListener(passwordWatcher);
        backView.setOnClickListener(this);
        clearPhoneView.setOnClickListener(this);
        nextText.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
    }

    /**
     * Casts to the caller-inferred T so a checked Throwable is thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
