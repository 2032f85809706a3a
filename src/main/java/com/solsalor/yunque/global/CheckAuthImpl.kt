/*
 * Implements ICheckAuth by delegating to CheckAuthManager and the permission services. Every
 * method that takes a context does nothing, or returns false, when that context is null.
 */
package com.solsalor.yunque.global

import android.content.Context
import com.torvoza.doctor.GetFunctionsListService
import com.torvoza.doctor.GetPermissionsService
import com.solsalor.arouterInterface.ICheckAuth
import com.solsalor.bean.UserInfoBean
import com.solsalor.yunque.global.business.BusinessFactory

class CheckAuthImpl : ICheckAuth {

    override fun init(context: Context?) {

    }

    /**
     * 检查认证或就职
     *
     * @return true = 有认证或就职  false = 无认证或就职
     */
    fun checkJoinHospitalAndAuth(context: Context?): Boolean {
        context ?: return false
        return CheckAuthManager.getInstance().checkJoinHospitalAndAuth(context)
    }
    /**
     * 获取功能列表、权限列表
     */
    override fun loadFuntionsAndPermissions() {
        // The function list is always requested. Permissions are fetched only for a logged-in
        // user; for a logged-out user the stored permissions are set to null so earlier ones do
        // not remain.
        GetFunctionsListService().commit()
        if (UserInfoBean.isLogin()) {
            GetPermissionsService().commit()
        } else {
            BusinessFactory.getUserInstance().setPermissions(null)
        }
    }

    /**
     * 显示提示框：显示认证或就职提示
     */
    override fun showHospitalAndAuthDialog(context: Context?) {
        // The one-argument form always treats the caller as a discussion group by passing true.
        showHospitalAndAuthDialog(context, true)
    }

    /**
     * 跳转认证或就职
     *
     * @param isDiscussionGroup 是否是讨论组  true: 讨论组；false 普通聊天
     */
    override fun toAuthActivity(context: Context?, isDiscussionGroup: Boolean) {
        context ?: return
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(context, isDiscussionGroup)
    }

    /**
     * 显示提示框：显示认证或就职提示
     *
     * @param isDiscussionGroup 是否是讨论组  true: 讨论组；false 普通聊天
     */
    override fun showHospitalAndAuthDialog(context: Context?, isDiscussionGroup: Boolean) {
        context ?: return
        CheckAuthManager.getInstance().showHospitalAndAuthDialog(context, isDiscussionGroup)
    }

}
