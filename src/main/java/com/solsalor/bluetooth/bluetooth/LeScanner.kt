/*
 * Runs a low-latency BLE scan through the adapter's BluetoothLeScanner and passes each result's
 * device, RSSI and raw record bytes to the caller's lambda. The system ScanCallback is built once,
 * on the first start, and reads the lambda from a field at call time, so a later start only swaps
 * the lambda. Results go through the BlueToothManager filter list when it is non-empty, and
 * stopScan sends a final (null, 0, null) call before unregistering.
 */
package com.solsalor.bluetooth.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build

import androidx.annotation.RequiresApi

class LeScanner(adapter: BluetoothAdapter) : BaseScanner(adapter) {

    private lateinit var scanCallback: ScanCallback
    private var callback: ((BluetoothDevice?, Int, ByteArray?) -> Unit)? = null
    private var scanner: BluetoothLeScanner? = null

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun startScan(callback: (BluetoothDevice?, Int, ByteArray?) -> Unit) {
        super.startScan(callback)
        this.callback = callback
        if (scanner == null) {
            scanner = adapter.bluetoothLeScanner
            scanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult?) {
                    super.onScanResult(callbackType, result)
                    if (result == null) return
                    val mac = BlueToothManager.obtain().getFilterMacs()
                    if (mac.isNullOrEmpty()) {
                        this@LeScanner.callback?.invoke(
                            result.device,
                            result.rssi,
                            result.scanRecord?.bytes
                        )
                    } else {
                        //过滤出这里面的设备
                        val deviceName = result.device.name
                        // When a filter list is set, a device without a name is dropped; otherwise
                        // it passes if its name contains any entry, e.g. entries ["BP"] accept the
                        // name "BP-01" and drop "SCALE".
                        if (deviceName.isNullOrEmpty()) return
                        val isContain = mac.any { deviceName.contains(it) }
                        if (!isContain) return
                        this@LeScanner.callback?.invoke(
                            result.device,
                            result.rssi,
                            result.scanRecord?.bytes
                        )
                    }
                }
            }
        }
        val builder = ScanSettings.Builder()
        //高频扫设置
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        // The empty filter list lets the system report every device, and filtering happens in
        // onScanResult instead.
        val list = mutableListOf<ScanFilter>()
        scanner?.startScan(list, builder.build(), scanCallback)
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun stopScan() {
        super.stopScan()
        //停止时回调null
        callback?.invoke(null, 0, null)
        // The same scanCallback instance given to startScan must be passed here so the system can
        // find the scan to stop.
        scanner?.stopScan(scanCallback)
        callback = null
    }
}
