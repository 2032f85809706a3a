/*
 * Builds a GetMessageRequest from the constructor arguments and sends it through
 * ApiService.getMessage, expecting a HistoryMessageBean page back.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetMessageService extends BaseActivityService<HistoryMessageBean, GetMessageRequest> {


    /**
     * The argument order differs from the field order. For example, new GetMessageService(7, 120,
     * 1, 20, 2) gives liveId 7, redisId 120, pageNo 1, pageSize 20 and type 2, so swapping the
     * second and third values silently changes the query.
     */
    public GetMessageService(int liveId, int redisId, int pageNo, int pageSize, int type) {
        request = new GetMessageRequest();
        request.setLiveId(liveId);
        request.setRedisId(redisId);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setType(type);
    }

    @Override
    public Observable<BaseResponseModel<HistoryMessageBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMessage(request);
    }
}
