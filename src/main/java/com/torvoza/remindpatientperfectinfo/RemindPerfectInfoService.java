/*
 * Stores a RemindPerfectInfoRequest at construction and passes it to ApiService.remindPerfectInfo
 * through a proxy built from the supplied Retrofit. It returns an Observable whose response body
 * is typed as RemindPerfectInfoBody.
 */
package com.torvoza.remindpatientperfectinfo;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class RemindPerfectInfoService extends BaseService {

    private RemindPerfectInfoRequest request;


    public RemindPerfectInfoService(RemindPerfectInfoRequest request) {
        this.request = request ;
    }

    @Override
    public Observable<BaseResponseModel<RemindPerfectInfoBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).remindPerfectInfo(request);
    }

}
