/*
 * A one-column recycler row for a selectable patient: it writes the patient's name, mirrors the
 * bean's checked flag into a checkbox, and hides the checkbox entirely when the patient is not
 * checkable.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.torvoza.getpatientlist.GetPatientListBody;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.RecyclerItem;
import com.solsalor.yunque.R;

import java.util.List;

public class PatientCheckItem implements RecyclerItem {
    private GetPatientListBody.PatsBean patient;

    public PatientCheckItem(Context context, GetPatientListBody.PatsBean patient) {
        this.patient = patient;
    }

    @Override
    public void convert(BaseViewHolder2 holder) {
        ImageView head = (ImageView) holder.findView(R.id.iv_head);
        CheckBox cb = (CheckBox) holder.findView(androidx.appcompat.R.id.checkbox);
        holder.getTextView(com.tencent.qcloud.ugckit.R.id.tv_name).setText(patient.getPatName());
        // The checked state is set on every bind, so a recycled holder never keeps the tick from
        // the previous row.
        cb.setChecked(patient.isChecked());
        // GONE, unlike INVISIBLE, also removes the checkbox's space from the row.
        cb.setVisibility(patient.isCheckable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doAreaRefresh(BaseViewHolder2 holder, List<Object> payloads) {

    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.patients_view_item_sub;
    }
}
