/*
 * Loads the hospitals for a notice id and group type, then adjusts the response before passing it
 * on. When groupType is 3, onLocalResponse flags every hospital and each of its departments as
 * already loaded.
 */
package com.torvoza.hospitalnotice;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.NoticeBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetHospitalService extends NoticeBaseService<List<MutiHospitalBean.Hospital>, BaseRequestModel> {

    private int groupType;
    private long noticeInfoId;

    public GetHospitalService(int groupType, long noticeInfoId) {
        this.noticeInfoId = noticeInfoId;
        this.groupType = groupType;
    }

    @Override
    public Observable<BaseResponseModel<List<MutiHospitalBean.Hospital>>> getObservable(Retrofit retrofit) {
        // Sends the notice id first, then the group type, the reverse of the constructor's order.
        return retrofit.create(ApiService.class).getHospital(noticeInfoId, groupType);
    }

    /**
     * The flags are set before super.onLocalResponse, so the base class receives hospitals already
     * marked. Departments come from getSubItems, which falls back to departmentInfoDtos.
     */
    @Override
    protected void onLocalResponse(List<MutiHospitalBean.Hospital> hospitals) {
        // for group type 3 the response already carries departments and doctors, so mark them as loaded
        if (groupType == 3 && hospitals != null) {
            for (MutiHospitalBean.Hospital hospital : hospitals) {
                hospital.setSubIsload(true);
                List<DepartmentListBean.Department> departments = hospital.getSubItems();
                if (departments != null) {
                    for (DepartmentListBean.Department department : departments) {
                        department.setSubIsLoad(true);
                    }
                }
            }
        }

        super.onLocalResponse(hospitals);
    }
}
