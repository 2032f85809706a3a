/*
 * Fetches the institutional options list and, on response, stores it as JSON before the base class
 * handles the body. The request takes no parameters.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetInstitutionalThingsListService extends HospitalBaseService<OptionsListBean, BaseRequestModel> {

    @Override
    public Observable<BaseResponseModel<OptionsListBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getInstitutionalThingsList();
    }

    @Override
    protected void onLocalResponse(OptionsListBean localBody) {
        // Serialises the body with Gson and passes a two-element array of workStationOptionsKey
        // and that JSON to PreferenceManager.save, before super runs.
        PreferenceManager.save(new String[]{PrefKeys.workStationOptionsKey, new Gson().toJson(localBody)});
        super.onLocalResponse(localBody);
    }
}
