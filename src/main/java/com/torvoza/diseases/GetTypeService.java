/*
 * Fetches the disease list for one disease type: the constructor stores the parent ID in the
 * request, getObservable sends it through ApiService, and onLocalResponse fills gaps before
 * passing the result on.
 */
package com.torvoza.diseases;

import com.torvoza.ApiService;
import com.solsalor.yunque.entity.transcode.yunquequerydiseaselist.DiseaseTypeListBean;
import com.renladex.BaseResponseModel;
import com.renladex.HealthBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Desc: 获取某疾病类型下所有病种的疾病信息列表
 */

public class GetTypeService extends HealthBaseService<DiseaseTypeListBean, GetTypeRequest> {
    public GetTypeService(int parentID) {
        super();
        request = new GetTypeRequest(parentID);
    }

    @Override
    public Observable<BaseResponseModel<DiseaseTypeListBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDiseasesType(request.getParentID());
    }

    @Override
    protected void onLocalResponse(DiseaseTypeListBean result) {
        if (response != null) {
            // A null patientTypes list is replaced with an empty one so listeners can iterate it,
            // and a null result passes through unchanged; nothing is delivered when response is
            // null.
            if (result != null && result.getPatientTypes() == null) {
                result.setPatientTypes(new ArrayList<>());
            }
            response.onResponse(result);
        }
    }
}
