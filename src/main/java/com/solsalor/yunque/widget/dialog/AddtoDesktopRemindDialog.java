/*
 * Shows a centered, cancelable dialog with confirm and cancel buttons. Either button dismisses it,
 * and only confirm then forwards the click to the listener given at construction. Each click is
 * wrapped in an AspectJ join point built from static parts prepared once when the class loads. The
 * join point is handed with a closure to BuriedAspect.clickAfter, and the closure's run calls the
 * matching static body method. The closure carries the dialog, the clicked view and the join point
 * in a three-element array.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddtoDesktopRemindDialog extends AlertDialog {
    /**
     * ajc$tjp_0 describes the cancel lambda and ajc$tjp_1 the confirm lambda. Both stay null until
     * the static block fills them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private View.OnClickListener onClickListener;

    static {
        // This must run before any click, so that the join points made in the click methods get
        // non-null static parts.
        ajc$preClinit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // An empty BitmapDrawable replaces the default window background.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Tapping outside or pressing back closes the dialog without calling the listener.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        setContentView(2131493174);
        TextView confirmTV = (TextView) findViewById(2131299797);
        TextView cancelTv = (TextView) findViewById(R.id.tv_cancel);
        confirmTV.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        cancelTv.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    /**
     * The listener receives only confirm clicks, and only after the dialog has been dismissed.
     */
    public AddtoDesktopRemindDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.onClickListener = listener;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddtoDesktopRemindDialog.java", AddtoDesktopRemindDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.AddtoDesktopRemindDialog",
                "android.view.View", "v", "", "void"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.AddtoDesktopRemindDialog",
                "android.view.View", "v", "", "void"), 38);
    }

    // Click handling runs through the tracking aspect, which proceeds into the body methods below
    private void onConfirmClick(View view) {
        try {
            // The join point records this dialog as both this and target, and the clicked view as
            // its one argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new ConfirmClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    private void onCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new CancelClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onConfirmBody(AddtoDesktopRemindDialog dialog, View view, JoinPoint joinPoint) {
        // Dismissal comes before the listener call, so the listener runs while the dialog is
        // already closing.
        dialog.dismiss();
        dialog.onClickListener.onClick(view);
    }

    static final void onCancelBody(AddtoDesktopRemindDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
