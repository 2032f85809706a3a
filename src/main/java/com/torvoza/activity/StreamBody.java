/*
 * Pairs a stream URL with a stream type string. The constructor sets both, and each can later be
 * replaced on its own.
 */
package com.torvoza.activity;

public class StreamBody {
    private String streamType;

    /**
     * The argument order is the URL first, then the type, which is the reverse of the field order.
     */
    public StreamBody(String streamUrl, String streamType) {
        this.streamUrl = streamUrl;
        this.streamType = streamType;
    }

    private String streamUrl;

    public String getStreamType() {
        return streamType;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
