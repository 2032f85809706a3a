/*
 * Request definition for the BaseService framework: getObservable creates an ApiService from the
 * given Retrofit instance and asks it for the IM patient id, using the patient id captured in the
 * constructor.
 */
package com.solsalor.yunque.nimPackage.mixpush;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Desc :获取云信患者id
 */

public class ImPatientIdService extends BaseService {
    private String patientId;

    public ImPatientIdService(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getImPatientId(patientId);
    }
}
