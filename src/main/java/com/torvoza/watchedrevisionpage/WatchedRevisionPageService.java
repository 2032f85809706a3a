/*
 * Calls ApiService.watchedRevisionPage with no request data, through a service built from the
 * given Retrofit; the response data is typed only as Object.
 */
package com.torvoza.watchedrevisionpage;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 是否需要展示 "修改方案通知"
 *
 */
public class WatchedRevisionPageService extends BaseService {
    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).watchedRevisionPage();
    }

}
