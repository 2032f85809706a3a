/*
 * Child row under a GroupHeaderItem that shows one imported resident's nickname and mobile phone
 * in its own layout.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.widget.TextView;

import com.torvoza.createpatients.PatientsBean;
import com.solsalor.common.R;
import com.solsalor.recycleview.BaseViewHolder2;
import com.solsalor.recycleview.ItemEntity;

import java.util.List;

public class PatientItem implements ItemEntity {
    private PatientsBean patient;
    /**
     * Always 1, since nothing in this class changes it.
     */
    private int spanSize = 1;

    public PatientItem(PatientsBean patient) {
        this.patient = patient;
    }

    @Override
    public void convert(BaseViewHolder2 helper) {
        TextView nameText = (TextView) helper.findView(R.id.name);
        TextView phoneText = (TextView) helper.findView(2131298531);
        nameText.setText(patient.getNickname());
        phoneText.setText(patient.getMobilePhone());
    }

    @Override
    public int getLayoutRes() {
        return 2131493139;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    /**
     * Partial refreshes change nothing; only convert fills the row.
     */
    @Override
    public void doAreaRefresh(BaseViewHolder2 helper, List<Object> argumentList) {

    }
}
