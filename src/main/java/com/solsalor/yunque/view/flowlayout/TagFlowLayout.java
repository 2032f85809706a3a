/*
 * Lays out one child view per adapter item and tracks which positions are selected. setAdapter and
 * every adapter change both go through changeAdapter. It drops all children and the current
 * selection, recreates the views, and reselects preset positions or those the adapter's
 * setSelected accepts. A click on a tag records pos, applies doSelect under the maxSelectCount
 * rule, and then reaches the OnTagClickListener. Selected positions equal child indexes because
 * child i is always added for item i.
 */
package com.solsalor.yunque.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} of tags from a {@link TagAdapter}: tags are clickable and selectable, at
 * most maxSelectCount at a time (-1: no limit; 1: a click moves the selection).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter mTagAdapter;
    /**
     * Any value of 0 or less means no limit, because the limit check in doSelect needs a count
     * above 0.
     */
    private int mSelectedMax = -1;
    /**
     * The only store of selection state; view.setSelected mirrors it for drawing.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectListener mOnSelectListener;
    private int pos = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** Position of the tag clicked last (-1 before any click). */
    public int getPos() {
        return pos;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy so callers cannot change the layout's selection.
        return new HashSet<>(mSelectedView);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The listener is registered before the first build, so later notifyDataChanged calls
        // rebuild this layout.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            // setChildChecked also calls the adapter's onSelected, so selection callbacks fire on
            // every rebuild; the OnSelectListener is not called here.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagView);
            }
            final int position = i;
            tagView.setClickable(true);
            // pos is set even when doSelect rejects the click at the limit, and the
            // OnTagClickListener is still called; its boolean result is not used.
            tagView.setOnClickListener(v -> {
                pos = position;
                doSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view);
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        // Set<Integer> has no remove by index, so the int is boxed and the position value itself
        // is removed.
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view);
    }

    private void doSelect(View view, int position) {
        // With max 1 and {2} selected, clicking 5 unselects child 2, selects 5 and reports {5}.
        // With max 3 and three selected, a fourth click returns early and reports nothing.
        // Clicking a selected tag always unselects it.
        if (mSelectedView.contains(position)) {
            setChildUnChecked(position, view);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            setChildUnChecked(pre, getChildAt(pre));
            setChildChecked(position, view);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        } else {
            setChildChecked(position, view);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }
}
