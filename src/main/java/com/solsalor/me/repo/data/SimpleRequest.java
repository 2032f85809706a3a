package com.solsalor.me.repo.data;

import java.io.Serializable;

/**
 * A simple request body carrying one id.
 */
public class SimpleRequest implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
