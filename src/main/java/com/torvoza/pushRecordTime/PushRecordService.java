/*
 * Builds the push-record request from the page number, page size and search string of a
 * PushRecordRequest. The request object is read only when getObservable runs.
 */
package com.torvoza.pushRecordTime;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PushRecordService extends BaseService {
    private PushRecordRequest requestMode;

    public PushRecordService(PushRecordRequest requestMode) {
        this.requestMode = requestMode;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        // All three arguments come from the stored request, so it must be non-null when the
        // observable is built.
        return retrofit.create(ApiService.class).getPushRecord(requestMode.getPageNo(),requestMode.getPageSize(),requestMode.getSearchContent());
    }
}
