/*
 * Builds the getOrganizationReview call with no parameters and no constructor state, so every
 * instance makes the same request and carries no id of its own.
 */
package com.torvoza.getorganizationreview;

import com.renladex.BaseResponseModel;
import com.renladex.BaseService;
import com.torvoza.ApiService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads the review state of the organization the user applied to create.
 */
public class GetOrganizationReviewService extends BaseService {

    @Override
    public Observable<BaseResponseModel<GetOrganizationReviewBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getOrganizationReview();
    }
}
