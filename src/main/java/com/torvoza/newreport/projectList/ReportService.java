/*
 * Keeps a ReportRequest from construction; getObservable creates the ApiService proxy from the
 * supplied Retrofit and calls getReportProject with no arguments, typing the result as
 * BaseResponseModel around this package's dataMap.
 */
package com.torvoza.newreport.projectList;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ReportService extends BaseService {
    private ReportRequest request;

    public ReportService(ReportRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getReportProject();
    }
}
