/*
 * Submits the education details through ApiService.perfectEduInfo inside the DoctorBaseService
 * flow, then starts a GetHospitalInfoService request once the base class has handled the returned
 * LoginSucBean locally.
 */
package com.torvoza.perfecteduinfo;

import com.torvoza.ApiService;
import com.torvoza.doctor.GetHospitalInfoService;
import com.torvoza.perfectinfo.LoginSucBean;
import com.torvoza.perfectinfo.PerfectInfoRequest;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PerfectEduInfoService extends DoctorBaseService<LoginSucBean, PerfectInfoRequest> {

	/**
	 * Held by reference, so later caller changes reach the next submission.
	 */
	private PerfectEduInfoRequest request;

	public PerfectEduInfoService(PerfectEduInfoRequest request){
		this.request = request;
	}

	@Override
	public Observable<BaseResponseModel<LoginSucBean>> getObservable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).perfectEduInfo(request);
	}

	@Override
	protected void onLocalResponse(LoginSucBean bean) {
		// Base handling runs first, so the hospital request starts only after it returns.
		super.onLocalResponse(bean);

		//继续更新医院信息
		new GetHospitalInfoService().commit();
	}
}
