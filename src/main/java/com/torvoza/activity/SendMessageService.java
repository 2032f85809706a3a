/*
 * Wraps one SendMessageRequest for BaseActivityService. The constructor stores the request in the
 * inherited request field. getObservable then returns ApiService.sendMessage for that request.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SendMessageService extends BaseActivityService<Object, SendMessageRequest> {

    public SendMessageService(SendMessageRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        // Creates a fresh ApiService proxy from the given Retrofit on each call.
        return retrofit.create(ApiService.class).sendMessage(request);
    }
}
