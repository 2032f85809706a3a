/*
 * Touch listener that slides a list row left to reveal a remove button. It tracks the content's
 * displacement in offset, kept between 0 (closed) and -maxOffset (open). Each down event resets
 * swiped and looks up the button and content views inside the touched view. Each move scrolls the
 * content by the clamped finger delta and resizes the button by the same pixels. Past a threshold
 * the row snaps fully open or shut, and the up event is consumed only after a swipe.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.global.YunqueApp;

public class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Reset to the latest x on every move, so xOffset is a per-event delta rather than the total
     * from the press.
     */
    private int downX;
    /**
     * Persists across gestures, so a row left open starts its next drag from its open position.
     */
    private int offset;
    private boolean swiped;
    private TextView removeButton;
    private ConstraintLayout contentLayout;

    private float openRatio = 0.2f;             //自动打开的时候，滚动百分比大于该阈值时，执行自动打开
    private float fullRatio = 1f;               //按钮完全打开时，按钮的宽度占滚动最大宽度的百分比

    private float maxOffset = YunqueApp.getApp().getResources().getDimension(R.dimen.margin70);         //滚动的最大宽度

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swiped = false;
                downX = (int) ev.getX();
                removeButton = (TextView) v.findViewById(R.id.person_remove);
                contentLayout = (ConstraintLayout) v.findViewById(R.id.person_parent);
                break;
            case MotionEvent.ACTION_MOVE:
                int xOffset = (int) ev.getX() - downX;
                downX = (int) ev.getX();

                float scroll = 0;               //scrollBy滚动的坐标

                //往右滑的过程中
                if (xOffset > 0) {
                    // Example with maxOffset 100: offset -30 and xOffset 50 would pass 0, so
                    // scroll becomes 30 and the row lands exactly at 0.
                    if (offset < 0 && offset + xOffset <= 0) {
                        //offset小于0，并且本次滑动依旧都是小于0，说明本次滑动在已经滑动的范围之中，正常滚动
                        scroll = xOffset;
                    } else if (offset < 0 && offset + xOffset > 0) {
                        //offset < 0，说明之前有往左滑动，而xOffset > 0, 说明是刚好向右滑动到边界，滚动还原,还原到边界0位置就行了
                        scroll = 0 - offset; //防止滑动超过0的部分导致滚不回去的问题
                    }
                } else if (xOffset < 0) {
                    // Example with maxOffset 100: offset -90 and xOffset -30 would pass -100, so
                    // scroll becomes -10.
                    if (offset > -maxOffset && offset + xOffset >= -maxOffset) {
                        //offset > -maxOffset 尚未滑出边界，正常滚动
                        scroll = xOffset;
                    } else if (offset > -maxOffset && offset + xOffset < -maxOffset) {
                        scroll = -maxOffset - offset; //防止滑动超过-maxOffset的部分导致滚不回去
                    }
                }

                // Truncated to int, while maxOffset is a float, so the bounds above compare
                // against a possibly fractional limit.
                offset = (int) (offset + scroll);

                //-offset > maxOffset * openRatio 滑动超过最大宽度的0.2，并且offset.abs < maxOffset，说明是可以自动打开的范围
                // scroll < 0 向左滑动中
                // 自动把按钮完全打开
                if (-offset > maxOffset * openRatio && -offset < maxOffset && scroll < 0) {
                    // Covers this move's delta plus the remainder: with maxOffset 100, offset
                    // going from -20 to -30 gives scroll -10, and 100 - 30 + 10 = 80 pushes the
                    // content from 20 to 100.
                    scroll = maxOffset + offset - scroll;
                    contentLayout.scrollBy((int) scroll, 0);
                    resizeRemoveButton(scroll);

                    offset = (int) (-maxOffset * fullRatio);    //完全打开长度
                } else if (-offset < maxOffset * (1 - openRatio) && offset - scroll < 0 && scroll > 0) {
                    //-offset < maxOffset * (1 - openRatio) 向右滑动，offset的绝对值小于最大宽度的0.8
                    //offset - scroll < 0 将要滚动到0之前
                    //scroll > 0 向右滑动
                    //自动把按钮关闭
                    scroll = offset - scroll;
                    // Here offset - scroll is the displacement before this move, so from -80 a
                    // move of 10 gives scroll -80, which returns the content to 0.
                    contentLayout.scrollBy((int) scroll, 0);
                    resizeRemoveButton(scroll);

                    offset = 0;
                } else {
                    if (contentLayout != null) {
                        // Negating turns a leftward (negative) move into a positive scrollBy that
                        // shifts the content left, and the button grows by the same pixels.
                        contentLayout.scrollBy((int) -scroll, 0);
                        resizeRemoveButton(-scroll);
                    }
                }

                //滑动超过20像素时，抬起时消费该事件
                if (offset < -20) {
                    swiped = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Returning false after a plain tap lets the view handle the event itself, for
                // example as a click.
                return swiped;
            default:
                return false;
        }
        return false;
    }

    //随滚动调整删除按钮的宽度
    private void resizeRemoveButton(float scroll) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) removeButton.getLayoutParams();
        // Width follows the content scroll pixel for pixel, so the button fills the space that
        // opens up. The cast requires the button's parent to be a RelativeLayout.
        layoutParams.width = (int) (layoutParams.width + scroll);
        removeButton.setLayoutParams(layoutParams);
    }
}
