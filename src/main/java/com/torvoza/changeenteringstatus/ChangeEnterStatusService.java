/*
 * Wraps a ChangeEnterStatusRequest. When getObservable is called, it builds an ApiService from the
 * given Retrofit and passes the request to changeEnterStatus, whose response carries an Integer.
 */
package com.torvoza.changeenteringstatus;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class ChangeEnterStatusService extends BaseService {
    private ChangeEnterStatusRequest request;

    public ChangeEnterStatusService(ChangeEnterStatusRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Integer>> getObservable(Retrofit retrofit) {
        // Each call builds a fresh ApiService proxy; nothing is cached on this object.
        ApiService apiService = retrofit.create(ApiService.class);
        return apiService.changeEnterStatus(request);
    }
}
