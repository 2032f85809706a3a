/*
 * Success handler for one parse request: it passes the server's response to the manager's
 * parseCallback and removes the request from parseRequests. If a response code is present, it
 * writes that code once, without retries, to each connected device whose MAC equals the request's
 * equipment MAC.
 */
package com.solsalor.bluetooth.bluetooth

import com.solsalor.bluetooth.data.BlueToothParseRequest
import com.solsalor.bluetooth.data.BlueToothParseResponse

internal class ParseDataLambda(
    private val manager: BlueToothManager,
    private val request: BlueToothParseRequest
) : (BlueToothParseResponse) -> Unit {

    override fun invoke(it: BlueToothParseResponse) {
        manager.parseCallback?.invoke(request, it)
        manager.parseRequests.remove(request)
        val responseCode = it.getResponseCode()
        // 响应码不为空时, 下发给对应设备
        if (!responseCode.isNullOrEmpty()) {
            synchronized(BlueToothManager::class.java) {
                manager.connectedDevices.forEach { conn ->
                    if (conn.deviceMac == request.getEquipment().getMacId()) {
                        conn.writeCommand(command = it.getResponseCode(), retryOnFail = false)
                    }
                }
            }
        }
    }
}
