/*
 * Linear layout that keeps only the bottom system inset and drops left, top and right before the
 * framework applies them. It applies the same rule through both inset callbacks, so older and
 * newer platform paths give the same bottom-only padding.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 适配导航栏
 */
public class FitSystemLinearLayout extends LinearLayout {
    public FitSystemLinearLayout(Context context) {
        super(context);
    }

    public FitSystemLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is changed in place before the superclass reads it. A (0, 63, 0, 126) inset
            // becomes (0, 0, 0, 126).
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
            // 底部 inset 保留
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A fresh WindowInsets carries just the original bottom value, since the passed object
            // cannot be modified.
            insets = insets.replaceSystemWindowInsets(0,
                    0,
                    0,
                    insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        } else {
            // Below KitKat the insets skip the superclass and come back untouched.
            return insets;
        }
    }
}
