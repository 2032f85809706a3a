/*
 * Limits a NestedScrollView to 40% of the display height and shows or hides a view with id
 * scroll_bottom, found through the parent, depending on whether the content is scrolled to its
 * end. onMeasure clamps the height spec, and updateScrollBottom runs after every scroll and after
 * each measure that clamped.
 */
package com.solsalor.yunque.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;

import com.solsalor.yunque.common.R;

/**
 * 最大高度的 scroll view
 */
public class MaxHeightScrollView extends NestedScrollView {

    /**
     * Kept for onMeasure's WindowManager lookup; set in initScrollListener, which both
     * constructors call before any measure.
     */
    private Context context;
    private void initScrollListener(Context context) {
        this.context = context;
        setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateScrollBottom();
            }
        });
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener(context);
    }
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener(context);
    }

    // 设置控件高度
    // 需要注意父控件的属性
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            double y = MeasureSpec.getSize(heightMeasureSpec);
            // Example: on a 2000 px display, an offered height of 1200 becomes AT_MOST 800, while
            // 700 passes through with its original mode.
            if (y > dm.heightPixels * 0.4) {
                double h = 0.4 * dm.heightPixels;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) h, MeasureSpec.AT_MOST);

                // Posted rather than called directly, because the child's measured height and this
                // view's height are only final after measure and layout finish.
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        updateScrollBottom();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateScrollBottom()
    {
        View child= getChildAt(0);

        ViewGroup parent = (ViewGroup)getParent();
        View bottomView = parent.findViewById(R.id.scroll_bottom);
        if (bottomView != null) {
            // Hidden once the visible bottom reaches the content end, e.g. child 1000 px, view 800
            // px, scrollY 200 gives GONE; scrollY 100 gives VISIBLE.
            bottomView.setVisibility(child.getMeasuredHeight() <= getScrollY() + getHeight() ? View.GONE : View.VISIBLE);
        }
    }
}
