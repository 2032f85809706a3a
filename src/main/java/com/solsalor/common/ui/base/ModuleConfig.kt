/*
 * Fully qualified names of each module's debug application class, collected in moduleInits in the
 * fixed order me, home, live, bluetooth.
 */
package com.solsalor.common.ui.base

// 应用配置文件
object ModuleConfig {
    const val ME_MODULE = "com.solsalor.me.debug.MeApp"
    const val HOME_MODULE = "com.solsalor.home.debug.HomeApp"
    const val LIVE_MODULE = "com.solsalor.live.debug.LiveApp"
    const val BLUETOOTH_MODULE = "com.solsalor.bluetooth.debug.BluetoothApp"

    val moduleInits = arrayOf(ME_MODULE, HOME_MODULE,  LIVE_MODULE, BLUETOOTH_MODULE)
}
