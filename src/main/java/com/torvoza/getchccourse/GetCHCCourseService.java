/*
 * Fetches the course list through ApiService.getCHCCourseList with no arguments. The payload is
 * typed as dataMap, which carries lessionBody entries.
 */
package com.torvoza.getchccourse;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCHCCourseService extends BaseService {


    public GetCHCCourseService(){
    }
    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCHCCourseList();
    }
}
