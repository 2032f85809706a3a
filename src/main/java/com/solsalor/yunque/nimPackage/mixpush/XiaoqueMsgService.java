/*
 * Request definition for the message list that picks the ApiService overload with a cursor only
 * when the stored sinceId is positive.
 */
package com.solsalor.yunque.nimPackage.mixpush;

import com.alibaba.fastjson.JSONArray;
import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * @Desc :获取小雀消息，sinceId 大于 0 时从该发送时间之后继续加载
 */
public class XiaoqueMsgService extends BaseService {
    private long sinceId;

    public XiaoqueMsgService(long sinceId) {
        this.sinceId = sinceId;
    }

    @Override
    public Observable<BaseResponseModel<JSONArray>> getObservable(Retrofit retrofit) {
        // Zero or a negative value uses the overload without a cursor; YunqueNotifyFragment passes
        // 0 for its first page and the last entry's send time for later pages.
        if (sinceId > 0) {
            return retrofit.create(ApiService.class).getXiaoqueMsg(sinceId);
        } else {
            return retrofit.create(ApiService.class).getXiaoqueMsg();
        }
    }
}
