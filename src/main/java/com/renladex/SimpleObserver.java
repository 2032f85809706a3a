/*
 * Base RxJava observer that ties one request's lifecycle to a BusinessCallBack. onSubscribe checks
 * the network and either disposes at once, or shows progress and registers the Disposable. onNext
 * and onComplete hide the progress, and onNext hands the data to onSuccess. onError hides the
 * progress, reports API errors, routes token errors to login, then calls onFailure. The
 * isDissmissDialog flag limits the hide to once per show, even though onNext and onComplete both
 * ask for it.
 */
package com.renladex;

import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtils;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.exception.ApiException;
import com.solsalor.yunque.network.exception.TokenBadException;
import com.solsalor.yunque.network.netchange.NetworkChecker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {
    private boolean mShowProgress = true;
    private Disposable disposable;
    private BusinessCallBack mBusinessCallBack;
    /**
     * Set when the progress is hidden and cleared by showDialog, so dismissProgress runs at most
     * once per showProgress.
     */
    private boolean isDissmissDialog;

    public SimpleObserver(BusinessCallBack businessCallBack) {
        mBusinessCallBack = businessCallBack;
    }

    public SimpleObserver(BusinessCallBack businessCallBack, boolean showProgress) {
        mBusinessCallBack = businessCallBack;
        mShowProgress = showProgress;
    }

    private void dissmissDialog(boolean success) {
        if (mBusinessCallBack != null && mShowProgress && !isDissmissDialog) {
            isDissmissDialog = true;
            mBusinessCallBack.dismissProgress(success);
        }
    }

    private void showDialog() {
        if (mBusinessCallBack != null && mShowProgress) {
            isDissmissDialog = false;
            mBusinessCallBack.showProgress();
        }
    }

    @Override
    public void onComplete() {
        dissmissDialog(true);
    }

    @Override
    public void onError(Throwable e) {
        dissmissDialog(false);
        // An ApiException shows its message and passes its code to loadDataError, and a
        // TokenBadException goes to parseResult; any other error only reaches onFailure.
        if (e instanceof ApiException) {
            CommonUtils.showToast(e.getMessage());
            if (mBusinessCallBack != null) {
                mBusinessCallBack.loadDataError(((ApiException) e).getCode(), e.getMessage());
            }
        } else if (e instanceof TokenBadException) {
            parseResult(((TokenBadException) e).getToken(), e.getMessage());
        }
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        dissmissDialog(true);
        onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no network, the request is disposed before any work starts and the progress is
        // hidden as failed; onError and onFailure are not called from here.
        if (!NetworkChecker.isNetworkConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            d.dispose();
            dissmissDialog(false);
        } else {
            showDialog();
            if (mBusinessCallBack != null) {
                mBusinessCallBack.addDisposable(d);
            }
            // Reusing this observer for a new subscription disposes the previous one, so only the
            // newest stays live.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = d;
        }
    }

    public abstract void onSuccess(T t);

    public void onFailure(Throwable e) {
    }

    /**
     * Subclasses may override this to handle token errors another way; by default it asks the
     * callback to log in again.
     */
    public void parseResult(String resultCode, String errorMsg) {
        if (mBusinessCallBack != null) {
            mBusinessCallBack.toLogin(resultCode, errorMsg);
        }
    }

    public void setShowProgress(boolean mShowProgress) {
        this.mShowProgress = mShowProgress;
    }

}
