/*
 * Fetches one page of message records: the base service passes in a Retrofit instance, and
 * getObservable turns it into the matching ApiService call.
 */
package com.torvoza.getMsgRecordList;

import com.torvoza.ApiService;
import com.torvoza.getMsgLimitAndRecord.GetMsgLimitAndRecordRequest;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @description:获取消息记录列表
 */
public class GetMsgRecordListService extends BaseService{
    private GetMsgLimitAndRecordRequest request;

    public GetMsgRecordListService(GetMsgLimitAndRecordRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetMsgRecordListBean>> getObservable(Retrofit retrofit) {
        // Only the page number and page size are read from the shared request object here.
        return retrofit.create(ApiService.class).getMsgRecordList(request.getPageNo(), request.getPageSize());
    }
}
