package com.solsalor.support.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class LoginRedirectCallback : b {

    // 跳转到验证码登录页，并带上原路由路径
    override fun b(postcard: a?) {
        val path = postcard?.f()
        val bundle = postcard?.q()
        bundle?.putString("router_path", path)
        val routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().a("/module_app/activity/login_code")
        routeBuilder.H(bundle)
        routeBuilder.z()
    }

    override fun a(postcard: a?) {
    }

    override fun c(postcard: a?) {
    }

    override fun d(postcard: a?) {
    }
}
