/*
 * Stores an integer type from the constructor and uses it as the only argument to
 * ApiService.getMyCourse, whose result is typed as BaseResponseModel wrapping this package's
 * dataMap.
 */
package com.torvoza.myCourse;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MyCourseService extends BaseService {
    private int type;
    public MyCourseService(int type) {
        this.type = type;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMyCourse(type);
    }
}
