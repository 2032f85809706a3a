/*
 * A centered price dialog that shows a discounted price and a struck-through original price, both
 * held as integer cents and printed as yuan with two decimals, and leaves the confirm action to
 * subclasses through onConfirm. onCreate finds and fills the views when the dialog is created. A
 * confirm click goes to handleClick, which wraps the dialog, the view and a join point in a
 * ClickClosure for BuriedAspect.clickAfter. onClickAdvice holds the call to onConfirm.
 */
package com.solsalor.yunque.activitys.studycard;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.DecimalFormat;

public abstract class CheapDialog extends AlertDialog {

    //价格
    private Integer price;
    //原价
    private Integer originalPrice;

    //优惠价格TextView
    private TextView preferentialPriceText;
    //原价TextView
    private TextView originalPriceText;
    //确认按钮TextView
    private TextView confirmButton;

    /**
     * Only stores the prices; the views are found and filled later in onCreate.
     */
    public CheapDialog(@NonNull Context context,  Integer price, Integer originalPrice) {
        super(context);
        this.price = price;
        this.originalPrice = originalPrice;
    }

    public abstract void onConfirm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //去掉Dialog默认的背景
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置Dialog的位置
        window.setGravity(Gravity.CENTER);

        //是否点击外部取消
        setCanceledOnTouchOutside(false);

        //设置dialog界面
        setContentView(2131493180);

        preferentialPriceText = findViewById(R.id.tv_preferential_price);
        originalPriceText = findViewById(R.id.tv_original_price);
        confirmButton = findViewById(2131299925);

        // setFlags replaces the paint's whole flag set with the strike-through flag.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String priceStr = "¥" + formatPrice(price);
        SpannableString spannableString = new SpannableString(priceStr);
        // The span covers the yuan digits between the sign and the point. For example, 1990 gives
        // "¥19.90", and indices 1 to 3 mark "19" at 2.83 times size; without a point no span is
        // set.
        if(priceStr.contains(".")){
            spannableString.setSpan(new RelativeSizeSpan(2.83f), 1 ,  priceStr.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        preferentialPriceText.setText(spannableString);
        originalPriceText.setText("原价：¥"+formatPrice(originalPrice));
        confirmButton.setOnClickListener(v -> handleClick(v)
        );



    }

    /**
     * Divides cents by 100 and keeps exactly two decimals: 1234 gives "12.34", 5 gives "0.05" and
     * 0 gives "0.00".
     */
    private String formatPrice(int price){
        DecimalFormat formatter = new DecimalFormat("0.00");
        double priceDouble = price * 1.0 / 100;
        String priceStr = formatter.format(priceDouble);
        return priceStr;
    }

    // 点击埋点：经 BuriedAspect 执行 onClickAdvice
    private void handleClick(View v) {
        try {
            // The runtime join point is built from the static part, with this dialog as both this
            // and target and the clicked view as argument.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            // The order is dialog, view, join point, matching onClickAdvice's parameters.
            Object[] state = {this, v, thisJoinPoint};
            aspect.clickAfter(new ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickAdvice(CheapDialog dialog, View v, JoinPoint thisJoinPoint) {
        dialog.onConfirm();
    }

    /**
     * Created once by the static initializer before any click and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory jpf = new Factory("CheapDialog.java", CheapDialog.class);
        ajc$tjp_0 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.activitys.studycard.CheapDialog", "android.view.View", "v", "", "void"), 84);
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, checked or not, leaves unchanged; the
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
