/*
 * Counts the views that share a clicked view's id inside its nearest android.R.id.content
 * ancestor, highlighting each match and resetting every other descendant along the way. getViewId
 * names a view by its custom buried tag, or else by its resource entry name.
 */
package com.solsalor.autobi;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.solsalor.R;

/**
 * 最简单的实现方案根 android.R.id.content
 */

public class SimpleViewIdFilter implements IViewIdFilter {

    private static final String TAG = "SimpleViewIdFilter";

    @Override
    public int getSameViewCount(View clickView, String viewId) {
        ViewGroup root;
        View child = clickView;
        // 根据R.id.content 找到最近的rootView
        while (true) {
            ViewParent parent = child.getParent();
            // The parent chain ended without android.R.id.content, e.g. for a detached view, so
            // nothing is counted and 0 is returned.
            if (!(parent instanceof ViewGroup)) {
                root = null;
                break;
            }
            root = (ViewGroup) parent;
            if (android.R.id.content == root.getId()) {
                break;
            }
            child = root;
        }
        int count = 0;
        if (root != null) {
            count = getSameIdCount(root, viewId);
        }
        return count;
    }

    /**
     * Depth-first over descendants only, so the root itself is never compared. Each child adds 1
     * if it matches, plus the matches found inside it.
     */
    private int getSameIdCount(ViewGroup rootView, String viewId) {
        int count = 0;
        int childCount = rootView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = rootView.getChildAt(i);
            if (viewId.equals(getViewId(childView))) {
                count++;
                setBackGroundHighlight(childView);
            } else {
                resetBackGround(childView);
            }
            if (childView instanceof ViewGroup) {
                count += getSameIdCount((ViewGroup) childView, viewId);
            }
        }
        return count;
    }

    @Override
    public String getViewId(View view) {
        String buriedCode = null;
        Object code = view.getTag(R.id.buried_custom_id);
        if (code != null) {
            buriedCode = code.toString();
        } else {
            // Views without a positive id get no resource-name lookup.
            if (view.getId() > 0) {
                try {
                    buriedCode = view.getContext().getResources().getResourceEntryName(view.getId());
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Views with neither the custom tag nor a named id all map to "null", so a viewId of
        // "null" matches every one of them.
        return buriedCode == null ? "null" : buriedCode;
    }

    @Override
    public void resetBackGround(View clickView) {
        ViewIdFilterDefaults.resetBackGround(this, clickView);
    }

    @Override
    public void setBackGroundHighlight(View clickView) {
        ViewIdFilterDefaults.setBackGroundHighlight(this, clickView);
    }


}
