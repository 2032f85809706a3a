/*
 * Fetches one page of new courses: the constructor keeps the request, and getObservable passes its
 * page number and page size to the ApiService call, giving an Observable of a response wrapping
 * courseBody.
 */
package com.torvoza.home.newCourse;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetNewCourseService extends BaseService {
    private GetNewCourseRequest requestMode;

    public GetNewCourseService(GetNewCourseRequest request) {
        this.requestMode = request;
    }

    @Override
    public Observable<BaseResponseModel<courseBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNewCourse(requestMode.getPageNo(), requestMode.getPageSize());
    }
}
