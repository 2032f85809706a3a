/*
 * Fetches the detail record for the hospital id given at construction. GetOrganizationService
 * chains it through setResponse and commit to open the create screen with the result.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetHospitalDetailService extends HospitalBaseService<HospitalDetailBean, BaseRequestModel> {
    private int hospitalId;

    public GetHospitalDetailService(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public Observable<BaseResponseModel<HospitalDetailBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getHospitalDetail(hospitalId);
    }
}
