/*
 * Sends the URL held in a shareLogRequest to addShareLog.
 */
package com.torvoza.qiuqiubi;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ShareLogService extends BaseService {
    private shareLogRequest request;

    /**
     * The request is stored as given; it is first used when getObservable runs.
     */
    public ShareLogService(shareLogRequest requestMode) {
        this.request = requestMode;
    }

    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        // Only the URL is read from the request, which must be non-null by this point.
        return retrofit.create(ApiService.class).addShareLog(request.getUrl());
    }
}
