package com.torvoza.watchedrevisionpage;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.e_2;

import retrofit2.Retrofit;

/**
 * 是否需要展示 "修改方案通知"
 *
 */
public class WatchedRevisionPageService extends BaseService {
    /**
     * Takes no arguments, so it needs no constructor or request state, and every call is
     * identical.
     */
    @Override
    public e_2<BaseResponseModel<Object>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).watchedRevisionPage();
    }

}
