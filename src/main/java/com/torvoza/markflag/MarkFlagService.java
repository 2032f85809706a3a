/*
 * Keeps a MarkFlagRequest from construction; getObservable creates the ApiService proxy from the
 * supplied Retrofit and sends the entire request object to markFlag.
 */
package com.torvoza.markflag;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MarkFlagService extends BaseService {

    private MarkFlagRequest request;

    public MarkFlagService(MarkFlagRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).markFlag(request);
    }

}
