/*
 * Fetches the list of avatar frames, each mapped to a PhotoFrameBody. The request takes no input.
 */
package com.torvoza.qiuqiubi.photoFrame;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class getPhotoFrameService extends BaseService {

    @Override
    public Observable<BaseResponseModel<List<PhotoFrameBody>>> getObservable(Retrofit retrofit) {
        // Creates the ApiService proxy for each call, which is the same pattern the other services
        // use.
        return retrofit.create(ApiService.class).getPhotoFrame();
    }
}
