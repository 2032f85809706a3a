/*
 * Wraps one boolean that is set at construction and read through getFlag.
 */
package com.solsalor.eventbus;

public class FlagHolder {

    boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }


    public boolean getFlag() {
        return flag;
    }
}
