/*
 * A generic one-method callback that hands a single value of type T to its listener.
 */
package com.solsalor.bean.music;

public interface EventCallback<T> {
    void onEvent(T object);
}
