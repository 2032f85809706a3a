/*
 * Turns a GetHomeImgRequest into an Observable by calling getHomeImg on a Retrofit-built
 * ApiService.
 */
package com.torvoza.gethomeimg;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetHomeImgService extends BaseService {

	private GetHomeImgRequest request;

	public GetHomeImgService(GetHomeImgRequest request) {
		this.request = request;
	}

	@Override
	public Observable getObservable(Retrofit retrofit) {
		// The type goes first, then the app version; both are read from the request at call time.
		return retrofit.create(ApiService.class).getHomeImg(request.getType(), request.getAppVersion());
	}
}
