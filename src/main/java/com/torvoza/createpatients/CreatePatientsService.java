/*
 * Sends a CreatePatientsRequest through ApiService.createPatients and expects back a
 * CreatePatientsBody that lists which patients succeeded or failed and why.
 */
package com.torvoza.createpatients;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CreatePatientsService extends HealthBaseService<CreatePatientsBody, CreatePatientsRequest> {
    /**
     * This class's own reference to the request, the one that getObservable sends.
     */
    private CreatePatientsRequest request;
    public CreatePatientsService(CreatePatientsRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<CreatePatientsBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).createPatients(request);
    }
}
