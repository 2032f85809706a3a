/*
 * Shows the support phone number as an underlined blue link and a feedback entry, and routes their
 * clicks. Each click handler builds an AspectJ join point from a static part set up in the static
 * initializer. onClick handles the two views and handleTitleBarLeftClick handles the title bar's
 * back area. Each wraps its real body in ContactClickClosure or CloseClickClosure and hands it to
 * BuriedAspect.clickAfter. Those closures call back into handleContactClick and closeActivity,
 * which hold the behavior: dialing, opening FeedbackActivity, or finishing.
 */
package com.solsalor.yunque.activitys.kefu;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.activitys.feedback.FeedbackActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

public class CustomerServiceActivity
        extends AbsContentActivity
        implements View.OnClickListener{

    private TitleBar titleBar;

    private TextView phoneTextView;

    private LinearLayout feedbackLayout;

    private String servicePhone;

    @Override
    protected void installViews() {
        setContentView(2131492935);
        View view = findViewById(2131299587);
        titleBar = (TitleBar) view;
        view = findViewById(2131300063);
        phoneTextView = (TextView) view;
        view = findViewById(2131296605);
        feedbackLayout = (LinearLayout) view;

        // The number read here is only displayed; tapping it dials through
        // SupportPhoneDialer.dialSupportPhone, which is given the activity and not this string.
        this.servicePhone = SupportPhoneDialer.getSupportPhone();

        SpannableString spannableString = new SpannableString(this.servicePhone);
        // Both spans cover characters 0 to 12, so the support phone string needs at least 12
        // characters or setSpan rejects the range.
        spannableString.setSpan(new UnderlineSpan(), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(70, 176, 248)), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.phoneTextView.setText((CharSequence)spannableString);
        this.phoneTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void registerEvents() {
        // Both views share this activity as listener; handleContactClick later tells them apart by
        // view id.
        this.phoneTextView.setOnClickListener(this);
        this.feedbackLayout.setOnClickListener(this);
    }

    @Override
    public void onClick( View v) {
        try {
            // onClickJoinPoint must already be set by the static initializer; the state array
            // order, activity, view, join point, is the order ContactClickClosure.run reads.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            aspectOf.clickAfter(new ContactClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws by itself, so this outer throw is never reached; it only lets the
            // compiler see that the block ends here.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void initTitleBar() {
        this.titleBar.setMidText("联系我们");
        this.titleBar.setLeftAreaClickListener(v -> handleTitleBarLeftClick(v));
    }

    static {
        // Runs once at class load, so the static parts exist before any click handler passes them
        // to makeJP.
        initJoinPoints();
    }

    static final void handleContactClick(com.solsalor.yunque.activitys.kefu.CustomerServiceActivity activity, View v, JoinPoint joinPoint) {
        // These ids are the phone TextView and feedback layout found in installViews; any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case 2131300063:
                SupportPhoneDialer.dialSupportPhone(activity);
                return;
            case 2131296605:
                Intent intent = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent);
                return;
        }
    }

    /**
     * Declared without an initializer, so the value the static block above assigns is not reset
     * when this declaration is reached.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CustomerServiceActivity.java", CustomerServiceActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solsalor.yunque.activitys.kefu.CustomerServiceActivity", "android.view.View", "v", "", "void"), 50);
        initTitleBarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.kefu.CustomerServiceActivity", "android.view.View", "v", "", "void"), 71);
    }

    private void handleTitleBarLeftClick( View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(initTitleBarJoinPoint, this, this, v);
            BuriedAspect aspectOf = BuriedAspect.aspectOf();
            aspectOf.clickAfter(new CloseClickClosure(new Object[]{
                    this, v, joinPoint
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart initTitleBarJoinPoint;

    /**
     * Reached through CloseClickClosure when the title bar's back area is clicked.
     */
    static final void closeActivity(CustomerServiceActivity customerServiceActivity, View v, JoinPoint joinPoint) {
        customerServiceActivity.finish();
    }

    // Rethrows the given throwable unchanged, also when it is a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
