/*
 * Sends ApiService.moveMoreMember with three hospital ids against Contant.apiWsAltUrl, then, on a
 * local response, posts DepartmentChangeEvent(false) to the default EventBus before passing the
 * JoinMethodEntity result to the base class.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.torvoza.doctor.SetPermissionRequest;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class MoveDoctorOrganizationCheckService extends HospitalBaseService<JoinMethodEntity, SetPermissionRequest> {
    private int operHospitalId;
    private int doctHospitalId;
    private int objHospitalId;

    /**
     * Arguments are kept in fields and passed to moveMoreMember in the order operHospitalId,
     * doctHospitalId, objHospitalId.
     */
    public MoveDoctorOrganizationCheckService(int operHospitalId, int doctHospitalId, int objHospitalId) {
        this.operHospitalId = operHospitalId;
        this.doctHospitalId = doctHospitalId;
        this.objHospitalId = objHospitalId;
    }

    @Override
    public Observable<BaseResponseModel<JoinMethodEntity>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).moveMoreMember(operHospitalId, doctHospitalId, objHospitalId);
    }

    @Override
    protected void setBaseUrl() {
        setBaseUrl(Contant.apiWsAltUrl);
    }

    @Override
    protected void onLocalResponse(JoinMethodEntity info) {
        // Posted before the base handling, and also for a null result.
        EventBus.getDefault().post(new DepartmentChangeEvent(false));
        super.onLocalResponse(info);
    }
}
