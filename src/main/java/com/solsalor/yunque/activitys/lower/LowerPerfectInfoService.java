/*
 * Sends a LowerPerfectInfoRequest to the perfectLowerOrganization endpoint and yields a
 * LowerOrganizationEntity. The request is held from construction until getObservable is called
 * with a Retrofit instance.
 */
package com.solsalor.yunque.activitys.lower;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class LowerPerfectInfoService extends HospitalBaseService<LowerOrganizationEntity,LowerPerfectInfoRequest> {
    LowerPerfectInfoRequest request;
    public LowerPerfectInfoService(LowerPerfectInfoRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<LowerOrganizationEntity>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).perfectLowerOrganization(request);
    }
}
