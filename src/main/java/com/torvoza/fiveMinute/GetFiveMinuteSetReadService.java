/*
 * Sends a GetFiveMinuteSetReadRequest unchanged to ApiService's setFiveMinuteTitleRead and exposes
 * the reply as a raw BaseResponseModel with no body type, so callers see only the base response
 * fields.
 */
package com.torvoza.fiveMinute;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFiveMinuteSetReadService extends BaseService {

    private GetFiveMinuteSetReadRequest readRequest;

    public GetFiveMinuteSetReadService(GetFiveMinuteSetReadRequest readRequest) {
        this.readRequest = readRequest;
    }

    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        return  retrofit.create(ApiService.class).setFiveMinuteTitleRead(readRequest);
    }
}
