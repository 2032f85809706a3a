/*
 * A one-field Serializable holder whose content stays null until set.
 */
package com.torvoza.resident;

import java.io.Serializable;

/**
 * A past resident search text.
 */
public class SearchHistoryBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
