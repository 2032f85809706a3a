/*
 * Holds the tag items and a set of preset selected positions, and creates one view per item
 * through getView. A TagFlowLayout registers itself as the single data listener.
 * notifyDataChanged, also called by setSelectedPosition, makes that layout discard and rebuild all
 * its tag views, calling getView, setSelected and onSelected again.
 */
package com.solsalor.yunque.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and the positions selected at start.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * A list passed in is kept as given, so the caller and this adapter share its items; a null
     * list becomes an empty ArrayList.
     */
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * Read by TagFlowLayout on every rebuild and never cleared when the data changes, so a preset
     * position past the end of the data matches no tag.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public TagAdapter(T[] datas) {
        // The Arrays.asList result is wrapped in a new ArrayList because that fixed-size list
        // could not be cleared or grown by FlowTagAdapter.setData.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /** Positions to show selected (replaces the earlier ones). */
    public void setSelectedPosition(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public List<T> getData() {
        return mTagDatas;
    }

    /** Rebuilds the tag views of the layout. */
    public void notifyDataChanged() {
        // Does nothing until a layout has called setOnDataChangedListener, which
        // TagFlowLayout.setAdapter does.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when the tag at this position becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when the tag at this position stops being selected. */
    public void unSelected(int position, View view) {
    }

    /** Whether this item starts selected (besides the preset positions). */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
