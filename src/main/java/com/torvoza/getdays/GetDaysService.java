/*
 * Wraps one GetDaysRequest and turns it into the days call's response stream through the shared
 * ApiService interface.
 */
package com.torvoza.getdays;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetDaysService extends BaseService {

    private GetDaysRequest request;

    public GetDaysService(GetDaysRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<GetDaysBody>> getObservable(Retrofit retrofit) {
        // The request's fields are read only when this runs, so changes made to the request after
        // construction still reach the call.
        return retrofit.create(ApiService.class).getDays(request.getYearMonth(),request.getType());
    }
}
