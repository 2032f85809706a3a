/*
 * Wraps one int in a public field, so holders can change it.
 */
package com.solsalor.eventbus;

public class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
