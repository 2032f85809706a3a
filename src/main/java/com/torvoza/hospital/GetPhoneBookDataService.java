/*
 * Fetches the phone book with a parameterless getPhoneBook call and hands the PhoneBookBean body
 * to the base class unchanged.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetPhoneBookDataService extends HospitalBaseService<PhoneBookBean, BaseRequestModel> {
    @Override
    public Observable<BaseResponseModel<PhoneBookBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getPhoneBook();
    }
}
