package com.solsalor.common.providers

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Shanyan one-key login service (ARouter "/app/apis/account/utils/shanyanutil").
 */
interface IShanyanService : IProvider {
    /** Starts the one-key login flow. */
    fun shanyanService()

    /** Checks the user's authority for an IM request and opens the page it allows. */
    fun checkAuthService(imEventInterface: ImEventInterface?, context: Context?)
}
