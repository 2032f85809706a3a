/*
 * Serializable request carrying one int type code, passed as-is and 0 when unset.
 */
package com.torvoza.getallpackages;

import java.io.Serializable;

/**
 * GetAllPackagesRequest: type.
 */
public class GetAllPackagesRequest implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
