/*
 * Turns an id and a floor id into a getYwkList request, and returns its observable of a response
 * wrapping a YiWeiKeBody.
 */
package com.torvoza.yiweike;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetYwkCourseService extends BaseService {
    private int floorId;
    private int id;

    public GetYwkCourseService(int id, int floorId) {
        this.id = id;
        this.floorId = floorId;
    }

    @Override
    public Observable<BaseResponseModel<YiWeiKeBody>> getObservable(Retrofit retrofit) {
        // Passes id before floorId, which is the reverse of the constructor's parameter order.
        return retrofit.create(ApiService.class).getYwkList(id,floorId);
    }
}
