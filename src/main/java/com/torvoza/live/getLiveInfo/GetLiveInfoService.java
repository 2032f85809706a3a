/*
 * Fetches live page information: getObservable pulls only the live id out of the stored request
 * and passes it to getLivePageInfo, returning a raw Observable.
 */
package com.torvoza.live.getLiveInfo;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetLiveInfoService extends BaseService {
    private GetLiveInfoRequest request;
    public GetLiveInfoService(GetLiveInfoRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLivePageInfo(request.getLiveId());
    }
}
