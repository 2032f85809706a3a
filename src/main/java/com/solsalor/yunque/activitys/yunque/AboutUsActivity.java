/*
 * Screen showing the app version and bold descriptive texts, with a title bar whose back area
 * closes the activity. installViews inflates the layout and fills the fields; initTitleBar then
 * sets the title and the back handler. A back click goes to onBackClicked, which builds a join
 * point and passes an AboutUsClickClosure to BuriedAspect.clickAfter; the closure's run calls
 * finishActivity, which finishes the activity. registerEvents does nothing.
 */
package com.solsalor.yunque.activitys.yunque;

import android.view.View;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

public class AboutUsActivity extends AbsContentActivity {
    /**
     * Shared by all instances; null until ajc$preClinit runs in the static initializer.
     */
    private static JoinPoint.StaticPart backClickStaticPart = null;

    private TitleBar titleBar;

    private TextView versionText;

    private TextView descriptionText;

    private TextView websiteText;

    private TextView contactText;

    static {
        ajc$preClinit();
    }

    @Override
    protected void registerEvents() {

    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_aboutus);
        titleBar = findViewById(R.id.titleBar);
        versionText = findViewById(R.id.text_version);
        descriptionText = findViewById(R.id.text_description);
        websiteText = findViewById(R.id.text_website);
        contactText = findViewById(R.id.text_contact);

        // The version name from PhoneUtil is appended after the fixed label, so a version name of
        // "X" shows the label followed directly by "X".
        versionText.setText("当前版本：" + PhoneUtil.getVersionName());
        // Fake bold is set on each view's Paint rather than through a typeface, so it applies to
        // whatever text the layout gives these views.
        descriptionText.getPaint().setFakeBoldText(true);
        websiteText.getPaint().setFakeBoldText(true);
        contactText.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initTitleBar() {
        // titleBar is assigned in installViews, so that must have run first or this call throws a
        // NullPointerException.
        titleBar.setMidText("关于云鹊医");
        titleBar.setLeftAreaClickListener(v -> onBackClicked(v));

    }

    // The click body runs through BuriedAspect's click tracking advice
    private void onBackClicked(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // AboutUsClickClosure.run reads state as activity, View, JoinPoint in this order.
            aspect.clickAfter(new AboutUsClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ends the screen; the View and JoinPoint arguments are only carried through from the closure.
     */
    static final void finishActivity(AboutUsActivity aboutUsActivity, View v, JoinPoint joinPoint) {
        aboutUsActivity.finish();
    }

    // Builds the static join point describing the back click for the click tracking aspect
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory;
        backClickStaticPart = (factory = new org.aspectj.runtime.reflect.Factory("AboutUsActivity.java", AboutUsActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.yunque.AboutUsActivity",
                "android.view.View", "v", "", "void"), 44);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows checked throwables without wrapping them.
        throw (T) thrown;
    }
}
