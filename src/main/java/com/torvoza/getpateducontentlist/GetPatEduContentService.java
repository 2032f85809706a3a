/*
 * Fetches a list of GetPatEduContentBody items by handing the whole GetPatEduContentRequest to
 * ApiService.getPatEduContent.
 */
package com.torvoza.getpateducontentlist;

import com.torvoza.ApiService;
import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetPatEduContentService extends BaseService {
    private GetPatEduContentRequest request;

    public GetPatEduContentService(GetPatEduContentRequest request){
        this.request = request;
    }
    @Override
    public Observable<BaseResponseModel<List<GetPatEduContentBody>>> getObservable(Retrofit retrofit) {
        // Each call creates a new ApiService proxy from the given Retrofit and passes the request
        // object itself, not its separate fields.
        return retrofit.create(ApiService.class).getPatEduContent(request);
    }
}
