/*
 * Sends a GetEnterListRequest through the getEnterList API call and yields an EnteringListBean
 * inside BaseResponseModel.
 */
package com.torvoza.getEnterList;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetEnterListService extends BaseService {
    private GetEnterListRequest request;

    /**
     * Unlike the constructor-fed services, this one takes its request through setRequest. That
     * call must come before getObservable, or the field is still null when getObservable reads it.
     */
    public GetEnterListService() {
    }

    @Override
    public Observable<BaseResponseModel<EnteringListBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getEnterList(request);
    }

    public void setRequest(GetEnterListRequest request) {
        this.request = request;
    }
}
