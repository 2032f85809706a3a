/*
 * Fetches one page of courses from getTuiCourse, taking page number and page size from the stored
 * request. Unlike the new-course service, the response body is a bare List of courseBody1 rather
 * than a wrapper object, so callers read the list directly.
 */
package com.torvoza.home.tuiCourse;

import com.torvoza.ApiService;
import com.torvoza.home.newCourse.courseBody1;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetTuiCourseService extends BaseService {
    private GetTuiCourseRequest requestMode;

    public GetTuiCourseService(GetTuiCourseRequest request) {
        this.requestMode = request;
    }

    @Override
    public Observable<BaseResponseModel<List<courseBody1>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getTuiCourse(requestMode.getPageNo(), requestMode.getPageSize());
    }
}
