/*
 * Binds each LevelOrTypeBody row: its value is the name text, and its select flag drives both the
 * name view's selected state and the tick image.
 */
package com.solsalor.yunque.activitys.organization;

import android.view.View;

import androidx.annotation.Nullable;

import com.torvoza.getorganizationtypeorlevel.LevelOrTypeBody;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsalor.yunque.R;

import java.util.List;

public class HospitalLevelAdapter extends BaseQuickAdapter<LevelOrTypeBody, BaseViewHolder> {


    public HospitalLevelAdapter(int layoutResId, @Nullable List<LevelOrTypeBody> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelOrTypeBody body) {
        holder.setText(R.id.tv_orgTypeName, body.getValue());
        boolean isSelectOrg = body.isSelect();
        holder.getView(R.id.tv_orgTypeName).setSelected(isSelectOrg);

        // GONE rather than INVISIBLE, so unselected rows keep no space for the tick.
        holder.getView(R.id.tick_iv).setVisibility(isSelectOrg ? View.VISIBLE : View.GONE);
    }
}
