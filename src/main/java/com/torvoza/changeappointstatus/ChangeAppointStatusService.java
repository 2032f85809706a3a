package com.torvoza.changeappointstatus;

import com.torvoza.ApiService;
import com.renladex.BaseResponseModel;
import com.renladex.BaseService;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * Sends a whole ChangeAppointStatusRequest as the call body. The response data type is String.
 */
public class ChangeAppointStatusService extends BaseService{
    private ChangeAppointStatusRequest request;
    public ChangeAppointStatusService(ChangeAppointStatusRequest request) {
        this.request = request;
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        ApiService apiService = retrofit.create(ApiService.class);
        // The request object goes out as given, so any unset boxed fields stay null.
        return apiService.changeAppointStatus(request);
    }
}
