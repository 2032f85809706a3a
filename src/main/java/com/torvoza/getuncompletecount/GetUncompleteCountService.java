/*
 * Requests the uncomplete count with no parameters, returning the ApiService call whose response
 * model wraps an Integer.
 */
package com.torvoza.getuncompletecount;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetUncompleteCountService extends BaseService {

    @Override
    public Observable<BaseResponseModel<Integer>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getUncompleteCount();
    }
}
