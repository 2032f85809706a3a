/*
 * Passes its public CheckStatusRequest unchanged to ApiService.getCheckOrganizationStatus. The
 * observable uses the raw BaseResponseModel type, so no payload type is declared.
 */
package com.torvoza.checkorganization;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckStatusService extends BaseService{
    public CheckStatusRequest request;
    public CheckStatusService(CheckStatusRequest request){
        this.request = request;
    }


    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        // A new ApiService proxy is created on every call.
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService.getCheckOrganizationStatus(request);
    }


}
