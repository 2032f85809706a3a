/*
 * Serializable request carrying a single int id that stays 0 if unset.
 */
package com.torvoza.getOutline;

import java.io.Serializable;

/**
 * GetOutlineRequest: id.
 */
public class GetOutlineRequest implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
