/*
 * Keeps a ReportSecondDataRequest from construction and passes the whole object to
 * ApiService.getReportSecondData, typing the result as BaseResponseModel around this package's
 * dataMap of hospitalBody entries.
 */
package com.torvoza.newreport.projectSecondManagerHospitalList;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ReportSecondDataService extends BaseService {

    private ReportSecondDataRequest request;

    public ReportSecondDataService(ReportSecondDataRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getReportSecondData(request);
    }
}
