/*
 * Declares three callbacks. Two are BusinessCallBackImpl subclasses that add nothing of their own.
 * The third is a single shared function object that accepts any result and does nothing with it.
 */
package com.solsalor.yunque.widget.dialog

import com.solsalor.common.http.BusinessCallBackImpl

/**
 * Callbacks of PosterShareWindow's background requests: no progress, errors are left silent.
 */
class QrCodeFailureHandler : BusinessCallBackImpl()

class UploadShareFailureHandler : BusinessCallBackImpl()

object UploadShareSuccessHandler : (Any) -> Unit {
    override fun invoke(result: Any) {}
}
