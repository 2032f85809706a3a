/*
 * Wraps one patient from the patient-list response as a row in a multi-type recycler list, using
 * the item_pack layout. On each full bind, convert writes the patient's name and checked flag into
 * the recycled views. The checkbox is hidden when the patient is not checkable.
 */
package com.solsalor.yunque.activitys.mainpage.healthmanage;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvoza.getpatientlist.GetPatientListBody;
import com.solsalor.recycleview.BaseViewHolder;
import com.solsalor.recycleview.MultiItem;
import com.solsalor.yunque.R;

import java.util.List;

public class PatientCheckableItem implements MultiItem {

    private Context context;
    private GetPatientListBody.PatsBean patient;

    public PatientCheckableItem(Context context, GetPatientListBody.PatsBean bean) {
        this.context = context;
        this.patient = bean;
    }


    @Override
    public int getSpanSize() {
        // Each patient row fills exactly one grid span.
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pack;
    }

    @Override
    public void convert(BaseViewHolder helper) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_head);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        TextView tvNickName = helper.getTextView(R.id.tv_name);

        tvNickName.setText(patient.getPatName());

        // The checked state is rewritten on every bind because view holders are recycled. Skipping
        // this would leave another patient's tick showing.
        checkBox.setChecked(patient.isChecked());
        // GONE rather than INVISIBLE, so a non-checkable row takes up no space for the checkbox.
        int visibility = patient.isCheckable() ? View.VISIBLE : View.GONE;
        checkBox.setVisibility(visibility);
    }

    /**
     * Partial payload refreshes do nothing here, so only a full convert updates the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder baseViewHolder, List<Object> list) {

    }
}
