/*
 * Shows a centred prompt with a close icon and an open button that launches SettingActiviy. Both
 * taps are wrapped with a join point for the tracking aspect, which runs the matching static body,
 * and each body dismisses the dialog. Creating the dialog also stores false under
 * workstation_guide_push, the flag WorkstationGuideDialog checks before showing this prompt.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.activitys.setting.SettingActiviy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkstationPushDialog extends AlertDialog {

    private ImageView mClose;
    private TextView mOpean;

    public WorkstationPushDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(2131493235);
        mClose = findViewById(R.id.close);
        mOpean = findViewById(R.id.open);
        mClose.setOnClickListener(view -> onCloseClick(view));
        mOpean.setOnClickListener(view -> onOpenClick(view));
        // The flag is cleared on creation, not on a button tap, so simply showing the prompt stops
        // the guide from showing it again.
        PreferenceManager.saveBoolean("workstation_guide_push", false);
    }

    // Routes the click through the tracking aspect, which then runs closeClickBody.
    private void onCloseClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new WorkstationPushDialog$CloseClickClosure(new Object[]{this, v, Factory.makeJP(closeClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Static part for the open-tap join point, built together with the close one in
     * initJoinPoints.
     */
    private static JoinPoint.StaticPart openClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("WorkstationPushDialog.java", WorkstationPushDialog.class);
        openClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.WorkstationPushDialog",
                        "android.view.View", "v", "", "void"), 46);
        closeClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.WorkstationPushDialog",
                        "android.view.View", "v", "", "void"), 44);
    }

    // Routes the click through the tracking aspect, which then runs openClickBody.
    private void onOpenClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new WorkstationPushDialog$OpenClickClosure(new Object[]{this, v, Factory.makeJP(openClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Declared after the static block but without an initializer, so the value the block assigned
     * survives. Giving it an initializer would overwrite that value during class initialisation.
     */
    private static JoinPoint.StaticPart closeClickJoinPoint;

    /**
     * Close only dismisses; the preference flag was already cleared in onCreate.
     */
    static final void closeClickBody(WorkstationPushDialog d, View v, JoinPoint jp) {
        d.dismiss();
    }

    /**
     * Starts the settings screen with the dialog's context before dismissing.
     */
    static final void openClickBody(WorkstationPushDialog d, View v, JoinPoint jp) {
        d.getContext().startActivity(new Intent(d.getContext(), SettingActiviy.class));
        d.dismiss();
    }

    /**
     * Throws any Throwable unchecked through the generic cast and never returns; the return type
     * lets call sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
