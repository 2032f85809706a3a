/*
 * Creates a group from a label name. The constructor builds an AddGroupRequest into the inherited
 * request field, and getObservable sends it to addGroup, expecting a GroupServerEntity back.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquenewgrouping.GroupServerEntity;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 新建分组
 */

public class AddGroupService extends HealthBaseService<GroupServerEntity, AddGroupRequest> {

    public AddGroupService(String labelName) {
        request = new AddGroupRequest(labelName);
    }

    @Override
    public Observable<BaseResponseModel<GroupServerEntity>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addGroup(request);
    }

}
