/*
 * HTTP callback for the exit-organization request sent by the confirm button's listener. It
 * reaches the owning OrganizationDetailsActivity through that listener's this$1.this$0 chain.
 */
package com.solsalor.yunque.activitys.doctor;

import android.content.Intent;

import com.torvoza.doctor.GetHospitalInfoService;
import com.solsalor.base.ui.BaseActivity;
import com.renladex.HttpCallBack;

class OrganizationDetailsActivity$1$1$1 extends HttpCallBack {
    final OrganizationDetailsActivity$1$1 clickListener;

    OrganizationDetailsActivity$1$1$1(OrganizationDetailsActivity$1$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        // Runs after the base error handling and shows the dialog built by processAdminNotExit.
        this.clickListener.this$1.this$0.processAdminNotExit();
    }

    @Override
    public void onResponse(Object obj) {
        // On success it commits a new GetHospitalInfoService and then opens MyInfoActivity from
        // the activity's BaseActivity mContext; the details screen itself is not finished here.
        new GetHospitalInfoService().commit();
        this.clickListener.this$1.this$0.startActivity(new Intent(((BaseActivity) this.clickListener.this$1.this$0).mContext, MyInfoActivity.class));
    }
}
