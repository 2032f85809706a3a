/*
 * Renames a group. The constructor wraps the label id and the new name in a ModifyGroupRequest,
 * and getObservable sends it to modifyGroup with an untyped Object reply.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * 修改分组
 */

public class ModifyGroupService extends HealthBaseService<Object, ModifyGroupRequest> {

    public ModifyGroupService(int labelId, String labelName) {
        request = new ModifyGroupRequest(labelId, labelName);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).modifyGroup(request);
    }

}
