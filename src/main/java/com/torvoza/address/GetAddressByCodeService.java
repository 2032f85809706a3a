/*
 * Requests an AddressByCodeBean for one numeric code. The constructor stores the code, and
 * getObservable has the given Retrofit build an ApiService proxy and returns that proxy's
 * getAddressByCode observable for the code.
 */
package com.torvoza.address;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.BasicDataService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAddressByCodeService extends BasicDataService<AddressByCodeBean, BaseRequestModel> {
    private long adCode;
    public GetAddressByCodeService(long adCode) {
        this.adCode = adCode;
    }

    @Override
    public Observable<BaseResponseModel<AddressByCodeBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getAddressByCode(adCode);
    }
}
