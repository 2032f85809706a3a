/*
 * Supplies IBusinessModule with the user's mobile number, read from BusinessFactory's user
 * instance; init does nothing.
 */
package com.solsalor.yunque.global.business

import android.content.Context
import com.solsalor.common.providers.IBusinessModule

class BusinessModuleImp : IBusinessModule {


    override fun init(context: Context?) {
    }


    override fun getMobile(): String {
        return BusinessFactory.getUserInstance().userInformation.mobile
    }



}
