/*
 * Follows the same flow as GetAuthInfoService, except that the request carries a caller-chosen
 * bizType. The returned certify status is stored on the BusinessFactory user before the base class
 * sees the bean.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAuthInfoServiceNew extends DoctorBaseService<AuthInfoBean, BaseRequestModel>
{
	/**
	 * Passed as the only argument to getAuthInfo and fixed for the lifetime of this service.
	 */
	private int bizType;
	
	public GetAuthInfoServiceNew(int bizType)
	{
		this.bizType = bizType;
	}
	@Override
	public Observable<BaseResponseModel<AuthInfoBean>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getAuthInfo(bizType);
	}
	@Override
	protected void onLocalResponse(AuthInfoBean obj)
	{
		BusinessFactory.getUserInstance().setAuthStatus(obj.getCertifyStatus());
		super.onLocalResponse(obj);
	}
}
