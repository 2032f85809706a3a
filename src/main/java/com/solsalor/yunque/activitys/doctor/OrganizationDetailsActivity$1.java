/*
 * Dialog listener given to createExitOrganizationDialog; once the dialog view exists, it wires the
 * cancel button to simply dismiss the dialog and the confirm button to
 * OrganizationDetailsActivity$1$1, which dismisses it and sends the exit request.
 */
package com.solsalor.yunque.activitys.doctor;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.DialogUtils;

class OrganizationDetailsActivity$1 extends DialogUtils.DialogEventListener<Dialog> {
    final OrganizationDetailsActivity this$0;

    OrganizationDetailsActivity$1(OrganizationDetailsActivity organizationDetailsActivity) {
        this.this$0 = organizationDetailsActivity;
    }

    @Override
    public void onInit(View view, Dialog dialog) {
        TextView exit = (TextView) view.findViewById(R.id.tv_sure);
        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(view2 -> dialog.dismiss());
        // The confirm listener gets this object so its HTTP callback can reach the activity
        // through this$0.
        exit.setOnClickListener(new OrganizationDetailsActivity$1$1(this, dialog));
    }
}
