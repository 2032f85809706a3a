/*
 * Hands the stored SaveEduInfoRequest to ApiService.saveEduInfo via a proxy built from the given
 * Retrofit, returning an Observable whose response body is typed as Object.
 */
package com.torvoza.saveeduinfo;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SaveEduInfoService extends BaseService {

    private SaveEduInfoRequest request;

    public SaveEduInfoService(SaveEduInfoRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit2) {
        return retrofit2.create(ApiService.class).saveEduInfo(request);
    }
}
