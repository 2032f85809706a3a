/*
 * Supplies the request stream for a base-service call: the override builds an ApiService proxy
 * from the given Retrofit and returns the Observable from getGpInfo, which carries a gpBody.
 */
package com.torvoza.home.gpInfo;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetGpInfoService extends BaseService {

    @Override
    public Observable<BaseResponseModel<gpBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getGpInfo();
    }
}
