/*
 * Fetches a GetProtocolBody by passing only the agreement type from a GetProtocolRequest to
 * ApiService.getProtocol.
 */
package com.torvoza.getprotocol;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetProtocolService extends BaseService {
    private GetProtocolRequest request;

    public GetProtocolService(GetProtocolRequest requestModel) {
        request = requestModel;
    }

    @Override
    public Observable<BaseResponseModel<GetProtocolBody>> getObservable(Retrofit retrofit) {
        // Throws NullPointerException if the constructor received null, because the getter is
        // called here.
        return retrofit.create(ApiService.class).getProtocol(request.getAgreementType());
    }
}
