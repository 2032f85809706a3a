/*
 * Quantity stepper that inflates view_item_count, shows a count starting at 1 and lets reduce and
 * add buttons change it, reporting each change and its direction to an optional listener. The
 * count is kept at 1 or more, with a toast on a refused decrement, and has no upper limit here;
 * the purchase-limit texts are display only and are shown or hidden together.
 */
package com.solsalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.R;
import com.solsalor.common.utils.CommonUtilsKt;

public class ItemCountView extends ConstraintLayout {

    public interface OnPurchaseCountChangedListener {

        /**
         * count is the new value; isAdd is true after an increment and false after a decrement.
         */
        void onCountChanged(int count, boolean isAdd);
    }

    private Context context;
    private TextView reduceView;
    private TextView countView;
    private TextView addView;
    private TextView countDescView;
    private TextView limitDescView;
    /**
     * Current quantity; the reduce handler treats 1 as the minimum.
     */
    private int count = 1;
    private OnPurchaseCountChangedListener listener;

    public ItemCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void bindListeners() {
        reduceView.setOnClickListener(this::onReduceClick);
        addView.setOnClickListener(this::onAddClick);
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.view_item_count, this);
        this.countDescView = view.findViewById(R.id.tv_purchase_limitation_count_desc);
        this.reduceView = view.findViewById(R.id.tv_reduce);
        this.countView = view.findViewById(R.id.tv_count);
        this.addView = view.findViewById(R.id.tv_add);
        this.limitDescView = view.findViewById(R.id.tv_purchase_limitation_desc);

        reduceView.setTag(R.id.no_click_repeat, "");
        addView.setTag(R.id.no_click_repeat, "");

        // Shows the starting value before any click.
        countView.setText("" + count);

        bindListeners();
    }

    /**
     * At 1 it only shows a toast and does not notify the listener; from 3, a tap gives 2 and
     * onCountChanged(2, false).
     */
    private void onReduceClick(View view) {
        if (count == 1) {
            CommonUtilsKt.INSTANCE.showToast("最少购买1张哦");
            return;
        }
        count--;
        countView.setText("" + count);
        if (listener != null) {
            listener.onCountChanged(count, false);
        }
    }

    /**
     * No upper bound is checked, so the limit shown in the description views is not enforced by
     * this view.
     */
    private void onAddClick(View view) {
        count++;
        countView.setText("" + count);
        if (listener != null) {
            listener.onCountChanged(count, true);
        }
    }

    public TextView getAddView() {
        return addView;
    }

    public int getCount() {
        return count;
    }

    public TextView getReduceView() {
        return reduceView;
    }

    public void setIsLimitPurchase(boolean isLimit) {
        countDescView.setVisibility(isLimit ? View.VISIBLE : View.GONE);
        limitDescView.setVisibility(isLimit ? View.VISIBLE : View.GONE);
    }

    public void setOnPurchaseCountChangedListener(OnPurchaseCountChangedListener listener) {
        this.listener = listener;
    }

    public void setPurchaseLimitationCountDesc(int count) {
        // Example: 5 gives "限购5件".
        countDescView.setText("限购" + count + "件");
    }

    public void setPurchaseLimitationDesc(int count) {
        // The same count is inserted at both places in the description.
        limitDescView.setText("限购说明：优惠限" + count + "件，购买" + count + "件以上以结算价格为准");
    }
}
