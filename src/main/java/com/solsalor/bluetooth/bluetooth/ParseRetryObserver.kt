/*
 * Failure handling for one parse request, with successes going to the given ParseDataLambda: each
 * error bumps the request's counter through addCount. The request is sent again through
 * manager.parseData while the returned count is at most 10, and is removed from parseRequests
 * after that.
 */
package com.solsalor.bluetooth.bluetooth

import com.solsalor.bluetooth.data.BlueToothParseRequest
import com.solsalor.bluetooth.data.BlueToothParseResponse
import com.solsalor.common.http.BaseObserver

internal class ParseRetryObserver(
    private val request: BlueToothParseRequest,
    private val manager: BlueToothManager,
    onSuccess: ParseDataLambda
) : BaseObserver<BlueToothParseResponse>(null, false, onSuccess) {

    override fun onFailure(e: Throwable) {
        super.onFailure(e)
        val c =  request.addCount()
        if (c <= 10){
            manager.parseData(request)
        }else{
            manager.parseRequests.remove(request)
        }
    }
}
