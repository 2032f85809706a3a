/*
 * Turns a GetHomeColumnRequest, held from construction, into the getHomeColumn call on an
 * ApiService proxy built from the given Retrofit.
 */
package com.torvoza.home.homeColumn;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetHomeColumnService extends BaseService {
    private GetHomeColumnRequest requestMode;

    public GetHomeColumnService(GetHomeColumnRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<homeColumnBody>> getObservable(Retrofit retrofit) {
        // Values are read from requestMode here rather than at construction, so setter changes
        // made before this call take effect; a null request fails at this line, and the argument
        // order must match the parameters of getHomeColumn.
        return retrofit.create(ApiService.class).
                getHomeColumn(requestMode.getCategory(),
                        requestMode.getPosition(), requestMode.getAppVersion(), requestMode.getHcode());
    }
}
