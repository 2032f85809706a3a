/*
 * Fetches the logged-in user's hospital info, stores it on the BusinessFactory user and then
 * commits a GetFunctionsListService, so each handled hospital response starts a function list
 * load.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetHospitalInfoService extends DoctorBaseService<HospitalInfoBean, BaseRequestModel>
{
	private static final String TAG = "GetHospitalInfoService";

	@Override
	public void commit()
	{
		// A logged-out user never reaches the network: the hospital info is cleared and
		// super.commit is skipped.
		if (!BusinessFactory.getUserInstance().isLogin())
		{
			BusinessFactory.getUserInstance().setHospitalInfo(null);
			return;
		}
		super.commit();
	}

	@Override
	public Observable<BaseResponseModel<HospitalInfoBean>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getHospitalInfo();
	}

	@Override
	protected void onLocalResponse(HospitalInfoBean obj)
	{
		BusinessFactory.getUserInstance().setHospitalInfo(obj);
		// This runs after the hospital info is stored, with a new service instance for each
		// response.
		new GetFunctionsListService().commit();
		super.onLocalResponse(obj);
	}

}
