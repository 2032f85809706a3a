/*
 * Requests a random token with no parameters; the typed base class fixes the response body as
 * RandomTokenBody and the request model as the bare BaseRequestModel.
 */
package com.torvoza.getRandomToken;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description:获取随机串
 */
public class GetRandomTokenService extends DoctorBaseService<RandomTokenBody, BaseRequestModel> {

    @Override
    public Observable<BaseResponseModel<RandomTokenBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getRandom();
    }
}
