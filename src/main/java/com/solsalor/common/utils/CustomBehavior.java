/*
 * Customises the AppBarLayout behaviour so a fling inside a RecyclerView does not stall at the top
 * or bottom edge. The constructor used when inflating from XML puts a new OverScroller into the
 * parent class's private scroller field, which lets this class abort a running app-bar fling. Each
 * nested pre-scroll first aborts that fling, and ends a non-touch (fling) nested scroll once both
 * the app bar and the list are at the same edge. The scrolling target must be a RecyclerView with
 * a LinearLayoutManager and an adapter.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 在滑动过程中，实现滑到底部和顶部时，不出现停顿的现象
 *
 */
public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * The same OverScroller instance that reflection injects into the parent behaviour, so calling
     * abortAnimation here stops the parent's fling.
     */
    private OverScroller mScroller;

    /**
     * No scroller is created on this path, so mScroller stays null, and the null check in
     * onNestedPreScroll skips the abort.
     */
    public CustomBehavior() {

    }

    /**
     * Constructor used when the behaviour is declared in a layout. It wires up the shared scroller
     * right away.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    /**
     * Runs at most once. The scroller is assigned before reflection, so mScroller is non-null even
     * if the field cannot be set. Any failure is swallowed, and the parent then keeps its own
     * scroller.
     */
    private void getParentScroller(Context context) {
        if (mScroller != null) return;
        //获取Behavior的父类HeaderBehavior中的scroller对象
        mScroller = new OverScroller(context);
        try {
            // Walk up from the parent of CustomBehavior to the class that declares the OverScroller
            // field (HeaderBehavior, where material 1.4 names it "scroller", not "mScroller").
            Field mScrollerField = null;
            // Searches each superclass in turn and stops after the first class that declares any
            // OverScroller-typed field. Inside that class the last matching field wins.
            for (Class<?> c = CustomBehavior.class.getSuperclass(); c != null && mScrollerField == null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == OverScroller.class) {
                        mScrollerField = field;
                    }
                }
            }
            // The field is private to the parent, so access has to be enabled before the parent's
            // scroller is replaced with ours.
            mScrollerField.setAccessible(true);
            mScrollerField.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // Cancels any fling still running on the app bar before a new nested scroll step is
        // handled, so the two motions do not overlap.
        if (mScroller!=null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        // Only fling-driven (non-touch) scrolling is cut off; touch drags always pass through. An
        // offset of 0 means the app bar is fully expanded, and an offset of -totalScrollRange
        // means it is fully collapsed.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            boolean hideTop = false;
            boolean hideBottom = false;
            //判断当前View是否处于顶部
            hideTop = getTopAndBottomOffset() == 0 && isTop((RecyclerView) target);
            //判断当前View是否处于底部
            hideBottom = (getTopAndBottomOffset() == -abl.getTotalScrollRange()) && isBottom((RecyclerView) target);
            // Stopping the nested scroll ends the fling as soon as both the bar and the list have
            // reached the same edge.
            if (hideTop || hideBottom) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }
        // Always delegates afterwards, so the normal app-bar offset handling still applies.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    private boolean isTop(RecyclerView recyclerView) {
        // An empty adapter counts as being at the top. Otherwise the first item must be completely
        // visible, not just partly.
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) return true;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        return firstVisibleItem == 0;
    }

    private boolean isBottom(RecyclerView recyclerView) {
        // An empty adapter counts as being at the bottom. Unlike isTop, a partly visible last item
        // is enough here.
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) return true;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        return lastVisibleItem == itemCount - 1;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Cancel and up are matched but break without any action. Every event reaches the parent
        // handler.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }

}
