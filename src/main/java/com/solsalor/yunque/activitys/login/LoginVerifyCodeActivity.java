/*
 * Collects and formats a mobile number, enables Next only when it holds 11 characters, and passes
 * the number and the incoming extras to LoginSlipVerifyActivity. Back and Next clicks are each
 * wrapped in a closure with a join point and sent through BuriedAspect's clickAfter.
 * initTitle$lambda and initView$lambda hold the two actions. A WebCacheCleaner event closes the
 * screen.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.autobi.SystemConfig;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

/**
 * Code login (/module_app/activity/login_code): the user enters a mobile number, then the slider
 * check (LoginSlipVerifyActivity, flag 0) sends the SMS code and opens the code screen. Extras:
 * MOBILE (or the last mobile) prefills the number; router_path and the rest of the extras travel on to the code screen.
 */
public class LoginVerifyCodeActivity extends BaseActivity {

    /**
     * Static descriptions of the back and next click handlers, built once and reused to make a
     * join point for each click.
     */
    private static JoinPoint.StaticPart titleClickStaticPart;
    private static JoinPoint.StaticPart nextClickStaticPart;
    private EditText phoneInput;
    private TextView nextBtn;

    static {
        Factory factory = new Factory("LoginVerifyCodeActivity.java", LoginVerifyCodeActivity.class);
        titleClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitle$0",
                "com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity", "android.view.View", "v", "", "void"), 0);
        nextClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1",
                "com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_verify_code;
    }

    @Override
    protected void initTitle() {
        // Each tap gets a fresh join point whose array order is activity, view, join point. The
        // back action itself is initTitle$lambda.
        mTitleBar.setLeftAreaClickListener(v -> click(new LoginVerifyCodeTitleClickInvoker(
                new Object[]{this, v, Factory.makeJP(titleClickStaticPart, this, this, v)})));
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        phoneInput = findViewById(R.id.edit_phone_num);
        nextBtn = findViewById(R.id.next_btn);
        // Starts disabled. Only the watcher below turns it on, once the number is long enough.
        nextBtn.setEnabled(false);
        nextBtn.setOnClickListener(v -> click(new LoginVerifyCodeViewClickInvoker(
                new Object[]{this, v, Factory.makeJP(nextClickStaticPart, this, this, v)})));
        // Attached before the number is prefilled, so the setText below also runs through
        // formatting and the length check.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When formatMobile changes the text, setText re-enters this watcher with the new
                // text, and this pass stops. That second pass ends the loop only if formatMobile
                // returns an already formatted number unchanged.
                String formatted = MobileFormatUtil.getInstance().formatMobile(s.toString());
                if (!formatted.equals(s.toString())) {
                    phoneInput.setText(formatted);
                    // Keeps the cursor at the end after the text is replaced, so typing continues
                    // where the user left off.
                    phoneInput.setSelection(formatted.length());
                    return;
                }
                // Checked on the text from getMobile, not the raw field. Any change that leaves a
                // length other than 11 disables Next again.
                nextBtn.setEnabled(getMobile().length() == 11);
            }
        });
        // SHOW_LAST_MOBILE (default true) prefills the last logged-in mobile unless MOBILE names one.
        String mobile = getIntent().getStringExtra("MOBILE");
        if (TextUtils.isEmpty(mobile) && getIntent().getBooleanExtra("SHOW_LAST_MOBILE", true)) {
            mobile = PreferenceManager.getValueByKey(SystemConfig.lastMobile, "");
        }
        if (!TextUtils.isEmpty(mobile)) {
            phoneInput.setText(mobile);
        }
    }

    private String getMobile() {
        // Next and the length check both use this cleaned value, never the text as shown.
        return MobileFormatUtil.getInstance().replaceBlank(phoneInput.getText().toString());
    }

    private void click(org.aspectj.runtime.internal.AroundClosure closure) {
        try {
            // The number passed to linkClosureAndJoinPoint goes on unchanged to the aspect.
            BuriedAspect.aspectOf().clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Unlike a rethrow, this wraps any throwable, so a checked exception from the advice
            // arrives as the cause of a RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    static final void initTitle$lambda(LoginVerifyCodeActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /** Next: the slider check requests the login code (flag 0) and hands on to the code screen. */
    static final void initView$lambda(LoginVerifyCodeActivity activity, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, LoginSlipVerifyActivity.class);
        // The incoming extras are copied twice: flat, so the next screen can read them directly,
        // and whole under router_bundle. When there are none, only mobile and flag are sent.
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
            intent.putExtra("router_bundle", activity.getIntent().getExtras());
        }
        // Put after the copied extras, so mobile and flag override any same-named incoming values.
        intent.putExtra("mobile", activity.getMobile());
        intent.putExtra("flag", 0);
        activity.startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        // Any WebCacheCleaner event closes the screen, whatever it holds.
        finish();
    }
}
