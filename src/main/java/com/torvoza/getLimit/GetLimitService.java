/*
 * Builds the getLimit call from only the doctor id of a stored GetLimitRequest and yields a
 * GetLimitBean inside BaseResponseModel.
 */
package com.torvoza.getLimit;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetLimitService extends BaseService {
    private GetLimitRequest request;

    public GetLimitService(GetLimitRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetLimitBean>> getObservable(Retrofit retrofit) {
        // A null request throws NullPointerException here, at the time getObservable runs.
        return retrofit.create(ApiService.class).getLimit(request.getDoctorId());
    }
}
