/*
 * Builds the technical-title request: getObservable turns the given Retrofit into an ApiService
 * proxy and returns its getTechnicalTitle call, whose Observable is left untyped.
 */
package com.torvoza.gettechnicaltitle;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetTechnicalTitleService extends BaseService {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getTechnicalTitle();
    }
}
