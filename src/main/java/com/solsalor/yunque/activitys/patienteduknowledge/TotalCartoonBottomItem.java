/*
 * A bottom-list row for one cartoon entry from the category response. convert fills the row's
 * image with a radius of 10, its title, its classify-name subtitle and its send count. It also
 * attaches a TotalCartoonBottomItemClickListener that holds this item, so the click handler reads
 * eduItem and context from it.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;
import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.InPacketGetTotalCartoonEntity;
import com.solsalor.yunque.weex.CircleImageN;

import java.util.List;

public class TotalCartoonBottomItem implements MultiItem {
    Context context;
    private TextView subTitleView;
    InPacketGetTotalCartoonEntity.EduComListBean.EduListBean eduItem;
    private String comName;

    public TotalCartoonBottomItem(Context context, InPacketGetTotalCartoonEntity.EduComListBean.EduListBean eduItem, String comName) {
        this.context = context;
        this.eduItem = eduItem;
        this.comName = comName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_total_cartoon_bottom;
    }

    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Reassigned on every bind, so the field refers to whichever row was bound last.
        subTitleView = (TextView) holder.getView(R.id.tv_sub_title);
        CircleImageN circleImageN = (CircleImageN) holder.getImageView(R.id.iv_bottom);
        circleImageN.setRadius(10);
        circleImageN.setUrl(eduItem.image_url);
        holder.setText(R.id.tv_title, eduItem.header_name);
        // An empty classify name hides the subtitle with INVISIBLE, which keeps its space so the
        // rows keep the same height.
        subTitleView.setVisibility(!TextUtils.isEmpty(eduItem.education_classify_name) ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tv_sub_title, eduItem.education_classify_name);
        // Concatenating with an empty string turns the numeric count into text.
        holder.setText(R.id.tv_number, eduItem.send_num + "");
        // A new listener is created on each bind, holding this item rather than the recycled view.
        holder.getView(R.id.rl_total_cartoon_bottom).setOnClickListener(new TotalCartoonBottomItemClickListener(this));
    }

    @Override
    public void doAreaRefresh(BaseViewHolder helper, List<Object> payloads) {

    }
}
