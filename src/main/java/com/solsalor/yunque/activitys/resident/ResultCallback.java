/*
 * Callback contract that delivers an integer result code together with an untyped data object.
 */
package com.solsalor.yunque.activitys.resident;

public interface ResultCallback {

    void onResult(int resultCode, Object data);
}
