/*
 * Holds one ad course entry; only joinStatus can change after construction.
 */
package com.solsalor.bean

import com.solsalor.common.bean.AppModuleInfoBean

data class AdCourseTcmBean(val appModuleModel: AppModuleInfoBean, val imgUrl: String, var joinStatus: Int,
                           val seqNo: Int, val valid: Int)
