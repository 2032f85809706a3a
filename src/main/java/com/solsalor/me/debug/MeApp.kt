/*
 * Application that gives meModel as the only Koin module through MyApplication's initModel hook.
 */
package com.solsalor.me.debug

import com.solsalor.base.MyApplication
import com.solsalor.me.meModel
import org.koin.core.module.Module

class MeApp : MyApplication() {

  override fun initModel(): List<Module> {
    return listOf(meModel)
  }

  override fun onCreate() {
    super.onCreate()
  }
}
