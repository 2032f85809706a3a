/*
 * Holds a CheckOrganizationRequest. getObservable sends only its hospital id to
 * ApiService.getCheckOrganizationData and gets back a response wrapping a list of CheckEntity.
 */
package com.torvoza.checkorganization;

import com.torvoza.ApiService;
import com.torvoza.joinorganization.CheckEntity;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class CheckOrganizationService extends BaseService{
    /**
     * The field is public and not final, so callers can replace the request after construction;
     * getObservable uses whichever request is current when it runs.
     */
    public CheckOrganizationRequest request;
    public CheckOrganizationService(CheckOrganizationRequest request){
        this.request = request;
    }


    @Override
    public Observable<BaseResponseModel<List<CheckEntity>>> getObservable(Retrofit retrofit) {
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService.getCheckOrganizationData(request.getHospitalId());
    }
}
