/*
 * Navigation callback for an interrupted route. It opens the code-login page and passes along the
 * interrupted route's extras, with the route's path added under "router_path". The other callbacks
 * do nothing.
 */
package com.solsalor.support.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class LoginRedirectCallback : NavigationCallback {

    // 跳转到验证码登录页，并带上原路由路径
    override fun onInterrupt(postcard: Postcard?) {
        val path = postcard?.getPath()
        val bundle = postcard?.getExtras()
        // Adds the path to the interrupted postcard's own extras, which are then passed on whole.
        // The login page therefore receives both the original arguments and the path.
        bundle?.putString("router_path", path)
        val routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_app/activity/login_code")
        routeBuilder.with(bundle)
        routeBuilder.navigation()
    }

    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }
}
