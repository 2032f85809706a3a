/*
 * Adds one url string to BaseRequestModel; it is null until set.
 */
package com.torvoza.qiuqiubi;

import com.renladex.BaseRequestModel;

public class shareLogRequest extends BaseRequestModel {
    private String url;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }
}
