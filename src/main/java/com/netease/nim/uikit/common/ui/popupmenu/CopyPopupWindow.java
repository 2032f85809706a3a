/*
 * Small popup that holds the copy menu layout and forwards taps on its copy item to the listener
 * given to setClickListener. Its width is fixed at dp_52, while the window height wraps its
 * content.
 */
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.netease.nim.uikit.R;

public class CopyPopupWindow extends PopupWindow {

    private Context mContext;
    private int widht;
    private int height;

    public CopyPopupWindow(Context ct) {
        mContext = ct;
        initView();
    }


    private View.OnClickListener mClickListener;

    /**
     * Clicks that arrive before a listener is set are ignored.
     */
    private void notifyClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.nim_message_menu_text, null);

        widht = (int) mContext.getResources().getDimension(R.dimen.dp_52);
        height = (int) mContext.getResources().getDimension(R.dimen.dp_32);
        setWidth(widht);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(view);

        setBackgroundDrawable(new BitmapDrawable());
        view.findViewById(R.id.copy).setOnClickListener(v -> notifyClick(v));

    }

    public int getWidht() {
        return widht;
    }

    /**
     * Returns the dp_32 dimension rather than the WRAP_CONTENT value given to setHeight, so
     * callers that position the popup get a concrete pixel size.
     */
    @Override
    public int getHeight() {
        return height;
    }

}
