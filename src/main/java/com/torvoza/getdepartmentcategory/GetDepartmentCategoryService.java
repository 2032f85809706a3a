/*
 * Loads department categories. It passes the stored request's type code to
 * ApiService.getDepartmentCategory and returns a list of DepartmentCategoryBean.
 */
package com.torvoza.getdepartmentcategory;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**科室大类
 */
public class GetDepartmentCategoryService extends BaseService {


  private GetDepartmentCategoryRequest request;

  public GetDepartmentCategoryService(GetDepartmentCategoryRequest request) {
    this.request = request;
  }

  @Override
  public Observable<BaseResponseModel<List<DepartmentCategoryBean>>> getObservable(Retrofit retrofit) {
    // The request is dereferenced here, so constructing this service with null fails only when
    // getObservable is called.
    return retrofit.create(ApiService.class).getDepartmentCategory(request.getTypeCode());
  }
}
