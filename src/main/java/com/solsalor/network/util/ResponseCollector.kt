/*
 * Adapts a ResultBuilder listener block into a FlowCollector: each emitted ApiResponse is passed
 * to handleResponse with that block.
 */
package com.solsalor.network.util

import com.solsalor.network.ResultBuilder
import com.solsalor.network.entity.ApiResponse
import com.solsalor.network.handleResponse
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(
    private val builder: ResultBuilder<T>.() -> Unit
) : FlowCollector<ApiResponse<T>> {
    override suspend fun emit(value: ApiResponse<T>) {
        value.handleResponse(builder)
    }
}
