/*
 * Centered dialog that shows one drawable with a close button, defaulting to dialog_ev_sign_in
 * from the ugckit resources. The image id is fixed in the constructor and only applied in
 * onCreate. A tap on the close button goes through BuriedAspect.clickAfter with a closure that
 * calls the static dismiss body; a touch outside the dialog also cancels it.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.autobi.BuriedAspect;
import com.tencent.qcloud.ugckit.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleImageDialog extends AlertDialog {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    //图片资源id
    private int mImageId;

    /**
     * imageId must be a drawable resource id; it is stored now and only read when onCreate sets
     * the image.
     */
    public SingleImageDialog(int imageId, @NonNull Context context) {
        super(context);
        mImageId = imageId;
    }

    public SingleImageDialog(@NonNull Context context) {
        this(R.drawable.dialog_ev_sign_in, context);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SingleImageDialog.java", SingleImageDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.SingleImageDialog",
                "android.view.View", "v", "", "void"), 43);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // An empty BitmapDrawable replaces the window's default background, so only the layout
        // content is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_single_image);
        ImageView ivCancel = findViewById(R.id.btn_cancel);//关闭按钮（右上角的×号）
        ImageView ivShow = findViewById(R.id.dv_preview);//图片
        ivShow.setImageResource(mImageId);
        ivCancel.setOnClickListener(SingleImageDialog.this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        // 经埋点切面执行
        try {
            // Wraps {this, view, joinPoint} in SingleImageDialog$AjcClosure1; the dismiss happens
            // in _lambda$onCreate$0_aroundBody0, which the closure's run calls.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickAfter(new SingleImageDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void _lambda$onCreate$0_aroundBody0(SingleImageDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    /**
     * Rethrows any Throwable from the aspect unchanged through an unchecked cast; it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
