/*
 * RxJava Observer that wraps a request with a progress indicator and shared error handling,
 * passing each value to loadSuccess. onSubscribe checks connectivity first, then shows progress
 * and registers the Disposable with the BusinessCallBack. onNext, onComplete and onError all close
 * progress through one guarded method. onError logs the error and routes known exception types to
 * toasts, login, a permission notice or an app update. It then always ends in the overridable
 * onFailure.
 */
package com.solsalor.common.http

import android.content.Context
import android.net.ConnectivityManager
import com.solsalor.common.retrofit.IParseHttpResponse
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 *
 * 封装了异常基类实现
 */
open class BaseObserver<T>(
    private val mBusinessCallBack: BusinessCallBack? = null,
    private val mShowProgress: Boolean = true,
    private val loadSuccess: (T) -> Unit
) : Observer<T> {
    val TAG = "BaseObserver"
    private var disposable: Disposable? = null
    /**
     * Reset by showDialog and set on the first dismissal, so onNext followed by onComplete reports
     * dismissProgress only once.
     */
    private var isDissmissDialog = false
    /**
     * Only the secondary constructor sets this; when false, error codes and the no-network message
     * are not toasted.
     */
    private var showToast = true

    constructor(
        back: BusinessCallBack? = null,
        showProgress: Boolean = true,
        loadSuccess: (T) -> Unit,
        showToast: Boolean
    ) : this(back, showProgress, loadSuccess) {
        this.showToast = showToast
    }


    /**
     * Does nothing without a callback or when progress was not requested; the isSuccess value of
     * the first call wins.
     */
    private fun dissmissDialog(isSuccess: Boolean) {
        if (mBusinessCallBack != null && mShowProgress) {
            if (isDissmissDialog) {
                return
            }
            isDissmissDialog = true
            mBusinessCallBack.dismissProgress(isSuccess)
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val cm = BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isAvailable ?: false
    }

    private fun requestError(code: String?, message: String?) {
        val specialCodeList: MutableList<String> = ArrayList()
        //此处特殊错误码统一不在此处理
        specialCodeList.add(ResponseCode.RESPONSE_NO_REGISTER)
        specialCodeList.add(ResponseCode.RESPONSE_NO_PWD)
        specialCodeList.add(ResponseCode.RESPONSE_SLIP_VERIFY)
        specialCodeList.add(ResponseCode.RESPONSE_WRONG_PWD)
        specialCodeList.add(ResponseCode.RESPONSE_AUTH)
        specialCodeList.add(ResponseCode.RESPONSE_IDCARD_FORE)
        specialCodeList.add(ResponseCode.RESPONSE_IDCARD_BACK)
        specialCodeList.add(ResponseCode.RESPONSE_IDCARD_NOT_MATCH)
        specialCodeList.add(ResponseCode.RESPONSE_AUTH_ALREADY)
        specialCodeList.add(ResponseCode.RESPONSE_IDCARD_BEFORE_NOT_MATCH)
        specialCodeList.add(ResponseCode.RESPONSE_COMMAND_ERROR)
        specialCodeList.add(ResponseCode.RESPONSE_NOT_SUPPORT_QR_CODE)
        specialCodeList.add(ResponseCode.RESPONSE_QR_CODE_LOSE_EFFICACY)
        specialCodeList.add(ResponseCode.RESPONSE_OTHER_USER)
        // Codes on this list skip the toast but still reach loadDataError below.
        if (!specialCodeList.contains(code)) {
            showToast(code, message)
        }
        if (mBusinessCallBack != null) {
            mBusinessCallBack.loadDataError(code, message)
        }
    }

    private fun showDialog() {
        if (mBusinessCallBack != null && mShowProgress) {
            isDissmissDialog = false
            mBusinessCallBack.showProgress()
        }
    }

    private fun showPermissionRemoved() {

        // Resolves the IParseHttpResponse service by route; when nothing resolves, the call is
        // skipped.
        val service = ARouter.getInstance()
            .build("/module_common/response")
            .navigation() as IParseHttpResponse?
        service?.showPermissionRemoved()
    }

    private fun showToast(code: String?, message: String?) {
        if (showToast) {
            val service = ARouter.getInstance()
                .build("/module_common/response")
                .navigation() as IParseHttpResponse?
            service?.showToast(code, message)
        }
    }

    private fun updateApp() {

        val service = ARouter.getInstance()
            .build("/module_common/response")
            .navigation() as IParseHttpResponse?
        service?.updateApp()
    }

    override fun onComplete() {
        dissmissDialog(true)
    }

    override fun onError(e: Throwable) {
        dissmissDialog(false)
        LogUtils.e(TAG, e.toString())
        // Every error is logged first; types not matched below get no further handling except
        // onFailure.
        ErrorShowUtil.showError(e)
        when (e) {
            is ApiException -> {

                requestError(e.code, e.message)

            }
            is TokenBadException ->{
                mBusinessCallBack?.toLogin(e.code,e.message)
            }
            /**
             * 账号权限已被移除
             */
            is PermissionRemovedException -> {
                showPermissionRemoved()

            }
            is UpdateAppException ->{
                updateApp()
            }
        }
        onFailure(e)
    }

    /**
     * Dismisses on the first item, so with several emissions progress closes before the later ones
     * arrive.
     */
    override fun onNext(t: T & Any) {
        dissmissDialog(true)
        loadSuccess(t)
    }



    override fun onSubscribe(d: Disposable) {
        val networkAvailable = isNetworkAvailable()
        if (!networkAvailable) {

            showToast(null, "\u672a\u68c0\u6d4b\u5230\u6709\u6548\u7f51\u7edc\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u662f\u5426\u5f00\u542f")
            d.dispose()
            mBusinessCallBack?.loadDataError(ResponseCode.RESPONSE_NETWORK_ERROR, "\u65e0\u7f51\u7edc\u8fde\u63a5")
            // On a fresh observer this still calls dismissProgress(false) although showProgress
            // never ran.
            dissmissDialog(false)
            return

        }
        showDialog()
        mBusinessCallBack?.addDisposable(d)
        // A reused observer disposes its previous subscription before tracking the new one.
        if (disposable != null) {

            disposable?.dispose()
        }
        disposable = d
    }

    /**
     * Called last in onError; BasePageObserver overrides it to mark load-more as failed.
     */
    open fun onFailure(e: Throwable) {

    }
}
