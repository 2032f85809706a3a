/*
 * Runs one suspend API request as a cold Flow, showing loading before it and dismissing it after,
 * then passes the single response to a ResponseCollector built from the caller's listener block.
 */
package com.solsalor.network.util

import androidx.lifecycle.lifecycleScope
import com.solsalor.base.IUiView
import com.solsalor.network.ResultBuilder
import com.solsalor.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * onCompletion also fires when requestBlock throws or the collection is cancelled, so
 * completeCallback still runs.
 */
fun <T> launchFlow(
    requestBlock: suspend () -> ApiResponse<T>,
    startCallback: (() -> Unit)?,
    completeCallback: (() -> Unit)?
): Flow<ApiResponse<T>> = flow { emit(requestBlock()) }
    .onStart { startCallback?.invoke() }
    .onCompletion { completeCallback?.invoke() }

fun <T> IUiView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        launchFlow(
            requestBlock,
            startCallback = { showLoading() },
            completeCallback = { dismissLoading() })
            .collect(ResponseCollector(listenerBuilder))
    }
}
