/*
 * Builds the getFloorData call from the two strings of a stored GetFloorDataRequest, reading them
 * at the moment getObservable runs.
 */
package com.torvoza.getFloorData;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFloorDataService extends BaseService {
    private GetFloorDataRequest request;

    public GetFloorDataService(GetFloorDataRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null request throws NullPointerException here, while null field values are passed
        // through unchanged.
        return retrofit.create(ApiService.class).getFloorData(request.getAppVersion(), request.getTemplateCode());
    }
}
