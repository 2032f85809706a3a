/*
 * Holds a task's completion flag together with a content string and a jump URL. The flag defaults
 * to false, and nothing here uses the URL or content beyond the getters.
 */
package com.torvoza.resident;

public class TaskFinishBean {
    private boolean hasFinished;
    private String content;
    private String jumpUrl;

    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isHasFinished() {
        return hasFinished;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasFinished(boolean hasFinished) {
        this.hasFinished = hasFinished;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
