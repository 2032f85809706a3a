/*
 * Issues the service-time check: getObservable builds the Retrofit ApiService proxy and returns
 * its checkTime call, whose response wraps a CheckTimeBody.
 */
package com.torvoza.checktime;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckTimeService extends HealthBaseService<CheckTimeBody, BaseRequestModel> {

    @Override
    public Observable<BaseResponseModel<CheckTimeBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkTime();
    }

}
