/*
 * Binds a GetEndPageRequest to the getEndPage endpoint of ApiService, producing an Observable that
 * emits the EndPageBean wrapped in BaseResponseModel.
 */
package com.torvoza.examFinishPage;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetEndPageService extends BaseService {
    private GetEndPageRequest request;
    public GetEndPageService(GetEndPageRequest request){
        this.request=request;
    }
    /**
     * The request's getters are called here, not in the constructor, so changes made to the
     * request before this call take effect.
     */
    @Override
    public Observable<BaseResponseModel<EndPageBean>> getObservable(Retrofit OrganizationItem) {
        return OrganizationItem.create(ApiService.class).getEndPage(request.getOnlineExamId(),request.getOnlineExamUserResultId());
    }
}
