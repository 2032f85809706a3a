/*
 * Turns a GetFiveMinuteContentRequest into a call on ApiService's five-minute content endpoint and
 * returns an observable whose body is a dataMap2 page.
 */
package com.torvoza.fiveMinute;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFiveMinuteContentService extends BaseService {

    private GetFiveMinuteContentRequest request;

    public GetFiveMinuteContentService(GetFiveMinuteContentRequest request){
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<dataMap2>> getObservable(Retrofit retrofit) {
        // Arguments go in as page size, page number, then category, which is not the request's
        // field order; all three are ints, so a swap would still compile but would send the wrong
        // values.
        return retrofit.create(ApiService.class).getFiveMinuteContent(request.getPageSize(),request.getPapgeNo(),request.getCategory());
    }
}
