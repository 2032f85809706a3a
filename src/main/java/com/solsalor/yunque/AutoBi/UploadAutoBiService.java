/*
 * Uploads a log string given at construction. getObservable builds ApiService from the given
 * Retrofit and returns the uploadAutoBi call for that string.
 */
package com.solsalor.yunque.AutoBi;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class UploadAutoBiService extends BaseService {

    private String log;

    public UploadAutoBiService(String log) {

        this.log = log;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).uploadAutoBi(log);
    }
}
