/*
 * Needs no request data: it builds ApiService from the supplied Retrofit and returns the
 * five-minute title observable, whose body is a dataMap holding categories and an unread count.
 */
package com.torvoza.fiveMinute;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFiveMinuteTitleService extends BaseService {

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getFiveMinuteTitle();
    }
}
