// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a decoded video frame's description (time in us, size, rotation, kind, end-of-stream mark).
package com.tencent.liteav.cache;

public class SourceFrame {
    private long timestamp;
    private int width;
    private int height;
    private int rotation;
    private boolean rotationFixed;
    private boolean endFrame;
    private int frameType;

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isRotationFixed() {
        return rotationFixed;
    }

    public boolean isEndFrame() {
        return endFrame;
    }

    public int getFrameType() {
        return frameType;
    }
}
