/*
 * Removes one department by hospital id and department id, both fixed at construction and passed
 * straight to the deleteDepartment call. The response body is unused; on success it posts a
 * DepartmentChangeEvent on the default EventBus, then lets the base class continue.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class DeleteDepartmentService extends HospitalBaseService<Object, BaseRequestModel> {
    private int departmentId;

    private int hospitalId;

    public DeleteDepartmentService(int hospitalId, int departmentId) {
        this.hospitalId = hospitalId;
        this.departmentId = departmentId;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteDepartment(hospitalId, departmentId);
    }

    @Override
    protected void onLocalResponse(Object localBody) {
        // Posts false here, whereas AddDepartmentService posts true, so subscribers can tell the
        // two actions apart; posting comes before the super call.
        EventBus.getDefault().post(new DepartmentChangeEvent(false));
        super.onLocalResponse(localBody);
    }
}
