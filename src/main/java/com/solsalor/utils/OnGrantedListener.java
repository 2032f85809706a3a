/*
 * Callback, with no arguments, run when a permission request is granted.
 */
package com.solsalor.utils;

public interface OnGrantedListener {
    void onGranted();
}
