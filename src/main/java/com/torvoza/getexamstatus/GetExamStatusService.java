/*
 * Starts an exam answer session. It calls ApiService.getExamStatus with the request's online exam
 * id and code and returns an ExamStatusBean payload through the BaseTestService base.
 */
package com.torvoza.getexamstatus;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.BaseTestService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**开始答题
 */
public class GetExamStatusService extends BaseTestService<ExamStatusBean,BaseRequestModel> {
  private GetExamStatusRequest request;

  public GetExamStatusService(GetExamStatusRequest request) {
    this.request = request;
  }

  @Override
  public Observable<BaseResponseModel<ExamStatusBean>> getObservable(Retrofit retrofit) {
    // The argument order is the id first, then the code.
    return retrofit.create(ApiService.class).getExamStatus(request.getOnlineExamId(),request.getCode());
  }
}
