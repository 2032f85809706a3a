/*
 * Wraps one SaveWorkInfoRequest. Given a Retrofit instance, it returns the saveWorkInfo observable
 * from a newly created ApiService proxy, and the response body is an untyped Object.
 */
package com.torvoza.saveworkinfo;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 暂存职业信息
 */
public class SaveWorkInfoService extends BaseService {
    private SaveWorkInfoRequest request;

    public SaveWorkInfoService(SaveWorkInfoRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).saveWorkInfo(request);
    }
}
