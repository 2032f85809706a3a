/*
 * Plugs the message limit and record request into the BaseService pattern: the caller passes a
 * Retrofit instance and gets the typed response back as an Observable.
 */
package com.torvoza.getMsgLimitAndRecord;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetMsgLimitAndRecordService extends BaseService {

    @Override
    public Observable<BaseResponseModel<MsgLimitAndRecordBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getMsgLimitAndRecord();
    }
}
