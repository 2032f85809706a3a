/*
 * Runs the change-password screen, where the user types the old password and a new one twice, with
 * eye icons to reveal each new field. Tapping submit checks the inputs and opens a
 * PasswordConfirmDialog, and only its confirm button calls submitModify, which posts MD5 digests
 * of the old and new passwords. View clicks and the title bar's back area each get their own
 * AspectJ join point and closure handed to BuriedAspect, and those closures call the static
 * handleClick or handleBackClick.
 */
package com.solsalor.yunque.activitys.register;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torvoza.account.AccountService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.RegularExpressionUtil;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.EditTextUtil;
import com.solsalor.yunque.utils.common.Md5Util;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;

import kotlin.Unit;

public class ModifyPasswordActivity extends AbsContentActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Separate static part for the title bar back lambda, so back taps are reported apart from
     * onClick.
     */
    private static JoinPoint.StaticPart backClickStaticPart = null;
    private TitleBar titleBar;
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private ImageView newPasswordToggle;
    /**
     * Each new-password field has its own flag, so the two reveal icons toggle independently.
     */
    private boolean newPasswordHidden = true;
    private EditText confirmPasswordEdit;
    private ImageView confirmPasswordToggle;
    private boolean confirmPasswordHidden = true;
    private Button submitButton;

    static {
        initStaticParts();
    }

    // Static join point parts used by the click tracking aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ModifyPasswordActivity.java", ModifyPasswordActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.register.ModifyPasswordActivity",
                "android.view.View", "v", "", "void"), 78);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.register.ModifyPasswordActivity",
                "android.view.View", "v", "", "void"), 66);
    }

    /**
     * Stops at the first failure with its toast: old password present, new password present, new
     * password passing the 6-16 rule, confirmation equal to it; the old password is only checked
     * for being non-empty.
     */
    private boolean checkInputs() {
        if (StringUtil.isEmpty(oldPasswordEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.input_old_password));
            return false;
        }
        if (StringUtil.isEmpty(newPasswordEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.input_new_password));
            return false;
        }
        if (!RegularExpressionUtil.passwordVerification(newPasswordEdit.getText().toString(),6,16)) {
            CommonUtils.showToast("密码6-16位，同时包含数字、字母");
            return false;
        }
        // Compares the raw text with equals, so a trailing space in only one field fails.
        if (!newPasswordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
            CommonUtils.showToast(getString(R.string.two_password_inconsistent));
            return false;
        }
        return true;
    }

    // Title bar back click, routed through BuriedAspect for tracking
    private void onBackAreaClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // Same index order as onClick; ModifyPasswordBackClosure reads them back to call
            // handleBackClick.
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new ModifyPasswordBackClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleBackClick(ModifyPasswordActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.modify_password));
        // Back taps go through onBackAreaClick and its join point rather than finishing directly.
        titleBar.setLeftAreaClickListener(v -> onBackAreaClick(v));
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_modify_password);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        oldPasswordEdit = (EditText) findViewById(R.id.et_old_password);

        newPasswordEdit = (EditText) findViewById(R.id.et_new_password);
        newPasswordToggle = (ImageView) findViewById(R.id.iv_eye);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_confirm_password);
        confirmPasswordToggle = (ImageView) findViewById(R.id.iv_eye_confirm);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // 16 matches the upper bound checkInputs passes to passwordVerification.
        EditTextUtil.controlEditTextInputLength(oldPasswordEdit, 16);
        EditTextUtil.controlEditTextInputLength(newPasswordEdit, 16);
        EditTextUtil.controlEditTextInputLength(confirmPasswordEdit, 16);
        oldPasswordEdit.requestFocus();
    }

    // Clicks are routed through BuriedAspect for tracking before handleClick runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new ModifyPasswordClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ModifyPasswordActivity activity, View v, JoinPoint joinPoint) {
        // Ids not listed fall to the default and do nothing.
        switch (v.getId()) {
            case R.id.iv_eye:
                if (activity.newPasswordHidden) {
                    activity.newPasswordToggle.setBackgroundResource(R.drawable.eye_open);
                    activity.newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.newPasswordHidden = false;
                } else {
                    activity.newPasswordToggle.setBackgroundResource(R.drawable.eye_close);
                    activity.newPasswordHidden = true;
                    activity.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eye_confirm:
                if (activity.confirmPasswordHidden) {
                    activity.confirmPasswordToggle.setBackgroundResource(R.drawable.eye_open);
                    activity.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    activity.confirmPasswordHidden = false;
                } else {
                    activity.confirmPasswordToggle.setBackgroundResource(R.drawable.eye_close);
                    activity.confirmPasswordHidden = true;
                    activity.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_submit:
                // The activity is passed both as the dialog's owner and as its Context, and the
                // dialog's confirm button calls submitModify.
                if (activity.checkInputs()) {
                    new PasswordConfirmDialog(activity, activity, "", activity.getString(R.string.forget_password_reset_confirm), "取消", "确定").show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so PasswordConfirmDialog can call it; on success it only shows a toast and
     * leaves the screen open.
     */
    final void submitModify() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oldPwd", Md5Util.getMD5(oldPasswordEdit.getText().toString()));
        params.put("password", Md5Util.getMD5(newPasswordEdit.getText().toString()));

        AccountService.getService().modifyPassword(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<>(this, true, data -> {
                    CommonUtilsKt.INSTANCE.showToast("重设密码成功");
                    return Unit.INSTANCE;
                }));
    }

    @Override
    protected void registerEvents() {
        // The title bar listener is set in initTitleBar, so only submit and the two eye icons
        // register here.
        submitButton.setOnClickListener(this);
        confirmPasswordToggle.setOnClickListener(this);
        newPasswordToggle.setOnClickListener(this);
    }

    /**
     * Same cast-and-throw helper as in the forget-password screen, letting onClick and
     * onBackAreaClick rethrow any Throwable unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
