/*
 * A fixed-text list entry that fills the chc_tip view of its layout with a constant notice when
 * bound.
 */
package com.solsalor.yunque.activitys.chc;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class TipItem implements MultiItem {
    @Override
    public int getLayoutRes() {
        return R.layout.chc_text_item;
    }

    @Override
    public int getSpanSize() {
        // Occupies two span units of a grid row.
        return 2;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        holder.getTextView(R.id.chc_tip).setText("本视频仅限参与\"老年病专项知识竞赛的用户观看。\n"+"后续平台会推出更多类似获得，请踊跃参与");
    }

    @Override
    public void doAreaRefresh(BaseViewHolder holder, List<Object> msgList) {

    }
}
