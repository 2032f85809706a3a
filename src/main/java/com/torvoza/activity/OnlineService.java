/*
 * Sends an OnLineRequest, built from the constructor's live id and status code, through
 * ApiService.online. The Object-typed reply carries nothing this class reads.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class OnlineService extends BaseActivityService<Object, OnLineRequest> {

    /**
     * onlineStatus is passed straight through. In OnLineRequest, 1 reports a normal close and 2 a
     * timed call; other values are not rejected here.
     */
    public OnlineService(int liveId, int onlineStatus) {
        request = new OnLineRequest();
        request.setLiveId(liveId);
        request.setOnlineStatus(onlineStatus);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).online(request);
    }
}
