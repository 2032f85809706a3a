/*
 * Wraps a CheckDetailRepeatRequest as a BaseService. Its getObservable creates the ApiService
 * proxy from the supplied Retrofit and returns the getRepeatCheck call, with the whole request
 * object as the argument.
 */
package com.solsalor.yunque.activitys.check;

import com.torvoza.ApiService;
import com.torvoza.checkorganization.CheckDetailRepeatRequest;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckDetailRepeatService extends BaseService {
    private CheckDetailRepeatRequest request;

    public CheckDetailRepeatService(CheckDetailRepeatRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel> getObservable(Retrofit retrofit) {
        // The request is read here, when the observable is built, so any change made to the held
        // object after construction is what gets sent.
        return retrofit.create(ApiService.class).getRepeatCheck(request);
    }
}
