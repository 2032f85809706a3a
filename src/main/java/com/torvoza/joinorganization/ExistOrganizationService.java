/*
 * Sends an organization-existence check: getObservable builds the API interface from the Retrofit
 * passed in and calls existOrganization with the JoinOrganizationRequest given to the constructor.
 */
package com.torvoza.joinorganization;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ExistOrganizationService extends BaseService {
    private JoinOrganizationRequest request;

    public ExistOrganizationService(JoinOrganizationRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).existOrganization(request);
    }
}
