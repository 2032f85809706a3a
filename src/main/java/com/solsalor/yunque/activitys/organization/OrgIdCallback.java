/*
 * HTTP callback for CreateOrganization1Activity: it stores String.valueOf(response) in the
 * activity's userName, then loads the join method for selectedOrg's id, which must already be set.
 */
package com.solsalor.yunque.activitys.organization;

import com.renladex.HttpCallBack;

class OrgIdCallback extends HttpCallBack {
   final CreateOrganization1Activity activity;

   OrgIdCallback(CreateOrganization1Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Object response) {
      this.activity.userName = String.valueOf(response);
      CreateOrganization1Activity createActivity = this.activity;
      createActivity.loadJoinMethodForCreate(createActivity.selectedOrg.getId());
   }
}
