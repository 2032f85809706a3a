/*
 * Builds the all-packages call by creating the ApiService proxy from the Retrofit passed in. It
 * returns getAllPackages() as an Observable whose payload is GetAllPackagesBody.
 */
package com.torvoza.getallpackages;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**签约服务（续包，加包）
 */
public class GetAllPackagesService extends BaseService {


  private GetAllPackagesRequest request;

  public GetAllPackagesService(GetAllPackagesRequest request) {
    this.request = request;
  }

  @Override
  public Observable<BaseResponseModel<GetAllPackagesBody>> getObservable(Retrofit retrofit) {
    return retrofit.create(ApiService.class).getAllPackages();
  }
}
