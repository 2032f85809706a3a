/*
 * A TextView with no added behaviour; the constructors forward to the parent for creation in code
 * and from XML.
 */
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unread-count badge of a recent contact.
 */
public class DropFake extends TextView {
    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
