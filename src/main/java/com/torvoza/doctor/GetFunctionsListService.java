/*
 * Fetches the list of function codes for the user, stores it in AuthContant and also persists it
 * as JSON in preferences.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.google.gson.Gson;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.global.AuthContant;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetFunctionsListService extends DoctorBaseService<List<String>, BaseRequestModel>
{
	@Override
	public void commit()
	{
		super.commit();
		// Unlike GetHospitalInfoService, this service still commits the request when the user is
		// logged out; it only clears the hospital info afterwards.
		if (!BusinessFactory.getUserInstance().isLogin()) {
			BusinessFactory.getUserInstance().setHospitalInfo(null);
		}
	}

	@Override
	public Observable<BaseResponseModel<List<String>>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getFunctions();
	}

	@Override
	protected void onLocalResponse(List<String> list)
	{
		AuthContant.setAuthList(list);
		// Gson serializes the list to a JSON array string, which is saved under authListJsonKey.
		PreferenceManager.save(new String[]{PrefKeys.authListJsonKey, new Gson().toJson(list)});
		super.onLocalResponse(list);
	}
}
