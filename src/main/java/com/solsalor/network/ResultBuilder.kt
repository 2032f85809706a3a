package com.solsalor.network

/**
 * 监听器
 *
 * @property onSuccess Function1<T, Unit>
 * @property onDataEmpty Function0<Unit>
 * @property onFailed Function2<Int?, String?, Unit>
 * @property onError Function1<Throwable, Unit>
 * @property onComplete Function0<Unit>
 */
class ResultBuilder<T> {
    /** 成功回调 */
    var onSuccess: (T?) -> Unit = {}

    /** 成功 但 data 为空  */
    var onDataEmpty: () -> Unit = {}

    /** 失败 */
    var onFailed: (code: Int?, msg: String?) -> Unit = { _, _ -> }

    /** 异常 */
    var onError: (error: Throwable) -> Unit = { it.message }
    /**
     * Runs after whichever outcome callback fired, including after onError, so put shared cleanup
     * such as hiding a loader here.
     */
    var onComplete: () -> Unit = {}
}
