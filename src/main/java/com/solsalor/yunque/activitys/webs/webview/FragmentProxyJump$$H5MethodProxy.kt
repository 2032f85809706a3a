/*
 * Routes named calls from the web page to the FragmentProxyJump host. handleMessage matches the
 * name against fixed strings and calls the matching host method with the JSON value, the callback,
 * both or neither. It returns true once that method returns normally. It returns false for an
 * unknown name or when the host method throws. handleHostMethod has no entries, so it handles
 * nothing.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

class `FragmentProxyJump$$H5MethodProxy` : MethodProxy<FragmentProxyJump> {
    /**
     * Logs the name and evaluates its hash with no effect, so every name gets false here.
     */
    override fun handleHostMethod(host: FragmentProxyJump, name: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $name")

        // 没有需要分发的宿主方法
        try {
            name!!.hashCode()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * value may be null and is passed on unchanged; the callback is not invoked here but handed to
     * host methods, which decide when to call it.
     */
    override fun handleMessage(host: FragmentProxyJump, name: String, callBack: H5Callback, value: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")

        try {
            when (name!!) {
                "gotoExamByExamType" -> {
                    host!!.gotoExamByExamType(value)
                    return true
                }
                "gotoNewActivity" -> {
                    host!!.gotoNewActivity(callBack!!, value)
                    return true
                }
                "gotoNewActivityWithParams" -> {
                    host!!.gotoNewActivityWithParams(callBack!!, value)
                    return true
                }
                "gotoNewWebActivity" -> {
                    host!!.gotoNewWebActivity(callBack!!, value)
                    return true
                }
                "gotoPushMessage" -> {
                    host!!.gotoPushMessage()
                    return true
                }
                "gotoActivityHospital" -> {
                    host!!.gotoActivityHospital(value)
                    return true
                }
                "gotoInstitutionalReview" -> {
                    host!!.gotoInstitutionalReview(value)
                    return true
                }
                "gotoAppoint" -> {
                    host!!.gotoAppoint()
                    return true
                }
                "openImTeamSession" -> {
                    host!!.openImTeamSession(value)
                    return true
                }
                "openImSession" -> {
                    host!!.openImSession(value)
                    return true
                }
                "gotoYidianActivity" -> {
                    host!!.gotoYidianActivity(value)
                    return true
                }
                "gotoLogin" -> {
                    host!!.gotoLogin()
                    return true
                }
                "gotoHomePage" -> {
                    // This name always opens tab 0 and ignores value; "setActiveTab" is the entry
                    // that reads an index from the JSON.
                    host!!.gotoHomePage(callBack!!, 0)
                    return true
                }
                "setActiveTab" -> {
                    host!!.setActiveTab(callBack!!, value)
                    return true
                }
                "readMessage" -> {
                    host!!.readMessage(callBack!!)
                    return true
                }
                "dispatchEventByModuleCode" -> {
                    host!!.dispatchEventByModuleCode(value)
                    return true
                }
                else -> return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
}
