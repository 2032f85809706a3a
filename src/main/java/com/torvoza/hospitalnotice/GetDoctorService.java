/*
 * Fetches the doctors of one department in one hospital through
 * ApiService.getNoticeDoctors(hospitalId, deptId), emitting them as a doctor list.
 */
package com.torvoza.hospitalnotice;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.NoticeBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetDoctorService extends NoticeBaseService<List<DocotrListBean.Doctor>, BaseRequestModel> {

    private long hospitalId;
    private long deptId;

    /**
     * Takes the hospital id, then the department id, the same order the API call receives them.
     */
    public GetDoctorService(long hospitalId, long deptId) {
        this.hospitalId = hospitalId;
        this.deptId = deptId;
    }

    @Override
    public Observable<BaseResponseModel<List<DocotrListBean.Doctor>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getNoticeDoctors(hospitalId, deptId);
    }
}
