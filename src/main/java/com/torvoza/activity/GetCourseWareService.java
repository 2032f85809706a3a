/*
 * Fetches the courseware list for one live id. The id stored at construction is passed to
 * ApiService.getCourseWare, which yields a list of CourseWareBean. The constructor sets no request
 * field; only liveId is sent.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 获取直播课件列表
 */
public class GetCourseWareService extends BaseActivityService<List<CourseWareBean>, BaseRequestModel> {

    private int liveId;

    public GetCourseWareService(int liveId) {
        this.liveId = liveId;
    }

    @Override
    public Observable<BaseResponseModel<List<CourseWareBean>>> getObservable(Retrofit retrofit) {
        // Retrofit.create builds an ApiService implementation on each call.
        return retrofit.create(ApiService.class).getCourseWare(liveId);
    }
}
