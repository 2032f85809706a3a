/*
 * Binds each resident row's check state, name and phone, and fills the index-letter header only on
 * the first row of each letter group. The SectionIndexer methods treat a section as the char code
 * of a row's sortLetters, so the list must already be sorted by those letters for the headers to
 * group correctly.
 */
package com.solsalor.yunque.activitys.resident;

import android.widget.ImageView;
import android.widget.SectionIndexer;

import androidx.annotation.Nullable;

import com.torvoza.createpatients.PatientsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;
import java.util.Locale;

public class SetGroupAdapter extends BaseQuickAdapter<PatientsBean,BaseViewHolder> implements SectionIndexer {

    public SetGroupAdapter(@Nullable List<PatientsBean> data) {
        super(R.layout.layout_adapter_set_group, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientsBean patientsBean) {
        ImageView imageView = holder.getView(R.id.check_box);
        imageView.setSelected(patientsBean.isSelect);
        holder.setText(com.tencent.qcloud.ugckit.R.id.tv_name,patientsBean.nickname)
                .setText(com.tencent.liteav.demo.videojoiner.R.id.tv_number, patientsBean.mobilePhone);
        // For rows tagged A, A, B: row 1 has section 'A', whose first position is 0, so it gets no
        // header; row 2 is the first B, so it gets one.
        int section = getSectionForPosition(holder.getAdapterPosition());
        if (holder.getAdapterPosition() == getPositionForSection(section)) {
            holder.setGone(com.netease.nim.uikit.R.id.char_str,  true);
            holder.setText(com.netease.nim.uikit.R.id.char_str,patientsBean.getSortLetters());
        } else {
            holder.setGone(com.netease.nim.uikit.R.id.char_str,  false);
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose upper-cased letter equals the section char,
        // returning -1 when there is none. Every row needs a non-empty sortLetters here.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = getData().get(i).sortLetters;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the first char of the row's sortLetters, compared as an int.
        return getData().get(position).sortLetters.charAt(0);
    }
}
