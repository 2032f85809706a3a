/*
 * Holds a single viewed counter as an int, starting at 0.
 */
package com.solsalor.live.data;

public class Count {

    private int viewed;

    public int getViewed() {
        return viewed;
    }

    public void setViewed(int viewed) {
        this.viewed = viewed;
    }
}
