/*
 * Shows a centred three-button dialog telling the user a preview has ended, and forwards each
 * button tap to an optional listener. Taps reach onClick, which wraps them with a join point for
 * the tracking aspect; the aspect runs onClickBody, which picks the listener callback by view id.
 * The dialog never dismisses itself, so closing it is left to the listener.
 */
package com.solsalor.yunque.widget.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TryAndSeeDialog extends AlertDialog implements View.OnClickListener {
    private TextView mBtnOne;
    private TextView mBtnTwo;
    private TextView mBtnThree;
    private TextView mTvContent;

    public interface OnClickBtnListener {
        void onClickBuy();

        void onClickBack();

        void onClickIKnow();
    }

    /**
     * Optional; while null, every button tap is tracked but does nothing else.
     */
    private OnClickBtnListener listener;

    public void setListener(OnClickBtnListener listener) {
        this.listener = listener;
    }

    public TryAndSeeDialog(Context context) {
        super(context);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Only outside taps are blocked; cancelability itself isn't changed here.
        setCanceledOnTouchOutside(false);
        setContentView(2131493193);
        mTvContent = findViewById(R.id.tv_content);
        mBtnOne = findViewById(R.id.btn_one);
        mBtnTwo = findViewById(R.id.btn_two);
        mBtnThree = findViewById(R.id.btn_three);
        mTvContent.setText("试看结束\n去激活/购买后可学习完整课程");
        mBtnOne.setText("去购买课程");
        mBtnTwo.setText("返回项目");
        mBtnThree.setText("我知道了");
        // All three buttons share this dialog as their listener, so the tap must be told apart by
        // view id later.
        mBtnOne.setOnClickListener(this);
        mBtnTwo.setOnClickListener(this);
        mBtnThree.setOnClickListener(this);
    }

    // Routes the click through the tracking aspect, which then runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            BuriedAspect.aspectOf().clickAfter(new TryAndSeeDialog$ClickClosure(new Object[]{this, v, Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Built once in the static block; onClick reads it on every tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("TryAndSeeDialog.java", TryAndSeeDialog.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.solsalor.yunque.widget.dialog.TryAndSeeDialog", "android.view.View", "v", "", "void"), 61);
    }

    static final void onClickBody(TryAndSeeDialog d, View v, JoinPoint jp) {
        // Ids other than the three buttons match no case and cause no action.
        switch (v.getId()) {
            case R.id.btn_one:
                if (d.listener != null) {
                    d.listener.onClickBuy();
                }
                break;
            case R.id.btn_two:
                if (d.listener != null) {
                    d.listener.onClickBack();
                }
                break;
            case R.id.btn_three:
                if (d.listener != null) {
                    d.listener.onClickIKnow();
                }
                break;
        }
    }

    /**
     * Throws any Throwable unchecked through the generic cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
