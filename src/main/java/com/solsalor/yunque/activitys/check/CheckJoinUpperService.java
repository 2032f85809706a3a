/*
 * Wraps a CheckJoinUpperRequest as a BaseService whose getObservable returns
 * ApiService.getCheckJoinUpper, with the request's two ids as separate arguments.
 */
package com.solsalor.yunque.activitys.check;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckJoinUpperService extends BaseService {
    CheckJoinUpperRequest request;

    public CheckJoinUpperService(CheckJoinUpperRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        // hospitalId goes first and upperId second; both are int, so swapping them would still
        // compile and send the wrong pair.
        return retrofit.create(ApiService.class).getCheckJoinUpper(request.getHospitalId(), request.getUpperId());
    }
}
