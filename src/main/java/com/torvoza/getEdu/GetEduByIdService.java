/*
 * Builds the getEduById call from the id of a stored GetEduByIdRequest; only the id is passed,
 * never the request object.
 */
package com.torvoza.getEdu;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetEduByIdService extends BaseService {
    private GetEduByIdRequest request;

    public GetEduByIdService(GetEduByIdRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null request throws NullPointerException here, at the time getObservable runs.
        return retrofit.create(ApiService.class).getEduById(request.getId());
    }
}
