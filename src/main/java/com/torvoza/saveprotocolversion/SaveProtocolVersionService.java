/*
 * Wraps one SaveProtocolVersionRequest for BaseService. Given a Retrofit instance, getObservable
 * creates the ApiService proxy and returns its saveProtocolVersion observable, whose response body
 * is an untyped Object.
 */
package com.torvoza.saveprotocolversion;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SaveProtocolVersionService extends BaseService {
    private SaveProtocolVersionRequest request;

    public SaveProtocolVersionService(SaveProtocolVersionRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        // A new ApiService proxy is created on each call, and the stored request is passed as it
        // is.
        return retrofit.create(ApiService.class).saveProtocolVersion(request);
    }
}
