/*
 * A HospitalBaseService whose getObservable creates the ApiService from the given Retrofit and
 * returns its getJoinUpper call for the request held since construction.
 */
package com.solsalor.yunque.activitys.organization;

import com.torvoza.ApiService;
import com.torvoza.checkorganization.EnsureJoinEntityRequest;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Sends a request to join an upper (parent) organization; the response data is the id of the
 * application.
 */
public class JoinUpperService extends HospitalBaseService<Integer, EnsureJoinEntityRequest> {

    /**
     * Package-private and set only by the constructor; a null request is passed on unchanged.
     */
    EnsureJoinEntityRequest request;

    public JoinUpperService(EnsureJoinEntityRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Integer>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getJoinUpper(this.request);
    }
}
