/*
 * Product header that inflates view_item_name and offers setters for the name, an optional
 * subhead, the buy-count text, a struck-through original price and a discounted price. Prices are
 * strings prefixed with "¥"; the discounted one draws its decimal part at 60% size, and an empty
 * subhead collapses its view.
 */
package com.solsalor.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.R;

public class ItemNameView extends ConstraintLayout {

    private Context context;
    private TextView nameView;
    private TextView subheadView;
    private TextView preferentialPriceView;
    private TextView originalPriceView;
    private TextView buyNumView;

    public ItemNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.view_item_name, this);
        this.nameView = view.findViewById(R.id.tv_name);
        this.subheadView = view.findViewById(R.id.tv_subhead);
        this.preferentialPriceView = view.findViewById(R.id.tv_preferential_price);
        this.originalPriceView = view.findViewById(R.id.tv_original_price);
        // Set at inflation, so every later original price is drawn struck through.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.buyNumView = view.findViewById(R.id.tv_buy_num);
    }

    public void setBuyNumber(String desc) {
        buyNumView.setText(desc);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setOriginalPrice(String price) {
        // The prefix makes "99" show as "原价：¥99".
        originalPriceView.setText("原价：¥" + price);
    }

    public void setPreferentialPrice(String price) {
        // Same formatting as ConfirmPayView's discounted total: "8.8" becomes "¥8.8" with ".8" at
        // 0.6 size; a price with no point stays one size.
        String priceString = "¥" + price;
        SpannableString spanText = new SpannableString(priceString);
        if (priceString.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            spanText.setSpan(sizeSpan, priceString.indexOf("."), priceString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        preferentialPriceView.setText(spanText);
    }

    public void setSubhead(String subhead) {
        // Null or empty hides the view with GONE so it takes no space; any other text shows it.
        if (TextUtils.isEmpty(subhead)) {
            subheadView.setVisibility(GONE);
        } else {
            subheadView.setVisibility(VISIBLE);
            subheadView.setText(subhead);
        }
    }
}
