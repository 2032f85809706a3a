/*
 * Turns one texture frame into the pixel formats and buffer kinds that registered listeners ask
 * for, at a single output size, rotation and mirroring. onFrame first scales the input into a
 * cached spec-sized texture when needed, then convertAndDispatch hands the texture frame out,
 * reads RGBA back from the GPU, renders the first requested YUV format with a GPU filter and
 * derives the other YUV formats from it on the CPU. Listeners are grouped by pixel format; every
 * produced frame goes only to entries of the matching buffer kind, and convertBufferType copies it
 * once more when the other kind is wanted. setFrameCache must run before onFrame, since it creates
 * framePool and sets frameCache; release undoes it. All calls touch GL state and so need the
 * thread that owns the current GL context.
 */
package com.tencent.liteav.videobase.dispatch;

import android.opengl.GLES20;

import com.tencent.liteav.videobase.common.constants.PixelBufferType;
import com.tencent.liteav.videobase.common.constants.PixelFormat;
import com.tencent.liteav.videobase.common.constants.ScaleMode;
import com.tencent.liteav.videobase.renderer.FrameRenderer;
import com.tencent.liteav.videobase.frame.FrameCache;
import com.tencent.liteav.videobase.frame.FrameHandle;
import com.tencent.liteav.videobase.frame.FramePool;
import com.tencent.liteav.videobase.frame.FrameScaler;
import com.tencent.liteav.videobase.frame.FrameSource;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.FrameUtils;
import com.tencent.liteav.videobase.utils.OpenGlUtils;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videobase.yuv.I420Filter;
import com.tencent.liteav.videobase.yuv.Nv12Filter;
import com.tencent.liteav.videobase.yuv.Nv21Filter;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class FrameConverter {

    /**
     * The order decides which YUV format is rendered on the GPU: the first one here with listeners
     * is rendered and read back, and each later one with listeners is converted from it on the
     * CPU.
     */
    private static final PixelFormat[] FORMATS = {
            PixelFormat.I420,
            PixelFormat.NV21,
            PixelFormat.NV12
    };

    private final OutputSpec spec;
    private final Map<PixelFormat, List<ListenerEntry>> listeners;
    /**
     * One filter per YUV format, created on first use and sized to the spec; release frees them.
     */
    private final Map<PixelFormat, FrameRenderer>       renderers;
    private FrameScaler    scaler;
    private FramePool      framePool;
    /**
     * Scratch target for read-back when the height is not a multiple of 8; allocated once from the
     * spec size, which never changes.
     */
    private ByteBuffer     readBuffer;
    private FrameCache     frameCache;
    private final FloatBuffer cubeVertices  = OpenGlUtils.createNormalCubeVerticesBuffer();
    private final FloatBuffer texCoords     = OpenGlUtils.createTextureCoordsBuffer(
            Rotation.NORMAL, false, false);
    /**
     * -1 until readPixelsInto first needs a framebuffer; release deletes it and resets it to -1.
     */
    private int frameBufferId = -1;
    private boolean initialized = false;

    public FrameConverter(OutputSpec spec) {
        this.spec = spec;
        this.listeners = new HashMap<>();
        this.renderers = new HashMap<>();
    }

    /**
     * 设置FrameCache
     */
    public void setFrameCache(FrameCache frameCache) {
        // Only the first call after construction or release takes effect, so later calls, such as
        // those from FrameDispatcher.setFrameCache, keep the earlier cache.
        if (initialized) {
            return;
        }
        initialized = true;
        this.framePool = new FramePool();
        this.frameCache = frameCache;
    }

    /**
     * 分发一个Frame, 尺寸或方向与输出规格不一致时先缩放
     * @param textureFrame 视频数据Frame
     */
    public void onFrame(long timestampUs, FrameHandle.TextureFrame textureFrame) {
        // A size mismatch, a rotation or mirroring sends the frame through the scaler into a
        // spec-sized texture; otherwise the input texture is used as is.
        if (textureFrame.width() != spec.width
                || textureFrame.height() != spec.height
                || spec.rotation != Rotation.NORMAL || spec.mirrorHorizontal) {

            if (scaler == null) {
                // Created lazily with the fixed output size, then reused for every frame until
                // release.
                scaler = new FrameScaler(spec.width, spec.height);
            }

            PixelFrame pixelFrame = textureFrame.toPixelFrame(OpenGlUtils.getCurrentContext());
            // For 90 and 270 degrees the source dimensions are swapped before scaling; a 1280x720
            // texture becomes a 720x1280 PixelFrame.
            if (spec.rotation == Rotation.ROTATION_90 || spec.rotation == Rotation.ROTATION_270) {
                pixelFrame.setWidth(textureFrame.height());
                pixelFrame.setHeight(textureFrame.width());
            } else {
                pixelFrame.setWidth(textureFrame.width());
                pixelFrame.setHeight(textureFrame.height());
            }
            pixelFrame.setRotation(spec.rotation);
            pixelFrame.setMirrorHorizontal(spec.mirrorHorizontal);

            FrameCache.CacheSlot slot = frameCache.acquire(spec.width, spec.height);
            scaler.scale(pixelFrame, ScaleMode.CENTER_CROP, slot);
            pixelFrame.release();

            FrameHandle.TextureFrame destFrame = slot.getFrame();
            // Retained before the slot goes back to the cache so the texture stays usable through
            // conversion, then released once dispatch returns.
            destFrame.retain();

            frameCache.release(slot);
            convertAndDispatch(timestampUs, destFrame);
            destFrame.release();
        } else {
            // The same retain and release pair as the scaled path keeps the caller's frame held
            // while it is converted.
            textureFrame.retain();
            convertAndDispatch(timestampUs, textureFrame);
            textureFrame.release();
        }

    }

    /**
     * 判断是否有任何监听者
     * @return true表示有
     */
    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /**
     * 将本地TextureFrame转换为Pixel图像并分发
     *
     * @param textureFrame 需要被转换Frame
     */
    private void convertAndDispatch(long timestampUs, FrameHandle.TextureFrame textureFrame) {
        int width = textureFrame.width();
        int height = textureFrame.height();

        // 分发纹理帧
        PixelFrame pixelFrame = textureFrame.toPixelFrame(OpenGlUtils.getCurrentContext());
        // Listeners whose format and buffer kind match the texture-backed frame get it before any
        // read-back.
        dispatchFrame(pixelFrame, timestampUs);
        pixelFrame.release();

        // 生成RGBA图像
        FrameSource.Frame rbgaPixFrame = createPixelFrame(timestampUs, textureFrame, PixelFormat.RGBA);
        if (rbgaPixFrame != null) {
            rbgaPixFrame.release();
        }

        // removeListener drops empty lists, so a key present in the map means at least one
        // listener for that format.
        int indexOfFormat = -1;
        for (int i = 0; i < FORMATS.length; ++i) {
            if (listeners.containsKey(FORMATS[i])) {
                indexOfFormat = i;
                break;
            }
        }

        if (indexOfFormat < 0) {
            return;
        }

        // 首先将第一个有监听者的格式利用frameRenderer转换
        FrameCache.CacheSlot slot = this.frameCache.acquire(width, height);
        FrameRenderer frameRenderer = getOrCreateRenderer(FORMATS[indexOfFormat]);
        if (frameRenderer == null) {
            return;
        }

        // The filter writes YUV data packed into an RGBA target; readPixelsInto later reads back
        // 3/8 of its rows.
        OpenGlUtils.glViewport(0, 0, width, height);
        frameRenderer.draw(textureFrame.textureId(), slot, cubeVertices, texCoords);
        PixelFrame bufferFrame = createPixelFrame(timestampUs, slot.getFrame(), FORMATS[indexOfFormat]);
        FrameUtils.flush(bufferFrame);
        this.frameCache.release(slot);

        // The CPU conversion reads whichever storage bufferFrame got: a ByteBuffer if any listener
        // wanted one, otherwise a byte array.
        Object byteObj = bufferFrame.getPixelBufferType() == PixelBufferType.BYTE_BUFFER
                ? bufferFrame.getBuffer()
                : bufferFrame.getData();

        // Each later format is converted from the data already read back instead of being rendered
        // again; it is skipped when it has no listeners, and a ByteBuffer target is preferred when
        // any listener wants one.
        for (int i = indexOfFormat + 1; i < FORMATS.length; ++i) {
            int byteBufferCount = countListeners(FORMATS[i], PixelBufferType.BYTE_BUFFER);
            int byteArrayCount = countListeners(FORMATS[i], PixelBufferType.BYTE_ARRAY);

            PixelFrame formatFrame = null;
            if (byteBufferCount != 0) {
                formatFrame = framePool.obtain(width, height, PixelBufferType.BYTE_BUFFER, FORMATS[i]);
            } else if (byteArrayCount != 0) {
                formatFrame = framePool.obtain(width, height, PixelBufferType.BYTE_ARRAY, FORMATS[i]);
            }

            if (formatFrame != null) {
                OpenGlUtils.convertYuvFormat(
                        bufferFrame.getPixelFormatType(), byteObj,
                        formatFrame.getPixelFormatType(),
                        formatFrame.getPixelBufferType() == PixelBufferType.BYTE_BUFFER
                                ? formatFrame.getBuffer()
                                : formatFrame.getData(),
                        width, height);
                dispatchFrame(formatFrame, timestampUs);
                convertBufferType(timestampUs, formatFrame, byteBufferCount, byteArrayCount);
                formatFrame.release();
            }
        }

        bufferFrame.release();
    }

    /**
     * 创建一个PixelFrame
     */
    private PixelFrame createPixelFrame(long timestampUs, FrameHandle.TextureFrame textureFrame, PixelFormat pixelFormat) {
        // Returns null without reading when the format has no listeners. Pixels are read into a
        // ByteBuffer if at least one listener wants one, and convertBufferType then copies them
        // for byte-array listeners, so each format is read from the GPU once.
        int byteBufferCount = countListeners(pixelFormat, PixelBufferType.BYTE_BUFFER);
        int byteArrayCount = countListeners(pixelFormat, PixelBufferType.BYTE_ARRAY);

        if (byteBufferCount == 0 && byteArrayCount == 0) {
            return null;
        }

        PixelFrame pixelFrame = null;
        if (byteBufferCount != 0) {
            pixelFrame = this.framePool.obtain(
                    textureFrame.width(), textureFrame.height(),
                    PixelBufferType.BYTE_BUFFER,
                    pixelFormat);
            readPixelsInto(pixelFormat, textureFrame, pixelFrame.getBuffer());
        } else {
            pixelFrame = this.framePool.obtain(
                    textureFrame.width(), textureFrame.height(),
                    PixelBufferType.BYTE_ARRAY,
                    pixelFormat);
            readPixelsInto(pixelFormat, textureFrame, pixelFrame.getData());
        }
        dispatchFrame(pixelFrame, timestampUs);
        convertBufferType(timestampUs, pixelFrame, byteBufferCount, byteArrayCount);

        return pixelFrame;
    }

    /**
     * 释放所有的资源
     */
    public void release() {
        // Frees the GL objects and the pool so that a later setFrameCache can set the converter up
        // again; frameCache stays set, since FrameDispatcher hands the same cache to every
        // converter.
        for (FrameRenderer renderer : renderers.values()) {
            renderer.release();
        }
        renderers.clear();

        if (scaler != null) {
            this.scaler.release();
            this.scaler = null;
        }

        if (this.framePool != null) {
            this.framePool.release();
            this.framePool = null;
        }

        OpenGlUtils.deleteFrameBuffer(frameBufferId);
        this.frameBufferId = -1;

        this.initialized = false;
    }

    /**
     * Serves the listeners of the other buffer kind. A ByteBuffer frame is copied into a byte
     * array only if byte-array listeners exist, and the reverse likewise; with a ByteBuffer frame
     * and no byte-array listeners nothing happens.
     */
    private void convertBufferType(long timestampUs, PixelFrame pixelFrame, int byteBufferCount, int byteArrayCount) {
        if (pixelFrame.getPixelBufferType() == PixelBufferType.BYTE_BUFFER) {
            if (byteArrayCount != 0) {
                PixelFrame frame = this.framePool.obtain(
                        pixelFrame.getWidth(), pixelFrame.getHeight(), PixelBufferType.BYTE_ARRAY,
                        pixelFrame.getPixelFormatType());
                OpenGlUtils.copyDataFromByteBufferToByteArray(pixelFrame.getBuffer(),
                        frame.getData(), frame.getData().length);
                dispatchFrame(frame, timestampUs);
                frame.release();
            }

        } else if (pixelFrame.getPixelBufferType() == PixelBufferType.BYTE_ARRAY && byteBufferCount != 0) {
            PixelFrame frame = this.framePool.obtain(
                    pixelFrame.getWidth(), pixelFrame.getHeight(), PixelBufferType.BYTE_BUFFER,
                    pixelFrame.getPixelFormatType());
            OpenGlUtils.copyDataFromByteArrayToByteBuffer(pixelFrame.getData(),
                    frame.getBuffer(), pixelFrame.getData().length);
            dispatchFrame(frame, timestampUs);
            frame.release();

        }
    }


    /**
     * 将视频帧传递给指定的存储中
     *
     * @param pixelFormat  指定格式
     * @param textureFrame 需要处理的纹理
     * @param data         填写的数据
     * @param <T>          一般是ByteBuffer或者byte[]
     */
    private <T> void readPixelsInto(PixelFormat pixelFormat, FrameHandle.TextureFrame textureFrame,
            T data) {
        // Uses the spec size, which the texture has because onFrame scales any other size to it.
        int width = this.spec.width;
        int height = this.spec.height;

        if (this.frameBufferId == -1) {
            this.frameBufferId = OpenGlUtils.generateFrameBufferId();
        }

        // 绑定到FrameBuffer
        OpenGlUtils.attachTextureToFrameBuffer(textureFrame.textureId(), this.frameBufferId);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.frameBufferId);

        // RGBA reads the full frame, width * height * 4 bytes.
        if (pixelFormat == PixelFormat.RGBA) {

            OpenGlUtils.readPixels(0, 0, width, height, data);
            OpenGlUtils.detachTextureFromFrameBuffer(this.frameBufferId);

        } else {

            // 一次性扫描所有的行并写入
            if (height % 8 == 0) {
                int splitHeight = height * 3 / 8;
                OpenGlUtils.readPixels(0, 0, width, splitHeight, data);
            } else {
                // Rounding up reads a few bytes more than the target holds, so the rows go into
                // readBuffer and only width * height * 3 / 2 bytes are copied; for 640x100 that is
                // 38 rows (97280 bytes) of which 96000 are copied.
                int splitHeight = (height * 3 + 7) / 8;
                if (readBuffer == null) {
                    readBuffer = ByteBuffer.allocateDirect(width * splitHeight * 4);
                }
                OpenGlUtils.readPixels(0, 0, this.spec.width, splitHeight, readBuffer);

                if (data instanceof ByteBuffer) {
                    OpenGlUtils.copyDataFromByteBufferToByteBuffer(readBuffer,
                            (ByteBuffer) data, width * height * 3 / 2);
                } else {
                    OpenGlUtils.copyDataFromByteBufferToByteArray(readBuffer,
                            (byte[]) data, width * height * 3 / 2);
                }
            }

            OpenGlUtils.detachTextureFromFrameBuffer(this.frameBufferId);
        }
    }

    private void dispatchFrame(PixelFrame pixelFrame, long timestampUs) {
        List<ListenerEntry> entries = this.listeners.get(pixelFrame.getPixelFormatType());
        if (entries != null && !entries.isEmpty()) {
            // glFinish waits for all queued GL work so listeners get complete pixels; it is
            // skipped when nobody listens for this format.
            GLES20.glFinish();

            pixelFrame.setTimestamp(timestampUs);
            for (ListenerEntry entry : entries) {
                if (entry.bufferType == pixelFrame.getPixelBufferType()) {
                    // The frame is shared by all matching listeners, and callers release it right
                    // after this returns.
                    entry.listener.onFrame(entry.id, pixelFrame);
                }
            }
        }
    }

    private int countListeners(PixelFormat pixelFormat, PixelBufferType bufferType) {
        int count = 0;
        List<ListenerEntry> entries = this.listeners.get(pixelFormat);
        if (entries != null) {
            for (ListenerEntry entry : entries) {
                if (entry.bufferType == bufferType) {
                    count++;
                }
            }
        }

        return count;
    }


    public void addListener(PixelBufferType bufferType,
            PixelFormat format, int id, FrameDispatcher.FrameListener listener) {
        List<ListenerEntry> entities = this.listeners.get(format);
        if (entities == null) {
            entities = new ArrayList<>();
            this.listeners.put(format, entities);
        }

        // The duplicate check compares id and listener only, so the same pair added again for this
        // format with another buffer kind is ignored.
        for (ListenerEntry entry : entities) {
            if (entry.id == id && entry.listener == listener) {
                return;
            }
        }

        ListenerEntry newEntry = new ListenerEntry(bufferType, id, listener);
        entities.add(newEntry);
    }

    // 移除一个输出帧
    public void removeListener(int id, FrameDispatcher.FrameListener listener) {
        // Each list is changed only right before a break, and the map only through its iterator, so
        // no loop continues over a modified collection.
        Iterator<Map.Entry<PixelFormat, List<ListenerEntry>>> iterator =
                this.listeners.entrySet().iterator();
        // Removes at most the first matching entry in each format's list, then drops lists left
        // empty so that hasListeners stays accurate.
        while (iterator.hasNext()) {
            Map.Entry<PixelFormat, List<ListenerEntry>> entry = iterator.next();
            for (ListenerEntry listenerEntry : entry.getValue()) {
                if (listenerEntry.id == id && listenerEntry.listener == listener) {
                    entry.getValue().remove(listenerEntry);
                    break;
                }
            }

            if (entry.getValue().isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns null for formats other than I420, NV12 and NV21; a created filter is cached and
     * sized to the spec once.
     */
    private FrameRenderer getOrCreateRenderer(PixelFormat pixelFormat) {
        FrameRenderer frameRenderer = this.renderers.get(pixelFormat);
        if (frameRenderer == null) {
            switch (pixelFormat) {
                case I420:
                    frameRenderer = new I420Filter();
                    break;
                case NV12:
                    frameRenderer = new Nv12Filter();
                    break;
                case NV21:
                    frameRenderer = new Nv21Filter();
                    break;
                default:
                    return null;
            }
            // The cast selects the FrameCache overload of setFrameCache.
            frameRenderer.setFrameCache((FrameCache) null);
            frameRenderer.setSize(this.spec.width, this.spec.height);
            this.renderers.put(pixelFormat, frameRenderer);
        }

        return frameRenderer;
    }

    /**
     * One registration: the buffer kind to deliver and the id passed back to the listener.
     */
    private static class ListenerEntry {

        public final PixelBufferType      bufferType;
        public final int                  id;
        public final FrameDispatcher.FrameListener listener;

        public ListenerEntry(PixelBufferType bufferType, int id, FrameDispatcher.FrameListener listener) {
            this.bufferType = bufferType;
            this.id = id;
            this.listener = listener;
        }
    }
}
