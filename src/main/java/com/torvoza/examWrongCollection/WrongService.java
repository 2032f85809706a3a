/*
 * Wraps a WrongCollectionRequest and, when BaseService asks for the observable, creates the
 * ApiService proxy from the given Retrofit and requests the wrong collection by the request's
 * result id, with the body typed as WrongCollectionBean.
 */
package com.torvoza.examWrongCollection;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class WrongService extends BaseService {
    private WrongCollectionRequest request;

    public WrongService(WrongCollectionRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<WrongCollectionBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getWrongCollection(request.getResultId());
    }
}
