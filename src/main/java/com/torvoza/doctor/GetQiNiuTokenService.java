/*
 * Obtains an upload token through the file service base class and calls updateTime on it before
 * the base class receives it.
 */
package com.torvoza.doctor;

import com.torvoza.ApiService;
import com.solsalor.yunque.utils.fileupload.QiuNiuToken;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.FileBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetQiNiuTokenService extends FileBaseService<QiuNiuToken, BaseRequestModel>
{

	@Override
	public Observable<BaseResponseModel<QiuNiuToken>> getObservable(Retrofit retrofit)
	{
		return retrofit.create(ApiService.class).getQiNiuToken();
	}
	@Override
	protected void onLocalResponse(QiuNiuToken qiuNiuToken)
	{
		// Runs before super, so the token that is passed on already has updateTime applied;
		// qiuNiuToken must not be null.
		qiuNiuToken.updateTime();
		super.onLocalResponse(qiuNiuToken);
	}
}
