/*
 * Handles a tap on the add-resident button: once the permission check for AuthCode009014 passes,
 * it wraps the activity's current patient id and name into a one-element list and passes it to
 * PushToResidentActivity.activityJump.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.view.View;

import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.activitys.quickpush.PushToResidentActivity;
import com.solsalor.yunque.global.AuthCode;
import com.solsalor.yunque.global.CheckAuthManager;

import java.util.ArrayList;

class AddResidentClickListener implements View.OnClickListener{

    final PushChatActivity activity;

    AddResidentClickListener(PushChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CheckAuthManager.getInstance().checkAuth(activity.mContext, AuthCode.AuthCode009014.getCode())) {
            return;
        }
        ArrayList<PatientEntityNew> patients = new ArrayList<>();
        PatientEntityNew patientEntityNew = new PatientEntityNew();
        patientEntityNew.setPatient_id(activity.patientId);
        // Relies on patientInfo having been filled from the "patient_info" intent extra in the
        // activity's installViews.
        patientEntityNew.setNickname(activity.patientInfo.getPatient_name());
        patients.add(patientEntityNew);
        PushToResidentActivity.activityJump(activity.mContext, patients);
    }

}
