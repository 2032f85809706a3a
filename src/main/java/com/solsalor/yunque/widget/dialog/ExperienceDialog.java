/*
 * Shows a centered prompt for a user outside any organization, choosing in onCreate between a
 * join-Yunque layout and a join-hospital layout from the current user's auth rule. Each of the
 * four button handlers builds an AspectJ join point from a static part prepared once in the class
 * initializer and hands a closure to BuriedAspect.clickAfter. The closure calls the matching
 * static body method, which dismisses the dialog and, for the join buttons, starts the next step.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import butterknife.R;

import com.torvoza.account.utils.ShanyanUtil;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.global.logs.MenuCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 立即体验使用，未加入机构
 */
public class ExperienceDialog extends AlertDialog {
    /**
     * Static parts for the four click join points; they are null until initJoinPoints runs from
     * the static block, and each click handler passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart closeClickJoinPoint = null;
    private static JoinPoint.StaticPart cancelClickJoinPoint = null;
    private static JoinPoint.StaticPart joinHospitalClickJoinPoint = null;
    private static JoinPoint.StaticPart joinYunqueClickJoinPoint = null;

    //初始化埋点连接点
    static {
        initJoinPoints();
    }

    /**
     * Uses one Factory bound to this class to create each static part as a method-execution join
     * point with its own signature strings, so every handler gets a distinct static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ExperienceDialog.java", ExperienceDialog.class);
        closeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$3", "com.solsalor.yunque.widget.dialog.ExperienceDialog",
                "android.view.View", "v", "", "void"), 70);
        cancelClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$2", "com.solsalor.yunque.widget.dialog.ExperienceDialog",
                "android.view.View", "v", "", "void"), 68);
        joinHospitalClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.ExperienceDialog",
                "android.view.View", "v", "", "void"), 61);
        joinYunqueClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.ExperienceDialog",
                "android.view.View", "v", "", "void"), 54);
    }

    /**
     * 加入按钮
     * */
    private void onJoinYunqueClick(View view) {
        // The dialog, clicked view and join point are packed in this order because the closure's
        // run casts state[0], state[1] and state[2] back to those types; the dismissal happens
        // only through that run, so it depends on clickAfter invoking the closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinYunqueClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ExperienceDialogJoinYunqueClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the aspect leave this method without a throws
            // clause; it never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses first, then starts ShanyanUtil's pre-initialization.
     */
    static final void joinYunqueClickBody(ExperienceDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
        ShanyanUtil.getInstance().startPreInit();
    }

    /**
     * 加入按钮
     * */
    private void onJoinHospitalClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinHospitalClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ExperienceDialogJoinHospitalClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void joinHospitalClickBody(ExperienceDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
        // mMenuFromCode is a static field read through CheckAuthManager; it holds the workstation
        // menu code just for the checkJoinHospital call and is reset to null afterwards, so later
        // reads see null.
        CheckAuthManager.mMenuFromCode = MenuCode.MenuCode_m_workstation.getCode();
        CheckAuthManager.checkJoinHospital(dialog.getContext(),false);
        CheckAuthManager.mMenuFromCode = null;
    }

    /**
     * Cancel and close both end in a plain dismiss, but each goes through its own static part.
     */
    private void onCancelClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ExperienceDialogCancelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void cancelClickBody(ExperienceDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    private void onCloseClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeClickJoinPoint, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickAfter(new ExperienceDialogCloseClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void closeClickBody(ExperienceDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }


    public ExperienceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // An empty BitmapDrawable replaces the default dialog background, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_experience);
        Group groupYunque = findViewById(R.id.group_yunque);
        Group groupHospital = findViewById(R.id.group_hospital);

        TextView tvTitle = findViewById(R.id.title);
        TextView tvJoin = findViewById(R.id.join);
        TextView tvCancel = findViewById(com.netease.nim.uikit.R.id.cancel);
        ImageView ivClose = findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);

        // Rule R001, or a null or empty rule (TextUtils.isEmpty treats both as empty), selects the
        // Yunque layout; any other value selects the hospital layout. For example a rule of R001
        // hides group_hospital and wires the join button to onJoinYunqueClick.
        if ("R001".equals(BusinessFactory.getUserInstance().getAuthRule()) || TextUtils.isEmpty(BusinessFactory.getUserInstance().getAuthRule())) {
            groupHospital.setVisibility(View.GONE);

            tvTitle.setText("加入云鹊医,你可拥有");

            tvJoin.setOnClickListener(view -> onJoinYunqueClick(view));


        } else {
            groupYunque.setVisibility(View.GONE);

            tvTitle.setText("加入机构,你可拥有");

            tvJoin.setOnClickListener(view -> onJoinHospitalClick(view));

        }

        // Cancel and close are wired the same in both branches.
        tvCancel.setOnClickListener(view -> onCancelClick(view));
        ivClose.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
