/*
 * Fetches the title list as a TitleListBean and hands it to the base class without any local
 * handling.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetTitleListService extends DoctorBaseService<TitleListBean,BaseRequestModel>
{

	@Override
	public Observable<BaseResponseModel<TitleListBean>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getTitleList();
	}

}
