/*
 * Shows one image from a URL in a dialog that fills the screen, and closes when the image is
 * tapped. The layout is set in onCreate, but the image view is found and loaded only in show(),
 * after super.show() has created that content. A tap goes through onCloseClick, which builds an
 * AspectJ join point from the static part prepared when the class loads. It hands a closure to
 * BuriedAspect.clickAfter, and that closure calls onCloseClickBody, which dismisses the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.GlideImageLoader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 全屏展示图片的dialog
 */
public class DialogFullScreenImg extends Dialog {
    /**
     * Static description of the tap handler's execution, filled once by initStaticParts when the
     * class loads and shared by every instance's join points.
     */
    private static JoinPoint.StaticPart closeClickStaticPart = null;

    private Context mContext;

    private String url;
    private ImageView imageView;

    static {
        initStaticParts();
    }

    /**
     * Only this constructor sets mContext and url, which show() passes to the image loader.
     */
    public DialogFullScreenImg(@NonNull Context context, String url) {
        super(context, 2131886887);
        mContext = context;
        this.url = url;
    }

    public DialogFullScreenImg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogFullScreenImg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    // 埋点切面使用的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("DialogFullScreenImg.java", DialogFullScreenImg.class);
        closeClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$show$0", "com.solsalor.yunque.widget.dialog.DialogFullScreenImg",
                "android.view.View", "v", "", "void"), 54);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493200);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show() so that the shown window is centred and
        // matches its parent in width and height.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        imageView = findViewById(2131297338);
        // The image itself is the close target; each tap on it is routed through onCloseClick.
        imageView.setOnClickListener(v -> onCloseClick(v));
        GlideImageLoader.displayImage(mContext, url, imageView);
    }

    // 点击交给 BuriedAspect 埋点，实际处理在 onCloseClickBody
    private void onCloseClick(View v) {
        try {
            // The join point records this dialog as both this and target, with the tapped view as
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(closeClickStaticPart, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickAfter(new DialogFullScreenImg$OnCloseClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Reached through the closure when the aspect proceeds; only the dialog argument is read, and
     * it is dismissed.
     */
    static final void onCloseClickBody(DialogFullScreenImg dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * Throws any Throwable without declaring it, because T is inferred as an unchecked type at the
     * call site. The RuntimeException return type only lets callers write throw; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
