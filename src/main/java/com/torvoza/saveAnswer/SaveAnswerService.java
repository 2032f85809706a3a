/*
 * Sends the stored SaveAnswerRequest through ApiService.saveAnswer on a proxy built from the given
 * Retrofit. Unlike the Object-typed services, it extends BaseTestService, so the response body is
 * typed as ExamResultBean.
 */
package com.torvoza.saveAnswer;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.BaseTestService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SaveAnswerService extends BaseTestService<ExamResultBean, BaseRequestModel> {
    private SaveAnswerRequest requestMode;

    public SaveAnswerService(SaveAnswerRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<ExamResultBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).saveAnswer(requestMode);
    }
}
