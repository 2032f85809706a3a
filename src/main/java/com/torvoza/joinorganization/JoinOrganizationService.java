/*
 * Submits a join-organization request through DoctorBaseService: getObservable calls
 * joinOrganization with the stored request, and a local response first starts a hospital-info
 * fetch.
 */
package com.torvoza.joinorganization;

import com.torvoza.ApiService;
import com.torvoza.doctor.GetHospitalInfoService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class JoinOrganizationService extends DoctorBaseService<Object, BaseRequestModel>{
    private JoinOrganizationRequest request;

    public JoinOrganizationService(JoinOrganizationRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).joinOrganization(request);
    }

    @Override
    protected void onLocalResponse(Object response) {
        new GetHospitalInfoService().commit();
        super.onLocalResponse(response);
    }
}
