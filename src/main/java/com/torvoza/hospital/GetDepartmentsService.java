/*
 * Loads a hospital's departments from the same getDepartments call as GetDepartmentListService,
 * but passes the body on unchanged, without sorting or flagging entries.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetDepartmentsService extends HospitalBaseService<DepartmentInfoBean, BaseRequestModel> {
    private int hospitalId;

    public GetDepartmentsService(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public Observable<BaseResponseModel<DepartmentInfoBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDepartments(hospitalId);
    }
}
