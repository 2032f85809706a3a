/*
 * Adapts a message-detail request to the shared service base: getObservable builds the ApiService
 * proxy from the given Retrofit and asks for one detail record.
 */
package com.torvoza.getMsgDetail;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description: 获取消息详情 服务
 */
public class GetMsgDetailService extends BaseService {
    private GetMsgDetailRequest request;

    public GetMsgDetailService(GetMsgDetailRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<MsgDetailBean>> getObservable(Retrofit retrofit) {
        // Only the request's batch number is sent, and it is read when this method runs.
        return retrofit.create(ApiService.class)
                .getMsgDetail(request.getBatchNo());
    }
}
