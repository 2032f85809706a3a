/*
 * Submits a JoinSubmitRequest and exposes the result as an Observable whose response body is typed
 * only as Object, so no parsed entity comes back.
 */
package com.solsalor.yunque.activitys.method.service;

import com.torvoza.ApiService;
import com.solsalor.constants.Contant;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class JoinSubmitService extends HealthBaseService<Object, JoinSubmitRequest> {

    JoinSubmitRequest request;

    public JoinSubmitService(JoinSubmitRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        // The request object is passed whole, unlike JoinMethodService, which sends a single id.
        return retrofit.create(ApiService.class).joinSubmitMethod(request);
    }

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.apiWsAltUrl);
    }
}
