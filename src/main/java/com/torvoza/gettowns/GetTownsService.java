/*
 * Fetches the towns of one county: the request model passed to the constructor supplies the county
 * id, and getObservable forwards it to ApiService.getTowns, yielding a response that wraps a
 * TownListBean.
 */
package com.torvoza.gettowns;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegettown.TownListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetTownsService extends BaseService {

    private GetTownsRequest requestMode;

    public GetTownsService(GetTownsRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<TownListBean>> getObservable(Retrofit retrofit) {
        // The id is read only when getObservable runs, so later changes to the request are seen; a
        // null request throws here.
        return retrofit.create(ApiService.class).getTowns(requestMode.getCountyId());
    }
}
