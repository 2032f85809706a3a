/*
 * Callback, with no arguments, run when a permission request is denied.
 */
package com.solsalor.utils;

public interface OnDeniedListener {
    void onDenied();
}
