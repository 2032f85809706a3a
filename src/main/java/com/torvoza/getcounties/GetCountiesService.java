/*
 * Loads the counties of one city. It passes the stored request's cityId to ApiService.getCounties
 * and types the payload as CountyListBean.
 */
package com.torvoza.getcounties;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetcounty.CountyListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**获取县
 */
public class GetCountiesService extends BaseService {
  private GetCountiesRequest requestMode;

  public GetCountiesService(GetCountiesRequest requestMode) {
    this.requestMode = requestMode;
  }

  @Override
  public Observable<BaseResponseModel<CountyListBean>> getObservable(Retrofit retrofit) {
    // The request must be non-null here, and cityId is a long read once when the call is built.
    return retrofit.create(ApiService.class).getCounties(requestMode.getCityId());
  }
}
