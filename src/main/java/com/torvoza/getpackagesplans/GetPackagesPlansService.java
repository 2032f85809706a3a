/*
 * Requests the plans of a service package by passing three values from a GetPackagesPlansRequest
 * to ApiService as separate arguments.
 */
package com.torvoza.getpackagesplans;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetPackagesPlansService extends BaseService {
    private GetPackagesPlansRequest request;

    public GetPackagesPlansService(GetPackagesPlansRequest requestModel) {
        request = requestModel;
    }

    @Override
    public Observable<BaseResponseModel<GetPackagesPlansBody>> getObservable(Retrofit retrofit) {
        // The request must be non-null here because its getters are called; the arguments go as
        // package id, effective time, first agreement time.
        return retrofit.create(ApiService.class).getPackagesPlans(request.getSrvPackageId(), request.getEffectiveTimeStr(), request.getFirstAgreementTimeStr());
    }
}
