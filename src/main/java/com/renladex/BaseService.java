/*
 * Holds the per-request configuration and state that HttpManager and HttpResponse read: base URL,
 * result callback, dialog listener, progress flag and the Disposable of the running subscription.
 * Subclasses supply the Retrofit call through getObservable, and commit() passes the service to
 * HttpManager, which builds Retrofit for getBaseUrl() and subscribes an HttpResponse that reads
 * this state. Setters are plain assignments with no validation.
 */
package com.renladex;

import com.solsalor.constants.Contant;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;

public abstract  class BaseService {
    /**
     * Default used when a subclass never changes it; BaseDecoratorService subclasses replace it
     * from their constructor.
     */
    private String baseUrl = Contant.API_BASE_URL;
    private HttpCallBack listener;
    /**
     * Set by HttpResponse.onSubscribe, so it stays null until a request has been subscribed;
     * disposing it cancels that request.
     */
    private Disposable disposable;
    private BaseDecoratorService.DialogVisable dialogVisableListener;
    private boolean cache;
    /**
     * Defaults to true here, but the BaseDecoratorService constructor sets it to false.
     */
    private boolean showProgress=true;
    private boolean cancel;
    private int connectionTime=10;
    private int retryTime=1;
    private int cookieNetWorkTime = 60;
    /**
     * 30 * 24 * 60 * 60 evaluates to 2,592,000, the number of seconds in 30 days.
     */
    private int cookieNoNetWorkTime = 30 * 24 * 60 * 60;



    /**
     * 子类做请求操作通用模版。
     *
     * */
    public abstract Observable getObservable(Retrofit retrofit);


    public void commit(){
        HttpManager.getInstance().doHttpDeal(this);
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public HttpCallBack getListener() {
        return listener;
    }

    /**
     * Returns this for chaining, but typed as BaseService, so subclass setters are not reachable
     * on the returned value without a cast.
     */
    public BaseService setListener(HttpCallBack listener) {
        this.listener = listener;
        return this;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public BaseDecoratorService.DialogVisable getDialogVisableListener() {
        return dialogVisableListener;
    }

    public void setDialogVisableListener(BaseDecoratorService.DialogVisable dialogVisableListener) {
        this.dialogVisableListener = dialogVisableListener;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public int getConnectionTime() {
        return connectionTime;
    }

    public void setConnectionTime(int connectionTime) {
        this.connectionTime = connectionTime;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    public int getCookieNetWorkTime() {
        return cookieNetWorkTime;
    }

    public void setCookieNetWorkTime(int cookieNetWorkTime) {
        this.cookieNetWorkTime = cookieNetWorkTime;
    }

    public int getCookieNoNetWorkTime() {
        return cookieNoNetWorkTime;
    }

    public void setCookieNoNetWorkTime(int cookieNoNetWorkTime) {
        this.cookieNoNetWorkTime = cookieNoNetWorkTime;
    }
}
