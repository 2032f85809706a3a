/*
 * Immutable event holding one URL string, fixed at construction and read through getUrl.
 */
package com.solsalor.yunque.eventbus;

/**
 * Asks the web page showing this URL (path) to close.
 */
public class CloseSpecifiedWebViewEvent {

    private final String url;

    public CloseSpecifiedWebViewEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
