/*
 * Asks the server through ApiService to show a medical staff member's mobile number; no arguments,
 * raw Observable.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Desc: 获取医务人员手机号码可见
 */

public class DoctorInfoShowService extends BaseService {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getShowPhone();
    }
}
