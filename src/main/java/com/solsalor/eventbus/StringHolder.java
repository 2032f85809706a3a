/*
 * Wraps one String fixed at construction; null is stored as given.
 */
package com.solsalor.eventbus;

public class StringHolder {

    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
