/*
 * Asks the server whether one organization can join another as its lower organization. It keeps
 * the CheckJoinUpperRequest given at construction, and when the base service asks for the
 * Observable it calls getCheckAddLower with that request's hospital id and upper id. The response
 * is typed as a String.
 */
package com.solsalor.yunque.activitys.lower;

import com.torvoza.ApiService;
import com.solsalor.yunque.activitys.check.CheckJoinUpperRequest;
import com.renladex.BaseRequestModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class LowerCheckService extends HospitalBaseService<String, BaseRequestModel> {
    CheckJoinUpperRequest request;

    public LowerCheckService(CheckJoinUpperRequest request) {
        super();
        this.request = request;
    }

    /**
     * 获取Observable
     */
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCheckAddLower(request.getHospitalId(), request.getUpperId());
    }
}
