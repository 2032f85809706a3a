/*
 * Takes no parameters and asks ApiService for the five-minute unread count, which comes back as a
 * dataMap3 body carrying only that number.
 */
package com.torvoza.fiveMinute;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFiveMinuteUnReadService extends BaseService {
    @Override
    public Observable<BaseResponseModel<dataMap3>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getFiveMinuteUnRead();
    }
}
