/*
 * Runs the server check made before a lower organization is created. It keeps the
 * LowerCreateRequest given at construction. When HospitalBaseService asks for the Observable, it
 * passes the province, city, county and town ids and the name to checkCreateLower and expects a
 * LowerCreateCheckResult back.
 */
package com.solsalor.yunque.activitys.lower;

import com.torvoza.ApiService;
import com.solsalor.yunque.activitys.organization.LowerCreateCheckResult;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class LowerCreateCheckService extends HospitalBaseService<LowerCreateCheckResult, BaseRequestModel> {
    LowerCreateRequest request;

    public LowerCreateCheckService(LowerCreateRequest request) {
        super();
        this.request = request;
    }

    /**
     * 获取Observable
     */
    @Override
    public Observable<BaseResponseModel<LowerCreateCheckResult>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).checkCreateLower(request.getProvinceId(),request.getCityId(),
                request.getCountyId(),request.getTownId(),request.getName());
    }
}
