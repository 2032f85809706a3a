/*
 * Asks the server for the upper-level institution of one hospital id through
 * ApiService.getUpperHospital, then hands the resulting HospitalBean to the base class's
 * onLocalResponse after flagging it as upper.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.solsalor.yunque.activitys.mainpage.workstation.WorkstationMenuHandler;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class GetUpperHospitalService extends HospitalBaseService<HospitalBean, BaseRequestModel> {
    private int hospitalId;

    public GetUpperHospitalService(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public Observable<BaseResponseModel<HospitalBean>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getUpperHospital(hospitalId);
    }

    @Override
    protected void onLocalResponse(HospitalBean info) {
        // Set before the status check so every non-null bean that is forwarded carries isUpper =
        // true.
        if (info != null) {
            info.setUpper(true);
        }
        // A null bean or one with approveStatus 5 passes through unchanged; any other status is
        // forwarded only when WorkstationMenuHandler.hasPermissionFlagOne() is true, otherwise
        // null is forwarded, e.g. status 3 without the flag yields null.
        if (info != null && info.getApproveStatus() != 5) {
            if (WorkstationMenuHandler.hasPermissionFlagOne())
                super.onLocalResponse(info);
            else
                super.onLocalResponse(null);

        } else {
            super.onLocalResponse(info);
        }
    }

    //测试使用
    private List<HospitalBean> getTestData() {
        List<HospitalBean> list = new ArrayList<>();
        HospitalBean bean = new HospitalBean();
        bean.setHospitalAddress("测试数据:上级机构理论上只有一个青松诊疗中心医院地址");
        bean.setName("测试数据:青松诊疗中心");
        list.add(bean);
        list.add(bean);
        list.add(bean);
        list.add(bean);
        list.add(bean);
        return list;
    }

}
