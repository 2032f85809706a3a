/*
 * Fetches a GradeBean for one live id by passing the id stored at construction to
 * ApiService.getGrade, using an implementation made from the given Retrofit.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetGradeService extends BaseActivityService<GradeBean, BaseRequestModel> {

    private int liveId;

    public GetGradeService(int liveId) {
        this.liveId = liveId;
    }

    @Override
    public Observable<BaseResponseModel<GradeBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getGrade(liveId);
    }
}
