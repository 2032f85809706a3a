/*
 * Serializable holder for a single sortLetters string, with a plain getter and setter and no other
 * state.
 */
package com.solsalor.yunque.widget.contact;

import java.io.Serializable;

/**
 * SortModel: sortLetters.
 */
public class SortModel implements Serializable {

    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
