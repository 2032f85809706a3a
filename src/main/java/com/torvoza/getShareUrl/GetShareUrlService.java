/*
 * Requests a share link by passing the whole GetShareUrlRequest to ApiService.getShareUrl; the
 * response body is read as GetShareUrlBody, which carries the url, batch number and push time.
 */
package com.torvoza.getShareUrl;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description:获取分享链接
 */
public class GetShareUrlService extends BaseService {

    private GetShareUrlRequest request;

    public GetShareUrlService(GetShareUrlRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetShareUrlBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getShareUrl(request);
    }
}
