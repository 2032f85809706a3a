/*
 * Widens the two layouts that enclose a view to MATCH_PARENT width, starting at its FrameLayout
 * parent and then the LinearLayout above that.
 */
package com.netease.nim.uikit.common.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ModifyUIUtils {

    /**
     * Requires a FrameLayout parent inside a LinearLayout, which itself sits inside a FrameLayout;
     * the LayoutParams casts follow that nesting and throw ClassCastException for any other
     * arrangement.
     */
    public static void makeParentMatchParent(View view) {
        FrameLayout parent = (FrameLayout) view.getParent();
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams)
                parent.getLayoutParams();
        frameParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        parent.setLayoutParams(frameParams);
        LinearLayout parentParent = (LinearLayout) parent.getParent();
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams)
                parentParent.getLayoutParams();
        linearParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        parentParent.setLayoutParams(linearParams);
    }
}
