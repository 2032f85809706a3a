/*
 * Builds a CommitGradeRequest from its constructor arguments. When asked for an observable, it
 * sends that request through the commitGrade call of an ApiService made from the supplied Retrofit
 * instance.
 */
package com.torvoza.activity;

import com.torvoza.ApiService;
import com.renladex.BaseActivityService;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class CommitGradeService extends BaseActivityService<Object, CommitGradeRequest> {


    public CommitGradeService(int anonymityFlag, int liveId, String gradeContent,
                              List<CommitGradeRequest.CampaignEvaluateListBean> campaignEvaluateListBeans) {
        // The inherited request field is filled here and later passed unchanged to commitGrade.
        request = new CommitGradeRequest();
        request.setAnonymityFlag(anonymityFlag);
        request.setLiveId(liveId);
        request.setGradeContent(gradeContent);
        request.setCampaignEvaluateList(campaignEvaluateListBeans);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        // The reply payload is typed Object, so this class reads no field of it.
        return retrofit.create(ApiService.class).commitGrade(request);
    }
}
