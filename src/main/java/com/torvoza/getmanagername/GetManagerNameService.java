/*
 * Adapts a GetManagerNameRequest into the Retrofit getManagerName call, passing only the hospital
 * id. The request is stored at construction and read again on each getObservable call, so later
 * changes to it affect later calls.
 */
package com.torvoza.getmanagername;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.torvoza.ApiService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Asks for the name of the manager of an organization (hospital); the response data is the name.
 */
public class GetManagerNameService extends BaseService {

    private final GetManagerNameRequest requestMode;

    public GetManagerNameService(GetManagerNameRequest request) {
        this.requestMode = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getManagerName(requestMode.getHospitalId());
    }
}
