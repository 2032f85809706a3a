package com.solsalor.home.utils

import com.solsalor.bean.UserInfoBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.home.ApiServices
import com.solsalor.home.data.AppVersion
import com.solsalor.home.data.AppVersionBean

object AppUpdateHelper {

    interface Callback {

        fun onVersionReceived(versionBean: AppVersionBean)
    }

    // 获取升级信息
    fun checkUpdate(callBack: Callback) {
        // Sized for the three fields put below.
        val hashMap = HashMap<String, Any>(3)
        hashMap["appType"] = "android"
        hashMap["versionNo"] = PhoneUtil.getVersionCode()
        // With no token an empty string is sent, so the request still goes out.
        hashMap["token"] = UserInfoBean.token ?: ""
        ApiServices.instance.basicDataApi.getAppVersion(hashMap)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver { version: AppVersion? ->
                version?.let { checkNewVersion ->
                    callBack.onVersionReceived(checkNewVersion.picapVersionModel)
                }
            })
    }

}
