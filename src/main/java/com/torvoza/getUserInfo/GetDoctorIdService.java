/*
 * Fetches the doctor id once and keeps it in the UserInfoBean singleton. commit skips the request
 * when an id is already stored, and onLocalResponse stores the id that ApiService.getDoctorID
 * returns.
 */
package com.torvoza.getUserInfo;

import com.torvoza.ApiService;
import com.solsalor.bean.UserInfoBean;
import com.renladex.BaseActivityService;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetDoctorIdService extends BaseActivityService<String, BaseRequestModel> {

    @Override
    public void commit() {
        UserInfoBean userInfoBean = UserInfoBean.INSTANCE;
        // For example, a stored id of "57" returns early, while "0" or "" falls through to
        // super.commit() and sends the request.
        if (!"0".equals(userInfoBean.getDoctorId()) && !userInfoBean.getDoctorId().isEmpty()) {
            return;
        }
        super.commit();
    }

    @Override
    public Observable<BaseResponseModel<String>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getDoctorID();
    }

    @Override
    protected void onLocalResponse(String response) {
        super.onLocalResponse(response);
        //doctorId只是存在一个单例里面
        UserInfoBean userInfoBean = UserInfoBean.INSTANCE;
        // The id is kept only in the singleton, so it is not saved anywhere else by this code.
        userInfoBean.setDoctorId(response);
    }
}
