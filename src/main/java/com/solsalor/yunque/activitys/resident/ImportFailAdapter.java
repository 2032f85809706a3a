/*
 * Binds each failed patient row by putting the patient's nickname and mobile phone number into two
 * text views of the row layout passed to the constructor.
 */
package com.solsalor.yunque.activitys.resident;

import androidx.annotation.Nullable;

import com.torvoza.createpatients.PatientsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class ImportFailAdapter extends BaseQuickAdapter<PatientsBean, BaseViewHolder> {

    public ImportFailAdapter(int layoutResId, @Nullable List<PatientsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientsBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(2131300063, item.getMobilePhone());
    }
}
