/*
 * Takes no input; getObservable creates the ApiService proxy from the supplied Retrofit and calls
 * getMyCourseInfo with no arguments, yielding BaseResponseModel wrapping myCourseNum.
 */
package com.torvoza.myCourseInfo;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo.myCourseNum;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class MyCourseInfoService extends BaseService {

    @Override
    public Observable<BaseResponseModel<myCourseNum>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMyCourseInfo();
    }
}
