/*
 * Opens the current patient's personal home page: it builds a URL from Contant.personalHomeUrl
 * with the user's token, the activity's patient id and flag=3 as query parameters, and starts
 * myPersonActivity with that URL in the "url" extra.
 */
package com.solsalor.yunque.activitys.pushrecord;

import android.content.Intent;
import android.view.View;

import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.mainpage.healthmanage.myPersonActivity;
import com.solsalor.yunque.global.business.BusinessFactory;

class PersonPageClickListener implements View.OnClickListener {

    final PushChatActivity activity;

    PersonPageClickListener(PushChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = Contant.personalHomeUrl + "?token=" + BusinessFactory.
                getUserInstance().getUserInformation().getToken() + "&patientId=" + activity.patientId + "&flag=3";
        activity.mContext.startActivity(new Intent(activity.mContext, myPersonActivity.class).putExtra("url", url));
    }
}
