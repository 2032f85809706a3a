/*
 * Loads the user's profile and starts follow-up work. commit first sends the user-info request
 * through the base service, then commits GetFunctionsListService, then uploads the push register
 * id if one exists. When the profile arrives, onLocalResponse hands it to the user business object
 * and posts a ContactEvent on the default EventBus so subscribers can react.
 */
package com.torvoza.getUserInfo;

import com.android.volley.request.RequestHelper;
import com.torvoza.ApiService;
import com.torvoza.doctor.GetFunctionsListService;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.constants.Contant;
import com.solsalor.eventbus.ContactEvent;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InPacketInitPushEntity;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.InitPushContant;
import com.solsalor.yunque.entity.transcode.yunqueinitpush.OutPacketInitPushEntity;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.renladex.BaseRequestModel;
import com.renladex.BaseResponseModel;
import com.renladex.DoctorBaseService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class GetUserInfoBodyService extends DoctorBaseService<UserInfoBody, BaseRequestModel> {

    @Override
    public void commit() {
        // The base commit sends the request whose result comes back through onLocalResponse; the
        // two calls below start after it and do not use that result.
        super.commit();
        new GetFunctionsListService().commit();
        requestPushId();
    }

    /**
     * 上传注册id
     */
    private void requestPushId() {
        // With no register id there is nothing to upload, so the method returns before building a
        // packet.
        if (StringUtil.isEmpty(BaseApplication.getRegisterId())) return;

        OutPacketInitPushEntity outPacketEntity = new OutPacketInitPushEntity();
        InitPushContant initPushContant = new InitPushContant();

        // The token comes from the user information already held by the user business object.
        outPacketEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
        outPacketEntity.setAppVersion(PhoneUtil.getVersionName());
        outPacketEntity.setRegisterID(BaseApplication.getRegisterId());
        outPacketEntity.setDeviceType(1);
        // The endpoint is the message base URL with the push-init function path appended.
        String url = Contant.messageUrl + initPushContant.getFunctionUrl();

        // The packet holding the token, app version, register id and device type is serialised
        // into the request body string.
        String postString = PostRequest.getPostString(outPacketEntity);
        // 1 = POST
        RequestHelper.getInstance().sendRequestSilently(1,
                url,
                postString,
                response -> {
                    // The reply is parsed by the push-init function name and cast to its response
                    // entity; a null result is skipped.
                    InPacketInitPushEntity responseCodeEntity = (InPacketInitPushEntity)
                            RequestHelper.getInstance().parsePacketByType(initPushContant.getFunctionName(), response);
                    if (responseCodeEntity != null) {
                        responseCodeEntity.getRespCode();
                    }
                });

    }

    @Override
    public Observable<BaseResponseModel<UserInfoBody>> getObservable(Retrofit retrofit) {
        return retrofit.create(ApiService.class).getUserInfo();
    }

    @Override
    protected void onLocalResponse(UserInfoBody response) {
        // The base handling runs first, then the profile is stored before the event is posted, so
        // subscribers that read user info see the new values.
        super.onLocalResponse(response);
        BusinessFactory.getUserInstance().setUserInfoAll(response);
        EventBus.getDefault().post(new ContactEvent());
    }
}
