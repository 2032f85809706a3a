/*
 * Passes a GetGaoweiRequest whole to ApiService's high-risk list call and types the reply as
 * HightRiskListBean; every getObservable call creates a new ApiService proxy from the given
 * Retrofit.
 */
package com.torvoza.gaowei;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquehighrisklist.HightRiskListBean;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetGaoWeiService extends BaseService {

    private GetGaoweiRequest requestMode;

    public GetGaoWeiService(GetGaoweiRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<HightRiskListBean>> getObservable(Retrofit retrofit) {
        final ApiService service = retrofit.create(ApiService.class);
        return service.getHightRisks(requestMode);
    }
}
