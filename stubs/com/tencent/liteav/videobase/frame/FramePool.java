// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: hands out frames with pixel storage of the asked size, type and format.
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.videobase.common.constants.PixelBufferType;
import com.tencent.liteav.videobase.common.constants.PixelFormat;

import java.nio.ByteBuffer;

public class FramePool {
    public PixelFrame obtain(int width, int height, PixelBufferType bufferType, PixelFormat format) {
        PixelFrame frame = new PixelFrame();
        frame.setWidth(width);
        frame.setHeight(height);
        frame.pixelBufferType = bufferType;
        frame.pixelFormatType = format;
        // RGBA takes 4 bytes a pixel; the YUV 4:2:0 formats take 1.5.
        int size = format == PixelFormat.RGBA ? width * height * 4 : width * height * 3 / 2;
        if (bufferType == PixelBufferType.BYTE_BUFFER) {
            frame.buffer = ByteBuffer.allocateDirect(size);
        } else {
            frame.data = new byte[size];
        }
        return frame;
    }

    public void release() { }
}
