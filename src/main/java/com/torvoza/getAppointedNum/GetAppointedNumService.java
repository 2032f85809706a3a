/*
 * Wraps a GetAppointedNumRequest so that a shared Retrofit instance can build the getAppointedNum
 * call, which yields an Integer inside BaseResponseModel.
 */
package com.torvoza.getAppointedNum;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAppointedNumService extends BaseService {

    private GetAppointedNumRequest request;

    public GetAppointedNumService(GetAppointedNumRequest request){
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Integer>> getObservable(Retrofit retrofit) {
        // The stored request object itself goes to the API method, not a copy, so fill it in
        // before getObservable is called.
        return retrofit.create(ApiService.class).getAppointedNum(request);
    }
}
