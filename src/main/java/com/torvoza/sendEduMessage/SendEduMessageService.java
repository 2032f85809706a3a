/*
 * Wraps one SendEduMessageRequest for BaseService. Given a Retrofit instance, it returns
 * ApiService's sendEduMessage observable, whose body is parsed as SendEduMessageBody.
 */
package com.torvoza.sendEduMessage;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SendEduMessageService extends BaseService {
    private SendEduMessageRequest request;

    public SendEduMessageService(SendEduMessageRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<SendEduMessageBody>> getObservable(Retrofit retrofit) {
        // The stored request is passed as it is, without copying or checks.
        return retrofit.create(ApiService.class).sendEduMessage(request);
    }
}
