/*
 * Default highlight and restore for IViewIdFilter. The first highlight stores the view's original
 * drawable in the R.id.buried_view_background tag and paints a highlight color over the view, and
 * reset puts the original back and clears the tag. From API 23 the foreground is used; below it,
 * the background.
 */
package com.solsalor.autobi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.solsalor.R;

/**
 * 方案接口默认实现
 */
public final class ViewIdFilterDefaults {

    public static void resetBackGround(IViewIdFilter iViewIdFilter, View clickView) {
        final int buried_view_background = R.id.buried_view_background;
        int build = Build.VERSION.SDK_INT;
        Object background = clickView.getTag(buried_view_background);
        if (background instanceof Drawable) {
            if (build >= 23) {
                Drawable backgroundDrawable = (Drawable) background;
                clickView.setForeground(backgroundDrawable);
            } else {
                Drawable backgroundDrawable = (Drawable) background;
                clickView.setBackground(backgroundDrawable);
            }
        } else if (background != null) {
            if (build >= 23) {
                clickView.setForeground(null);
            } else {
                clickView.setBackground(null);
            }
        }
        clickView.setTag(buried_view_background, null);
    }

    public static void setBackGroundHighlight(IViewIdFilter iViewIdFilter, View clickView) {
        final int buried_view_background = R.id.buried_view_background;
        Object tag = clickView.getTag(buried_view_background);
        // The view is already highlighted; returning keeps the saved original from being
        // overwritten by the highlight drawable.
        if (tag != null) {
            return;
        }
        int build = Build.VERSION.SDK_INT;
        Drawable backGround;
        if (build >= 23) {
            backGround = clickView.getForeground();
        } else {
            backGround = clickView.getBackground();
        }
        if (backGround == null) {
            // 0 marks a view that was highlighted but had no drawable, so reset can tell it apart
            // from a view never highlighted, whose tag is null.
            clickView.setTag(buried_view_background, 0);
        } else {
            clickView.setTag(buried_view_background, backGround);
        }
        if (build >= 23) {
            clickView.setForeground(new ColorDrawable(Color.parseColor("#33ff0000")));
        } else {
            clickView.setBackground(new ColorDrawable(0XFFFF0000));
        }
        Log.d(IViewIdFilter.TAG, "setBackGroundHighlight: " + clickView.toString());
    }


}
