/*
 * Fetches the group list for one type. Before handing the result to the listener, it replaces a
 * missing label-name list with an empty one.
 */
package com.torvoza.group;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GroupListBean;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * 获取分组列表
 */

public class GetAllGroupService extends HealthBaseService<GroupListBean, GetAllGroupRequest> {

    public GetAllGroupService(int type) {
        request = new GetAllGroupRequest(type);
    }

    @Override
    public Observable<BaseResponseModel<GroupListBean>> getObservable(Retrofit retrofit) {
        // Only the type from the request is sent, not the request object itself.
        return retrofit.create(ApiService.class).getGroupList(request.getType());
    }

    @Override
    protected void onLocalResponse(GroupListBean groupListBeen) {
        // Without a registered response listener the result is dropped. A null bean is still
        // passed on unchanged, and only a non-null bean's null label list is filled.
        if (response != null) {
            if (groupListBeen!=null && groupListBeen.getLabelNameList() == null) {
                groupListBeen.setLabelNameList(new ArrayList<>());
            }
            response.onResponse(groupListBeen);
        }
    }
}
