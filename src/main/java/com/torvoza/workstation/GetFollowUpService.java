/*
 * Passes its two int filters straight to the Retrofit getFollowUpData call and returns the
 * Observable of FollowUpData lists. Both filters are final and fixed at construction, so a
 * different filter needs a new service. It names BaseRequestModel as its request type but holds no
 * request object of its own.
 */
package com.torvoza.workstation;

import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DiplomatBaseService;
import com.torvoza.ApiService;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Loads the follow-up tasks of the workstation, filtered by task type and by day range.
 */
public class GetFollowUpService extends DiplomatBaseService<List<FollowUpData>, BaseRequestModel> {

    private final int taskType;
    private final int dayType;

    public GetFollowUpService(int taskType, int dayType) {
        this.taskType = taskType;
        this.dayType = dayType;
    }

    @Override
    public Observable<BaseResponseModel<List<FollowUpData>>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getFollowUpData(taskType, dayType);
    }
}
