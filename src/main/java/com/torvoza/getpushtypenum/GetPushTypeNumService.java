/*
 * Fetches a GetPushTypeNumBody by handing the whole GetPushTypeNumRequest, including its patient
 * id list, to ApiService.getPushTypeNum.
 */
package com.torvoza.getpushtypenum;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetPushTypeNumService extends BaseService {
    private GetPushTypeNumRequest request;

    public GetPushTypeNumService(GetPushTypeNumRequest requestModel) {
        request = requestModel;
    }

    @Override
    public Observable<BaseResponseModel<GetPushTypeNumBody>> getObservable(Retrofit retrofit) {
        // The request object is passed as it is, so a null request is passed along rather than
        // failing at this line.
        return retrofit.create(ApiService.class).getPushTypeNum(request);
    }
}
