/*
 * Fetches a member's DoctorInfoBean, either for a given doctor id or, with no id, through the
 * parameterless endpoint.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetMemberInfoService extends DoctorBaseService<DoctorInfoBean, BaseRequestModel>
{

	private int doctorId;


	public GetMemberInfoService(int doctorId)
	{
		this.doctorId = doctorId;
	}



	@Override
	public Observable<BaseResponseModel<DoctorInfoBean>> getObservable(Retrofit retrofit)
	{
		// Only positive ids select the id endpoint; for example, new GetMemberInfoService(0) or
		// new GetMemberInfoService(-1) calls getMemberInfo() with no argument.
		if (doctorId > 0)
		{
			return retrofit.create(ApiService.class).getMemberInfo(doctorId);
		}
		else
		{
			return retrofit.create(ApiService.class).getMemberInfo();
		}
	}


}
