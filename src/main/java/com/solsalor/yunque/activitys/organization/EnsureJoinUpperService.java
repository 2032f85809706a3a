/*
 * Wraps one ensure-join request for the shared base service. Given a Retrofit instance by the base
 * class, getObservable creates the API proxy and returns the join-upper call, whose response
 * payload is an Integer.
 */
package com.solsalor.yunque.activitys.organization;

import com.torvoza.ApiService;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class EnsureJoinUpperService extends HospitalBaseService<Integer,BaseRequestModel> {

    EnsureJoinEntityRequest request;

    public EnsureJoinUpperService(EnsureJoinEntityRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Integer>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getJoinUpper(request);
    }
}
