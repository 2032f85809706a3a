/*
 * Single-method callback with one untyped Object, which receivers must cast.
 */
package com.solsalor.callback;

/**
 * Receives one value of any type (e.g. the current call's information, or null).
 */
public interface ValueCallback2 {
    void onValue(Object value);
}
