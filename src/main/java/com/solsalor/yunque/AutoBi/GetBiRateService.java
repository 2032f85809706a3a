/*
 * Builds ApiService from the given Retrofit and returns its biDataRate call, an Observable
 * carrying AutoBiBean.
 */
package com.solsalor.yunque.AutoBi;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetBiRateService extends BaseService {

    @Override
    public Observable<BaseResponseModel<AutoBiBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).biDataRate();
    }
}
