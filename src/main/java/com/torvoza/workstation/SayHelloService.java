/*
 * Sends only the app id given at construction to ApiService.sayHello through the supplied
 * Retrofit, with no request model, and yields a response whose data is a SayHelloData.
 */
package com.torvoza.workstation;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DiplomatBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 管家说你好.
 *
 */
public class SayHelloService extends DiplomatBaseService<SayHelloData, BaseRequestModel> {
    private String appId;

    public SayHelloService(String appId) {
        this.appId = appId;
    }

    @Override
    public Observable<BaseResponseModel<SayHelloData>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).sayHello(appId);
    }

}
