package com.torvoza.gethomeimg;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.solsalor.bean.GuidedByDryChineseBean;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads the "dry Chinese medicine" guide shown over the home page (ApiService.getGuidedByDryChineseMedicine).
 */
public class GetGuidedByDryChineseMedicineService extends BaseService {

    @Override
    public Observable<BaseResponseModel<GuidedByDryChineseBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getGuidedByDryChineseMedicine();
    }
}
