/*
 * Header item whose bind is empty, so nothing is written into its views whenever it is bound.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.RecyclerHeaderItem;

public class SelectMemberEmptyAdapter extends RecyclerHeaderItem {
    @Override
    public void bind(BaseViewHolder helper, int position) {

    }
}
