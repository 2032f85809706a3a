package com.torvoza.checkchc;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Asks whether a course is CHC, sending only the course id. The dataMap here is
 * com.torvoza.checkchc.dataMap.
 */
public class CheckIsChcService extends BaseService{
    private CheckIsChcRequest requestMode;

    public CheckIsChcService(CheckIsChcRequest requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public Observable<BaseResponseModel<dataMap>> getObservable(Retrofit retrofit) {
        ApiService apiService = retrofit.create(ApiService.class);

        // Only getCourseId is read, so the other request fields are not used.
        return apiService.isCHCCourse(requestMode.getCourseId());
    }
}
