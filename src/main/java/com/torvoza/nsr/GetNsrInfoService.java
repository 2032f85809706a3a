/*
 * Takes no input; getObservable calls ApiService.getNsrPackageInfo with the app version name from
 * PhoneUtil and the fixed integer 2, leaving the payload typed as Object.
 */
package com.torvoza.nsr;

import com.torvoza.ApiService;
import com.solsalor.common.utils.PhoneUtil;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetNsrInfoService extends BaseService {


    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNsrPackageInfo(PhoneUtil.getVersionName(), 2);
    }
}
