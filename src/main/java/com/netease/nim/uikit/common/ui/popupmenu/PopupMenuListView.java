/*
 * A ListView subclass that adds nothing; the constructors forward to ListView, and the
 * attribute-set one serves XML inflation.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List inside a popup menu.
 */
public class PopupMenuListView extends ListView {
    public PopupMenuListView(Context context) {
        super(context);
    }

    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
