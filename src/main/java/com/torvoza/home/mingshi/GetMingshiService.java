/*
 * Fetches one page of the mingshi list: the constructor keeps the request, and getObservable reads
 * its page number and page size into the ApiService call, giving an Observable of a response
 * wrapping mingshiBody.
 */
package com.torvoza.home.mingshi;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetMingshiService extends BaseService {
    private GetMingshiRequest requestMode;

    public GetMingshiService(GetMingshiRequest request) {
        this.requestMode = request;
    }

    @Override
    public Observable<BaseResponseModel<mingshiBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMingshi(requestMode.getPageNo(), requestMode.getPageSize());
    }
}
