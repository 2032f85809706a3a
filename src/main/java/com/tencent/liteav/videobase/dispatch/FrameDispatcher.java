/*
 * Fans each incoming texture frame out to one FrameConverter per distinct OutputSpec, so listeners
 * sharing a size, rotation and mirroring share one conversion. addListener creates converters on
 * demand with the current frame cache; refresh removes a listener everywhere and releases
 * converters left without listeners.
 */
package com.tencent.liteav.videobase.dispatch;

import com.tencent.liteav.videobase.common.constants.PixelBufferType;
import com.tencent.liteav.videobase.common.constants.PixelFormat;
import com.tencent.liteav.videobase.frame.FrameCache;
import com.tencent.liteav.videobase.frame.FrameHandle;
import com.tencent.liteav.videobase.frame.PixelFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrameDispatcher {
    private final Map<OutputSpec, FrameConverter> converters = new HashMap<>();
    private FrameCache frameCache;

    public interface FrameListener {
        void onFrame(int id, PixelFrame pixelFrame);
    }

    // 添加接收者
    public void addListener(OutputSpec spec, PixelBufferType bufferType,
        PixelFormat format, int id, FrameListener listener) {

        // OutputSpec equality compares all four fields, so specs built separately with equal
        // values share a converter.
        FrameConverter converter = converters.get(spec);
        if (converter == null) {
            converter = new FrameConverter(spec);
            converter.setFrameCache(this.frameCache);
            converters.put(spec, converter);
        }

        converter.addListener(bufferType, format, id, listener);
    }

    // 移除一个接收者
    public void refresh(int id, FrameListener listener) {
        // Keys are collected first and removed in a second loop, so the map is not changed while
        // it is being iterated.
        List<OutputSpec> remove = new ArrayList<>();
        for (Map.Entry<OutputSpec, FrameConverter> entry : converters.entrySet()) {
            entry.getValue().removeListener(id, listener);
            if (!entry.getValue().hasListeners()) {
                remove.add(entry.getKey());
            }
        }

        // 清理空闲的Convertor
        for (OutputSpec spec : remove) {
            FrameConverter converter = converters.get(spec);
            if (converter != null) {
                converter.release();
            }
            converters.remove(spec);
        }
    }

    /**
     * 设置FrameCache
     */
    public void setFrameCache(FrameCache frameCache) {
        // Converters created later receive this cache; existing ones ignore it if they are already
        // set up.
        this.frameCache = frameCache;
        for (FrameConverter converter : converters.values()) {
            converter.setFrameCache(frameCache);
        }
    }

    // 分发视频帧
    public void dispatchFrame(long timestampUs, FrameHandle.TextureFrame textureFrame) {
        for (FrameConverter converter : converters.values()) {
            converter.onFrame(timestampUs, textureFrame);
        }
    }

    // 释放所有的资源
    public void releaseAll() {
        // Converters stay in the map after release.
        for (FrameConverter converter : converters.values()) {
            converter.release();
        }
    }
}
