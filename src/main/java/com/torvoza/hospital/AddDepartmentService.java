/*
 * Sends an AddDepartmentRequest through the addDepartment call and, once a response arrives,
 * broadcasts a DepartmentChangeEvent on the default EventBus before handing the body to the base
 * class.
 */
package com.torvoza.hospital;

import com.torvoza.ApiService;
import com.solsalor.yunque.eventbus.DepartmentChangeEvent;
import com.renladex.BaseResponseModel;
import com.renladex.HospitalBaseService;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class AddDepartmentService extends HospitalBaseService<Object, AddDepartmentRequest> {
    public AddDepartmentService(AddDepartmentRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<Object>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).addDepartment(request);
    }

    @Override
    protected void onLocalResponse(Object object) {
        // Posts the event with true, while DeleteDepartmentService posts false; it runs before
        // super, so subscribers hear of the change first.
        EventBus.getDefault().post(new DepartmentChangeEvent(true));
        super.onLocalResponse(object);
    }
}
