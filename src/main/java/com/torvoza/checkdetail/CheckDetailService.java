/*
 * A BaseService subclass with no fields or constructor, overriding getObservable with a raw
 * Observable return type.
 */
package com.torvoza.checkdetail;

import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class CheckDetailService extends BaseService {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return null;
    }
}
