/*
 * Shows one zhuanJiaBody's name, title, unit and info text in a dialog with a close icon. The body
 * has to come through a constructor that takes it, because onCreate reads its getters right after
 * setting the layout. A tap on close goes through onCloseClick, which builds a join point and lets
 * BuriedAspect.clickAfter run the closure that calls onCloseClickBody to dismiss. captureScreen is
 * a separate static helper that returns an activity's decor-view drawing cache.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.entity.transcode.yunquezhuanjia.zhuanJiaBody;
import com.solsalor.yunque.view.cbatextview.CBAlignTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DialogZhuanJia extends Dialog {
    /**
     * Static description of the close handler's execution, built once when the class loads.
     */
    private static JoinPoint.StaticPart closeClickStaticPart = null;

    private ImageView close;
    private TextView name;
    private TextView title;
    private TextView hos;
    private CBAlignTextView info;

    /**
     * Source of all four texts; it stays null when a constructor without a body is used.
     */
    private zhuanJiaBody zhuanjia;

    static {
        initStaticParts();
    }

    public DialogZhuanJia(Context context) {
        super(context);
    }

    public DialogZhuanJia(Context context, int themeResId) {
        super(context, themeResId);
    }
    public DialogZhuanJia(Context context, zhuanJiaBody body) {
        super(context);
        this.zhuanjia= body;
    }

    public DialogZhuanJia(Context context, int themeResId,zhuanJiaBody body) {
        super(context, themeResId);
        this.zhuanjia =body;
    }

    protected DialogZhuanJia(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    // 埋点切面使用的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("DialogZhuanJia.java", DialogZhuanJia.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.DialogZhuanJia",
                "android.view.View", "view", "", "void"), 80);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(2131493236);

        // Each view is looked up and filled right away, which needs zhuanjia to be set before the
        // dialog is created.
        name = findViewById(2131300518);
        name.setText(zhuanjia.getName());
        title = findViewById(2131300520);
        title.setText(zhuanjia.getTitle());
        hos = findViewById(2131300513);
        hos.setText(zhuanjia.getUnit());
        info = findViewById(2131300515);
        info.setText(zhuanjia.getInfo());
        close = findViewById(2131296837);
        close.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Turns on the decor view's drawing cache and returns that cached bitmap; the cache stays
     * enabled afterwards.
     */
    public static Bitmap captureScreen(Activity context) {
        context.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return context.getWindow().getDecorView().getDrawingCache();
    }


    // 点击交给 BuriedAspect 埋点，实际处理在 onCloseClickBody
    private void onCloseClick(View view) {
        try {
            // The join point records this dialog as this and target, with the tapped view as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new DialogZhuanJia$OnCloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reached through the closure when the aspect proceeds; only the dialog argument is used.
     */
    static final void onCloseClickBody(DialogZhuanJia dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * Rethrows any Throwable unchecked through generic inference; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
