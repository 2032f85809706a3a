/*
 * Builds the observable for a paged disease-list call. When getObservable runs, it reads token,
 * page number, page size, category id, status and type from the stored request and passes them as
 * separate arguments to ApiService.getAllDisease.
 */
package com.torvoza.allDisease;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetalllession.dataMap;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAllDiseaseService extends BaseService{
    private GetAllDiseaseRequest requestMode;

    public GetAllDiseaseService(GetAllDiseaseRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The values are read at the moment getObservable runs, so changing the request afterwards
        // does not change an observable that has already been built.
        return apiService.getAllDisease(requestMode.getToken(),requestMode.getPageNo(),requestMode.getPageSize(),requestMode.getDisCategoryId(),requestMode.getStatus(),requestMode.getType());
    }
}
