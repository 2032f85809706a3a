/*
 * Collects a phone number, reformats it as it is typed, and, once the agreement box is ticked,
 * asks the account service to verify the number before routing to the password page. initView
 * binds the widgets and builds the agreement links. initListener wires the clicks and a
 * TextWatcher, then applies the intent extras, so a prefilled number passes through the same
 * watcher. The watcher stores the length and cursor in fields before each edit and uses them
 * afterwards to place the cursor. Two server error codes open dialogs that lead to password setup
 * or code login, and either of two EventBus events closes the screen.
 */
package com.solsalor.yunque.activitys.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.dialog.DialogFactory;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.navigation.ActivityRouter;
import com.solsalor.widget.AbstractTitleBar;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.eventbus.ChooseOtherWayLogin;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.SoftInputUtils;
import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;
import com.solsalor.yunque.wxapi.WXEntryActivity;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class AccountPwdLoginActivity extends BaseActivity {

    private EditText phoneEdit;

    private ImageView clearImage;

    private TextView cancelText;

    private CheckBox agreementCheck;

    private TextView loginText;

    private TextView agreementText;

    private ImageView wechatImage;

    /**
     * cursorBefore and lengthBefore are written in beforeTextChanged and read in afterTextChanged
     * of the same edit; lengthAfter holds the length after reformatting.
     */
    private int cursorBefore = 0;

    private int lengthBefore = 0;

    private int lengthAfter = 0;

    private Handler handler = new Handler();
    /**
     * 输入的手机号
     */
    private String mobile;

    /**
     * 带 router_path 跳转时传入的参数
     */
    private Bundle routerExtras = null;

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_907.getCode();
    }

    @Override
    protected void initTitle() {
        // Clicking the title bar logs 907003 and closes the screen.
        mTitleBar.setOnClickListener(v -> {
            addLog("907003", 0, "0");
            finish();
        });
    }

    @Override
    protected void initListener() {
        // 清空输入
        clearImage.setOnClickListener(v -> phoneEdit.getText().clear());
        // 账号密码登录
        cancelText.setOnClickListener(v -> {
            addLog("907001", 0, "0");
            SoftInputUtils.hideSoftInput(this);
            if (!agreementCheck.isChecked()) {
                CommonUtilsKt.INSTANCE.showToast("请同意协议");
            } else {
                requestLoginVerification();
            }
        });
        // 验证码登录
        loginText.setOnClickListener(v -> {
            addLog("907004", 0, "0");
            openCodeLogin();
        });
        // 微信登录
        wechatImage.setOnClickListener(v -> {
            if (!agreementCheck.isChecked()) {
                CommonUtilsKt.INSTANCE.showToast("请同意协议");
            } else {
                addLog("907006", 0, "0");
                WXEntryActivity.loginWeixin(this);
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While the shared isFormatDone flag is set, the pre-edit length and cursor are
                // not recorded, so a pass marked as already formatted cannot overwrite them.
                if (MobileFormatUtil.getInstance().isFormatDone) {
                    return;
                }
                lengthBefore = phoneEdit.getText().length();//获取原字符串的长度,也就是删除之前的长度
                // i is the start index of the change, so cursor placement works from where the
                // edit began rather than from the end of the text.
                cursorBefore = i;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mobile = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    clearImage.setVisibility(View.GONE);
                    cancelText.setEnabled(false);
                } else {
                    clearImage.setVisibility(View.VISIBLE);
                    // Only a value of exactly 13 characters enables the button; any shorter or
                    // longer text disables it.
                    if (mobile != null && mobile.length() == 13) {
                        cancelText.setEnabled(true);
                    } else {
                        cancelText.setEnabled(false);
                    }
                }
                if (!(editable.length() > 0)) {
                    return;
                }
                // The flag is cleared here, so only one callback is skipped for each time it is
                // set and the next real edit is formatted again.
                if (MobileFormatUtil.getInstance().isFormatDone) {
                    MobileFormatUtil.getInstance().isFormatDone = false;
                    return;
                }
                // setText from inside afterTextChanged calls this watcher again, and it moves the
                // cursor to the end, which the steps below correct.
                phoneEdit.setText(MobileFormatUtil.getInstance().formatMobile(phoneEdit.getText().toString()));
                lengthAfter = phoneEdit.getText().length();
                //获取格式化后的文本的长度
                phoneEdit.setSelection(lengthAfter);
                //设置光标在新文本的最后
                if (lengthBefore > 0) {
                    if (lengthAfter <= lengthBefore) {//删除的情况
                        if (lengthAfter < lengthBefore - 1) {//删除时连带删掉了分隔空格
                            phoneEdit.setSelection(Math.max((cursorBefore - 1), 0));
                        } else {
                            phoneEdit.setSelection(cursorBefore);
                        }
                    } else if (lengthAfter > lengthBefore + 1) {//插入后多出了分隔空格
                        phoneEdit.setSelection(cursorBefore + 2);
                    } else {//插入单个字符
                        phoneEdit.setSelection(cursorBefore + 1);
                    }
                }
                mobile = phoneEdit.getText().toString();
            }
        });
        // This runs after the watcher is attached, so a prefilled number also updates the clear
        // icon and the button state.
        applyIntentExtras();
    }

    @Override
    protected void initView() {
        mTitleBar = (AbstractTitleBar) findViewById(R.id.title_bar);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        clearImage = (ImageView) findViewById(R.id.image_clear);
        cancelText = (TextView) findViewById(R.id.text_cancel);
        loginText = (TextView) findViewById(R.id.text_login);
        agreementText = (TextView) findViewById(R.id.text_agreement);
        wechatImage = (ImageView) findViewById(R.id.image_wechat);
        agreementCheck = findViewById(R.id.check_agreement);
        initAgreementText();
    }

    private void initAgreementText() {
        // Without LinkMovementMethod the ClickableSpans below would draw but would not receive
        // taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.append("我已阅读并同意");
        SpannableString string = new SpannableString("《健康助手用户协议》");
        setClickableLink(string, 1);
        agreementText.append(string);
        agreementText.append("及");
        string = new SpannableString("《健康助手隐私声明》");
        setClickableLink(string, 5);
        agreementText.append(string);
    }

    /**
     * linkType is passed to UserAgreementActivity to choose the document; 1 logs 907007 and 5 logs
     * 907008, and any other value logs nothing but still opens the page.
     */
    private void setClickableLink(SpannableString string, final int linkType) {
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (linkType == 1) {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "907#907007#0#0");
                } else if (linkType == 5) {
                    SaveLogUtil.saveLog(mContext.getClass().getSimpleName(), "ACTION_CLICK", "", "907#907008#0#0");
                }
                UserAgreementActivity.activityAt(mContext, linkType);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // This overrides the default link look: a fixed colour and no underline.
                ds.setColor(getResources().getColor(com.tencent.qcloud.ugckit.R.color.cl_373839));
                ds.setUnderlineText(false);
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_pwd_login;
    }

    public static void activityJump(Context context) {
        activityJump(context, null, false);
    }

    /**
     * The checked flag is added only when a mobile number is given, so the no-argument overload
     * leaves the checkbox as the layout sets it. FLAG_ACTIVITY_NEW_TASK lets callers start the
     * screen from a non-Activity context.
     */
    public static void activityJump(Context context, String mobile, boolean isChecked) {
        Intent intent = new Intent(context, AccountPwdLoginActivity.class);
        if (!TextUtils.isEmpty(mobile)) {
            intent.putExtra("phoneNumber", mobile);
            intent.putExtra("checked", isChecked);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 把跳转时传进来的值设置到页面上
     */
    private void applyIntentExtras() {
        if (null != getIntent() && getIntent().hasExtra("phoneNumber")) {
            // The raw number is reformatted before display, and the cursor is put at its end.
            String phoneNumber = MobileFormatUtil.getInstance().formatMobile(getIntent().getStringExtra("phoneNumber"));
            phoneEdit.setText(phoneNumber);
            phoneEdit.setSelection(phoneNumber.length());
        }

        if (null != getIntent() && getIntent().hasExtra("checked")) {
            agreementCheck.setChecked(getIntent().getBooleanExtra("checked", false));
        }

        if (getIntent().hasExtra("router_path")) {
            getIntent().getStringExtra("router_path");

            // With router_path present, the whole extras bundle is kept and then handed on to the
            // code-login and password screens.
            routerExtras = getIntent().getExtras();
        }
    }

    private void openCodeLogin() {
        // When routerExtras exists, this puts keys into that same bundle object instead of a copy,
        // so the router extras travel with it.
        Bundle extras = routerExtras;
        if (null == extras) {
            extras = new Bundle();
        }
        // Separators are stripped, so the next screen receives only the characters that
        // replaceBlank leaves.
        extras.putString("MOBILE", MobileFormatUtil.getInstance().replaceBlank(phoneEdit.getText().toString()));
        extras.putBoolean("SHOW_LAST_MOBILE", false);
        ActivityRouter.navigate(this, "/module_app/activity/login_code", extras, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void loadDataError(final String code, String desc) {
        // Only the codes 216534 and 216560 get a dialog; a null code or any other code is ignored
        // here.
        if (null == code) {
            return;
        }
        if ("216534".equals(code)) {
            // For 216534 the dialog offers to set a password for the number typed here.
            Dialog dialog = DialogFactory.INSTANCE.createThreeButtonDialog(
                    mContext,
                    "提醒",
                    desc,
                    "取消",
                    "设置密码",
                    null,
                    v -> SetPwdActivity.activityJump(mContext, MobileFormatUtil.getInstance().replaceBlank(mobile)));
            dialog.show();
            // Both dialogs are non-cancelable, so they close only through a button.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else if ("216560".equals(code)) {
            // For 216560 the server's desc becomes the title, and the confirm button opens code
            // login with this number and the last-mobile hint turned off.
            Dialog dialog = DialogFactory.INSTANCE.createThreeButtonDialog(
                    mContext,
                    desc,
                    "可使用验证码登录，登录后自动注册",
                    "取消",
                    "验证码登录",
                    null,
                    v -> mContext.startActivity(new Intent(mContext, LoginVerifyCodeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("SHOW_LAST_MOBILE", false)
                            .putExtra("MOBILE", MobileFormatUtil.getInstance().replaceBlank(mobile))));
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(ChooseOtherWayLogin event) {
        finish();
    }

    private void requestLoginVerification() {
        HashMap<String, Object> params = new HashMap<>();
        // The formatted mobile has its separators removed before sending; bizType is always 3 for
        // this request.
        String phoneNumber = MobileFormatUtil.getInstance().replaceBlank(mobile);
        params.put("mobile", phoneNumber);
        params.put("bizType", 3);
        AccountService.getService().loginVerification(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<String>(this, true, stringResult ->
                        // 手机号跳转到密码登录界面
                        navigateToPasswordPage(phoneNumber, stringResult)));
    }

    /**
     * It returns Unit because it is the body of the Kotlin function type that BaseObserver takes
     * as its success callback.
     */
    private Unit navigateToPasswordPage(String phoneNumber, String stringResult) {
        Bundle extras = routerExtras;
        if(null == extras) {
            extras = new Bundle();
        }
        // Like openCodeLogin, this writes into the shared routerExtras bundle when one exists,
        // under the key phoneNumber rather than MOBILE.
        extras.putString("phoneNumber", phoneNumber);
        ActivityRouter.navigate(this, "/module_app/activity/AccountPwdActivity", extras, 0);
        return Unit.INSTANCE;
    }
}
