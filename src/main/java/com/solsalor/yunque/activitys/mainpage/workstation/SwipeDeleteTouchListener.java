/*
 * Drives a swipe-to-reveal delete row: each move scrolls the root_layout content left and widens
 * the tv_remove menu by the same pixels, keeping the reveal between 0 and maxOffset. Past
 * thresholdRatio of maxOffset a left swipe snaps fully open, and a right swipe under the mirrored
 * mark snaps shut.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.global.YunqueApp;

public class SwipeDeleteTouchListener implements View.OnTouchListener {

    private int lastX;

    private float thresholdRatio = 0.2f;

    private TextView menuView;
    private ConstraintLayout contentLayout;

    /**
     * Reveal in pixels, 0 closed and -maxOffset fully open; ACTION_DOWN does not reset it, so it
     * carries between gestures on this listener.
     */
    private int scrollOffset;

    private float offsetScale = 1f;

    private float maxOffset = YunqueApp.getApp().getResources().getDimension(R.dimen.margin70);

    private boolean swiped;

    private void resizeMenu(float delta) {
        // Adds delta to the menu's layout-param width, negative to narrow it; the params must be
        // RelativeLayout ones.
        int menuWidth = menuView.getLayoutParams().width;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) menuView.getLayoutParams();
        lp.width = (int) (menuWidth + delta);
        menuView.setLayoutParams(lp);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float dx = 0;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swiped = false;
                lastX = (int) motionEvent.getX();
                menuView = view.findViewById(com.solsalor.yunque.R.id.tv_remove);
                contentLayout = view.findViewById(com.solsalor.yunque.R.id.root_layout);
                break;

            case MotionEvent.ACTION_MOVE:
                int dx_t = (int) motionEvent.getX() - lastX;
                lastX = (int) motionEvent.getX();
                if (dx_t > 0) {// 向右滑动
                    if (scrollOffset < 0 && scrollOffset + dx_t <= 0) {
                        dx = dx_t;
                    } else if (scrollOffset < 0 && scrollOffset + dx_t > 0) {// 让滑动的距离不大于一个item距离
                        dx_t = 0 - scrollOffset;
                        dx = dx_t;
                    }
                } else if (dx_t < 0) {// 向左滑动
                    if (scrollOffset > -maxOffset && scrollOffset + dx_t >= -maxOffset) {
                        dx = dx_t;
                    } else if (scrollOffset > -maxOffset && scrollOffset + dx_t < -maxOffset) {
                        dx = -maxOffset - scrollOffset;
                    }
                }
                scrollOffset += dx;
                // Snap open: with maxOffset 200, moving from -30 to -50 passes the 40 mark, so
                // distance is 200-50+20=170, the rest of the way, and the offset becomes -200.
                if (-scrollOffset > maxOffset * thresholdRatio && -scrollOffset < maxOffset && dx < 0) {
                    float disTances = maxOffset + scrollOffset - dx;
                    contentLayout.scrollBy((int) disTances, 0);
                    resizeMenu(disTances);
                    scrollOffset = (int) (-maxOffset * offsetScale);
                } else if (-scrollOffset < maxOffset * (1 - thresholdRatio) && scrollOffset - dx < 0 && dx > 0) {
                    float disTances = scrollOffset - dx;
                    contentLayout.scrollBy((int) disTances, 0);
                    resizeMenu(disTances);
                    scrollOffset = 0;
                } else {
                    if (contentLayout != null) {
                        contentLayout.scrollBy((int) -dx, 0);
                        resizeMenu(-dx);
                    }
                }

                if (scrollOffset < -20) swiped = true;

                break;

            case MotionEvent.ACTION_UP:
                // True for a swipe consumes the up event so the view's own click handling does not
                // run; other events return false.
                return swiped;
        }
        return false;
    }
}
