/*
 * Fetches the options list from the ApiService getOptions endpoint, and on a local response caches
 * it as JSON in preferences before passing it to the base service.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetOptionsListService extends HospitalBaseService<OptionsListBean, BaseRequestModel> {
    @Override
    public Observable<BaseResponseModel<OptionsListBean>> getObservable(Retrofit retrofit) {
        // Retrofit builds an ApiService implementation from the given instance on every call.
        return retrofit.create(ApiService.class).getOptions();
    }

    @Override
    protected void onLocalResponse(OptionsListBean data) {
        // The data is saved before the super call, so the cache is written before the base
        // handling runs.
        PreferenceManager.save(CacheKeys.workStationOptionsKey, new Gson().toJson(data));
        super.onLocalResponse(data);
    }
}
