/*
 * Adapts a constants request to the shared service base: getObservable builds the ApiService proxy
 * from the given Retrofit and queries with the request's code.
 */
package com.torvoza.getConst;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * @description: 获取常量  服务
 */
public class getConstService extends BaseService {

    private getConstRequest requestMode;

    public getConstService(getConstRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<List<constBody>>> getObservable(Retrofit retrofit) {
        // getCode is read each time this method runs, not once at construction.
        return retrofit.create(ApiService.class).getConst(requestMode.getCode());
    }
}
