/*
 * Holds a single package-private int flag behind a getter and setter.
 */
package com.torvoza.checkchc;

public class dataMap {
    int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
