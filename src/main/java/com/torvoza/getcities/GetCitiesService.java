/*
 * Loads the cities of one province. It passes the stored request's provinceId to
 * ApiService.getCities and types the payload as CityListBean.
 */
package com.torvoza.getcities;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetcity.CityListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**获取市
 */
public class GetCitiesService extends BaseService {
  private GetCitiesRequest requestMode;

  public GetCitiesService(GetCitiesRequest requestMode) {
    this.requestMode = requestMode;
  }

  @Override
  public Observable<BaseResponseModel<CityListBean>> getObservable(Retrofit retrofit) {
    // provinceId is read when the Observable is built, so setting it after this call does not
    // change the request.
    return retrofit.create(ApiService.class).getCities(requestMode.getProvinceId());
  }
}
