/*
 * Subclasses ExpandableListAdapter with both hooks, bind for rows and convertHead for heads,
 * overridden to do nothing, so neither hook writes anything into the holder it receives.
 */
package com.solsalor.yunque.widget.adapter;

import androidx.annotation.LayoutRes;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ExpandableListAdapter;

public class MyExpandableAdapter extends ExpandableListAdapter {
    @Override
    public void bind(BaseViewHolder2 holder, int position) {

    }

    @Override
    public void convertHead(BaseViewHolder2 holder, @LayoutRes int layoutId, int position) {

    }
}
