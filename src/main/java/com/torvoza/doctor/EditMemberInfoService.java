/*
 * Sends an EditMemberInfoRequest to the member edit endpoint and, once the response has been
 * handled, announces the change on the default EventBus.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class EditMemberInfoService extends DoctorBaseService<Object, EditMemberInfoRequest>
{
	/**
	 * This class's own reference to the request; it is set once in the constructor and read by
	 * getObservable.
	 */
	private EditMemberInfoRequest request;

	public EditMemberInfoService(EditMemberInfoRequest request)
	{
		this.request = request;
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).editMemberInfo(request);
	}

	@Override
	protected void onLocalResponse(Object o)
	{
		super.onLocalResponse(o);
		// Posted after the base handling with flag true, so subscribers to
		// DepartmentPersonChangeEvent learn of the edit.
		EventBus.getDefault().post(new DepartmentPersonChangeEvent(true));
	}

}
