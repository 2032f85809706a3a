/*
 * Asks the user to confirm deleting the patient shown in a PatientDetailActivity. Only the right
 * button acts, and it calls the activity's deletePatient.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.content.Context;

import com.solsalor.view.ConfirmDialog;

class DeleteConfirmDialog extends ConfirmDialog {

    final PatientDetailActivity activity;

    DeleteConfirmDialog(PatientDetailActivity activity, Context context, String title, CharSequence msg, String left_bt_string, String right_bt_string) {
        super(context, title, msg, left_bt_string, right_bt_string);
        this.activity = activity;
    }

    @Override
    public void rightBtDo() {
        // Both checks guard deletePatient, which reads doc_pat_id from this model, so confirming
        // before a load does nothing.
        if (activity.patientInfoResponse == null) return;

        if (activity.patientInfoResponse.getPicapPatientInfoModel() == null) return;


        activity.deletePatient();

    }

    @Override
    public void leftBtDo() {
        //do nothing
    }
}
