/*
 * Serializable holder for one live courseware entry, with the resource URL and an int type code
 * read as-is.
 */
package com.torvoza.activity;

import java.io.Serializable;

/**
 * A courseware of a live: the resource URL and its type (1: PDF).
 */
public class CourseWareBean implements Serializable {

    private String resource;
    /**
     * Only the value 1 is documented; other codes are stored and returned unchanged, and an unset
     * type reads as 0.
     */
    private int type;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
