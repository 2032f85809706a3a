/*
 * Fetches an outline by id: getObservable creates the ApiService proxy from the Retrofit instance
 * the base service supplies, then calls getOutline with the stored request's id.
 */
package com.torvoza.getOutline;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.cacheBody;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description:获取大纲
 */
public class GetOutlineService extends BaseService{
    private GetOutlineRequest requestMode;

    public GetOutlineService(GetOutlineRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<cacheBody>> getObservable(Retrofit retrofit) {
        // Only the id is taken from the request, and the response body is typed as cacheBody.
        return retrofit.create(ApiService.class).getOutline(
                requestMode.getId()
        );
    }
}
