/*
 * OrganizationDialog for CreateOrganization1Activity whose constructor passes its flags and three
 * texts straight to the parent; confirm submits the activity's organization name.
 */
package com.solsalor.yunque.activitys.organization;

import android.content.Context;

import com.solsalor.yunque.widget.dialog.OrganizationDialog;

class OrgNameDialog extends OrganizationDialog {
   final CreateOrganization1Activity activity;

   OrgNameDialog(CreateOrganization1Activity activity, Context context, boolean firstFlag, boolean secondFlag, String firstText, String secondText, String thirdText, boolean thirdFlag) {
      super(context, firstFlag, secondFlag, firstText, secondText, thirdText, thirdFlag);
      this.activity = activity;
   }

   @Override
   public void confirm() {
      CreateOrganization1Activity createActivity = this.activity;
      // The name is read when confirm runs, not when the dialog is built.
      createActivity.submitPerfectInfo(createActivity.orgNameEditText.getText().toString());
   }
}
