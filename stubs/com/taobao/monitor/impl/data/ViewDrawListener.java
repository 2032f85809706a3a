// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): counts the draws of a window, and those during a touch move (scrolling).
package com.taobao.monitor.impl.data;

import android.view.ViewTreeObserver;

public class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    private int drawCount;
    private int moveDrawCount;
    private boolean moving;

    public void onTouchMove() { moving = true; }
    public void onTouchEnd() { moving = false; }

    @Override
    public void onDraw() {
        drawCount++;
        if (moving) moveDrawCount++;
    }

    public int getDrawCount() { return drawCount; }
    public int getMoveDrawCount() { return moveDrawCount; }
}
