/*
 * Pairs a picture's type with its path. Both are plain Strings with no checks, so any value, null
 * included, passes through unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorauth;

import java.io.Serializable;

/**
 * An uploaded picture of a doctor authentication: its type and path.
 */
public class HeadBody implements Serializable {

    private String type;
    private String path;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
