/*
 * A LinearLayout with no added behaviour; its two constructors pass straight to the parent for
 * creation in code and from XML.
 */
package com.netease.nim.uikit.common.ui.liv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Letter index bar beside a contact list.
 */
public class LetterIndexView extends LinearLayout {
    public LetterIndexView(Context context) {
        super(context);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
