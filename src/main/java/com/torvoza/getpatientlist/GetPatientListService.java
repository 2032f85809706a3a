/*
 * Fetches a GetPatientListBody for one service package by spreading a GetPatientListRequest into
 * the arguments of ApiService.getPatientList.
 */
package com.torvoza.getpatientlist;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetPatientListService extends BaseService {
    private GetPatientListRequest request;

    public GetPatientListService(GetPatientListRequest requestModel) {
        request = requestModel;
    }

    @Override
    public Observable<BaseResponseModel<GetPatientListBody>> getObservable(Retrofit retrofit) {
        // The arguments go as package id, date, type, which differs from the field order in the
        // request.
        return retrofit.create(ApiService.class).getPatientList(request.getSrvPackageId(),request.getYearMonthDay(),request.getType());
    }
}
