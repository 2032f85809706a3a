/*
 * Fetches a ProvinceListBean of all provinces through ApiService.getProvinces, which takes no
 * arguments, so the service keeps no state.
 */
package com.torvoza.getprovinces;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetprovince.ProvinceListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 *  获取所有省份
 */

public class GetProvincesService extends BaseService {
    public GetProvincesService(){
    }

    @Override
    public Observable<BaseResponseModel<ProvinceListBean>> getObservable(Retrofit retrofit) {
        // Each call creates a fresh ApiService proxy from the given Retrofit.
        return retrofit.create(ApiService.class).getProvinces();
    }
}
