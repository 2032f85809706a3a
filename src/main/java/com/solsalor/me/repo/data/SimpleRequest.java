/*
 * Serializable request holder with an int id (0 until set) and a token (null until set). Callers
 * fill whichever field the request needs.
 */
package com.solsalor.me.repo.data;

import java.io.Serializable;

/**
 * A simple request body carrying one id or a token.
 */
public class SimpleRequest implements Serializable {

    private int id;
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
