/*
 * RxJava transformers for network calls. One kind retries failures with HttpRetry, subscribes on
 * the IO scheduler and delivers results on the Android main thread. The other kind unwraps a
 * BaseResponseModel by its code string, turning success into a single-item Observable built by
 * createData, token codes into TokenBadException, and other codes into ApiException or a plain
 * Throwable. rxSchedulerAndResult chains the two.
 */
package com.solsalor.yunque.utils;

import com.solsalor.yunque.network.exception.ApiException;
import com.solsalor.yunque.network.exception.TokenBadException;
import com.renladex.BaseResponseModel;
import com.renladex.HttpRetry;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RxUtils {

    /**
     * 正常类型数据切换线程,错误重试（重试次数和间隔可以控制）
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(int retryCount,int retryTime) {
        // The retry count and interval go straight into HttpRetry, so their meaning comes from
        // that class. The subscription runs on Schedulers.io() and downstream callbacks run on the
        // main thread.
        return upstream -> upstream.retryWhen(new HttpRetry(retryCount,retryTime))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 正常类型数据切换线程,错误重试
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // Same as rxSchedulerHelper(1, 2).
        return upstream -> upstream.retryWhen(new HttpRetry(1,2))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回数据的转换
     */
    public static <T> ObservableTransformer<BaseResponseModel<T>, T> handleResult() {   //compose判断结果
        return httpResponseEntityObservable -> httpResponseEntityObservable.flatMap(tHttpResponseEntity -> {
                        // A null model or a null code skips every branch and ends in the plain
                        // Throwable at the bottom.
                        if (tHttpResponseEntity != null && tHttpResponseEntity.getCode() != null) {
                            // Both "000000" and "200" count as success here.
                            if ("000000".equals(tHttpResponseEntity.getCode())||"200".equals(tHttpResponseEntity.getCode())) {
                                // Success with null data still errors, because RxJava 2 does not
                                // allow null items to be emitted.
                                if ( tHttpResponseEntity.getData() == null) {
                                    return Observable.error(new Throwable());
                                }
                                return createData(tHttpResponseEntity.getData());
                            }else if ("200000".equals(tHttpResponseEntity.getCode()) || "200006".equals(tHttpResponseEntity.getCode())){
                                // These two codes carry code and message in TokenBadException, so
                                // subscribers can tell them apart from an ordinary ApiException.
                                return Observable.error(new TokenBadException(tHttpResponseEntity.getCode(),tHttpResponseEntity.getMessage()));
                            }else {

                                return Observable.error(new ApiException(tHttpResponseEntity.getMessage(),tHttpResponseEntity.getCode()));
                            }
                        }
                        return Observable.error(new Throwable());
                });
    }



    /**
     * 返回数据List的转换
     */
    public static <T> ObservableTransformer<BaseResponseModel<List<T>>, List<T>> handleListResult() {   //compose判断结果
        return httpResponseEntityObservable -> httpResponseEntityObservable.flatMap(tHttpResponseEntity -> {
                        // Data and code are checked before any code is compared. Even a token code
                        // with null data therefore becomes a plain Throwable.
                        if (tHttpResponseEntity.getData() == null || tHttpResponseEntity.getCode() == null) {
                            return Observable.error(new Throwable());
                        }else if ("000000".equals(tHttpResponseEntity.getCode())){
                            return createData(tHttpResponseEntity.getData());
                        }else if ("200000".equals(tHttpResponseEntity.getCode()) || "200006".equals(tHttpResponseEntity.getCode())){
                            return Observable.error(new TokenBadException(tHttpResponseEntity.getCode(),tHttpResponseEntity.getMessage()));
                        }else {
                            // Other codes give a plain Throwable without the server message,
                            // unlike the ApiException in handleResult.
                            return Observable.error(new Throwable());
                        }
                });
    }


    /**
     * 统一线程处理
     */
    public static <T> ObservableTransformer<BaseResponseModel<T>, T> rxSchedulerAndResult() {
        // Retry and threading are applied before unwrapping. A response with an error code is an
        // ordinary item, so it is not retried; only stream errors such as network failures reach
        // HttpRetry. The unwrapping itself runs on the main thread.
        return upstream -> upstream.retryWhen(new HttpRetry(1,2))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(handleResult());
    }


    /**
     * Chosen over the generic overload when the argument is statically a List, as in
     * handleListResult. It emits the whole list as one item and then completes.
     */
    public static <T> Observable<List<T>> createData(final List<T> data) {//数据转换
        return Observable.create(emitter -> {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                }catch (Exception e){
                    emitter.onError(e);
                }
        });
    }

    /**
     * Emits the value once and completes. The try/catch sends any exception raised during emission
     * to onError instead of letting it escape.
     */
    public static <T> Observable<T> createData(final T result) {//数据转换
        return Observable.create(emitter -> {
                try {
                    emitter.onNext(result);
                    emitter.onComplete();
                }catch (Exception e){
                    emitter.onError(e);
                }
        });

    }


    /**
     * Because of type erasure, a wrong T is not caught here; it shows up as ClassCastException
     * where the caller uses the result.
     */
    @SuppressWarnings("uncheck")
    public static <T> T cast(Object obj) {//强转的统一方法
        return (T) obj;
    }

}
