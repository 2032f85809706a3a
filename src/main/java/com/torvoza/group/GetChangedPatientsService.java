/*
 * Asks whether patients changed after a time. The constructor builds a GetChangedPatientsRequest,
 * which turns the text "null" into null, and getObservable sends the whole request to
 * getChangedPatientInfo, expecting a ChangedPatientListBean.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist.ChangedPatientListBean;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 查询某个时间后患者是否有变更
 */

public class GetChangedPatientsService extends HealthBaseService<ChangedPatientListBean, GetChangedPatientsRequest> {

    public GetChangedPatientsService(String lastTime, int doctorPatientId) {
        request = new GetChangedPatientsRequest(lastTime, doctorPatientId);
    }

    @Override
    public Observable<BaseResponseModel<ChangedPatientListBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getChangedPatientInfo(request);
    }

}
