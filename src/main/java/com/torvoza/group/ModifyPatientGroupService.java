/*
 * Updates the groups of one patient. The constructor builds a ModifyPatientGroupRequest from the
 * id and the delete and add lists, and getObservable passes the id as its own argument to
 * modifyPatientGroup along with the whole request.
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
 * 给当前患者修改分组
 */

public class ModifyPatientGroupService extends HealthBaseService<Object, ModifyPatientGroupRequest> {

    public ModifyPatientGroupService(int patientId, List<GroupBody> deleteList,
                                     List<GroupBody> addList) {
        request = new ModifyPatientGroupRequest(patientId, deleteList, addList);
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).modifyPatientGroup(request.getPatientId(), request);
    }

}
