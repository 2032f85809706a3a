/*
 * A screen where the user types a phone number, which is reformatted as it is typed, and presses
 * next to request a verification; on the callback it opens SetPwdActivity with the number.
 * initView binds the views, then initListener attaches the text watcher and finally initPhoneData
 * fills in any number passed through activityJump. Each click lambda goes through a private
 * on…Click method that builds an AspectJ JoinPoint and hands a closure to BuriedAspect.clickAfter;
 * the matching VerifyPhone…ClickInvoker unpacks the state array and calls the static …Body method
 * holding the actual behaviour. The watcher's cursor fields work together with the shared
 * isFormatDone flag of the MobileFormatUtil singleton.
 */
package com.solsalor.yunque.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.account.AccountService;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.resident.BaseActivity;
import com.solsalor.yunque.global.logs.MenuCode;
import com.solsalor.yunque.utils.shanyan.MobileFormatUtil;
import com.solsalor.yunque.view.time.StringValidator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class VerifyPhoneActivity extends BaseActivity {

    /**
     * Join-point descriptions built once in ajc$preClinit and reused on every click; the on…Click
     * methods pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart nextClickStaticPart = null;
    private static JoinPoint.StaticPart clearClickStaticPart = null;
    private static JoinPoint.StaticPart titleClickStaticPart = null;
    private EditText phoneInput;
    private ImageView clearBtn;
    private TextView nextBtn;
    /**
     * The number as shown in the field, trimmed; requestVerification strips blanks from it before
     * sending.
     */
    private String phoneNum;
    /**
     * Cursor bookkeeping for the watcher: where the edit began and the field length before it,
     * both recorded only while isFormatDone is false, plus the length after reformatting.
     */
    private int et_beginIndex = 0;
    private int et_beforeLength = 0;
    private int et_afterLength = 0;

    static {
        // Must run before any click handler, since the StaticPart fields stay null until it does.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VerifyPhoneActivity.java", VerifyPhoneActivity.class);
        nextClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$2", "com.solsalor.yunque.activitys.login.VerifyPhoneActivity",
                "android.view.View", "v", "", "void"), 122);
        clearClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initListener$1", "com.solsalor.yunque.activitys.login.VerifyPhoneActivity",
                "android.view.View", "v", "", "void"), 120);
        titleClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitle$0", "com.solsalor.yunque.activitys.login.VerifyPhoneActivity",
                "android.view.View", "v", "", "void"), 113);
    }

    public static void activityJump(Context context) {
        activityJump(context, null);
    }

    /**
     * A null or empty phone adds no extra, so initPhoneData leaves the field blank.
     */
    public static void activityJump(Context context, String phone) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        if (!TextUtils.isEmpty(phone)) {
            intent.putExtra("phoneNumber", phone);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initTitle() {
        // mTitleBar must be non-null here; initView assigns it from R.id.title_bar.
        mTitleBar.setOnClickListener(v -> onTitleClick(v));
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        phoneInput = findViewById(R.id.edit_phone_num);
        clearBtn = findViewById(R.id.icon_clear_btn);
        nextBtn = findViewById(R.id.next_btn);

    }

    @Override
    protected void initListener() {

        // initView must have bound clearBtn, nextBtn and phoneInput first, or these calls hit null
        // views.
        clearBtn.setOnClickListener(v -> onClearClick(v));

        nextBtn.setOnClickListener(v -> onNextClick(v));

        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length and edit start are recorded only while the shared flag is false, so a
                // change made while it is true leaves the earlier values for the cursor logic.
                if (!MobileFormatUtil.getInstance().isFormatDone) {
                    et_beforeLength = phoneInput.getText().length();
                    et_beginIndex = start;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides clear and disables next; otherwise next is enabled only for
                // exactly 13 trimmed characters, so 12 or 14 keep it disabled.
                phoneNum = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    clearBtn.setVisibility(View.GONE);
                    nextBtn.setEnabled(false);
                } else {
                    clearBtn.setVisibility(View.VISIBLE);
                    if (phoneNum == null || phoneNum.length() != 13) {
                        nextBtn.setEnabled(false);
                    } else {
                        nextBtn.setEnabled(true);
                    }
                }
                // The setText below re-enters this watcher, and the recursion depends on the
                // isFormatDone flag of the shared MobileFormatUtil: while it is true, a call only
                // resets it to false and does not format again.
                if (s.length() > 0) {
                    if (!MobileFormatUtil.getInstance().isFormatDone) {
                        phoneInput.setText(MobileFormatUtil.getInstance().formatMobile(phoneInput.getText().toString()));
                        et_afterLength = phoneInput.getText().length();
                        // The cursor is first put at the end; the block below moves it back near
                        // the edit only when the field was not empty before.
                        phoneInput.setSelection(et_afterLength);
                        // Keep the cursor near the edit point after the number was reformatted
                        if (et_beforeLength > 0) {
                            // Example with beforeLength 5 and beginIndex 3: an after-length of 3
                            // gives max(0, 2) = 2; 4 or 5 gives 3; 6 gives 4; 7 or more gives 5.
                            if (et_afterLength <= et_beforeLength) {
                                if (et_afterLength < et_beforeLength - 1) {
                                    int index = Math.max(0, et_beginIndex - 1);
                                    phoneInput.setSelection(index);
                                } else {
                                    phoneInput.setSelection(et_beginIndex);
                                }
                            } else {
                                if (et_afterLength > et_beforeLength + 1) {
                                    phoneInput.setSelection(et_beginIndex + 2);
                                } else {
                                    phoneInput.setSelection(et_beginIndex + 1);
                                }
                            }
                        }
                        // Re-read so phoneNum holds the reformatted text rather than the value
                        // read at the top.
                        phoneNum = phoneInput.getText().toString().trim();
                    } else {
                        MobileFormatUtil.getInstance().isFormatDone = false;
                    }
                }
            }
        });
        // Runs after the watcher is attached, so its setText also passes through the watcher.
        initPhoneData();
    }

    // Click handlers run their bodies through BuriedAspect so the click is tracked
    private void onClearClick(View view) {
        // Whether onClearClickBody runs is up to BuriedAspect.clickAfter, which receives the
        // closure; the order {this, view, joinPoint} must match the casts in
        // VerifyPhoneClearClickInvoker.
        try {
            JoinPoint joinPoint = Factory.makeJP(clearClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new VerifyPhoneClearClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable, checked or not, up unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onClearClickBody(VerifyPhoneActivity activity, View view, JoinPoint joinPoint) {
        // Clearing fires the watcher, which then hides the clear button and disables next.
        activity.phoneInput.getText().clear();
    }

    private void onNextClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new VerifyPhoneNextClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextClickBody(VerifyPhoneActivity activity, View view, JoinPoint joinPoint) {
        // The click is logged before the request is sent.
        activity.addLog("911001", 0, "0");
        activity.requestVerification();
    }

    private void onTitleClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(titleClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new VerifyPhoneTitleClickInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onTitleClickBody(VerifyPhoneActivity activity, View view, JoinPoint joinPoint) {
        activity.addLog("911002", 0, "0");
        activity.finish();
    }

    private void initPhoneData() {
        // With no extra, the field keeps whatever the layout gave it.
        if (getIntent() == null || !getIntent().hasExtra("phoneNumber")) {
            return;
        } else {
            // The incoming number is formatted first so the 13-character check sees the displayed
            // form; setText also runs the watcher.
            phoneNum = MobileFormatUtil.getInstance().formatMobile(getIntent().getStringExtra("phoneNumber"));

            phoneInput.setText(phoneNum);
            phoneInput.setSelection(phoneNum.length());
            // The edit start is set to the end so the cursor math for the next edit starts from
            // there.
            et_beginIndex = phoneNum.length();
            // Only shows the clear button; hiding it is left to the watcher.
            if (!StringValidator.isEmpty(phoneNum)) {
                clearBtn.setVisibility(View.VISIBLE);
            }
            if (phoneNum == null || phoneNum.length() != 13) {
                nextBtn.setEnabled(false);
            } else {
                nextBtn.setEnabled(true);
            }
        }
    }

    private void requestVerification() {
        HashMap params = new HashMap<>();
        // phone is read once, with blanks removed, and captured by the callback, so edits made
        // while the request is pending don't change the number passed on.
        final String phone = MobileFormatUtil.getInstance().replaceBlank(phoneNum);
        params.put("mobile", phone);
        params.put("bizType", 2);
        // The callback given to BaseObserver receives the result string as verificationId and
        // calls jumpToSetPassword with the captured phone.
        AccountService.getService()
                .unifiedVerification(params)

                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(new BaseObserver<String>(this, true, verificationId -> jumpToSetPassword(phone, verificationId)));
    }

    /**
     * Returns Unit.INSTANCE to fit the Kotlin-style callback BaseObserver takes; only phone is
     * passed to SetPwdActivity.activityJump.
     */
    private Unit jumpToSetPassword(String phone, String verificationId) {
        SetPwdActivity.activityJump(mContext, phone);
        return Unit.INSTANCE;
    }

    @Override
    public String getMenuCode() {
        return MenuCode.MenuCode_911.getCode();
    }

    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        finish();
    }

    /**
     * The generic cast lets a checked Throwable leave a method that declares none, unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
