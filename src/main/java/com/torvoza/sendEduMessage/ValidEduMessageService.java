/*
 * Wraps one ValidEduMessageRequest. Given a Retrofit instance, it returns ApiService's
 * smsPatEduValid observable with a SendEduMessageBody response. Unlike the other services here, it
 * extends HealthBaseService, typed with SendEduMessageBody and BaseRequestModel.
 */
package com.torvoza.sendEduMessage;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ValidEduMessageService extends HealthBaseService<SendEduMessageBody, BaseRequestModel> {
    private ValidEduMessageRequest request;

    public ValidEduMessageService(ValidEduMessageRequest sendEduMessageRequest) {
        this.request = sendEduMessageRequest;
    }

    @Override
    public Observable<BaseResponseModel<SendEduMessageBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).smsPatEduValid(this.request);
    }
}
