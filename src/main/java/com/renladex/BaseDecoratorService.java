/*
 * Wraps a BaseService with typed, optional per-request callbacks and an optional progress dialog
 * bound to a screen. The constructor installs one internal HttpCallBack that forwards cache,
 * error, failure and response events to whichever of the four handler interfaces a caller set,
 * skipping any left null. Setters return this so a caller can chain them and end with commit(),
 * which hands the service to HttpManager. HttpResponse reads the progress flag and dialog listener
 * when commit() builds it, so setProgress must be called before commit().
 */
package com.renladex;

import android.util.Log;

import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.base.AbsBaseFragment;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import retrofit2.Retrofit;

public abstract  class BaseDecoratorService<T,S extends BaseRequestModel> extends BaseService {
    private static final String TAG = "BaseDecoratorService";
    /**
     * Each of these four handler fields may stay null; the matching onLocal method then drops the
     * event without error.
     */
    protected Cache cache;
    protected Error error;
    protected Failure failure;
    protected Response<T> response;
    /**
     * Typed request model for subclasses; nothing in this class reads it.
     */
    protected S request;
    /**
     * Weak references let the activity or fragment be collected while a request is in flight; the
     * dialog calls are then skipped silently.
     */
    protected WeakReference<AbsBaseActivity>  mActivity;
    protected WeakReference<AbsBaseFragment>  mFragment;


    /**
     * Order matters: initListener installs the forwarding callback, then setBaseUrl runs the
     * subclass override before the subclass's own field initialisers, so an override may only use
     * constants, and setProgress(false) turns off the dialog that BaseService enables by default.
     */
    public BaseDecoratorService() {
        super();
        initListener();
        setBaseUrl();
        setProgress(false);
    }

    /**
     * Each subclass implements this by passing its own base URL constant to setBaseUrl(String).
     */
    protected abstract void setBaseUrl();

    @Override
    public void commit() {
        HttpManager.getInstance().doHttpDeal(this);
    }

    @Override
    public abstract Observable<BaseResponseModel<T>> getObservable(Retrofit retrofit);

    /**
     * Builds the raw-typed bridge callback; each override first calls the empty HttpCallBack
     * default and then the matching onLocal method, while onResponse calls straight through
     * because the parent method is abstract.
     */
    private void initListener(){
        HttpCallBack  baseCallBack=new HttpCallBack<T>() {
            @Override
            public void onCache(String json) {
                super.onCache(json);
                BaseDecoratorService.this.onLocalCache(json);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                BaseDecoratorService.this.onLocalError(throwable);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                BaseDecoratorService.this.onLocalFailure(throwable);
            }

            @Override
            public void onResponse(T response) {
                BaseDecoratorService.this.onLocalResponse(response);
            }
        };
        this.setListener(baseCallBack);
    }


    /**
     * Protected hooks, so a subclass can change how events reach callers; the defaults forward
     * only when a handler is set.
     */
    protected void onLocalCache(String json) {
        if(this.cache!= null){
            this.cache.onCache(json);
        }

    }

    protected void onLocalError(Throwable throwable) {
        if (this.error != null){
            this.error.onError(throwable);
        }
    }

    protected void onLocalFailure(Throwable throwable) {
        if (this.failure != null){
            this.failure.onFailure(throwable);
        }

    }

    protected void onLocalResponse(T response) {
        if(this.response != null){
            this.response.onResponse(response);
        }
    }

    public BaseDecoratorService<T,S> setCache(Cache cache) {
        this.cache = cache;
        return this;
    }

    public BaseDecoratorService<T, S> setError(Error error) {
        this.error = error;
        return this;
    }

    public BaseDecoratorService<T, S> setFailure(Failure failure) {
        this.failure = failure;
        return this;
    }

    /**
     * Binds the dialog to a fragment; mActivity keeps any earlier value, and show and dismiss
     * prefer an activity when both are set.
     */
    public BaseDecoratorService<T, S> setProgress(AbsBaseFragment fragment,boolean show){
        setShowProgress(show);
        mFragment = new WeakReference<AbsBaseFragment>(fragment);
        initDialogVisableListener();
        return this;
    }
    public BaseDecoratorService<T, S> setResponse(Response<T> response) {
        this.response = response;
        return this;
    }

    /**
     * Binds the dialog to an activity and installs the dialog listener, so HttpResponse drives
     * this screen instead of its global progress helper.
     */
    public BaseDecoratorService<T, S> setProgress(AbsBaseActivity activity,boolean show){
        setShowProgress(show);
        mActivity = new WeakReference<AbsBaseActivity>(activity);
        initDialogVisableListener();
        return this;
    }

    /**
     * Only flips the flag; with no screen bound, HttpResponse falls back to its own global
     * progress helper.
     */
    public BaseDecoratorService<T, S> setProgress(boolean show){
        setShowProgress(show);
        return this;
    }

    /**
     * If both weak references are empty or their targets have been collected, show and dismiss
     * only log and do nothing else.
     */
    private void initDialogVisableListener(){
        setDialogVisableListener(new DialogVisable() {
            @Override
            public void show() {
                Log.i(TAG, "show: ");
                if(mActivity != null && mActivity.get() != null){
                    mActivity.get().showProgress(null);
                }else if(mFragment != null && mFragment.get() != null){
                    mFragment.get().showProgress(null);
                }
            }

            @Override
            public void dismiss() {
                Log.i(TAG, "dismiss: ");
                if(mActivity != null && mActivity.get() != null){
                    mActivity.get().dismissDialog();
                }else if(mFragment != null && mFragment.get() != null){
                    mFragment.get().dismissDialog();
                }
            }
        });
    }

    /**
     * Handler interfaces taken by the setters above; inside this class the nested Error shadows
     * java.lang.Error.
     */
    public static  interface Response<T>{
        void onResponse(T response);
    }

    public static interface Cache{
        void onCache(String json);
    }

    public static interface Failure{
        void onFailure(Throwable thr);
    }

    public static interface Error{
        void onError(Throwable thr);
    }

    /**
     * Lets HttpResponse drive a screen-bound dialog from its onSubscribe, onNext, onError and
     * onComplete callbacks.
     */
    public static interface DialogVisable{
        void show();
        void dismiss();
    }

}
