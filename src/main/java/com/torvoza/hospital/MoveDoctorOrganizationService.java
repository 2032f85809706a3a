/*
 * Packs a target hospital id, doctor ids and an answer into a SetPermissionRequest, sends it
 * through ApiService.moveDoctor, and on a local response posts DepartmentChangeEvent(false) before
 * the base class handles the untyped result.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.torvoza.doctor.SetPermissionRequest;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class MoveDoctorOrganizationService extends HospitalBaseService<Object, SetPermissionRequest> {

    public MoveDoctorOrganizationService(int hospitalId, List<Integer> doctorIds, String answer) {
        super();
        // The inherited request field is filled here because getObservable sends it without
        // further setup.
        request = new SetPermissionRequest();
        request.setDoctorIds(doctorIds);
        request.setHospitalId(hospitalId);
        request.setAnswer(answer);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).moveDoctor(request);
    }

    @Override
    protected void onLocalResponse(Object info) {
        // Posted for any result, including null.
        EventBus.getDefault().post(new DepartmentChangeEvent(false));
        super.onLocalResponse(info);
    }
}
