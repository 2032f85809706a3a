/*
 * Adds nothing to LinearLayout; the two-argument constructor is the one layout inflation calls
 * when this view is declared in XML.
 */
package com.netease.nim.uikit.business.session.viewholder.robot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Body of a robot message.
 */
public class RobotContentLinearLayout extends LinearLayout {
    public RobotContentLinearLayout(Context context) {
        super(context);
    }

    public RobotContentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
