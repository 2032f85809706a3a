/*
 * An expandable list adapter whose bind is empty, so binding any position changes no view.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ExpandableListAdapter;

public class PlaceholderItem extends ExpandableListAdapter {
    @Override
    public void bind(BaseViewHolder2 viewHolder, int position) {

    }
}
