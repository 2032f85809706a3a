/*
 * The constructor keeps the request model, and getObservable later creates the ApiService
 * interface from the given Retrofit instance and calls getFollowUpStatus with the stored numList.
 */
package com.torvoza.GetFollowUpStatus;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFollowUpStatusService extends BaseService {
    private GetFollowUpStatusRequest request;

    public GetFollowUpStatusService(GetFollowUpStatusRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetFollowUpStatus>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getFollowUpStatus(request.getNumList());
    }
}
