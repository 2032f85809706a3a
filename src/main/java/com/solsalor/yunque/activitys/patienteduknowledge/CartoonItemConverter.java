/*
 * Adapts one CartoonDownloadInfo to a recycler list item: it names the item layout and, in
 * convert, fills the cover image, the title and an optional label from that record.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsalor.common.R;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class CartoonItemConverter implements ItemEntity {

    private Context context;
    private CartoonDownloadInfo downloadInfo;

    public CartoonItemConverter(Context context, CartoonDownloadInfo downloadInfo) {
        this.context = context;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> datas) {

    }

    @Override
    public int getLayoutRes() {
        return com.solsalor.common.R.layout.item_patient_edu_frg;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        LinearLayout llContent = (LinearLayout) holder.findView(com.solsalor.common.R.id.ll_content);
        ImageView imgLogo = holder.getImageView(com.solsalor.common.R.id.bg_cover);
        TextView labelView = (TextView) holder.findView(R.id.tv_label);
        GlideImageLoader.displayImage(context,downloadInfo.getImageUrl(),com.netease.nim.uikit.R.drawable.ic_error,imgLogo);
        holder.setText(com.tencent.liteav.demo.videorecord.R.id.tv_title, downloadInfo.getTitle());
        // A null or empty label hides the view with INVISIBLE, which keeps its space in the
        // layout.
        if (TextUtils.isEmpty(downloadInfo.getLabel())) {
            labelView.setVisibility(View.INVISIBLE);
        } else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(downloadInfo.getLabel());
        }
    }

    @Override
    public int getSpanSize() {
        return 0;
    }
}
