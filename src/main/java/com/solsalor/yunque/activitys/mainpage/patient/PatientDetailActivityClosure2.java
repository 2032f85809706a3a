/*
 * A two-button dialog bound to a PatientDetailActivity: its left-button hook does nothing, and its
 * right-button hook deletes the patient only when the activity holds a patient info response with
 * a non-null patient model.
 */
package com.solsalor.yunque.activitys.mainpage.patient;

import android.content.Context;
import com.solsalor.view.TwoButtonDialog;

class PatientDetailActivityClosure2 extends TwoButtonDialog {

    final PatientDetailActivity activity;

    PatientDetailActivityClosure2(PatientDetailActivity activity, Context context, String title, CharSequence content, String btOneText, String btTwoText) {
        super(context, title, content, btOneText, btTwoText);
        this.activity = activity;
    }

    @Override
    public void leftBtDo() {
    }

    @Override
    public void rightBtDo() {
        // If either value is null, deletePatient is not called and the press is silently ignored.
        if (activity.patientInfoResponse != null && activity.patientInfoResponse.getPicapPatientInfoModel() != null) {
            activity.deletePatient();
        }
    }
}
