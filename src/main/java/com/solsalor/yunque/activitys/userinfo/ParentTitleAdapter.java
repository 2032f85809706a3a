/*
 * Renders parent title rows, showing each item's name on a white background when it is checked and
 * a gray one otherwise.
 */
package com.solsalor.yunque.activitys.userinfo;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torvoza.gettechnicaltitle.ParentTitleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

public class ParentTitleAdapter extends BaseQuickAdapter<ParentTitleBean, BaseViewHolder> {
    /**
     * The context is kept only to resolve colors in convert.
     */
    private Context context;

    public ParentTitleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParentTitleBean item) {
        helper.setText(R.id.title, item.getName());
        // The checked state lives in each bean, so changing the highlighted row means updating the
        // beans and then refreshing the adapter.
        helper.setBackgroundColor(R.id.lin, item.isChecked() ? ContextCompat.getColor(context, R.color.cl_white) : ContextCompat.getColor(context, R.color.cl_gray_F5F6F6));
    }
}
