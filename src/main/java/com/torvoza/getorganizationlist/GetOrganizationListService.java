/*
 * Turns a GetOrganizationListRequest into one call of the Retrofit getOrganizationList endpoint,
 * whose Observable yields OrganizationBean lists. The request is kept and read on every
 * getObservable call.
 */
package com.torvoza.getorganizationlist;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.torvoza.ApiService;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads a page of organizations (hospitals) matching the request's name and area.
 */
public class GetOrganizationListService extends BaseService {

    private final GetOrganizationListRequest request;

    public GetOrganizationListService(GetOrganizationListRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<List<OrganizationBean>>> getObservable(Retrofit retrofit) {
        // Arguments go in the order province, city, county, town, name, area code, page number,
        // page size. This differs from the field order of the request, and because Java passes
        // them by position it must match getOrganizationList's parameter order.
        return retrofit.create(ApiService.class).getOrganizationList(request.getProvinceId(), request.getCityId(),
                request.getCountyId(), request.getTownId(), request.getName(), request.getAdCode(),
                request.getPageNum(), request.getPageSize());
    }
}
