/*
 * Keeps the GetIfCanDownloadCartoonRequest given at construction. getObservable creates the
 * ApiService proxy from the passed Retrofit on each call and returns
 * getIfCanDownloadCartoon(request), whose body type is GetIfCanDownloadCartoonBody.
 */
package com.torvoza.requestIfcandownloadcartoon;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetIfCanDownloadCartoonService extends BaseService {

    private GetIfCanDownloadCartoonRequest request;

    public GetIfCanDownloadCartoonService(GetIfCanDownloadCartoonRequest request ){
        this.request = request ;
    }


    @Override
    public Observable<BaseResponseModel<GetIfCanDownloadCartoonBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getIfCanDownloadCartoon(request);
    }
}
