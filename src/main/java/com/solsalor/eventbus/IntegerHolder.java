/*
 * Wraps a boxed Integer, so unlike IntHolder it can carry null.
 */
package com.solsalor.eventbus;

public class IntegerHolder {

    private Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
