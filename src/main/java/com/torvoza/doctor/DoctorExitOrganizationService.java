/*
 * Requests through ApiService that the doctor leave the organization; the call takes no arguments
 * and returns a raw Observable.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Desc: 个人医生申请退出机构
 */

public class DoctorExitOrganizationService extends BaseService {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDoctorExitOrganization();
    }
}
