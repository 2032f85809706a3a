/*
 * Sends a CreateHospitalRequest through ApiService.createHospital with an untyped Object result.
 * After a local response it commits a new GetHospitalInfoService and then passes the result on to
 * the base class.
 */
package com.torvoza.createHospital;

import com.torvoza.ApiService;
import com.torvoza.doctor.GetHospitalInfoService;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CreateHospitalService extends HospitalBaseService<Object, CreateHospitalRequest> {
    public CreateHospitalService(CreateHospitalRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).createHospital(request);
    }

    /**
     * The follow-up hospital info request is committed before super.onLocalResponse runs.
     */
    @Override
    protected void onLocalResponse(Object t) {
        new GetHospitalInfoService().commit();
        super.onLocalResponse(t);
    }
}
