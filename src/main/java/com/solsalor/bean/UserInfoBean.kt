/*
 * Holds the logged-in doctor's session in one singleton: token, mobile and doctorId are delegated
 * to Preference under fixed keys, while the UserInfoBody lives only in memory. setUserInfoAll
 * stores a fetched body, passes its hospital through setHospitalInfo, which posts a GroupEvent on
 * the default EventBus, and syncs the crash reporter's user id. Getters read nested fields through
 * getUserInfo, which creates an empty body when none is set, so they return defaults instead of
 * null. Login state depends only on token and mobile, and loginOut blanks those and drops the
 * hospital and role data.
 */
package com.solsalor.bean

import com.solsalor.bean.userinfo.DoctorInfoBody
import com.solsalor.bean.userinfo.HospitalInfoBean
import com.solsalor.bean.userinfo.UserInfoBody
import com.solsalor.common.utils.Preference
import com.solsalor.eventbus.GroupEvent
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.EventBus

object UserInfoBean {

    var token: String? by Preference("login_token", "")
    var mobile: String? by Preference("login_mobile", "")
    var doctorId: String? by Preference("doctor_id", "")

    private var userInfo: UserInfoBody? = null

    private var isLogin = false
    private var doctorName = ""
    private var circleLiveUser = ""

    fun setUserInfoAll(body: UserInfoBody) {
        userInfo = body
        setHospitalInfo(body.doctorHospital)
        // The crash reporter is called only when the stored id differs from its current user id,
        // so repeated calls with the same id leave it untouched.
        if (doctorId != null && doctorId != CrashReport.getUserId()) {
            CrashReport.setUserId(doctorId)
        }
    }

    fun getUserInfo(): UserInfoBody? {
        if (null == userInfo) {
            userInfo = UserInfoBody()
        }
        return userInfo
    }

    fun getAuthStatus():Int{
        // Returns 1 when the doctor info or its certifyStatus2 is null.
        return getUserInfo()?.doctorInfo?.certifyStatus2?: 1
    }

    fun getCircleLiveUser():String{
        return getUserInfo()?.doctorInfo?.circleLiveUser?: ""
    }

    fun setUserInfo(userInfo: UserInfoBody?) {
        this.userInfo = userInfo
    }

    fun setHospitalInfo(bean: HospitalInfoBean?) {
        getUserInfo()?.doctorHospital = bean
        // The event is posted on every call, including the call from setUserInfoAll and calls with
        // a null bean.
        EventBus.getDefault().post(GroupEvent())
    }

    fun getDoctorName(): String =getUserInfo()?.doctorInfo?.name?:""


    // Falls back to the default role code when none is set
    fun getRoleCode(): String = getUserInfo()?.getRoleCode().let { if (it.isNullOrEmpty()) "R001" else it }

    fun setRoleCode(roleCode:String){
        getUserInfo()?.setRoleCode(roleCode)
    }

    /**
     * @desc: 退出登录,清除本地登录信息
     */
    fun clean() {
        token = ""
        mobile = ""
        doctorId = ""
    }

    /**
     * @desc: 是否登录
     * @return true：已登录，false：未登录
     */
    fun isLogin(): Boolean {
        // Both values must be non-empty, so after clean() sets them to "" this returns false.
        return !token.isNullOrEmpty() && !mobile.isNullOrEmpty()
    }


    fun loginOut(){
        clean()
        // Only the hospital and role list are reset here; the in-memory body and its doctor info
        // are kept.
        getUserInfo()?.setDoctorHospital(null)
        getUserInfo()?.setRoleList(null)
        Preference.clearFile("account_file")
    }

    fun setAuthStatus(status: Int) {
        getUserInfo()?.doctorInfo?.certifyStatus2 = status
    }

    fun setCircleLiveUser(liveUser:String){
        circleLiveUser = liveUser
        getUserInfo()?.doctorInfo?.circleLiveUser = liveUser
    }
}
