/*
 * Keeps one RemindPatientRequest and, given a Retrofit instance, builds the ApiService proxy and
 * returns the Observable from its remindPatient call, typed with the raw BaseResponseModel.
 */
package com.torvoza.remindpatient;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RemindPatientService extends BaseService {
    private  RemindPatientRequest request;

    public RemindPatientService(RemindPatientRequest request ){
        this.request = request ;
    }

    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).remindPatient(request);
    }
}
