/*
 * Supplies the request stream for a base-service call: the override builds an ApiService proxy
 * from the given Retrofit and returns the Observable from getStudyInfo.
 */
package com.torvoza.home.continueStudy;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetStudyService extends BaseService {

    @Override
    public Observable<BaseResponseModel<studyBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getStudyInfo();
    }
}
