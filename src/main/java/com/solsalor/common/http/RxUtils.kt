package com.solsalor.common.http

import com.solsalor.common.bean.BaseBean
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rx封装工具
 */
object RxUtils {

    /**
     * 创建被观察者
     */
    private fun <T> createData(t: T): Observable<T> {
        return Observable.create<T> {
            try {
                it.onNext(t)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * 统一返回结果处理
     */
    fun <T> handleResult(): ObservableTransformer<BaseBean<T>, T> { //compose判断结果
        return ObservableTransformer { httpResponseObservable ->
            httpResponseObservable.flatMap<T> { result: BaseBean<T> ->
                when (result.code) {
                    null -> {
                        Observable.error<T>(Exception())
                    }
                    "200", "000000" -> {
                        // 这里统一处理返回结果
                        if (result.data != null) {
                            createData(result.data)
                        } else {
                            Observable.error(Exception())
                        }
                    }
                    "200000", "200006" -> {
                        //token失效
                        Observable.error(TokenBadException(result.message, result.code))
                    }
                    "208501" -> {
                        //权限被移除
                        Observable.error(PermissionRemovedException(result.message))
                    }
                    "700001" -> {
                        //需要更新版本
                        Observable.error(UpdateAppException(result.message))
                    }
                    else -> {
                        // 当错误码不是成功码的时候
                        Observable.error(ApiException(result.message, result.code))
                    }
                }
            }
        }
    }

    /**
     * 结果回调线程操作
     */
    fun <T> rxSchedulerAndResult(): ObservableTransformer<BaseBean<T>, T> {
        return ObservableTransformer { httpResponse ->
            httpResponse.retryWhen(HttpRetry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(handleResult())
        }
    }
}
