/*
 * Single-method callback with one int, so it can be given as a lambda.
 */
package com.solsalor.callback;

/**
 * Receives a number (e.g. the seconds left of a countdown).
 */
public interface IntCallback {
    void accept(int value);
}
