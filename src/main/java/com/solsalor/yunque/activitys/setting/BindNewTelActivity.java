/*
 * Lets the user move the account to a new mobile number. As the user types, the phone watcher
 * shows the clear icon and enables the send button once the number validates. The send button
 * requests a verification code and, on success, starts a 60-second resend countdown. The confirm
 * button checks the number and code, then calls modifyMobile with both. On success the number is
 * saved under login_mobile, the caller gets RESULT_OK with a "phone" extra, and the screen closes.
 */
package com.solsalor.yunque.activitys.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torvoza.account.AccountService;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @package: com.solsalor.yunque.activitys.setting
 * 描述：绑定新手机
 */
public class BindNewTelActivity extends AbsContentActivity implements View.OnClickListener {

    /**
     * View references filled in installViews; they stay null until it has run.
     */
    private TitleBar titleBar;
    private EditText phoneEdit;
    private EditText authCodeEdit;
    private Button sendCodeButton;
    private Button confirmButton;
    private ImageView clearImage;

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.cl_bind_new_phone_title));
        titleBar.setLeftAreaClickListener(v -> {finish();});
    }

    @Override
    protected void installViews() {
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.cl_activity_bind_new_tel);

        titleBar = findViewById(R.id.tb_navi_bar);
        phoneEdit = findViewById(R.id.et_phone);
        authCodeEdit = findViewById(R.id.et_vcode);
        sendCodeButton = findViewById(R.id.bt_send_code);
        confirmButton = findViewById(R.id.btn_confirm);
        clearImage = findViewById(R.id.iv_phone_clear);

        // Caps the phone field at 12 characters and the code field at 6. The phone watcher's
        // length checks stop at 12 to match.
        EditTextUtil.controlEditTextInputLength(phoneEdit, 12);
        EditTextUtil.controlEditTextInputLength(authCodeEdit, 6);

        phoneEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_send_code:
                checkPhoneThenSendCode();
                break;
            case R.id.btn_confirm:
                // Confirm checks the number first, then that some code was entered. Only the
                // code's presence is checked here, not its length or digits.
                if (!StringUtil.validateMobile(phoneEdit.getText().toString())) {
                    CommonUtils.showToast(getString(R.string.cl_phone_invalid));
                } else if (TextUtils.isEmpty(authCodeEdit.getText().toString())) {
                    CommonUtils.showToast(getString(R.string.cl_input_verify_code));
                } else {
                    bindNewPhone();
                }
                break;
            case R.id.iv_phone_clear:
                // Clearing the text fires the phone watcher, which hides this icon and disables
                // the send button.
                phoneEdit.setText("");
                break;
        }
    }

    @Override
    protected void registerEvents() {
        phoneEdit.addTextChangedListener(phoneWatcher);
        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        clearImage.setOnClickListener(this);
    }

    /**
     * 点击发送验证码，先检查手机号.
     */
    private void checkPhoneThenSendCode() {
        if (StringUtil.isEmpty(phoneEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.cl_input_mobile));
        } else if (!StringUtil.validateMobile(phoneEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.cl_phone_invalid));
        } else {
            sendVerificationCode();
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // The success callback is a Kotlin function, so it returns Unit.INSTANCE. Failures are
        // left to BaseObserver, and the countdown starts only after the request succeeds.
        AccountService.getCode(phoneEdit.getText().toString(), 3, new BaseObserver<>(this, true,
                response -> {
                    // 验证码发送成功，验证码输入框获取焦点，发送验证码按钮开始倒计时
                    authCodeEdit.requestFocus();
                    CommonUtilsKt.INSTANCE.showToast(getString(R.string.cl_verify_code_sent));
                    startResendCountdown();
                    return Unit.INSTANCE;
                }));
    }

    /**
     * 获取验证码60秒倒计时
     */
    private void startResendCountdown() {
        // interval emits 0, 1, 2 and so on each second, starting at once. map turns these into 60,
        // 59 down to 0, and take(61) stops after the 0, so the button counts from "60s" to "0s"
        // over about 60 seconds before onComplete. The lifecycle binding ends the stream when the
        // activity is destroyed, and observeOn keeps the button updates on the main thread.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .map(v -> (int)(60 - v))
            .take(61L)
            .subscribe(new Observer<Integer>() {

                @Override
                public void onSubscribe(Disposable d) {
                    sendCodeButton.setTextColor(getResources().getColor(
                            com.netease.nim.uikit.R.color.cl_gray_aaaaaa));
                }

                @Override
                public void onNext(Integer i) {
                    sendCodeButton.setText(String.valueOf(i)+"s后重发");
                    // Blocks clicks through setClickable, a flag separate from the setEnabled
                    // state that the phone watcher changes.
                    sendCodeButton.setClickable(false);
                }

                @Override
                public void onError(Throwable t) {
                    //Nothing to do.
                }

                @Override
                public void onComplete() {
                    // Restores the send button's colour, label and clickability so a new code can
                    // be requested.
                    if (sendCodeButton != null) {
                        sendCodeButton.setTextColor(getResources().getColor(
                                com.netease.nim.uikit.R.color.green2));
                        sendCodeButton.setText(getString(2131821037));
                        sendCodeButton.setClickable(true);
                    }
                }
            });
    }

    private void bindNewPhone() {
        String phone = phoneEdit.getText().toString();
        // Checked again here so the request is never sent with an invalid number, whichever path
        // reaches this method.
        if (!StringUtil.validateMobile(phone)) {
            CommonUtilsKt.INSTANCE.showToast(getString(R.string.cl_phone_invalid));
            return;
        }

        // The server receives the number as "mobile" and the entered code as "authCode".
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("authCode", authCodeEdit.getText().toString());
        AccountService.getService().modifyMobile(params)
            .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
            .subscribe(new BaseObserver<>(BindNewTelActivity.this, true, response -> onBindSuccess(phone, response)));
    }

    /**
     * The saved number is the one captured when the request was sent, while the result extra reads
     * the field again at this point. Callers read it back under the "phone" key.
     */
    private Unit onBindSuccess(String phone, Object response) {
        PreferenceManager.save(new String[]{"login_mobile", phone});
        CommonUtilsKt.INSTANCE.showToast("绑定新手机成功");
        setResult(Activity.RESULT_OK, new Intent().putExtra("phone", phoneEdit.getText().toString()));
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Keeps the clear icon and the send button in step with the phone field after every edit.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneEdit.getText().toString();
            // 根据电话号码框是否为空设置删除按钮显示或隐藏
            if (s.toString().length() > 0) {
                clearImage.setVisibility(View.VISIBLE);
                // 当电话号码长度为空格前长度，验证此时号码是否有效，使发送验证码按钮变绿却可点击
                if (phone.length() == 11 || (phone.length() == 7 || phone.length() == 8)
                        || phone.length() == 12) {
                    if (StringUtil.validateMobile(phoneEdit.getText().toString())) {
                        sendCodeButton.setTextColor(getResources()
                                .getColor(com.netease.nim.uikit.R.color.cl_lawn_green));
                        sendCodeButton.setEnabled(true);
                    } else {
                        sendCodeButton.setTextColor(getResources().getColor(
                                com.netease.nim.uikit.R.color.cl_gray_aaaaaa));
                        sendCodeButton.setEnabled(false);
                        CommonUtils.showToast(getString(R.string.cl_phone_invalid));
                    }
                }
            } else {
                // INVISIBLE keeps the icon's space in the layout. An empty field always disables
                // sending.
                clearImage.setVisibility(View.INVISIBLE);
                sendCodeButton.setEnabled(false);
                sendCodeButton.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.cl_gray_aaaaaa));
            }
        }
    };
}
