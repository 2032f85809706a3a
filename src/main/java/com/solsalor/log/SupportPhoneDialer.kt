/*
 * Opens the phone dialer with the support number. The number is read from preferences through the
 * Preference delegate, and a built-in number is used when the stored one is empty.
 */
package com.solsalor.log

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.solsalor.common.utils.Preference
import com.solsalor.constants.PrefKeys

/**
 * 客服电话拨打
 *
 */
object SupportPhoneDialer {

    @JvmStatic
    fun dialSupportPhone(context: Context) {
        SupportPhoneDialer.dialPhone(context, getSupportPhone())
    }

    fun dialPhone(context: Context, telephone: String?) {
        if (telephone == null) {
            return
        }
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        val phoneIntent = Intent("android.intent.action.DIAL",
            Uri.parse("tel:$telephone"))
        // Needed because the context may not be an Activity, and starting an Activity from another
        // kind of context requires a new task.
        phoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(phoneIntent)
    }

    @JvmStatic
    fun getSupportPhone(): String {
        // Every read and write of phone goes through the Preference delegate, with an empty string
        // as the default.
        var phone by Preference(PrefKeys.supportPhoneKey, "")  //客服电话
        // 未保存过时写入默认号码
        if (phone.isEmpty()) {
            phone = "400-555-0100"
        }
        return phone
    }
}
