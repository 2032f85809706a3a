package com.torvoza.resident;

/**
 * 居民搜索历史：content 为搜索词
 */
public class SearchHistoryBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
