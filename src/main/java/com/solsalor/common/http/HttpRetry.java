/*
 * Serves as the handler for RxJava's retryWhen. A retryable error becomes a 2-second timer, whose
 * emission makes retryWhen resubscribe, and any other error is passed on to end the stream.
 * Retryable errors are connection failures, socket and general timeouts, and Retrofit's
 * HttpException for non-2xx responses. The retry counter lives in the instance, so one HttpRetry
 * grants one retry in total, even across subscriptions that share it.
 */
package com.solsalor.common.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * @desc 网路层重试 (不能用于error返回已经被消费的场景，例如alertDialog)
 */

public class HttpRetry implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int count = 1;     // 设置默认重试次数为1
    private final int delay = 2;    //设置时间间隔，默认2S
    /**
     * Counts retries already granted; it is never reset, so it only grows up to count.
     */
    private int currentTime = 0;    //已重试次数

    private ObservableSource<?> handleRetry(Throwable throwable) throws Exception {
        // 如果满足条件，延时后重试
        boolean isError = throwable instanceof ConnectException ||
                throwable instanceof SocketTimeoutException ||
                throwable instanceof TimeoutException ||
                throwable instanceof HttpException;
        //其他异常，直接返回
        if (currentTime < count && isError) {
            // Trace: on the first ConnectException, currentTime is 0 < 1, becomes 1 and a timer is
            // returned. On the second failure, 1 < 1 is false and control falls through to
            // Observable.error.
            currentTime ++;
            return Observable.timer(delay, TimeUnit.SECONDS);
        }

        // Returning an error here makes retryWhen stop retrying and pass this throwable downstream
        // unchanged.
        return Observable.error(throwable);
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                return handleRetry(throwable);
            }
        });
    }
}
