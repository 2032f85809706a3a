/*
 * Holds one protocol link: its name, URL, position index and separator text, with displayName
 * starting as the name.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.text.TextUtils;

public class ProtocolLink {
    private int index = 0;
    private String separator = "、";
    private String name;
    private String displayName = "";
    private String url;


    public ProtocolLink(String name, String url,int index,String separator) {
        // TextUtils.isEmpty is true for both null and an empty string, so either case throws
        // before any field is set.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            throw new IllegalStateException("name,  url, is null");
        }
        this.name = name;
        this.url = url;
        this.index = index;
        // The passed separator replaces the default even when null.
        this.separator = separator;
        this.displayName = name;
    }

    public int getIndex() {
        return index;
    }

    public String getSeparator() {
        return separator;
    }


    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }


    public String getUrl() {
        return url;
    }
}
