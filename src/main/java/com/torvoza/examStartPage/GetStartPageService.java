/*
 * Builds the getStartPage call on ApiService from the stored GetStartPageRequest and returns an
 * Observable of a BaseResponseModel wrapping a StartPageBean.
 */
package com.torvoza.examStartPage;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetStartPageService extends BaseService {
    private GetStartPageRequest getStartPageRequest;
    public GetStartPageService(GetStartPageRequest getStartPageRequest){
        this.getStartPageRequest=getStartPageRequest;
    }
    /**
     * Reads the id and the code at the time of this call, so the request must be filled in
     * beforehand.
     */
    @Override
    public Observable<BaseResponseModel<StartPageBean>> getObservable(Retrofit OrganizationItem) {
        return OrganizationItem.create(ApiService.class).getStartPage(getStartPageRequest.getOnlineExamId(),getStartPageRequest.getCode());
    }
}
