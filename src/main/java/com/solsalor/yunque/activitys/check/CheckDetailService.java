/*
 * Wraps a CheckDetailRequest as a BaseService. Its getObservable creates the ApiService proxy and
 * returns getJoinUpperDetail, typed as a BaseResponseModel of JoinUpperDetailEntity.
 */
package com.solsalor.yunque.activitys.check;

import com.torvoza.ApiService;
import com.torvoza.joinorganization.JoinUpperDetailEntity;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckDetailService extends BaseService {
    private CheckDetailRequest request;

    public CheckDetailService(CheckDetailRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<JoinUpperDetailEntity>> getObservable(Retrofit retrofit) {
        // woId is read when the observable is built, not at construction, so the value from the
        // latest setWoId before this call is the one sent.
        return retrofit.create(ApiService.class).getJoinUpperDetail(request.getWoId());
    }
}
