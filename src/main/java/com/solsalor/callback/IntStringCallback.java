/*
 * Single-method callback with an int and a String, usable as a lambda.
 */
package com.solsalor.callback;

/**
 * Receives a number and a text (e.g. a status code and its message).
 */
public interface IntStringCallback {
    void accept(int value, String text);
}
