/*
 * Highlights a view for inspection and later restores it, using the buried_view_background tag to
 * hold the original drawable between the two calls.
 */
package com.solsalor.autobi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.solsalor.R;

public final  class IViewIdFilter_CC {

    public static void $default$resetBackGround(IViewIdFilter compatibilityDispatch, View view) {
        Object tag = view.getTag(R.id.buried_view_background);
        if (tag instanceof Drawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground((Drawable) tag);
            } else {
                view.setBackground((Drawable) tag);
            }
        } else if (tag != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setForeground(null);
            } else {
                view.setBackground(null);
            }
        }
        // Clearing the tag lets the next highlight save fresh state; a view that was never
        // highlighted is left unchanged.
        view.setTag(R.id.buried_view_background, null);
    }

    public static void $default$setBackGroundHighlight(IViewIdFilter compatibilityDispatch, View view) {
        // An already highlighted view returns here, so the saved original is not replaced by the
        // red drawable.
        if (view.getTag(R.id.buried_view_background) != null) {
            return;
        }
        Drawable foreground;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = view.getForeground();
        } else {
            foreground = view.getBackground();
        }
        if (foreground == null) {
            view.setTag(R.id.buried_view_background, 0);
        } else {
            view.setTag(R.id.buried_view_background, foreground);
        }
        // API 23 and up overlays a translucent red foreground; older versions replace the
        // background with solid red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(new ColorDrawable(Color.parseColor("#33FF0000")));
        } else {
            view.setBackground(new ColorDrawable(Color.RED));
        }
        Log.d(IViewIdFilter.TAG, "setBackGroundHighlight: " + view.toString());
    }

}
