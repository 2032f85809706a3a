/*
 * Builds the village-list call for one town. The constructor keeps the request it is given, and
 * getObservable reads the town id only when it runs, so changes made to the request before then
 * are used.
 */
package com.torvoza.getvillages;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetvillage.VillageListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetVillageService extends BaseService {

    private GetVillageRequest requestMode;

    public GetVillageService(GetVillageRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<VillageListBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getVillages(requestMode.getTownId());
    }

}
