/*
 * Grid footer item showing a fixed notice about who may watch these videos; a span size of 2 makes
 * it fill a whole row below the course cards.
 */
package com.solsalor.yunque.activitys.chc;

import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;

import java.util.List;

public class CHCCourseTipsItem implements RecyclerItem {

    @Override
    public int getLayoutRes() {
        return R.layout.chc_course_tips;
    }

    @Override
    public int getSpanSize() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        holder.getTextView(R.id.tv_course_tips).setText("本视频仅限参与\"老年病专项知识竞赛的用户观看。\n后续平台会推出更多类似获得，请踊跃参与");
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> paylodas) {

    }

}
