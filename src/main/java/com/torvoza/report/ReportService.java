/*
 * Keeps one ReportRequest and, once given a Retrofit instance, returns the Observable from
 * ApiService.postReport for that request.
 */
package com.torvoza.report;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.torvoza.ApiService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Sends a report (complaint) about content.
 */
public class ReportService extends BaseService {

    private final ReportRequest request;

    public ReportService(ReportRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        // Each call builds a new ApiService proxy, but the request stays the one fixed at
        // construction.
        return retrofit.create(ApiService.class).postReport(request);
    }
}
