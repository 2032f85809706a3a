/*
 * Declares one callback that receives a YWKScrollView and four int coordinates.
 */
package com.solsalor.yunque.activitys.yiweike;

public interface ScrollViewListener {
    void onScrolled(YWKScrollView scrollView, int x, int y, int oldx, int oldy);
}
