/*
 * Requests the undone-months data with no parameters; getObservable returns the ApiService call
 * whose response wraps a GetUnDoneMonthsBody.
 */
package com.torvoza.getundonemonths;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetUnDoneMonthsService extends BaseService {

    @Override
    public Observable<BaseResponseModel<GetUnDoneMonthsBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getUnDoneMonths();
    }
}
