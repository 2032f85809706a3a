/*
 * Bridges BlueToothManager events to an H5 page: the page calls getBluetoothConnection or
 * getBluetoothData to register listeners, and each event becomes a JSON object posted back through
 * MethodHandlerUtils under the same method name. Connection changes carry device id, MAC, name,
 * status and error; parsed readings carry code, message, device id, MAC and data. Both listeners
 * are registered only on API 18 and up, and onDestroy unregisters them, stops scanning and
 * releases the manager.
 */
package com.solsalor.bluetooth.fragment

import android.bluetooth.BluetoothDevice
import android.os.Build

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodHandlerUtils
import com.solsalor.bluetooth.bluetooth.BlueToothManager
import com.solsalor.bluetooth.data.BlueToothParseRequest
import com.solsalor.bluetooth.data.BlueToothParseResponse
import com.solsalor.bluetooth.data.DeviceType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BlueProxyFragment : Fragment() {

    /**
     * Stored in a val so the same lambda instance is passed to both addCallBack and
     * removeCallBack. A stateCode of 0 is reported as status 3; any other code, e.g. 2, is sent
     * unchanged.
     */
    private val connectCallBack = { device: BluetoothDevice?, btdevice: DeviceType, stateCode: Int, name: String?, error: String? ->
        val resultJson = JSONObject()
        //蓝牙设备类型
        resultJson["id"] = btdevice.btDeviceId
        //设备mac
        resultJson["mac"] = device?.address ?: ""
        //设备名称
        resultJson["name"] = name ?: ""
        //连接状态
        resultJson["status"] = if (stateCode == 0) 3 else stateCode
        //错误信息
        resultJson["errorMessage"] = if (error.isNullOrEmpty()) "" else error
        postResult("getBluetoothConnection", "getBluetoothConnection", resultJson)
    }

    private fun postResult(method: String, callback: String, result: JSONObject) {
        // Nothing is posted when the fragment has no activity; otherwise dispatch runs on the main
        // thread, with a null method name or callback id sent as an empty string.
        object : H5Callback(callback, method) {
            override fun invoke() {
                this@BlueProxyFragment.activity?.let {
                    GlobalScope.launch(Dispatchers.Main) {
                        MethodHandlerUtils.dispatchCallBack(
                            it,
                            methodName ?: "",
                            callBackId ?: "",
                            result
                        )
                    }
                }
            }
        }.invoke()
    }

    private val mParseCallBack = { request: BlueToothParseRequest, response: BlueToothParseResponse ->
        if (!(response.businessErrorCode.isNullOrEmpty() && response.measureResp.isNullOrEmpty())) {
            val resultBody = JSONObject()
            resultBody["code"] = response.businessErrorCode + ""
            resultBody["msg"] = response.businessErrorMessage + ""
            val resultBuzData = JSONObject()
            resultBody["data"] = resultBuzData
            resultBuzData["id"] = request.equipment.deviceId
            resultBuzData["mac"] = request.equipment.macId
            if (!response.measureResp.isNullOrEmpty()) resultBuzData["data"] = response.measureResp
            postResult("getBluetoothData", "getBluetoothData", resultBody)
        }
    }

    /**
     * H5 asks to hear the devices' connection states; each change is posted back as getBluetoothConnection.
     */
    @Keep
    fun getBluetoothConnection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BlueToothManager.obtain().addCallBack(connectCallBack)
        }
    }

    /**
     * H5 asks for the devices' readings; each parsed reading is posted back as getBluetoothData.
     */
    @Keep
    fun getBluetoothData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BlueToothManager.obtain().parseCallback = mParseCallBack
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除状态回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BlueToothManager.obtain().removeCallBack(connectCallBack)
            BlueToothManager.obtain().clearParseCallback()
            BlueToothManager.obtain().stopScan()
            BlueToothManager.obtain().release()
        }
    }
}
