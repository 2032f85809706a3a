/*
 * Fetches authorization manager data for a given hospital as a DepartmentPerson and passes the
 * response to the base class unchanged.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAuthMangerService extends DoctorBaseService<DepartmentPerson, BaseRequestModel>
{
	/**
	 * Set once by the constructor; it is the only request parameter.
	 */
	private int hospitalId;

	public GetAuthMangerService(int hospitalId)
	{
		this.hospitalId = hospitalId;
	}

	@Override
	public Observable<BaseResponseModel<DepartmentPerson>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getAuthManager(hospitalId);
	}
}
