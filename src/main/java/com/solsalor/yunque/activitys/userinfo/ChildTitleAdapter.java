/*
 * Binds each SubTitleBean to a list row: the row shows the bean's name, and its checked flag
 * decides the title colour and whether the right-hand marker image is shown.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvoza.gettechnicaltitle.SubTitleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

public class ChildTitleAdapter extends BaseQuickAdapter<SubTitleBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources when binding rows.
     */
    private Context context;

    public ChildTitleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView ivSelect = helper.getView(R.id.iv_right_3);
        // Checked rows get the highlight colour and a visible marker. Unchecked rows use INVISIBLE
        // rather than GONE, so the image keeps its space and the titles stay aligned.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.cl_449284));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, com.tencent.qcloud.ugckit.R.color.cl_gray_666666));
            ivSelect.setVisibility(View.INVISIBLE);
        }
    }
}
