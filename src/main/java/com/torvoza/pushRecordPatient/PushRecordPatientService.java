/*
 * Builds the patient push-record request from a page number, a page size and a search string taken
 * from a PushRecordPatientRequest.
 */
package com.torvoza.pushRecordPatient;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PushRecordPatientService extends BaseService {
    private PushRecordPatientRequest requestMode;
    public PushRecordPatientService(PushRecordPatientRequest requestMode) {
        this.requestMode = requestMode;

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Reads the three values only when the observable is created, so any changes made to the
        // request before then are sent.
        return retrofit.create(ApiService.class).getPushRecordPatient(requestMode.getPageNo(),requestMode.getPageSize(),requestMode.getSearchContent());
    }
}
