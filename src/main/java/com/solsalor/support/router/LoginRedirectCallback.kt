package com.solsalor.support.router

import f.b.a.a.a.a
import f.b.a.a.a.b.b

class LoginRedirectCallback : b {

    // 跳转到验证码登录页，并带上原路由路径
    override fun b(postcard: a?) {
        val path = postcard?.f()
        val bundle = postcard?.q()
        bundle?.putString("router_path", path)
        val routeBuilder = f.b.a.a.b.a.c().a("/module_app/activity/login_code")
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
