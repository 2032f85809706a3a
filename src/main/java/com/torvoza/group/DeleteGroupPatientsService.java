/*
 * Removes patients from one group. The constructor stores a DeleteGroupPatientsRequest in the
 * inherited request field, and getObservable posts that whole object to deleteGroupPatients, with
 * the response payload left untyped as Object.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 批量删除分组中的患者
 */

public class DeleteGroupPatientsService extends HealthBaseService<Object, DeleteGroupPatientsRequest> {

    public DeleteGroupPatientsService(int labelId, List<PatientBody> patientIdList) {
        request = new DeleteGroupPatientsRequest(labelId, patientIdList);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteGroupPatients(request);
    }

}
