/*
 * Asks the user to confirm a download agreement in a centred BaseDialog with a close icon and a
 * confirm button. Each button has its own wrapper, which builds a join point from its static part
 * and passes a closure to BuriedAspect.clickAfter. The closures call onCloseClickBody or
 * onConfirmClickBody. Close only dismisses; confirm first calls the optional
 * OnClickConfirmListener and then dismisses. An outside tap or the back key also cancels the
 * dialog without notifying the listener.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.yunque.view.time.DensityUtil;
import com.solsalor.yunque.widget.BaseDialog;
import com.tencent.liteav.demo.beauty.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DownloadAgreementDialog extends BaseDialog {
    /**
     * There is one static part per button, so each click's join point names its own handler
     * signature; both are built when the class loads.
     */
    private static JoinPoint.StaticPart confirmClickStaticPart = null;
    private static JoinPoint.StaticPart closeClickStaticPart = null;
    /**
     * May be null; confirm then only dismisses.
     */
    private OnClickConfirmListener mListener;

    static {
        initStaticParts();
    }

    public DownloadAgreementDialog(Context context, OnClickConfirmListener listener) {
        super(context);
        mListener = listener;
    }

    // 埋点切面使用的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("DownloadAgreementDialog.java", DownloadAgreementDialog.class);
        confirmClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.DownloadAgreementDialog",
                "android.view.View", "v", "", "void"), 49);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.DownloadAgreementDialog",
                "android.view.View", "v", "", "void"), 44);
    }

    /**
     * Adds nothing to the inherited dismiss; both click bodies end by calling it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window can be null; sizing and background are then skipped and the default window
        // layout is kept.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is the screen width minus 60dp in pixels. For example, a 1080px screen at
            // density 3 gives 1080 - 180 = 900px; height wraps the content.
            lp.width = DensityUtil.getInstance().getScreenWidth() - DpAndPxUtils.dp2px(mContext, 60);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(mContext.getDrawable(2131231378));
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(2131493195);
        // Listeners are attached after setContentView, because findViewById searches that content.
        findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
        ((TextView) findViewById(com.solsalor.common.R.id.confirm)).setOnClickListener(v -> onConfirmClick(v));
    }

    // 点击交给 BuriedAspect 埋点，实际处理在 onCloseClickBody
    private void onCloseClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new DownloadAgreementDialog$OnCloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static final void onCloseClickBody(DownloadAgreementDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    // 点击交给 BuriedAspect 埋点，实际处理在 onConfirmClickBody
    private void onConfirmClick(View view) {
        try {
            // The join point records this dialog as this and target, with the tapped view as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(confirmClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new DownloadAgreementDialog$OnConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The listener is called before dismissal, so it runs while the dialog is still showing.
     */
    static final void onConfirmClickBody(DownloadAgreementDialog dialog, View view, JoinPoint joinPoint) {
        if (dialog.mListener != null) {
            dialog.mListener.onClickConfirm();
        }
        dialog.dismiss();
    }

    /**
     * Rethrows any Throwable unchecked through generic inference; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnClickConfirmListener {
        void onClickConfirm();
    }

}
