/*
 * Fetches the user's roles as an untyped response, converts each entry into a PermissionsBean and
 * stores the resulting list on the BusinessFactory user.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class GetPermissionsService extends DoctorBaseService
{

	@Override
	public Observable<BaseResponseModel> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getPermission();
	}

	@Override
	protected void onLocalResponse(Object obj)
	{
		// A response that is null or is not a List leaves the stored permissions unchanged.
		if (obj != null && obj instanceof List)
		{
			try
			{
				// Entries are expected to be maps holding roleCode and roleName strings. A non-map
				// entry or a non-string value throws ClassCastException, which is caught below,
				// and then nothing is stored.
				List<Map> list = (List<Map>) obj;

				List<PermissionsBean> permissionsList = new ArrayList<>();

				for (Map item : list)
				{
					PermissionsBean temp = new PermissionsBean();
					temp.setRoleCode((String) item.get("roleCode"));
					temp.setRoleName((String) item.get("roleName"));
					permissionsList.add(temp);
				}

				BusinessFactory.getUserInstance().setPermissions(permissionsList);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
