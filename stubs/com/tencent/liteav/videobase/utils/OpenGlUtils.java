// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: GL helpers (no GL here: ids are counted, reads and draws leave the pixels as they are; buffer copies are real).
package com.tencent.liteav.videobase.utils;

import com.tencent.liteav.videobase.common.constants.PixelFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class OpenGlUtils {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /** The full-screen quad as a triangle strip. */
    public static FloatBuffer createNormalCubeVerticesBuffer() {
        return floatBuffer(new float[] {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    }

    /** The quad's texture coordinates, unturned. */
    public static FloatBuffer createTextureCoordsBuffer(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        return floatBuffer(new float[] {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    }

    /** The GL context current on this thread: none here. */
    public static Object getCurrentContext() { return null; }

    public static void glViewport(int x, int y, int width, int height) { }

    public static void bindFramebuffer(int target, int frameBufferId) { }

    public static int generateFrameBufferId() { return nextId.getAndIncrement(); }

    public static void deleteFrameBuffer(int frameBufferId) { }

    public static void attachTextureToFrameBuffer(int textureId, int frameBufferId) { }

    public static void detachTextureFromFrameBuffer(int frameBufferId) { }

    /** Loads pixels into the given texture, or a new one when the id is -1; returns the texture id. */
    public static int loadTexture(int format, Buffer pixels, int width, int height, int textureId) {
        return textureId != -1 ? textureId : nextId.getAndIncrement();
    }

    public static void deleteTexture(int textureId) { }

    /** Reads the bound framebuffer into a ByteBuffer or byte[]: nothing is drawn here, so it is left as it is. */
    public static void readPixels(int x, int y, int width, int height, Object data) { }

    /** Converts one YUV layout into another on the CPU, into a ByteBuffer or byte[]: the frames here carry no picture, so nothing is written. */
    public static void convertYuvFormat(PixelFormat srcFormat, Object src, PixelFormat dstFormat, Object dst, int width, int height) { }

    public static void copyDataFromByteBufferToByteArray(ByteBuffer src, byte[] dst, int length) {
        ByteBuffer view = src.duplicate();
        ((Buffer) view).position(0);
        view.get(dst, 0, length);
    }

    public static void copyDataFromByteArrayToByteBuffer(byte[] src, ByteBuffer dst, int length) {
        ByteBuffer view = dst.duplicate();
        ((Buffer) view).position(0);
        view.put(src, 0, length);
    }

    public static void copyDataFromByteBufferToByteBuffer(ByteBuffer src, ByteBuffer dst, int length) {
        ByteBuffer from = src.duplicate();
        ((Buffer) from).position(0);
        ((Buffer) from).limit(length);
        ByteBuffer to = dst.duplicate();
        ((Buffer) to).position(0);
        to.put(from);
    }
}
