/*
 * Sends a GetAppointListRequest to ApiService.getAppointList and types the reply as
 * GetAppointListBody. The request comes from setRequest, not the constructor, so setRequest has to
 * be called before getObservable or the call passes null.
 */
package com.torvoza.getAppointList;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAppointListService extends BaseService {

    private GetAppointListRequest request;

    @Override
    public Observable<BaseResponseModel<GetAppointListBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getAppointList(request);
    }

    public void setRequest(GetAppointListRequest request) {
        this.request = request;
    }
}
