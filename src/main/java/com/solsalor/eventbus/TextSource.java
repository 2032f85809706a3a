/*
 * Offers a getText method that never returns a value: each call throws NullPointerException.
 */
package com.solsalor.eventbus;

public class TextSource {

    public String getText() {
        throw null;
    }
}
