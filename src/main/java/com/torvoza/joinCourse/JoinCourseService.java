/*
 * Carries a course-join request to the server: getObservable builds the API interface from the
 * Retrofit it is given and calls joinCourse with the request stored at construction.
 */
package com.torvoza.joinCourse;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class JoinCourseService extends BaseService {
    private JoinCourseRequest requestMode;
    public JoinCourseService(JoinCourseRequest request){
        this.requestMode = request;
    }
    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).joinCourse(requestMode);
    }
}
