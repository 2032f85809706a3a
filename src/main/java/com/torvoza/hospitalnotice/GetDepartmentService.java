/*
 * Fetches one hospital's departments through ApiService.getNoticeDepartments; the constructor
 * stores only the hospital id and sets no request object.
 */
package com.torvoza.hospitalnotice;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.NoticeBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetDepartmentService extends NoticeBaseService<List<DepartmentListBean.Department>, BaseRequestModel> {

    /**
     * Fixed at construction; the same id is sent every time getObservable runs.
     */
    private long hospitalId;

    public GetDepartmentService(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public Observable<BaseResponseModel<List<DepartmentListBean.Department>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNoticeDepartments(hospitalId);
    }
}
