/*
 * Keeps the SendAppointRequest given at construction; getObservable builds an ApiService from the
 * supplied Retrofit and passes that request to sendAppoint, whose response data is a String.
 */
package com.torvoza.sendappoint;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 预约提醒.
 */
public class SendAppointService extends BaseService {
    private SendAppointRequest request;

    public SendAppointService(SendAppointRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).sendAppoint(request);
    }
}
