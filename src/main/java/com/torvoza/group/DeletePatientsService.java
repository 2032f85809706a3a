/*
 * Deletes patients by id. The id list is turned into a DeletePatientsRequest at construction, and
 * getObservable sends that request to deletePatient; a null list leaves the request's id array
 * null.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 删除患者
 */

public class DeletePatientsService extends HealthBaseService<Object, DeletePatientsRequest> {

    public DeletePatientsService(List<Integer> patientIdList) {
        request = new DeletePatientsRequest(patientIdList);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deletePatient(request);
    }

}
