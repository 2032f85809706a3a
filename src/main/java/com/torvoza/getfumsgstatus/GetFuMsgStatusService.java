/*
 * Turns a GetFuMsgStatusRequest into an Observable by calling getFuMsgStatus on a Retrofit-built
 * ApiService.
 */
package com.torvoza.getfumsgstatus;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetFuMsgStatusService extends BaseService {

	private GetFuMsgStatusRequest request;

	public GetFuMsgStatusService(GetFuMsgStatusRequest request) {
		this.request = request;
	}

	@Override
	public Observable<BaseResponseModel<GetFuMsgStatus>> getObservable(Retrofit retrofit) {
		// numList is read here, so request changes made after construction are still sent.
		return retrofit.create(ApiService.class).getFuMsgStatus(request.getNumList());
	}
}
