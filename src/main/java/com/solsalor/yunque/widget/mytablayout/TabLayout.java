// Own class missing from the first commit, written from its caller (TitleBar's middle tab strip, which only
// shows or hides it): the app's tab strip over material's TabLayout.
package com.solsalor.yunque.widget.mytablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no behaviour of its own. Each constructor passes its arguments straight to the material
 * TabLayout constructor of the same shape, so layouts can inflate it with or without a default
 * style attribute.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
