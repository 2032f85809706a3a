/*
 * Gives the same scan contract on the older BluetoothAdapter.startLeScan API: each start builds a
 * new LeScanCallback that applies the BlueToothManager name filter and forwards matches, and
 * stopScan sends (null, 0, null) before unregistering that callback.
 */
package com.solsalor.bluetooth.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build

import androidx.annotation.RequiresApi

class LegacyLeScanner(adapter: BluetoothAdapter) : BaseScanner(adapter) {

    private var callback: ((BluetoothDevice?, Int, ByteArray?) -> Unit)? = null

    //开始扫描时传入的系统回调，停止扫描时需传入同一个实例
    private var leScanCallback: BluetoothAdapter.LeScanCallback? = null

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun startScan(callback: (BluetoothDevice?, Int, ByteArray?) -> Unit) {
        super.startScan(callback)
        this.callback = callback
        leScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
            val mac = BlueToothManager.obtain().getFilterMacs()
            if (mac.isNullOrEmpty()) {
                this.callback?.invoke(device, rssi, scanRecord)
            } else {
                // A null or empty device name never matches, so only named devices whose name
                // contains a filter entry are forwarded.
                val isContain = mac.any { !device.name.isNullOrEmpty() && device.name.contains(it) }
                //过滤出这里面的设备
                if (isContain) {
                    this.callback?.invoke(device, rssi, scanRecord)
                }
            }
        }
        adapter.startLeScan(leScanCallback)
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun stopScan() {
        super.stopScan()
        //停止时回调null
        callback?.invoke(null, 0, null)
        adapter.stopLeScan(leScanCallback)
        // After both fields are cleared, a late system call finds no lambda to invoke.
        leScanCallback = null
        callback = null
    }
}
