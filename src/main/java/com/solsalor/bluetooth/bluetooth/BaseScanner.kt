/*
 * Holds the scanning flag shared by the scanner subclasses, whose overrides call super.startScan
 * or super.stopScan to log and set it before running their own scan.
 */
package com.solsalor.bluetooth.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

abstract class BaseScanner(val adapter: BluetoothAdapter) {

    /**
     * 是否正在扫描
     */
    private var scanning: Boolean = false

    val isScanning: Boolean
        get() = scanning

    open fun startScan(callback: (BluetoothDevice?, Int, ByteArray?) -> Unit) {
        BlueLogger.log2("启动扫描")
        scanning = true
    }

    open fun stopScan() {
        BlueLogger.log2("停止扫描")
        scanning = false
    }
}
