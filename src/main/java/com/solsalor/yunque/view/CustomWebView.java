/*
 * A WebView that sorts each scroll change into bottom, top or in-between and reports it to a
 * single listener through one of three callbacks. It requires a listener to be set before the
 * first scroll, because onScrollChanged calls it directly.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 自定义scrollwebview
 */

public class CustomWebView extends WebView {

    /**
     * Each callback receives the new and old horizontal and vertical scroll offsets.
     */
    public interface OnScrollChangeListener {
        void onScrollBottom(int l, int t, int oldl, int oldt);
        void onScrollTop(int l, int t, int oldl, int oldt);
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener scrollListener;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height in CSS pixels times the zoom scale gives the rendered height. The bottom
        // counts as reached when the viewport's bottom edge (height + scrollY) is within 1px of
        // it; content 1000 at scale 2 with height 800 and scrollY 1200 gives 0. The bottom is
        // tested first, so it wins over top.
        if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY()))<1){
            //已经处于底端
            scrollListener.onScrollBottom(l,t,oldl,oldt);
        }else if(getScrollY()==0){
            //已经处于顶端
            scrollListener.onScrollTop(l,t,oldl,oldt);
        }
        else {
            //正在滚动
            scrollListener.onScrollChanged(l,t,oldl,oldt);
        }

    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollListener){
        this.scrollListener = scrollListener;
    }
}
