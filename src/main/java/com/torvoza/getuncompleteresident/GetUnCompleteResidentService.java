/*
 * Loads one page of uncomplete residents: the request held from construction supplies page number
 * and page size, and getObservable forwards both to ApiService, yielding a response that wraps a
 * list of PatientEntityNew.
 */
package com.torvoza.getuncompleteresident;

import com.torvoza.ApiService;
import com.solsalor.common.dbentity.PatientEntityNew;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetUnCompleteResidentService extends BaseService {

    private GetUnCompleteResidentRequest request;

    public GetUnCompleteResidentService(GetUnCompleteResidentRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<List<PatientEntityNew>>> getObservable(Retrofit retrofit) {
        // Paging values are read at call time, not at construction, and a null request throws
        // here.
        return retrofit.create(ApiService.class).getUnCompleteResident(request.getPageno(), request.getPagesize());
    }

}
