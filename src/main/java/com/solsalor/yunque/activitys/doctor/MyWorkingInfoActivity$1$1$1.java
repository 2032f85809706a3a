/*
 * Handles the exit-organization request's result: success commits a GetHospitalInfoService, opens
 * MyInfoActivity and finishes the working-info activity, while an error runs the base handling and
 * then processAdminNotExit.
 */
package com.solsalor.yunque.activitys.doctor;

import android.content.Intent;

import com.torvoza.doctor.GetHospitalInfoService;
import com.renladex.HttpCallBack;

class MyWorkingInfoActivity$1$1$1 extends HttpCallBack {
    /**
     * The activity is reached through the click listener, then its dialog listener.
     */
    final MyWorkingInfoActivity$1$1 parent;

    MyWorkingInfoActivity$1$1$1(MyWorkingInfoActivity$1$1 clickListener) {
        super();
        this.parent = clickListener;
    }

    @Override
    public void onResponse(Object o) {
        new GetHospitalInfoService().commit();
        final Intent intent = new Intent(parent.parent.activity.mContext, MyInfoActivity.class);
        parent.parent.activity.startActivity(intent);
        parent.parent.activity.finish();
    }

    @Override
    public void onError(final Throwable t) {
        super.onError(t);
        parent.parent.activity.processAdminNotExit();
    }
}
