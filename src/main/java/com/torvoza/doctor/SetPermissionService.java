/*
 * Grants a role to doctors in one hospital through setPermission. The role code decides the shape
 * of the request. On success, the main_admin case also refreshes the current user's auth info
 * before AuthManageChangeEvent is posted.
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

public class SetPermissionService extends DoctorBaseService<Object, SetPermissionRequest>
{
	/**
	 * Computed once in the constructor and reused by onLocalResponse.
	 */
	private boolean isMainAdmin;

	public SetPermissionService(List<DepartmentPerson> addPersonList, int _hospitalId, String _roleCode)
	{
		// _roleCode must not be null, because equals is called on it.
		isMainAdmin = _roleCode.equals(PermissionsBean.PERMISSIONS_MAIN_ADMIN);
		request = new SetPermissionRequest();
		if (addPersonList != null && addPersonList.size() > 0)
		{
			// main_admin goes to one doctor only: persons with ids 7 and 9 give doctorId 7, while
			// the role admin gives doctorIds [7, 9]. A null or empty list sets neither field.
			if(isMainAdmin)
			{
				request.setDoctorId(addPersonList.get(0).getDoctorId());
			}
			else
			{
				List<Integer> doctorIds = new ArrayList<>();
				for (DepartmentPerson departmentPerson : addPersonList)
				{
					doctorIds.add(departmentPerson.getDoctorId());
				}
				request.setDoctorIds(doctorIds);
			}
		}
		request.setRoleCode(_roleCode);
		request.setHospitalId(_hospitalId);
	}

	@Override
	public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).setPermission(request);
	}

	@Override
	protected void onLocalResponse(Object obj)
	{
		if(isMainAdmin) {
			// Only a main_admin change refreshes auth info, through a new GetAuthInfoService.
			new GetAuthInfoService().commit();
		}
		EventBus.getDefault().post(new AuthManageChangeEvent(isMainAdmin, true));
		super.onLocalResponse(obj);
	}

}
