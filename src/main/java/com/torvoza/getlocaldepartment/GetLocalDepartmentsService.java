/*
 * Turns a hospital id into a list of departments: the request is held from construction, and
 * getObservable passes its hospital id to the ApiService call, returning a base response that
 * wraps LocalDepartmentBean items.
 */
package com.torvoza.getlocaldepartment;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.torvoza.ApiService;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads the departments of a hospital.
 */
public class GetLocalDepartmentsService extends BaseService {

    /**
     * Final and set only in the constructor; a null request makes getObservable fail on
     * getHospitalId.
     */
    private final GetLocalDepartmentsRequest request;

    public GetLocalDepartmentsService(GetLocalDepartmentsRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<List<LocalDepartmentBean>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getLocalDepartments(request.getHospitalId());
    }
}
