/*
 * Requests one hospital's organization managers for one role and returns them as a list of
 * DepartmentPerson without local processing.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetManagerListService extends DoctorBaseService<List<DepartmentPerson>, BaseRequestModel>
{
	private int hospitalId;
	/**
	 * Sent as is, together with hospitalId, to getOrganizationManagerList; its value is not
	 * checked.
	 */
	private String roleCode;

	public GetManagerListService(int hospitalId, String roleCode)
	{
		this.hospitalId = hospitalId;
		this.roleCode = roleCode;
	}

	@Override
	public Observable<BaseResponseModel<List<DepartmentPerson>>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getOrganizationManagerList(hospitalId, roleCode);
	}

}
