/*
 * Behaves exactly like ViewPager; both constructors only forward to the parent, the second one for
 * XML inflation.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the picture preview.
 */
public class FixBugsViewPager extends ViewPager {
    public FixBugsViewPager(Context context) {
        super(context);
    }

    public FixBugsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
