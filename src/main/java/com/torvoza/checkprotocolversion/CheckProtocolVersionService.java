/*
 * Builds the protocol-version check call: the constructor keeps the request, and getObservable
 * later asks Retrofit for an ApiService proxy and passes it the request's mobile phone.
 */
package com.torvoza.checkprotocolversion;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckProtocolVersionService extends BaseService {

    private CheckProtocolRequest request;

    public CheckProtocolVersionService(CheckProtocolRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkProtocolVersion(request.getMobilePhone());
    }

}
