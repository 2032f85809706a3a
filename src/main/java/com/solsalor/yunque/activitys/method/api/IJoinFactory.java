/*
 * Declares an ARouter provider that turns a generic request model into the matching join-method or
 * join-submit service object, so callers get the services through this interface.
 */
package com.solsalor.yunque.activitys.method.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solsalor.yunque.activitys.method.service.JoinMethodService;
import com.solsalor.yunque.activitys.method.service.JoinSubmitService;
import com.renladex.BaseRequestModel;

public interface IJoinFactory extends IProvider {

    JoinMethodService getJoinMethodService(BaseRequestModel reqModel);
    JoinSubmitService getJoinSubmitService(BaseRequestModel reqModel);

    @Override
    void init(Context context);
}
