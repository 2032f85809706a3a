/*
 * Lets a user type an 11-digit mobile number, accept two agreements and request a verification
 * code, then opens LoginInputVerifyActivity with flag 2, the number and the unionId the caller
 * passed in. A text watcher keeps phoneNumber in step with the input and turns the send button on
 * or off. The first request carries bizType 1. If the server answers with error 216537, a confirm
 * dialog appears, and confirming it repeats the request without bizType. The activity also closes
 * when a WebCacheCleaner event arrives.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.account.AccountService;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.view.ConfirmDialog3;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.global.logs.MenuCode;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class BindPhoneNumberActivity extends BaseActivity implements ConfirmDialog3.Callback {

    private EditText phoneInput;
    private ImageView clearButton;
    private TextView sendCodeButton;
    private TextView agreementText;
    private CheckBox agreeCheckBox;
    /**
     * The trimmed input text, refreshed on every edit; it is the mobile sent by requestAuthCode
     * and by both routes to the verify screen.
     */
    private String phoneNumber;
    /**
     * Filled from the "phoneNumber" extra and stays null if that extra is absent; it is forwarded
     * unchanged to the verify screen.
     */
    private String unionId;

    /**
     * 跳转activity
     *
     * @param context
     */
    public static void activityJump(Context context, String phoneNumber) {
        // Stored under "phoneNumber", which initView reads back into unionId rather than into the
        // input field.
        Intent intent = new Intent(context, BindPhoneNumberActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    protected void initTitle() {
        // Logs event 909002 before closing.
        mTitleBar.setOnClickListener(v -> {
            addLog("909002", 0, "0");
            finish();
        });
    }

    @Override
    protected void initView() {
        //获取组件
        mTitleBar = findViewById(R.id.title_bar);
        phoneInput = findViewById(R.id.bind_phone_phone_input);
        clearButton = findViewById(R.id.bind_phone_text_clear);
        sendCodeButton = findViewById(R.id.bind_phone_text_send);
        agreementText = findViewById(R.id.bind_phone_text_agreement);
        agreeCheckBox = findViewById(R.id.bind_phone_checkbox_agree);
        //设置协议文字
        setupAgreementText();
        //读取跳转传入的phoneNumber，作为unionId使用
        if (getIntent() != null && getIntent().hasExtra("phoneNumber")) {
            unionId = getIntent().getStringExtra("phoneNumber");
        }
    }

    @Override
    protected void initListener() {
        //清除输入框
        clearButton.setOnClickListener(v -> {

            // Clearing fires afterTextChanged, which hides this button and disables sending.
            phoneInput.getText().clear();
        });
        //发送验证码
        sendCodeButton.setOnClickListener(v -> {
            addLog("909001", 0, "0");
            // The checkbox is checked only at click time, because the button's enabled state
            // depends on length alone.
            if (!agreeCheckBox.isChecked()) {
                CommonUtilsKt.INSTANCE.showToast("请同意协议");
                return;
            }
            // true adds bizType 1 to the request.
            requestAuthCode(true);
        });

        //输入控制
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //清除按钮
                phoneNumber = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    clearButton.setVisibility(View.GONE);
                    sendCodeButton.setEnabled(false);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    if (phoneNumber == null || phoneNumber.length() != 11) {
                        sendCodeButton.setEnabled(false);
                    } else {
                        sendCodeButton.setEnabled(true);
                    }
                }

            }
        });
    }


    @Override
    public void loadDataError(String code, String message) {
        if (code != null) {
            // A null code or any other code does nothing here.
            switch (code) {
                // Opens the same screen with the same extras as a successful request.
                case "216538":
                    Intent intent = new Intent(mContext, LoginInputVerifyActivity.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("mobile", phoneNumber);
                    intent.putExtra("unionId", unionId);
                    startActivity(intent);
                    break;
                case "216537":
                    // Passing this as the callback makes a confirmation call onDialogConfirm.
                    new ConfirmDialog3(mContext, this).show();

                    break;
            }
        }
    }

    @Override
    public void onDialogConfirm() {
        // The dialog is the only caller that passes false, so the retry omits bizType.
        requestAuthCode(false);
    }

    /**
     * 请求验证码
     */
    private void requestAuthCode(boolean overwrite) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneNumber);
        params.put("flag", 2);
        // bizType is present only when overwrite is true.
        if (overwrite) {
            params.put("bizType", 1);
        }
        params.put("device_token", BaseApplication.getRegisterId());
        AccountService.getService().getAuthCode(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, result -> goToVerify(result)));
    }

    /**
     * 跳转到输入验证码页面
     */
    private Unit goToVerify(Object result) {
        Intent intent = new Intent(mContext, LoginInputVerifyActivity.class);
        intent.putExtra("flag", 2);
        intent.putExtra("mobile", phoneNumber);
        intent.putExtra("unionId", unionId);
        startActivity(intent);
        // Returning Unit lets the method fit the Kotlin function type that BaseObserver takes.
        return Unit.INSTANCE;
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner l) {
        // Closes this screen whenever a WebCacheCleaner event is delivered.
        finish();
    }

    @Override
    public String getMenuCode() {
        // Menu 909 is also the prefix of the agreement click log strings below.
        return MenuCode.MenuCode_909.getCode();
    }

    /**
     * 使文本部分可点击
     */
    private void setupAgreementText() {
        // Without LinkMovementMethod, taps on the ClickableSpans would not be delivered.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.append("我已阅读并同意");
        // 将一串字符串中的“用户协议”放到一个SpannableString里面（点击用户协议要处理不同事件）
        SpannableString serviceText = new SpannableString("《安禾用户协议》");
        // Type 1 marks the user agreement. The same number selects the log code and is passed to
        // UserAgreementActivity.
        addAgreementLink(serviceText, 1);
        agreementText.append(serviceText);
        agreementText.append("及");
        // 将一串字符串中的“隐私协议”放到一个SpannableString里面，点击隐私协议和用户协议处理的不同事件
        SpannableString secretText = new SpannableString("《安禾隐私声明》");
        // Type 5 marks the privacy statement.
        addAgreementLink(secretText, 5);
        agreementText.append(secretText);
    }


    private void addAgreementLink(SpannableString spannableString, final int agreementType) {
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {

                // Logs 909003 or 909004 in "menu#event#0#0" form; any other type logs nothing but
                // still opens the page.
                if (agreementType == 1) {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "909#909003#0#0");
                } else if (agreementType == 5) {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "909#909004#0#0");
                }
                UserAgreementActivity.activityAt(mContext, agreementType);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Sets a fixed colour from the ugckit resources and removes the default link
                // underline; the span covers the whole string, including the brackets.
                ds.setColor(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_373839));
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
