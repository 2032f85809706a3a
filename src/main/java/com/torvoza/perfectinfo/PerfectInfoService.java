/*
 * Sends a PerfectInfoRequest through ApiService.perfectInfo and expects a LoginSucBean payload
 * back. After the inherited local handling of that payload, it starts a GetHospitalInfoService
 * call.
 */
package com.torvoza.perfectinfo;

import com.torvoza.ApiService;
import com.torvoza.doctor.GetHospitalInfoService;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PerfectInfoService extends DoctorBaseService<LoginSucBean, PerfectInfoRequest> {

    public PerfectInfoService(PerfectInfoRequest requestMode) {
        // Stores the request in the inherited field that getObservable reads.
        this.request = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<LoginSucBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).perfectInfo(request);
    }


    @Override
    protected void onLocalResponse(LoginSucBean response) {
        // Runs the base handling first, so the hospital-info request below starts only after that
        // handling has returned.
        super.onLocalResponse(response);
        new GetHospitalInfoService().commit();
    }
}
