/*
 * Shows a centred, tap-through guide of three images in a single ImageView. Each tap goes through
 * the tracking aspect to guideClickBody, which uses a per-dialog counter to swap in the next
 * image. The third tap may open WorkstationPushDialog and then dismisses the guide. Whether the
 * push dialog opens depends on a stored preference flag and the login state.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.utils.PreferenceManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkstationGuideDialog extends AlertDialog {

    private ImageView mIvGuide;
    /**
     * Taps already handled: 0 shows the first image, 1 the second, and 2 means the last image is
     * showing.
     */
    private int mCurrentClickTime;

    public WorkstationGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(2131493234);
        mIvGuide = findViewById(com.solsalor.yunque.R.id.guide);
        mIvGuide.setTag(R.id.no_click_repeat, "");
        mIvGuide.setOnClickListener(view -> onGuideClick(view));
    }

    // Routes the click through the tracking aspect, which then runs guideClickBody.
    private void onGuideClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new WorkstationGuideDialog$GuideClickClosure(new Object[]{this, v, Factory.makeJP(guideClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Static part for the image-tap join point, built once in the static block.
     */
    private static JoinPoint.StaticPart guideClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("WorkstationGuideDialog.java", WorkstationGuideDialog.class);
        guideClickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.WorkstationGuideDialog",
                        "android.view.View", "v", "", "void"), 46);
    }

    static final void guideClickBody(WorkstationGuideDialog d, View v, JoinPoint jp) {
        // Example: the first tap moves the counter from 0 to 1 with the second image, and the
        // second tap moves it from 1 to 2 with the third. The third tap hits case 2 and closes the
        // guide; the counter never passes 2.
        switch (d.mCurrentClickTime) {
            case 0:
                d.mIvGuide.setImageResource(2131231503);
                d.mCurrentClickTime++;
                break;
            case 1:
                d.mIvGuide.setImageResource(2131231504);
                d.mCurrentClickTime++;
                break;
            case 2:
                // WorkstationPushDialog sets this flag to false in its own onCreate, so the prompt
                // is not shown again until something sets the flag back to true.
                if (PreferenceManager.getBoolean("workstation_guide_push") && UserInfoBean.INSTANCE.isLogin()) {
                    WorkstationPushDialog pushDialog = new WorkstationPushDialog(d.getContext());
                    pushDialog.show();
                }

                // The push dialog is built from this dialog's context before dismissing, and the
                // guide closes whether or not that dialog was shown.
                d.dismiss();
                break;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
