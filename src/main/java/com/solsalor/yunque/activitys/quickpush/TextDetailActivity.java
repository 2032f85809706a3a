/*
 * Shows the text passed in the smg_content extra under a title taken from the pageTitle extra;
 * activityJump puts both extras. installViews binds the views through ButterKnife and stores the
 * intent that initTitleBar reads, so initTitleBar depends on installViews having run first. The
 * back tap hands BuriedAspect a TextDetailClickCall closure holding this activity, the view and a
 * join point, and closeOnClick is the static handler that finishes the activity.
 */
package com.solsalor.yunque.activitys.quickpush;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.view.titlebar.TitleBar;

import org.aspectj.lang.JoinPoint;

public class TextDetailActivity extends AbsContentActivity {
    // join point of the woven back click handler, used for click tracking
    private static JoinPoint.StaticPart backClickStaticPart = null;
    /**
     * Set in installViews and null until then.
     */
    private Intent intent;

    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TextDetailActivity.java", TextDetailActivity.class);
        // Describes the back-button lambda that initTitleBar installs.
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initTitleBar$0", "com.solsalor.yunque.activitys.quickpush.TextDetailActivity",
                "android.view.View", "view", "", "void"), 47);
    }

    @Override
    protected void initTitleBar() {
        // Without the extra, the title bar keeps whatever mid text it already had.
        if (intent.hasExtra("pageTitle")) {
            mTitleBar.setMidText(intent.getStringExtra("pageTitle"));
        }
        mTitleBar.setLeftAreaClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(backClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Any throwable from the aspect call is rethrown unchanged through rethrow.
            aspect.clickAfter(new TextDetailClickCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void closeOnClick(TextDetailActivity activity, View v, JoinPoint joinPoint) {
        activity.finish();
    }

    @Override
    protected void installViews() {
        setContentView(R.layout.activity_text_detail);
        // Must follow setContentView so the ids resolve; it fills mTitleBar and mTvContent through
        // TextDetailActivity_ViewBinding.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent.hasExtra("smg_content")) {
            mTvContent.setText(intent.getStringExtra("smg_content"));
        }
    }

    @Override
    protected void registerEvents() {

    }


    /**
     * Both extras are put even when null, and the readers only check that each key exists.
     */
    public static void activityJump(Context context, String msg, String pageTitle) {
        Intent intent = new Intent(context, TextDetailActivity.class);
        intent.putExtra("smg_content", msg);
        intent.putExtra("pageTitle", pageTitle);
        context.startActivity(intent);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets javac accept the throw without a throws clause, and the return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
