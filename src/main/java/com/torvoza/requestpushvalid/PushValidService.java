/*
 * Holds a PushValidRequest from its constructor. getObservable builds the ApiService proxy from
 * the given Retrofit and returns the pushValid Observable, typed with PushValidResponseBody as the
 * body.
 */
package com.torvoza.requestpushvalid;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PushValidService extends BaseService {


    private PushValidRequest request ;

    public PushValidService(PushValidRequest request){
            this.request = request ;

    }

    @Override
    public Observable<BaseResponseModel<PushValidResponseBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).pushValid(request) ;
    }
}
