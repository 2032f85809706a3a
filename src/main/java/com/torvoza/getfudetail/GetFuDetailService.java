/*
 * Turns a GetFuDetailRequest into an Observable by calling getFuDetail on a Retrofit-built
 * ApiService.
 */
package com.torvoza.getfudetail;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFuDetailService extends BaseService {

	private GetFuDetailRequest request;

	public GetFuDetailService(GetFuDetailRequest request) {
		this.request = request;
	}

	@Override
	public Observable<BaseResponseModel<GetFuDetailBody>> getObservable(Retrofit retrofit) {
		// The patient id goes first, then the plan-times id; both are read from the request at
		// call time.
		return retrofit.create(ApiService.class).getFuDetail(request.getPatientId(), request.getFuPlanPatientTimesId());
	}
}
