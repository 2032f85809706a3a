/*
 * Takes the phone from the phoneNumber extra and the new password from the field, then starts
 * LoginSlipVerifyActivity with both and flag 4. Next is enabled only for 6 to 20 characters. The
 * eye toggles masking and the clear icon empties the field. Each of the four clicks is wrapped in
 * a closure with a join point and sent through BuriedAspect's clickAfter, and the static methods
 * hold the actions.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;
import com.solsalor.yunque.global.logs.MenuCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

/**
 * Set a new password (find password): after the phone is verified the user types the new
 * password; next runs the slider check and the SMS code screen with flag 4, which resets it.
 */
public class SetPwdActivity extends BaseActivity {

    /**
     * Static descriptions of the back, eye, clear and next handlers, built once and reused for
     * every join point.
     */
    private static JoinPoint.StaticPart titleClick, firstClick, secondClick, thirdClick;
    private EditText pwdInput;
    private ImageView eyeBtn;
    private ImageView clearBtn;
    private TextView nextBtn;
    private String phone;
    private boolean showPwd;

    static {
        Factory f = new Factory("SetPwdActivity.java", SetPwdActivity.class);
        titleClick = sjp(f, "lambda$initTitle$0");
        firstClick = sjp(f, "lambda$initListener$1");
        secondClick = sjp(f, "lambda$initListener$2");
        thirdClick = sjp(f, "lambda$initListener$3");
    }

    /**
     * Every handler has the same shape, one View parameter named v returning void, so only the
     * name changes.
     */
    private static JoinPoint.StaticPart sjp(Factory f, String name) {
        return f.makeSJP("method-execution", f.makeMethodSig("1002", name, "com.solsalor.yunque.activitys.login.SetPwdActivity",
                "android.view.View", "v", "", "void"), 0);
    }

    /**
     * The phone goes in as phoneNumber, the key initView reads back.
     */
    public static void activityJump(Context context, String phone) {
        context.startActivity(new Intent(context, SetPwdActivity.class).putExtra("phoneNumber", phone));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initTitle() {
        mTitleBar.setLeftAreaClickListener(v -> click(new SetPwdTitleClickInvoker(state(v, titleClick))));
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        pwdInput = findViewById(R.id.ed_pwd);
        eyeBtn = findViewById(R.id.iv_eye);
        clearBtn = findViewById(R.id.iv_pwd);
        nextBtn = findViewById(R.id.next_btn);
        // Null when the screen was not opened through activityJump. It then goes to the slider
        // screen as a null mobile.
        phone = getIntent().getStringExtra("phoneNumber");
    }

    @Override
    protected void initListener() {
        // Needs initView to have found the buttons and field first, or these calls hit null views.
        eyeBtn.setOnClickListener(v -> click(new SetPwdFirstListenerClickInvoker(state(v, firstClick))));
        clearBtn.setOnClickListener(v -> click(new SetPwdSecondListenerClickInvoker(state(v, secondClick))));
        nextBtn.setOnClickListener(v -> click(new SetPwdThirdListenerClickInvoker(state(v, thirdClick))));
        // Stays disabled until the watcher sees a valid length, so Next can't submit an empty
        // field.
        nextBtn.setEnabled(false);
        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                clearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The length bounds are inclusive: 5 characters disable Next, 6 and 20 enable it,
                // and 21 disables it again.
                nextBtn.setEnabled(s.length() >= 6 && s.length() <= 20);
            }
        });
    }

    /**
     * Builds the array in the order the closures expect: activity, view, join point.
     */
    private Object[] state(View v, JoinPoint.StaticPart part) {
        return new Object[]{this, v, Factory.makeJP(part, this, this, v)};
    }

    private void click(AroundClosure closure) {
        try {
            BuriedAspect.aspectOf().clickAfter(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, comes back wrapped as the cause of a
            // RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    static final void initTitle$lambda(SetPwdActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    /** Eye: shows or hides the typed password. */
    static final void firstListenerClickBody(SetPwdActivity activity, View view, JoinPoint joinPoint) {
        // Flips the flag first so the transformation matches the new state: true shows plain text,
        // false masks it.
        activity.showPwd = !activity.showPwd;
        activity.pwdInput.setTransformationMethod(activity.showPwd
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end, since swapping the transformation method can move it.
        activity.pwdInput.setSelection(activity.pwdInput.length());
    }

    static final void secondListenerClickBody(SetPwdActivity activity, View view, JoinPoint joinPoint) {
        // Clearing the text runs the watcher, which hides this icon and disables Next.
        activity.pwdInput.getText().clear();
    }

    /** Next: slider check, then the code screen resets the password (flag 4). */
    static final void thirdListenerClickBody(SetPwdActivity activity, View view, JoinPoint joinPoint) {
        // Logged before leaving, with this screen's menu code from getMenuCode.
        activity.addLog("912001", 0, "0");
        // The password goes on as typed with no trimming. Only its length was checked.
        activity.startActivity(new Intent(activity, LoginSlipVerifyActivity.class)
                .putExtra("mobile", activity.phone)
                .putExtra("flag", 4)
                .putExtra("password", activity.pwdInput.getText().toString()));
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_912.getCode();
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        finish();
    }
}
