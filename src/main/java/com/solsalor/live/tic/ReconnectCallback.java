/*
 * Called when the user taps the interrupt dialog's retry button.
 */
package com.solsalor.live.tic;

public interface ReconnectCallback {
    void onRetry();
}
