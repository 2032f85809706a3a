/*
 * Takes no input and calls ApiService.packagesExists with no arguments, returning an observable of
 * BaseResponseModel wrapping PackagesExistsBody.
 */
package com.torvoza.packagesexists;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PackagesExistsService extends BaseService {


    @Override
    public Observable<BaseResponseModel<PackagesExistsBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).packagesExists();
    }
}
