/*
 * A popup window 165dp wide that wraps its content height. It sends clicks on each direct child of
 * the given content view to one shared listener.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solsalor.common.utils.DpAndPxUtils;

public class MenuPopupWindow extends PopupWindow {

    private Context mContext;

    public MenuPopupWindow(Context context, View contentView, View.OnClickListener listener) {
        super(contentView, DpAndPxUtils.dp2px(context,165.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        initView(contentView, listener);
    }

    private void initView(View contentView, View.OnClickListener listener) {
        // The actions are the items of the screen's menu layout, under the ids its listener compares.
        ViewGroup items = (ViewGroup) contentView;
        // Only direct children get the listener, so views nested deeper are not wired. The content
        // view must be a ViewGroup, or the cast above throws.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(listener);
        }
        // A non-null background together with outside-touchable lets a tap outside close the
        // popup. Focusable lets it receive key events such as back.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

}
