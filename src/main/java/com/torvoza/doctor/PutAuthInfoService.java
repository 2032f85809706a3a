/*
 * Submits an AuthInfoBean to the auth info endpoint and posts a CallStateEvent once the response
 * is handled.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.eventbus.CallStateEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class PutAuthInfoService extends DoctorBaseService<Object, AuthInfoBean>
{
	public PutAuthInfoService(AuthInfoBean request)
	{
		// updateUrl runs only on a bean the caller supplies. When null is passed, an empty
		// AuthInfoBean is sent instead, so request is never null in getObservable.
		if (request != null)
		{
			request.updateUrl();
		}

		this.request = request;
		if (request == null)
		{
			this.request = new AuthInfoBean();
		}
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).putAuthInfo(request);
	}

	@Override
	protected void  onLocalResponse(Object obj)
	{
		EventBus.getDefault().post(new CallStateEvent());
		super.onLocalResponse(obj);
	}
}
