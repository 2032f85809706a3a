/*
 * Dialog that shows a text given at construction and closes from a close icon, with the close
 * click passed through BuriedAspect. onCreate sets the content view and binds the text and close
 * views. setDataAndListener then fills the text and attaches a lambda that calls onCloseClick.
 * onCloseClick builds a join point from joinPoint0, prepared once at class load, and wraps dialog,
 * view and join point in BaseUseGuideDialog$AjcClosure1 for clickAfter. The dismiss runs when that
 * closure's run is called.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.solsalor.autobi.BuriedAspect;
import com.tencent.liteav.demo.beauty.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseUseGuideDialog extends Dialog {

    /**
     * Set once by the static block below; onCloseClick reads it on every click.
     */
    private static JoinPoint.StaticPart joinPoint0 = null;
    private String info;
    private TextView mCtInfo;
    private ImageView mIvClose;

    static {
        ajc$preClinit();
    }

    /**
     * Only this constructor stores info; the style goes to Dialog as its theme.
     */
    public BaseUseGuideDialog(@NonNull Context context, int style, String info) {
        super(context, style);
        this.info = info;
    }

    // Close click, reported through BuriedAspect which then runs the dismiss body
    private void onCloseClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, v);
            BuriedAspect.aspectOf().clickAfter(new BaseUseGuideDialog$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any failure from the aspect or the dismiss up unchanged, checked exceptions
            // included.
            throw rethrow$(throwable);
        }
    }

    /**
     * The join point static part describes the lambda the close listener forwards from, not
     * onCloseClick itself.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseUseGuideDialog.java", BaseUseGuideDialog.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setDataAndListener$0", "com.solsalor.yunque.widget.dialog.BaseUseGuideDialog", "android.view.View", "v", "", "void"), 59);
    }

    /**
     * Close body: dismisses the dialog; the view and join point arguments are not read.
     */
    static final void _lambda_setDataAndListener_0_aroundBody0(BaseUseGuideDialog dialog, View v, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    private void setDataAndListener() {
        // Both views are bound in onCreate, so this must run after those lookups.
        mCtInfo.setText(info);
        mIvClose.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493232);
        // Both lookups must find views in the inflated layout before setDataAndListener uses them.
        mCtInfo = findViewById(R.id.ckb_agree);
        mIvClose = findViewById(R.id.iv_close);
        setDataAndListener();
    }

    /**
     * This constructor and the two below leave info null, so the text view is given null.
     */
    public BaseUseGuideDialog(@NonNull Context context) {
        super(context);
    }

    public BaseUseGuideDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public BaseUseGuideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Throws its argument unchanged; Java infers T as RuntimeException at the call, so checked
     * exceptions escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
