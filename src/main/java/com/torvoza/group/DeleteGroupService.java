/*
 * Deletes several groups at once. The constructor wraps the given GroupBody list in a
 * DeleteGroupRequest stored in the inherited request field, and getObservable sends it to
 * deleteGroup with an untyped reply.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * 批量删除分组
 */

public class DeleteGroupService extends HealthBaseService<Object, DeleteGroupRequest> {

    public DeleteGroupService(List<GroupBody> deleteIdList) {
        request = new DeleteGroupRequest(deleteIdList);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).deleteGroup(request);
    }

}
