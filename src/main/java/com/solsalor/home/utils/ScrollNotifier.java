/*
 * Contract for passing a scroll-enabled flag together with a tab type.
 */
package com.solsalor.home.utils;

public interface ScrollNotifier {
    void notifyScrollState(boolean scrollEnabled, int failedTabType);
}
