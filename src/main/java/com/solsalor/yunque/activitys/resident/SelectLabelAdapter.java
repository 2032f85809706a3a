/*
 * Binds each label row to its type name and marks the row whose name equals selectedLabelName:
 * that row's text view is set selected and the check icon's setGone call gets true, while every
 * other row gets false for both. Matching is by name, so labels with the same name are all marked.
 */
package com.solsalor.yunque.activitys.resident;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvoza.resident.LabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;

public class SelectLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    private String selectedLabelName = "";


    public SelectLabelAdapter(@Nullable List<LabelBean> data, String selectedLabelName) {
        super(2131493557, data);
        this.selectedLabelName = selectedLabelName;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        TextView tvText = helper.getView(R.id.label_name);
        helper.setText(R.id.label_name, item.getLabTypeName());
        if (item.getLabTypeName().equals(selectedLabelName)) {
            tvText.setSelected(true);
            helper.setGone(R.id.iv_select_label, true);

        } else {
            tvText.setSelected(false);
            helper.setGone(R.id.iv_select_label, false);
        }
    }
}
