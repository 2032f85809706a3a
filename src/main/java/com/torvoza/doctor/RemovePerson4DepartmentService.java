/*
 * Removes one person from their department through removePerson4Department, then posts
 * DepartmentPersonChangeEvent(false).
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class RemovePerson4DepartmentService extends DoctorBaseService<Object, RemoveDepartmentPersonRequest>
{
	private DepartmentPerson person;

	/**
	 * person must not be null, because its doctorId is read at once; only that id and hospitalId
	 * go into the request.
	 */
	public RemovePerson4DepartmentService(DepartmentPerson person, int _hospitalId)
	{
		this.person = person;
		request = new RemoveDepartmentPersonRequest();
		request.setDoctorId(person.getDoctorId());
		request.setHospitalId(_hospitalId);
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).removePerson4Department(request);
	}

	@Override
	protected void onLocalResponse(Object obj)
	{
		// The flag is false here, whereas RemoveDoctorService and EditMemberInfoService post true.
		EventBus.getDefault().post(new DepartmentPersonChangeEvent(false));
		super.onLocalResponse(obj);
	}

}
