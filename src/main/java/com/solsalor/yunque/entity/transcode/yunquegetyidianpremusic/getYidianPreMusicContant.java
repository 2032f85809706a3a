/*
 * Gives the getYidianPreMusic function name and its relative service path as fixed strings; each
 * instance returns the same two values.
 */
package com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic;

public class getYidianPreMusicContant {
    private final String functionName = "getYidianPreMusic";
    private final String functionUrl = "activities/resource";

    public getYidianPreMusicContant() {
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
