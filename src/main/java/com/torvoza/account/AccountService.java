/*
 * Static entry point for account API calls: getService obtains AccountApiService from
 * RetrofitHelper for the account base URL, and getCode builds a parameter map, sends it through
 * that service and applies the shared scheduler and result transform before the caller's observer
 * receives the outcome.
 */
package com.torvoza.account;

import com.torvoza.AccountApiService;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RetrofitHelper;
import com.solsalor.common.http.RxUtils;
import com.solsalor.constants.Contant;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册相关接口
 */
public class AccountService {


    public static AccountApiService getService() {
        return RetrofitHelper.INSTANCE.getApiService(Contant.accountUrl, AccountApiService.class);
    }


    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @param flag   验证码类型
     * @param o      BaseObserver<Object>
     */
    public static void getCode(String mobile, int flag, BaseObserver<Object> o) {
        // Capacity 2 matches the two entries put below.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("mobile", mobile);
        params.put("flag", flag);

        getService()
                .getAuthCode(params)
                .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                .subscribe(o);
    }




}
