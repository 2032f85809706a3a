/*
 * Keeps the SetPlanRequest from its constructor and sends it through ApiService.setPlan built from
 * the given Retrofit; the response data is typed only as Object, so callers must interpret it
 * themselves.
 */
package com.torvoza.setplan;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 设置随访模板.
 *
 */
public class SetPlanService extends HealthBaseService<Object, SetPlanRequest> {
    private SetPlanRequest request;

    public SetPlanService(SetPlanRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit organizationItem) {
        return organizationItem.create(ApiService.class).setPlan(request);
    }
}
