/*
 * Loads the departments of a hospital. It passes the stored request's hospital id to
 * ApiService.getAllDepartments and types the payload as a list of DepartmentBean.
 */
package com.torvoza.getdepartments;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**获取科室
 */
public class GetDepartmentsService extends BaseService {


  private GetDepartmentsRequest request;

  public GetDepartmentsService(GetDepartmentsRequest request) {
    this.request = request;
  }

  @Override
  public Observable<BaseResponseModel<List<DepartmentBean>>> getObservable(Retrofit retrofit) {
    return retrofit.create(ApiService.class).getAllDepartments(request.getHospitalId());
  }
}
