// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: one video frame: size, rotation, mirror flags, pixels or texture, timestamp, and a hold count.
// Files from two SDK versions use it: the buffer type is kept as either version's enum (getPixelBufferType compares
// with both); the older version's pixel format is taken by its name.
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.videobase.common.FrameTypes;
import com.tencent.liteav.videobase.common.constants.PixelFormat;
import com.tencent.liteav.videobase.utils.Rotation;

import java.nio.ByteBuffer;

public class PixelFrame implements FrameSource.Frame {
    private int width;
    private int height;
    private Rotation rotation = Rotation.NORMAL;
    private boolean mirrorHorizontal;
    private boolean mirrorVertical;
    Object pixelBufferType;
    PixelFormat pixelFormatType;
    ByteBuffer buffer;
    byte[] data;
    private int textureId = -1;
    Object glContext;
    private long timestamp;
    private int holdCount = 1;

    public PixelFrame() { }

    public PixelFrame(PixelFrame other) {
        width = other.width;
        height = other.height;
        rotation = other.rotation;
        mirrorHorizontal = other.mirrorHorizontal;
        mirrorVertical = other.mirrorVertical;
        pixelBufferType = other.pixelBufferType;
        pixelFormatType = other.pixelFormatType;
        buffer = other.buffer;
        data = other.data;
        textureId = other.textureId;
        glContext = other.glContext;
        timestamp = other.timestamp;
    }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public Rotation getRotation() { return rotation; }
    public void setRotation(Rotation rotation) { this.rotation = rotation; }

    public boolean isMirrorHorizontal() { return mirrorHorizontal; }
    public void setMirrorHorizontal(boolean mirror) { this.mirrorHorizontal = mirror; }
    public boolean isMirrorVertical() { return mirrorVertical; }
    public void setMirrorVertical(boolean mirror) { this.mirrorVertical = mirror; }

    /** A videobase.common.constants.PixelBufferType or a videobase.common.FrameTypes.PixelBufferType, as set. */
    public Object getPixelBufferType() { return pixelBufferType; }
    public void setPixelBufferType(FrameTypes.PixelBufferType type) { this.pixelBufferType = type; }

    public PixelFormat getPixelFormatType() { return pixelFormatType; }
    public void setPixelFormatType(FrameTypes.PixelFormatType type) {
        this.pixelFormatType = type == null ? null : PixelFormat.valueOf(type.name());
    }

    public ByteBuffer getBuffer() { return buffer; }
    public byte[] getData() { return data; }

    public void setTextureId(int textureId) { this.textureId = textureId; }
    public Object getGLContext() { return glContext; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public void retain() { holdCount++; }

    @Override
    public void release() { if (holdCount > 0) holdCount--; }
}
