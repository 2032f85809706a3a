/*
 * A RecyclerView that, on every move event, tells its parent whether it may intercept the touch,
 * based on needScroll. The flag can be switched through setNeedScroll at runtime.
 */
package com.solsalor.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.common.utils.LogUtils;

public class HomeRecycleView extends RecyclerView {
    private boolean needScroll = true;
    public void setNeedScroll(boolean scroll) {
        this.needScroll = scroll;
    }

    public HomeRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LogUtils.d("onInterceptTouchEvent  HomeRecycleView", "onTouchEvent" + needScroll);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // With needScroll true the parent is barred from intercepting the drag, so this list
            // keeps it. With false the parent may intercept again. The event is still passed to
            // the normal RecyclerView handling.
            getParent().requestDisallowInterceptTouchEvent(needScroll);
        }
        return super.onTouchEvent(ev);
    }

}
