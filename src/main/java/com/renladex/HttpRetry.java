/*
 * RxJava retryWhen handler that resubscribes after a fixed delay up to a set number of times, then
 * lets the error through. Each incoming error is mapped either to a timer, whose single tick
 * triggers the resubscription, or to an error that ends the stream.
 */
package com.renladex;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class HttpRetry implements Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * 最大重试次数
     */
    private final int count;
    /**
     * 延迟
     */
    private final int delay;
    /**
     * Counts retries already granted and is never reset, so one instance used on several chains
     * shares a single budget across them.
     */
    private int currentTime = 0;

    public HttpRetry(int count, int delay) {
        this.count = count;
        this.delay = delay;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
        return throwableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        return retryAfterDelay(throwable);
                    }
                });
    }

    /**
     * Example with count 2 and delay 3: the first two errors each wait 3 seconds and retry, and
     * the third is passed downstream unchanged.
     */
    private ObservableSource<?> retryAfterDelay(Throwable throwable) throws Exception {
        // 如果重试次数小于我最大重试次数（count）
        if (currentTime < count) {
            // 进行重试
            currentTime++;
            return Observable.timer(delay, TimeUnit.SECONDS);
        }
        // 达到最大重试次数，向下游传递异常信息
        return Observable.error(throwable);
    }
}
