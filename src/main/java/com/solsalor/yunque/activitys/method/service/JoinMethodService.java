/*
 * Fetches the join-method record for a hospital as an Observable of a response that wraps a
 * JoinMethodEntity.
 */
package com.solsalor.yunque.activitys.method.service;

import com.torvoza.ApiService;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class JoinMethodService extends HealthBaseService<JoinMethodEntity, JoinMethodRequest> {

    JoinMethodRequest request;

    public JoinMethodService(JoinMethodRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<JoinMethodEntity>> getObservable(Retrofit retrofit) {
        // The request's hospitalId is the only argument sent; a null request makes this throw
        // NullPointerException.
        return retrofit.create(ApiService.class).getJoinMethod(request.getHospitalId());
    }

    @Override
    protected void setBaseUrl() {
        // Supplies Contant.apiWsAltUrl as this service's base URL through the inherited
        // setBaseUrl(String).
        setBaseUrl(Contant.apiWsAltUrl);
    }
}
