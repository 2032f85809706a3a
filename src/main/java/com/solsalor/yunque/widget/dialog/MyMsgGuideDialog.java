/*
 * Shows a full-screen guide image for the message list that closes when tapped anywhere. A tap
 * goes through onGuideClicked, which hands BuriedAspect a closure that calls onGuideClickBody to
 * dismiss the dialog. The join point it needs is built once at class load.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * 消息列表新手引导图
 */
public class MyMsgGuideDialog extends AlertDialog {
    private Context mContext;

    private ConstraintLayout mClParent;

    private int mImgId;
    private int mMarginTop;  // 新手引导图跟上边的距离

    /**
     * imgId is a drawable resource id for the guide image, and marginTop is the top margin in
     * pixels that onCreate applies to it.
     */
    public MyMsgGuideDialog(Context context, int imgId, int marginTop) {
        super(context);
        mContext = context;
        mImgId = imgId;
        mMarginTop = marginTop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        // An empty BitmapDrawable replaces the dialog's default window background before the
        // window is stretched to fill the screen.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // Touching outside cannot cancel it; only a click on cl_parent closes the guide.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_my_msg_guide);

        mClParent = findViewById(R.id.cl_parent);
        ImageView imgGuide = findViewById(R.id.img_guide);
        imgGuide.setBackground(ContextCompat.getDrawable(mContext, mImgId));

        mClParent.setOnClickListener(view -> onGuideClicked(view));

        // The image's LayoutParams are cast to ConstraintLayout's, so the image must sit directly
        // inside a ConstraintLayout in dialog_my_msg_guide.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)imgGuide.getLayoutParams();
        params.setMargins(0, mMarginTop,0,0);
        imgGuide.setLayoutParams(params);

    }



    private void onGuideClicked(View view) {
        // Runs the click handler through BuriedAspect for click tracking
        try {
            // Throwables from the aspect or from the body leave unchanged through rethrow.
            JoinPoint joinPoint = Factory.makeJP(guideClickJoinPoint, this, this, view);
            BuriedAspect.aspectOf().clickAfter(new MyMsgGuideDialogClickClosure(new Object[]{
                    this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The static block must stay below this declaration, because static initializers run in text
     * order and this "= null" would otherwise wipe out what initJoinPoints set.
     */
    private static JoinPoint.StaticPart guideClickJoinPoint = null;
    static final void onGuideClickBody(MyMsgGuideDialog my, View view, JoinPoint joinPoint) {
        my.dismiss();
    }
    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("MyMsgGuideDialog.java", MyMsgGuideDialog.class);
        guideClickJoinPoint =joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.MyMsgGuideDialog", "android.view.View", "v", "", "void"), 50);
    }

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
