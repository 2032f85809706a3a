package com.solsalor.yunque.activitys.organization;

import com.torvoza.ApiService;
import com.solsalor.yunque.activitys.lower.LowerOrganizationEntity;
import com.solsalor.yunque.activitys.lower.LowerOrganizationRequest;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Wraps one LowerOrganizationRequest as a HospitalBaseService. Its observable sends that request
 * through ApiService.createLowerOrganization and emits a response that carries a
 * LowerOrganizationEntity.
 */
public class AddLowerOrganizationService extends HospitalBaseService<LowerOrganizationEntity, LowerOrganizationRequest> {

    /**
     * Set once in the constructor and sent unchanged on every getObservable call.
     */
    LowerOrganizationRequest request;
    public AddLowerOrganizationService(LowerOrganizationRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<LowerOrganizationEntity>> getObservable(Retrofit retrofit) {
        // A new ApiService proxy is created from the given Retrofit on each call, so the service
        // keeps no Retrofit state between calls.
        return retrofit.create(ApiService.class).createLowerOrganization(this.request);
    }

}
