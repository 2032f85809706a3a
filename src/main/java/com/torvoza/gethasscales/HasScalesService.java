/*
 * Asks the server whether a plan-times id has scales and passes only a true answer on to the base
 * class; other answers show a toast.
 */
package com.torvoza.gethasscales;

import com.torvoza.ApiService;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.FollowUpBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class HasScalesService extends FollowUpBaseService<Boolean, BaseRequestModel> {

	private long planTimesId;

	public HasScalesService(long planTimesId) {
		this.planTimesId = planTimesId;
	}

	@Override
	public Observable<BaseResponseModel<Boolean>> getObservable(Retrofit retrofit) {
		return retrofit.create(ApiService.class).requestHasScales(planTimesId);
	}

	@Override
	protected void onLocalResponse(Boolean hasScale) {
		// Null is checked first so unboxing cannot throw; null and false both show the toast.
		if (hasScale != null && hasScale) {
			super.onLocalResponse(hasScale);
		} else {
			CommonUtils.showToast("暂无量表");
		}
	}
}
