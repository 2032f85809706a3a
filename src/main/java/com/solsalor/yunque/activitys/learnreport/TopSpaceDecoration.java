/*
 * Adds a top gap before each RecyclerView item: dpoff dp converted to pixels for every item except
 * adapter position 0, which gets 20dp.
 */
package com.solsalor.yunque.activitys.learnreport;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.yunque.utils.common.ViewUtil;

public class TopSpaceDecoration extends RecyclerView.ItemDecoration {
    private int offset;

    public TopSpaceDecoration(int dpoff) {
        // Converted to pixels once, here, not on every layout pass.
        offset = ViewUtil.dip2px(dpoff);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = offset;
        if (parent.getChildAdapterPosition(view) == 0) {// 最上面一条分隔线特殊处理
            outRect.top = ViewUtil.dip2px(20);
        }
    }
}
