/*
 * Fetches the second course list through ApiService.getCHCCourseList2 with no arguments. The
 * payload is typed as dataMap2, so each entry is a parcelable lessionBody2.
 */
package com.torvoza.getchccourse;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCHCCourseService2 extends BaseService {


    public GetCHCCourseService2(){
    }
    @Override
    public Observable<BaseResponseModel<dataMap2>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getCHCCourseList2();
    }
}
