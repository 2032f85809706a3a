/*
 * Frame layout that passes only the bottom system inset on to the framework's handling and zeroes
 * left, top and right. The legacy fitSystemWindows path and the newer onApplyWindowInsets path
 * apply the same rule, so only bottom padding can come from system windows.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 适配导航栏
 */
public class FitSystemFrameLayout extends FrameLayout {
    public FitSystemFrameLayout(@NonNull Context context) {
        super(context);
    }

    public FitSystemFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is edited in place before the superclass uses it. For example, insets of
            // (0, 63, 0, 126) become (0, 0, 0, 126).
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
            // WindowInsets is immutable, so a new object is built that keeps only the bottom
            // value.
            insets = insets.replaceSystemWindowInsets(0,
                    0,
                    0,
                    insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        } else {
            // On older versions the insets are returned unchanged and never reach the superclass.
            return insets;
        }
    }
}
