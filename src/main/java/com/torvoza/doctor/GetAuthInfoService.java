/*
 * Fetches the current user's authentication info and copies its certify status into the user held
 * by BusinessFactory before the base class handles the bean.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetAuthInfoService extends DoctorBaseService<AuthInfoBean, BaseRequestModel>
{
	@Override
	public Observable<BaseResponseModel<AuthInfoBean>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getAuthInfo();
	}
	@Override
	protected void onLocalResponse(AuthInfoBean obj)
	{
		// Runs before super, so the stored status is already updated for whatever
		// super.onLocalResponse triggers; obj must not be null here.
		BusinessFactory.getUserInstance().setAuthStatus(obj.getCertifyStatus());
		super.onLocalResponse(obj);
	}
}
