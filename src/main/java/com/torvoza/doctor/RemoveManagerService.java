/*
 * Revokes a role from one or more doctors through removePermission. It builds a
 * SetPermissionRequest with roleCode and hospitalId, then posts AuthManageChangeEvent(false,
 * false).
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.AuthManageChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class RemoveManagerService extends DoctorBaseService<Object, SetPermissionRequest>
{
	public RemoveManagerService(int _doctorId, int _hospitalId, String _roleCode)
	{
		request = new SetPermissionRequest();
		request.setDoctorId(_doctorId);
		request.setRoleCode(_roleCode);
		request.setHospitalId(_hospitalId);
	}

	/**
	 * Collects each person's doctorId in list order; for example, persons with ids 4 and 9 give
	 * doctorIds [4, 9]. A null or empty list leaves doctorIds null, but roleCode and hospitalId
	 * are still set.
	 */
	public RemoveManagerService(List<DepartmentPerson> deletePersonList, int _hospitalId, String _roleCode)
	{
		request = new SetPermissionRequest();
		if (deletePersonList != null && deletePersonList.size() > 0)
		{
			List<Integer> doctorIds = new ArrayList<>();
			for (DepartmentPerson departmentPerson : deletePersonList)
			{
				doctorIds.add(departmentPerson.getDoctorId());
			}
			request.setDoctorIds(doctorIds);
		}
		request.setRoleCode(_roleCode);
		request.setHospitalId(_hospitalId);
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).removePermission(request);
	}

	@Override
	protected void onLocalResponse(Object obj)
	{
		// Posted before super with both flags false, whereas SetPermissionService posts true as
		// its second flag.
		EventBus.getDefault().post(new AuthManageChangeEvent(false, false));
		super.onLocalResponse(obj);
	}

}
