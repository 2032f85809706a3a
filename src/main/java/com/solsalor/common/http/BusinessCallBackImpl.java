/*
 * Implements every BusinessCallBack method shown here with an empty body, so callers can subclass
 * it and override only the callbacks they need.
 */
package com.solsalor.common.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

/**
 * @description 设置一个空的实现，实现什么都不做，免去代码冗余
 */
public class BusinessCallBackImpl implements BusinessCallBack{

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress(boolean isTimeoutDimiss) {

    }

    @Override
    public void loadDataError(@Nullable String errCode, @Nullable String errMsg) {

    }

    /**
     * The Disposable is not stored, so nothing in this class disposes it later.
     */
    @Override
    public void addDisposable(@NonNull Disposable d) {

    }

    @Override
    public void toLogin(@Nullable String errCode, @Nullable String errMsg) {

    }
}
