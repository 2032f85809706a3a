/*
 * Wraps the cartoon-info lookup as an Observable. The constructor keeps the request, and
 * getObservable later passes its short URL to ApiService.getCartoonInfo.
 */
package com.torvoza.getcartooninfo;

import com.torvoza.ApiService;
import com.solsalor.bean.healthKnowledge.GetCartoonInfoBody;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetCartoonInfoService extends BaseService {


    private GetCartoonInfoRequest request;

    public GetCartoonInfoService(GetCartoonInfoRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetCartoonInfoBody>> getObservable(Retrofit retrofit) {
        // The request is read here, not in the constructor, so it must be non-null by the time
        // getObservable is called.
        return retrofit.create(ApiService.class).getCartoonInfo(request.getShortUrl());
    }
}
