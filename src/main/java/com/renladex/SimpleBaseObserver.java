/*
 * Adapts SimpleObserver so that each emitted item is handed to an OnLoadSuccessListener instead of
 * to a subclass override; progress, errors and disposal stay with SimpleObserver.
 */
package com.renladex;

import com.solsalor.common.http.BusinessCallBack;

public class SimpleBaseObserver<T> extends SimpleObserver<T> {
    private OnLoadSuccessListener<T> onLoadSuccessListener;

    public SimpleBaseObserver(BusinessCallBack businessCallBack, boolean showProgress, OnLoadSuccessListener<T> onLoadSuccessListener) {
        super(businessCallBack, showProgress);
        this.onLoadSuccessListener = onLoadSuccessListener;
    }

    public SimpleBaseObserver(BusinessCallBack businessCallBack, OnLoadSuccessListener<T> onLoadSuccessListener) {
        super(businessCallBack);
        this.onLoadSuccessListener = onLoadSuccessListener;
    }

    @Override
    public void onSuccess(T t) {
        // With a null listener, success does nothing here, though the parent has already dismissed
        // the progress.
        if (onLoadSuccessListener != null) {
            onLoadSuccessListener.onSuccess(t);
        }
    }

    public interface OnLoadSuccessListener<T> {
        void onSuccess(T t);
    }

}
