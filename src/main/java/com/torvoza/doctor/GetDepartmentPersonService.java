/*
 * Loads the members of one department in one hospital. Before the base class receives them, it
 * tags each member with an upper-case initial and sorts the list by that initial. The sort works
 * in place on the list held by the response object.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.activitys.patientmanagement.addressbook.PinyinConverter;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

public class GetDepartmentPersonService extends DoctorBaseService<AccessDepartmentPerson, BaseRequestModel>
{
	private int hospitalId;

	private int departmentId;

	public GetDepartmentPersonService(int hospitalId, int departmentId)
	{
		this.hospitalId = hospitalId;
		this.departmentId = departmentId;
	}

	private void sortData(List<DepartmentPerson> list)
	{
		if (CommonUtils.isEmpty(list))
		{
			return;
		}
		PinyinConverter converter = PinyinConverter.getInstance();
		for (DepartmentPerson person : list)
		{
			// A member keeps '#' if the name is null or its converted form is null or empty; '#'
			// is below 'A' in char order, so such members sort ahead of lettered ones.
			char firstChar = '#';
			if(person.getDoctorName() != null) {
				String firstCharStr = converter.convert(person.getDoctorName());
				if(null != firstCharStr && firstCharStr.length() > 0) {
					firstChar = firstCharStr.toUpperCase().charAt(0);
				}
			}
			person.setFirstChar(firstChar);
		}
		// Collections.sort is stable, so members with the same initial keep their server order;
		// for example, initials Z, #, L, L sort to #, L, L, Z.
		Collections.sort(list, (o, o2) ->{
			if (o.getFirstChar() < o2.getFirstChar())
			{
				return -1;
			}
			else if (o.getFirstChar() == o2.getFirstChar())
			{
				return 0;
			}
			else
			{
				return 1;
			}
		});
	}

	@Override
	public Observable<BaseResponseModel<AccessDepartmentPerson>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getDepartmentPerson(hospitalId, departmentId);
	}

	@Override
	protected void onLocalResponse(AccessDepartmentPerson obj)
	{
		// Sorting first means the base class gets the list already tagged and ordered.
		sortData(obj.getMemberList());
		super.onLocalResponse(obj);
	}
}
