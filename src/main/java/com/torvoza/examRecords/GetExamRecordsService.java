/*
 * Turns a GetExamRecordsRequest into an Observable for ApiService.getExamRecords that yields an
 * ExamRecordsBean inside a BaseResponseModel.
 */
package com.torvoza.examRecords;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetExamRecordsService extends BaseService {
    private GetExamRecordsRequest request;
    public GetExamRecordsService(GetExamRecordsRequest request){
        this.request=request;
    }
    @Override
    public Observable<BaseResponseModel<ExamRecordsBean>> getObservable(Retrofit OrganizationItem) {
        // The arguments are positional and all five values are ints, so keep this order matched to
        // the parameter order of getExamRecords.
        return OrganizationItem.create(ApiService.class)
                .getExamRecords(request.getOnlineExamId(),request.getPaperId(),
                        request.getPage(),request.getPageSize(),request.getExceptResultId());
    }
}
