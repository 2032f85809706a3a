/*
 * Shows the details of one invite code received in the "invite_data" intent extra: the code, its
 * status, its expiry date and its remaining time. The privilege text becomes a whole-text link
 * that opens AuthProfitActivity. Taps on the authenticate text and on the title bar back area each
 * go through a closure given to BuriedAspect.clickAfter. They end in opening
 * IDAuthenticatingActivity or in finish(). The join-point metadata for those two taps is built
 * once, in the static initializer.
 */
package com.solsalor.yunque.activitys.invite;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.doctor.AuthProfitActivity;
import com.solsalor.yunque.activitys.doctor.IDAuthenticatingActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.yunquequeryinvite.InviteBody;
import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的邀请码-详情界面
 */
public class MyInviteActivity extends AbsContentActivity {
    private static JoinPoint.StaticPart registerClickStaticPart = null;
    private static JoinPoint.StaticPart backClickStaticPart = null;
    private TitleBar titleBar;
    private TextView inviteCodeText;
    private TextView statusText;
    private TextView dateText;
    private TextView timeText;
    private TextView privilegeText;
    private TextView authenticateText;
    /**
     * Stays null when the intent has no "invite_data" extra.
     */
    private InviteBody inviteBody;

    static {
        // Must run before any tracked tap, because makeJP reads the static parts that
        // initJoinPoints sets.
        initJoinPoints();
    }

    // Join point metadata for the click-tracking aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("MyInviteActivity.java", MyInviteActivity.class);
        registerClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$registerEvents$1",
                        "com.solsalor.yunque.activitys.invite.MyInviteActivity", "android.view.View", "v", "",
                        "void"), 72);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0",
                        "com.solsalor.yunque.activitys.invite.MyInviteActivity", "android.view.View", "v", "",
                        "void"), 67);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMidText(getString(R.string.string_my_invite));
        titleBar.setLeftAreaClickListener(v -> {
            onTitleBarClick(v);
        });
    }

    // Routes the back click through the tracking aspect before running onTitleBarClickBody.
    private void onTitleBarClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order activity, view, join point must match the casts in
            // MyInviteBackClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new MyInviteBackClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void onTitleBarClickBody(MyInviteActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_my_invite);
        titleBar = findViewById(R.id.titlebar);
        inviteCodeText = findViewById(R.id.tv_invite);
        statusText = findViewById(R.id.tv_status);
        dateText = findViewById(R.id.tv_date);
        timeText = findViewById(R.id.tv_time);
        privilegeText = findViewById(R.id.check_privilege_layout);
        authenticateText = findViewById(R.id.authenticate_layout);
        // Without the extra, the code, date and time views keep their layout text. The privilege
        // link below is still set up.
        if (getIntent() != null && getIntent().getParcelableExtra("invite_data") != null) {
            inviteBody = getIntent().getParcelableExtra("invite_data");
            timeText.setText(inviteBody.getRest_time());
            // Formats the expiry value with the pattern yyyy/MM/dd through StringUtil.getTime.
            dateText.setText(StringUtil.getTime(inviteBody.getExpire_time(), "yyyy/MM/dd"));
            inviteCodeText.setText(inviteBody.getInvite_code());
            // Status 1 shows the in-effect string and status 2 the expired string. Any other value
            // leaves the status view unchanged.
            if (inviteBody.getStatus() == 1) {
                statusText.setText(getString(R.string.string_in_effect));
            } else if (inviteBody.getStatus() == 2) {
                statusText.setText(getString(R.string.string_out_off_date));
            }
        }
        // Has to come after privilegeText is bound above, since showPrivilegeLink writes to it.
        showPrivilegeLink(getString(R.string.string_check_privileges), getResources().getColor(R.color.cl_message_detail));
    }

    @Override
    protected void registerEvents() {
        // The lambda only forwards to onRegisterClick, so the aspect sees each authenticate tap
        // before jumpToAuthentication runs.
        authenticateText.setOnClickListener(v -> {
            onRegisterClick(v);
        });
    }

    // Routes the authenticate click through the tracking aspect before running onRegisterClickBody.
    private void onRegisterClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new MyInviteRegisterClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or closure, checked or not, propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Called from MyInviteRegisterClosure.run with the state array built in onRegisterClick.
     */
    static final void onRegisterClickBody(MyInviteActivity activity, View v, JoinPoint joinPoint) {
        activity.jumpToAuthentication();
    }

    private void jumpToAuthentication() {
        // Passes null, false, true and this class's simple name, "MyInviteActivity", to
        // IDAuthenticatingActivity.activityJump.
        IDAuthenticatingActivity.activityJump(mContext, null, false, true, getClass().getSimpleName());
    }

    public void showPrivilegeLink(String text, int color) {
        SpannableString spannedString = new SpannableString(text);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens AuthProfitActivity with the extra needAuth set to 1.
                startActivity(new Intent(mContext, AuthProfitActivity.class).putExtra("needAuth", 1));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling, then overrides it with the given color and an
                // underline.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(true);
            }
        };
        // The span covers the whole text, from 0 to its length, so a tap anywhere on it opens the
        // privilege screen.
        spannedString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the selection colour a link normally shows when pressed.
        privilegeText.setHighlightColor(Color.TRANSPARENT);
        privilegeText.setText(spannedString);
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan, and
        // the link would do nothing.
        privilegeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call sites, no checked exception needs
        // declaring, and the original throwable is rethrown as is.
        throw (T) thrown;
    }
}
