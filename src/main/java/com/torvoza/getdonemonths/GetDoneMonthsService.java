/*
 * Queries the months that have records through ApiService.getDoneMonths. It has no request and
 * takes no arguments, so it relies on the default constructor.
 */
package com.torvoza.getdonemonths;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**查询该保健项目存在哪几个月
 */
public class GetDoneMonthsService extends BaseService {


  @Override
  public Observable<BaseResponseModel<GetDoneMonthsBody>> getObservable(Retrofit retrofit) {
    return retrofit.create(ApiService.class).getDoneMonths();
  }
}
