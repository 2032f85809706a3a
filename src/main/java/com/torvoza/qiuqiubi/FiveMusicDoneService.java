/*
 * Sends a request to addFiveMusicLog that has no arguments and no request object.
 */
package com.torvoza.qiuqiubi;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class FiveMusicDoneService extends BaseService {
    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        // The response model has no type argument, so any payload comes back untyped.
        return retrofit.create(ApiService.class).addFiveMusicLog();
    }
}
