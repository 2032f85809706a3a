/*
 * Requests a Qiniu upload token through GetQiNiuTokenService and passes the outcome to the single
 * listener given at construction. A response becomes getTokenSuccess with the token string, and
 * both the failure and the error paths become getTokenFailed.
 */
package com.solsalor.yunque.utils.fileupload;

import com.torvoza.doctor.GetQiNiuTokenService;

public class QiuNiuTokenManger {
    private getTokenListener mGetTokenListener;

    public QiuNiuTokenManger(getTokenListener mGetTokenListener) {
        this.mGetTokenListener = mGetTokenListener;
    }

    private void dispatchTokenSuccess(QiuNiuToken data) {
        mGetTokenListener.getTokenSuccess(data.getToken());
    }

    private void dispatchTokenFailure(Throwable t) {
        mGetTokenListener.getTokenFailed(t);
    }

    private void dispatchTokenError(Throwable t) {
        mGetTokenListener.getTokenFailed(t);
    }

    /**
     * Each call sends a new request; nothing is cached here, so every upload in QiNiuClient pays
     * for a token round trip.
     */
    public void getToken() {
        new GetQiNiuTokenService()
                .setResponse(response -> dispatchTokenSuccess(response))
                .setFailure(failure -> dispatchTokenFailure(failure))
                .setError(error -> dispatchTokenError(error))
                .commit();
    }

    interface getTokenListener {
        void getTokenSuccess(String token);

        void getTokenFailed(Throwable e);
    }

}
