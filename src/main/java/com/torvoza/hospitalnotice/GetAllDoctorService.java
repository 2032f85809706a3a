/*
 * Sends a GetDoctorRequest through ApiService.getNoticeDoctors and exposes the doctor-list
 * response as an observable for the base service.
 */
package com.torvoza.hospitalnotice;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.NoticeBaseService;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class GetAllDoctorService extends NoticeBaseService<List<DocotrListBean.Doctor>, GetDoctorRequest> {

    public GetAllDoctorService(GetDoctorRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<List<DocotrListBean.Doctor>>> getObservable(Retrofit retrofit) {
        // Creates a new ApiService proxy from the given Retrofit on each call.
        return retrofit.create(ApiService.class).getNoticeDoctors(request);
    }
}
