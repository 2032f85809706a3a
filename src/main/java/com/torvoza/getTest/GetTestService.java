/*
 * Loads a test paper: getObservable reads the online exam id, paper id and code from the stored
 * request and passes them, in that order, to ApiService.getTestInfo.
 */
package com.torvoza.getTest;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description:获取试卷
 */
public class GetTestService extends BaseService {
    private GetTestRequest requestMode;

    public GetTestService(GetTestRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<PaperBean>> getObservable(Retrofit retrofit) {
        // The response body is a PaperBean, which holds the remaining time and the paper's
        // sections.
        return retrofit.create(ApiService.class).getTestInfo(
                requestMode.getOnlineExamId(),
                requestMode.getPaperId(),
                requestMode.getCode()
        );
    }
}
