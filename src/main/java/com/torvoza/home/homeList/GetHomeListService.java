/*
 * Builds the home-list call for a BaseContentService typed to homeBody: the override reads only
 * the app version from the stored GetHomeListRequest and passes it to getHomeList on an ApiService
 * proxy.
 */
package com.torvoza.home.homeList;

import com.torvoza.ApiService;
import com.renladex.BaseContentService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetHomeListService extends BaseContentService<homeBody, BaseRequestModel> {

    private GetHomeListRequest requestMode;

    public GetHomeListService(GetHomeListRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<homeBody>> getObservable(Retrofit retrofit) {
        // requestMode is read at call time, so it must be non-null by then.
        return retrofit.create(ApiService.class).getHomeList(requestMode.getAppVersion());
    }

}
