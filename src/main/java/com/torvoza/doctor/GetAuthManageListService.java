/*
 * Requests the authorization management data for one hospital and returns it as an AuthManageBean
 * with no extra local handling.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAuthManageListService extends DoctorBaseService<AuthManageBean, BaseRequestModel>
{
	/**
	 * Hospital id given at construction and sent on every getObservable call.
	 */
	private int hospitalId;

	public GetAuthManageListService(int hospitalId)
	{
		this.hospitalId = hospitalId;
	}

	@Override
	public Observable<BaseResponseModel<AuthManageBean>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getAuthManagerList(hospitalId);
	}
}
