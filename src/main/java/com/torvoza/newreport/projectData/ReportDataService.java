/*
 * Keeps a ReportDataRequest from construction and calls ApiService.getReportData with it, typing
 * the result as BaseResponseModel around this package's dataMap.
 */
package com.torvoza.newreport.projectData;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ReportDataService extends BaseService {
    private ReportDataRequest request;

    public ReportDataService(ReportDataRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        // The project id is read out of the request and passed as a separate argument ahead of the
        // request itself, so it reaches getReportData twice.
        return retrofit.create(ApiService.class).getReportData(request.getProjectId(),request);
    }
}
