/*
 * Service subclass run by the base request machinery: getObservable builds the ApiService proxy
 * from the given Retrofit and returns its parameterless call, typed as a base response wrapping
 * the guided-video bean.
 */
package com.torvoza.gethomeimg;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.solsalor.bean.GuidedByDryChineseBean;
import com.torvoza.ApiService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads the home page's guided traditional-Chinese-medicine video (guided by Dr. ...).
 */
public class GetGuidedByDryChineseMedicineService extends BaseService {

    @Override
    public Observable<BaseResponseModel<GuidedByDryChineseBean>> getObservable(Retrofit retrofit) {
        // A new proxy is created on every call; nothing is cached.
        return retrofit.create(ApiService.class).getGuidedByDryChineseMedicine();
    }
}
