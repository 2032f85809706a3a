/*
 * Turns a GetFilterDateRequest into an Observable by calling getFilterDate on a Retrofit-built
 * ApiService.
 */
package com.torvoza.getfilterdate;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFilterDateService extends BaseService {

	private GetFilterDateRequest request;

	public GetFilterDateService(GetFilterDateRequest request) {
		this.request = request;
	}

	@Override
	public Observable<BaseResponseModel<GetFilterDateBody>> getObservable(Retrofit retrofit) {
		// numList is read here, so request changes made after construction are still sent.
		return retrofit.create(ApiService.class).getFilterDate(request.getNumList());
	}
}
