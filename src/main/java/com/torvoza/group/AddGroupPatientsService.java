/*
 * The constructor wraps the group list and the patients in an AddGroupPatientsRequest and stores
 * it in the inherited request field. getObservable later sends that whole request to
 * addGroupPatients, and the reply data is typed as a String.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * 给当前患者添加分组
 */

public class AddGroupPatientsService extends HealthBaseService<String, AddGroupPatientsRequest> {

    public AddGroupPatientsService(ArrayList<GroupBody> labelModelList, ArrayList<PatientBody> patientIds) {
        request = new AddGroupPatientsRequest(labelModelList, patientIds);
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addGroupPatients(request);
    }

}
