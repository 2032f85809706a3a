/*
 * Wraps a checkAppIdRequest. getObservable builds an ApiService from the given Retrofit and sends
 * only the app id to checkAppId, returning a response that carries a dataMap.
 */
package com.torvoza.checkAppId;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class checkAppIdService extends BaseService {
    private checkAppIdRequest requestMode;
    public checkAppIdService(checkAppIdRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        ApiService apiService = retrofit.create(ApiService.class);
        // Only the app id is read from the request; nothing else in it is sent.
        return apiService.checkAppId(requestMode.getAppId());
    }
}
