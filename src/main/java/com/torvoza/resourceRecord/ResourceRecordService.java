/*
 * Passes the stored request to ApiService.postResourceRecord through a proxy made from the given
 * Retrofit; the request is held by reference, so setters called before getObservable still count.
 */
package com.torvoza.resourceRecord;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ResourceRecordService extends BaseService {
    ResourceRecordRequest request;

    public ResourceRecordService(ResourceRecordRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit2) {
        return retrofit2.create(ApiService.class).postResourceRecord(request);
    }
}
