/*
 * Application subclass whose initModel gives the base application a list holding only the module
 * from getLiveModule.
 */
package com.solsalor.live.debug

import com.solsalor.base.MyApplication
import com.solsalor.live.getLiveModule
import org.koin.core.module.Module

class LiveApp : MyApplication() {


    override fun onCreate() {
        super.onCreate()
    }

    override fun initModel(): List<Module> {
        return listOf(getLiveModule())
    }
}
