/*
 * Adds doctors to a hospital department: the constructor turns the chosen people into a request of
 * doctor IDs plus hospital and department IDs, getObservable sends it, and a local response
 * broadcasts a change event.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Desc: 新增科室工作成员
 */

public class AddPerson4DepartmentService extends DoctorBaseService<Object, AddDepartmentPersonRequest> {
    public AddPerson4DepartmentService(List<DepartmentPerson> list, int hospitalId, int departmentId) {
        super();
        request = new AddDepartmentPersonRequest();
        // A null list leaves doctorIds unset; otherwise IDs are copied in list order, so people
        // with IDs 12 and 40 give {12, 40}.
        if (list != null) {
            int[] ids = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = list.get(i).getDoctorId();
            }
            request.setDoctorIds(ids);
        }
        request.setHospitalId(hospitalId);
        request.setDepartmentId(departmentId);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addPerson4Department(request);
    }

    @Override
    protected void onLocalResponse(Object result) {
        // Posted before super so subscribers hear of the membership change first.
        EventBus.getDefault().post(new DepartmentPersonChangeEvent(true));
        super.onLocalResponse(result);
    }
}
