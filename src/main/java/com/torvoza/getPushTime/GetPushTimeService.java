/*
 * Sends a push-time request by passing the whole request object to ApiService.getPushTime, and
 * expects a Boolean in the response body.
 */
package com.torvoza.getPushTime;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetPushTimeService extends BaseService {

    private GetPushTimeRequest request;

    public GetPushTimeService(GetPushTimeRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Boolean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getPushTime(request);
    }
}
