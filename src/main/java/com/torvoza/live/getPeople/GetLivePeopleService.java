/*
 * Keeps a GetLivePeopleRequest from construction, and on each getObservable call creates the
 * ApiService proxy from the supplied Retrofit and calls getLivePeople.
 */
package com.torvoza.live.getPeople;

import com.torvoza.ApiService;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetLivePeopleService extends BaseService {

    private GetLivePeopleRequest request;

    public GetLivePeopleService(GetLivePeopleRequest request) {
        this.request = request;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Only the request's live id is passed, so no other request field reaches this call.
        return retrofit.create(ApiService.class).getLivePeople(request.getLiveId());
    }
}
