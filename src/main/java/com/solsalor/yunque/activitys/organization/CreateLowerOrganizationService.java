/*
 * Wraps one lower-organization creation request for the shared base service. The constructor
 * stores the request, and getObservable uses the Retrofit instance handed in to build the API
 * proxy and return the create call's response stream.
 */
package com.solsalor.yunque.activitys.organization;

import com.torvoza.ApiService;
import com.solsalor.yunque.activitys.lower.LowerOrganizationEntity;
import com.solsalor.yunque.activitys.lower.LowerOrganizationRequest;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class CreateLowerOrganizationService extends HospitalBaseService<LowerOrganizationEntity, LowerOrganizationRequest>{
    LowerOrganizationRequest request;

    public CreateLowerOrganizationService(LowerOrganizationRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<LowerOrganizationEntity>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).createLowerOrganization(request);

    }
}
