/*
 * Application subclass that hands MyApplication a Koin module list holding only homeModel.
 */
package com.solsalor.home.debug

import com.solsalor.base.MyApplication
import com.solsalor.home.homeModel
import org.koin.core.module.Module

class HomeApp : MyApplication() {

    override fun initModel(): List<Module> {
        return listOf(homeModel)
    }

    override fun onCreate() {
        super.onCreate()
    }

}
