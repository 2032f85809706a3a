/*
 * Removes doctors through the removeDoctor endpoint. It builds a SetPermissionRequest either from
 * one doctor with its department or from a list of doctor ids, and afterwards posts
 * DepartmentPersonChangeEvent(true).
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentPersonChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class RemoveDoctorService extends DoctorBaseService<Object, SetPermissionRequest>
{
	/**
	 * For a single removal, doctorId, hospitalId and departmentId are set, and doctorIds stays
	 * null.
	 */
	public RemoveDoctorService(int _doctorId, int _hospitalId, int _departmentId)
	{
		request = new SetPermissionRequest();
		request.setDoctorId(_doctorId);
		request.setHospitalId(_hospitalId);
		request.setDepartmentId(_departmentId);
	}

	/**
	 * For a batch removal, the list is stored as given along with hospitalId, while departmentId
	 * and doctorId stay null.
	 */
	public RemoveDoctorService(List<Integer> doctorIds, int _hospitalId)
	{
		request = new SetPermissionRequest();
		request.setDoctorIds(doctorIds);
		request.setHospitalId(_hospitalId);
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).removeDoctor(request);
	}

	@Override
	protected void onLocalResponse(Object obj)
	{
		EventBus.getDefault().post(new DepartmentPersonChangeEvent(true));
		super.onLocalResponse(obj);
	}

}
