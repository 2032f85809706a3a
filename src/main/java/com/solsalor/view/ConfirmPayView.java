/*
 * Checkout bar that inflates view_confirm_pay into itself and exposes a struck-through original
 * total, a discounted total and the pay button. Prices arrive as strings and get a "¥" prefix; the
 * discounted total is drawn smaller from its decimal point on.
 */
package com.solsalor.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.R;

public class ConfirmPayView extends ConstraintLayout {

    private Context context;
    private TextView preferentialPriceView;
    private TextView costPriceView;
    private TextView payView;

    public ConfirmPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.view_confirm_pay, this);
        this.preferentialPriceView = view.findViewById(R.id.tv_total_preferential_price);
        this.costPriceView = view.findViewById(R.id.tv_total_cost_price);
        this.payView = view.findViewById(R.id.tv_pay);
        // Set once at inflation, so every later setTotalCostPrice text is drawn struck through.
        costPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public TextView getConfirmPayView() {
        return payView;
    }

    public void setOnPayClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so this method cannot clear a click handler that is already
        // set.
        if (listener == null) {
            return;
        }
        payView.setOnClickListener(listener);
    }

    public void setTotalCostPrice(String price) {
        costPriceView.setText("¥" + price);
    }

    public void setTotalCostPriceVisiable(boolean visibale) {
        costPriceView.setVisibility(visibale ? View.VISIBLE : View.GONE);
    }

    public void setTotalPreferentialPrice(String price) {
        // Example: "12.50" becomes "¥12.50" with ".50" at 60% size, while "12" has no point and
        // stays one size; the span starts at the first '.'.
        String priceString = "¥" + price;
        SpannableString spanText = new SpannableString(priceString);
        if (priceString.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            spanText.setSpan(sizeSpan, priceString.indexOf("."), priceString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        preferentialPriceView.setText(spanText);
    }

}
