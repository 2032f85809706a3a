/*
 * Supplies BluetoothApi by asking RetrofitHelper for it against Contant.BASE_URL_SC on each call.
 */
package com.solsalor.bluetooth

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object BluetoothApiProvider {

    fun getBluetoothApi() : BluetoothApi = RetrofitHelper.getApiService(Contant.BASE_URL_SC, BluetoothApi::class.java)
}
