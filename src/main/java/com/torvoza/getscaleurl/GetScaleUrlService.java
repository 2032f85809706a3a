/*
 * Fetches a String result for two plan ids and is built on FollowUpBaseService rather than
 * BaseService.
 */
package com.torvoza.getscaleurl;

import com.torvoza.ApiService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.FollowUpBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetScaleUrlService extends FollowUpBaseService<String, BaseRequestModel> {
    private GetScaleUrlRequest request;

    public GetScaleUrlService(GetScaleUrlRequest requestModel) {
        request = requestModel;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        // The plan times id goes first and the patient plan times id second, the reverse of the
        // field order in the request.
        return retrofit.create(ApiService.class).getScaleUrl(request.getPlanTimesId(), request.getPlanPatientTimesId());
    }
}
