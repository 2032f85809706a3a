// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): callback interfaces of tasks and HTTP requests.
package org.xutils.common;

public interface Callback {
    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);
        void onError(Throwable ex, boolean isOnCallback);
        void onCancelled(CancelledException cex);
        void onFinished();
    }

    interface ProgressCallback<ResultType> extends CommonCallback<ResultType> {
        void onWaiting();
        void onStarted();
        void onLoading(long total, long current, boolean isDownloading);
    }

    interface Cancelable {
        void cancel();
        boolean isCancelled();
    }

    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) { super(detailMessage); }
    }
}
