/*
 * Implements IJoinFactory by wrapping the given request in a new service object on each call.
 */
package com.solsalor.yunque.activitys.method.api;

import android.content.Context;

import com.solsalor.yunque.activitys.method.service.JoinMethodRequest;
import com.solsalor.yunque.activitys.method.service.JoinMethodService;
import com.solsalor.yunque.activitys.method.service.JoinSubmitRequest;
import com.solsalor.yunque.activitys.method.service.JoinSubmitService;
import com.renladex.BaseRequestModel;

public class JoinFactory implements IJoinFactory {
    @Override
    public JoinMethodService getJoinMethodService(BaseRequestModel reqModel) {
        // The argument must really be a JoinMethodRequest or the cast throws ClassCastException; a
        // null passes the cast and is stored as is.
        return new JoinMethodService((JoinMethodRequest) reqModel);
    }

    @Override
    public JoinSubmitService getJoinSubmitService(BaseRequestModel reqModel) {
        return new JoinSubmitService((JoinSubmitRequest) reqModel);
    }

    /**
     * Nothing to set up here; the Context is ignored.
     */
    @Override
    public void init(Context context) {

    }
}
