/*
 * Serializable request keyed by a short URL string; the follow-up education data carries a field
 * of the same name.
 */
package com.torvoza.getcartooninfo;

import java.io.Serializable;

/**
 * GetCartoonInfoRequest: shortUrl.
 */
public class GetCartoonInfoRequest implements Serializable {

    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
