/*
 * Full-screen two-page guide dialog. onCreate sizes the window, inflates the layout and binds the
 * background image, page counter and button. A button click goes through onNextClick, which wraps
 * the page-two switch in a closure for BuriedAspect. The page-two body swaps the image and texts
 * and replaces the button's listener with MsgPushGuideDialog$1, so the next click dismisses the
 * dialog. The three view fields stay null until onCreate runs, so the page-two body must not run
 * before it.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MsgPushGuideDialog extends AlertDialog {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private ImageView mIvBg;

    private TextView mTvSerialNumber;

    private TextView mTvNext;

    static {
        ajc$preClinit();
    }

    public MsgPushGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // An empty BitmapDrawable replaces the default dialog background, so only the layout's own
        // content is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Width and height are changed on the attributes object, so setAttributes is needed for
        // the full-screen size to apply to the window.
        window.setAttributes(lp);
        // Touches outside the content do not dismiss the guide.
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_msg_push_guide);
        mIvBg = findViewById(R.id.iv_bg);
        mTvSerialNumber = findViewById(R.id.tv_serial_number);
        mTvNext = findViewById(R.id.tv_next);
        mTvNext.setOnClickListener(view -> onNextClick(view));
    }

    // Click is routed through BuriedAspect before the body runs.
    private void onNextClick(View view) {
        try {
            // The descriptor from ajc$preClinit names the lambda that calls this method; this
            // dialog is passed as both this and target, with the view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspect.clickAfter(new MsgPushGuideDialog$OnNextClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("MsgPushGuideDialog.java", MsgPushGuideDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.MsgPushGuideDialog",
                "android.view.View", "v", "", "void"), 58);
    }

    // Shows the second guide page and turns the button into a close button.
    static final void onNextClick_aroundBody0(MsgPushGuideDialog dialog, View view, JoinPoint joinPoint) {
        dialog.mIvBg.setImageResource(R.drawable.guide_2);
        dialog.mTvSerialNumber.setText("2/2");
        dialog.mTvNext.setText("快去试试");
        // Replacing the listener means the second click dismisses the dialog instead of running
        // this body again.
        dialog.mTvNext.setOnClickListener(new MsgPushGuideDialog$1(dialog));
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
