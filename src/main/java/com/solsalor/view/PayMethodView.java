/*
 * Container that only inflates view_pay_method into itself and keeps no references to its
 * children, so the content and behaviour come from that layout.
 */
package com.solsalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalor.R;

public class PayMethodView extends ConstraintLayout {

    private Context context;

    public PayMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View.inflate(context, R.layout.view_pay_method, this);
    }

}
