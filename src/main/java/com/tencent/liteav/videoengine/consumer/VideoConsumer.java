/*
 * Runs a video playback pipeline on one dedicated handler thread. Encoded packets go to a decode
 * controller, and each decoded frame is drawn by the custom renderer when one is set, otherwise by
 * the default renderer. Decode events are forwarded to a Listener. Public methods do no work
 * directly; they hand runnables to the consumer thread, so state, renderers and listener are read
 * and changed there. Nothing runs until initialize() creates the thread, and uninitialize() stops
 * playback, tears down, and releases the handler. Lifecycle tasks run in any state, while
 * configuration setters are parked while stopped and flushed by start().
 */
package com.tencent.liteav.videoengine.consumer;

import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.util.LooperHandler;
import com.tencent.liteav.videobase.render.SnapshotCallback;
import com.tencent.liteav.videobase.render.params.PixelBufferType;
import com.tencent.liteav.videobase.render.params.PixelFormat;
import com.tencent.liteav.videobase.render.params.ScaleMode;
import com.tencent.liteav.videobase.codec.EncodedFrame;
import com.tencent.liteav.videobase.dispatch.FrameLogger;
import com.tencent.liteav.videobase.dispatch.LogEvent;
import com.tencent.liteav.videobase.dispatch.LogModule;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.utils.FrameRateCounter;
import com.tencent.liteav.videobase.utils.PendingTaskQueue;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.liteav.videoengine.decoder.VideoDecodeController;
import com.tencent.liteav.videoengine.renderer.CustomRenderListener;
import com.tencent.liteav.videoengine.renderer.VideoRenderer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.nio.ByteBuffer;

public class VideoConsumer {
    private static final String TAG = "VideoConsumer";
    /**
     * Marks tasks sent as messages; handleMessage only inspects the message's obj, not this value.
     */
    private static final int TASK_HANDLER_MSG_WHAT = 1;
    VideoDecodeController decodeController;
    VideoRenderer renderer;
    LooperHandler consumerHandler;
    /**
     * Changed only under synchronized(this), so dispatchTask's check and handler read see a
     * consistent pair.
     */
    private volatile boolean initialized = false;
    Listener listener;
    /**
     * Kept so that a custom renderer created later starts with the current rotation and mirror.
     */
    Rotation renderRotation = Rotation.NORMAL;
    boolean renderMirror = false;
    @NonNull
    final PendingTaskQueue pendingTasks = new PendingTaskQueue();
    /**
     * Changed only on the consumer thread: start moves STOPED to STARTED, pause moves STARTED to
     * PAUSED, resume moves PAUSED to STARTED, and stop moves any state to STOPED.
     */
    ConsumerState state = ConsumerState.STOPED;
    final FrameRateCounter frameRateCounter;
    @NonNull
    final FrameLogger eventReporter;
    /**
     * Last reported frame size; starting at 0 means the first real frame is always reported.
     */
    private int width = 0;
    private int height = 0;
    CustomVideoRenderer customRenderer;
    CustomRenderListener customRenderListener;
    enum ConsumerState {
        STOPED,
        STARTED,
        PAUSED,
    }
    public interface Listener {
        void onKeyFrameRequested();
        void onFrame(long timestamp);
        void onError(int errorCode);
    }

    /**
     * Each callback posts its work to the consumer thread, so listener and renderer fields are
     * touched only there.
     */
    final VideoDecodeController.VideoDecodeControllerListener decodeListener = new VideoDecodeController.VideoDecodeControllerListener() {
        @Override
        public void onDecodeSEI(ByteBuffer data) {
        }

        @Override
        public void onDecodeFrame(PixelFrame frame, long streamDataId) {
            // State is read when the decoder calls back, so frames decoded while paused or stopped
            // are dropped. retain() keeps the frame alive until the posted task renders it and
            // calls release().
            if (frame != null && state == ConsumerState.STARTED) {
                frame.retain();
                postTask(() -> {
                    setVideoSize(frame.getWidth(), frame.getHeight());
                    // The custom path needs both the listener and the renderer;
                    // setCustomRenderListener(null) clears both, which returns frames to the
                    // default renderer.
                    if (customRenderListener != null && customRenderer != null) {
                        // 自定义渲染
                        customRenderer.renderFrame(frame);
                    } else if (renderer != null) {
                        renderer.renderFrame(frame);
                    } else {
                        TXCLog.w(TAG, "onDecodeFrame error mVideoRenderer is null!");
                    }

                    if (listener != null) {
                        listener.onFrame(frame.getTimestamp());
                    }
                    frame.release();
                }, "onDecodeFrame");
            }
        }

        @Override
        public void onRequestKeyFrame() {
            postTask(() -> {
                if (listener != null) {
                    listener.onKeyFrameRequested();
                }
            }, "onRequestKeyFrame");
        }

        @Override
        public void onDecodeFailed(LogEvent errorCode) {
            postTask(() -> {
                if (listener != null) {
                    // The listener receives the LogEvent's ordinal, so the reported code depends
                    // on the enum's declaration order.
                    listener.onError(errorCode.ordinal());
                }
            }, "onDecodeFailed");
        }
    };
    /**
     * Cleared by stop, so the first-frame event is logged again after every restart.
     */
    boolean firstFrameReceived = false;

    /**
     * Creates no thread; initialize() must follow before any other call has an effect.
     */
    public VideoConsumer(@NonNull FrameLogger eventReporter) {
        this.eventReporter = eventReporter;
        this.frameRateCounter = new FrameRateCounter(TAG, 1000,
                fps -> this.eventReporter.updateStatusValue(LogModule.STATUS_VIDEO_CONSUMER_RECEIVE_FPS, fps));
    }

    @SuppressWarnings("unused")
    public void stop() {
        postTask(() -> {
            TXCLog.i(TAG, "stop");
            // Stopping twice is a no-op. The decoder, renderer and custom renderer are stopped but
            // kept, so a later start can reuse them.
            if (this.state == ConsumerState.STOPED) {
                return;
            }
            this.state = ConsumerState.STOPED;
            this.firstFrameReceived = false;
            frameRateCounter.stop();
            if (this.decodeController != null) {
                this.decodeController.stop();
            }
            if (this.renderer != null) {
                this.renderer.releaseGL();
            }
            if (this.customRenderer != null) {
                this.customRenderer.stop();
            }
        }, "stop");
    }

    @SuppressWarnings("unused")
    public void start() {
        postTask(() -> {
            TXCLog.i(TAG, "start");
            // Only a stopped consumer starts; a paused one logs a warning and must use resume
            // instead.
            if (this.state != ConsumerState.STOPED) {
                TXCLog.w(TAG, "video consumer is started.");
                return;
            }

            if (this.renderer != null) {
                this.renderer.start();
            }

            if (this.decodeController != null) {
                this.decodeController.start(decodeListener);
            }

            // Parked configuration is flushed only after the renderer and decoder have started,
            // and before the state leaves STOPED.
            pendingTasks.flush();
            this.state = ConsumerState.STARTED;
        }, "start");
    }

    /**
     * Only the renderer is paused. appendNalPacket still feeds the decoder while PAUSED, but
     * onDecodeFrame drops the resulting frames.
     */
    public void pause() {
        postTask(() -> {
            TXCLog.i(TAG, "pause , current status is " + this.state);
            if (state == ConsumerState.STARTED) {
                if (renderer != null) {
                    renderer.pause();
                }
                state = ConsumerState.PAUSED;
            }
        }, "pause");
    }    

    @SuppressWarnings("unused")
    public void initialize() {
        // The lock makes a second or concurrent call return without starting another thread.
        synchronized (this) {
            if (this.initialized) {
                TXCLog.w(TAG, "videoConsumer is initialized!");
                return;
            }

            TXCLog.i(TAG, "initialize videoConsumer");
            final HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            this.consumerHandler = new LooperHandler(thread.getLooper(), this::handleMessage);

            // Must be set before postTask, or dispatchTask would drop the task that builds the
            // decoder and renderer. Both are created later on the new thread, and the renderer
            // shares its looper.
            this.initialized = true;
            postTask(() -> {
                decodeController = new VideoDecodeController(eventReporter);
                decodeController.initialize();
                renderer = new VideoRenderer(consumerHandler.getLooper(), eventReporter);
            }, "initialize");
        }
    }

    public void uninitialize() {
        // Both stop and the teardown are posted to the same handler, so stop always runs first.
        stop();
        postTask(new Runnable() {
            @Override
            public void run() {
                if (initialized == false) {
                    TXCLog.w(TAG, "videoConsumer is not initialized!");
                    return;
                }

                TXCLog.i(TAG, "uninitialize videoConsumer");
                if (renderer != null) {
                    renderer.setDisplayView((TXCloudVideoView) null);
                    renderer = null;
                }
                if (decodeController != null) {
                    decodeController.uninitialize();
                    decodeController = null;
                }
                listener = null;
                customRenderListener = null;
                // Clearing initialized and the handler under the lock dispatchTask uses makes
                // later public calls log and drop their tasks.
                synchronized (VideoConsumer.this) {
                    initialized = false;
                    if (consumerHandler != null) {
                        consumerHandler.release();
                        consumerHandler = null;
                    }
                }
            }
        }, "uninitialize");
    }

    public void resume() {
        postTask(() -> {
            TXCLog.i(TAG, "resume , current status is " + state);
            if (state == ConsumerState.PAUSED) {
                state = ConsumerState.STARTED;
            }
        }, "resume");
    }

    /**
     * Called on the consumer thread for every rendered frame, but it reports only on a change.
     * Starting from 0x0, a 1280x720 frame reports once, and further 1280x720 frames report
     * nothing. A 720x1280 frame reports again. The size is not reset by stop.
     */
    @SuppressWarnings("unused")
    final void setVideoSize(int width, int height) {
        if (this.width != width || this.height != height) {
            if (this.eventReporter != null) {
                this.eventReporter.updateStatusValue(LogModule.STATUS_VIDEO_CONSUMER_WIDTH, width);
                this.eventReporter.updateStatusValue(LogModule.STATUS_VIDEO_CONSUMER_HEIGHT, height);
                this.eventReporter.logEvent(LogEvent.EVT_VIDEO_CONSUMER_RESOLUTION_CHANGE, "resolution change", "");
            }
            this.width = width;
            this.height = height;
        }
    }

    public void appendNalPacket(EncodedFrame packet) {
        // Posted directly, so it runs in every state. Packets are rejected rather than parked when
        // STOPED, and are still counted and decoded when PAUSED.
        postTask(() -> {
            if (this.state == ConsumerState.STOPED) {
                TXCLog.i(TAG, "appendNALPacket ignored packet. status is  stoped.");
                return;
            }
            if (!this.firstFrameReceived) {
                this.firstFrameReceived = true;
                this.eventReporter.logEvent(LogEvent.EVT_VIDEO_CONSUMER_RECEIVE_FIRST_FRAME, "consumer receive first frame", "");
            }
            frameRateCounter.countFrame();
            if (this.decodeController != null) {
                this.decodeController.decode(packet);
            }
        }, "appendNALPacket");
    }

    /**
     * Reads the field on the caller's thread without posting. It returns 0 until the initialize
     * task creates the controller and after uninitialize clears it.
     */
    public int getDecodingFrameCount() {
        if (this.decodeController != null) {
            return this.decodeController.getDecodingFrameCount();
        }
        return 0;
    }


    @SuppressWarnings("unused")
    public void setRenderRotation(Rotation rotation) {
        // Sent as a message, so while stopped it waits in pendingTasks until start. The stored
        // value also seeds any custom renderer created later.
        dispatchTask(() -> {
            TXCLog.i(TAG, "setRenderRotation: " + rotation);
            renderRotation = rotation;
            if (customRenderer != null) {
                customRenderer.setRenderRotation(rotation);
            }
            if (renderer != null) {
                renderer.setRenderRotation(renderRotation);
            }

        }, "setRenderRotation", true);
    }

    @SuppressWarnings("unused")
    public void setScaleType(ScaleMode scaleType) {
        dispatchTask(() -> {
            TXCLog.i(TAG, "setScaleType: " + scaleType);
            if (renderer != null) {
                renderer.setScaleType(scaleType);
            }
        }, "setScaleType", true);
    }

    public void setDisplayView(TXCloudVideoView view) {
        // Like the other setters, a view set while stopped is applied only when start flushes
        // pendingTasks.
        dispatchTask(() -> {
            TXCLog.i(TAG, "setDisplayView: " + view);
            if (renderer != null) {
                renderer.setDisplayView(view);
            }
        }, "setDisplayView", true);
    }

    @SuppressWarnings("unused")
    public void setListener(Listener listener) {
        // A listener set while stopped is installed only at start, so callbacks that run earlier
        // see the old listener.
        dispatchTask(() -> {
            TXCLog.i(TAG, "setListener: " + listener);
            this.listener = listener;
        }, "setListener", true);
    }

    public void takeSnapshot(SnapshotCallback callback) {
        // The callback is only handed to the renderer; if no renderer exists, it is dropped
        // without being invoked.
        dispatchTask(() -> {
            TXCLog.i(TAG, "takeSnapshot: " + callback);
            if (renderer != null) {
                renderer.setSnapshotCallback(callback);
            }
        }, "takeSnapshot", true);
    }

    public void setHardwareDecoderMaxCache(int maxCacheForHighRes, int maxCacheForLowRes) {
        dispatchTask(() -> {
            TXCLog.i(TAG, "setHardwareDecoderMaxCache maxCacheForHighRes=%d, maxCacheForLowRes=%d", maxCacheForHighRes, maxCacheForLowRes);
            if (decodeController != null) {
                decodeController.setHWDecoderMaxCache(maxCacheForHighRes, maxCacheForLowRes);
            }
        }, "setHardwareDecoderMaxCache", true);
    }
    public void setCustomRenderListener(PixelFormat pixelFormat, PixelBufferType bufferType, CustomRenderListener customRenderListener) {
        // A non-null listener lazily creates and starts one custom renderer on the consumer looper
        // and applies the stored mirror and rotation. Later calls reuse it and only change the
        // listener, format and buffer type. A null listener stops and discards it.
        dispatchTask(() -> {
            TXCLog.i(TAG, "setCustomRenderListener: formatType = " + pixelFormat + " bufferType = " + bufferType + " ," + customRenderListener);
            this.customRenderListener = customRenderListener;
            // 自定义渲染
            if (customRenderListener != null) {
                if (customRenderer == null) {
                    customRenderer = new CustomVideoRenderer(this.consumerHandler.getLooper());
                    customRenderer.start();
                    customRenderer.setRenderMirror(renderMirror);
                    customRenderer.setRenderRotation(renderRotation);
                }
                customRenderer.setCustomRenderListener(this.customRenderListener, pixelFormat, bufferType);
            } else if (customRenderer != null) {
                customRenderer.stop();
                customRenderer = null;
            }
        }, "setCustomRenderListener", true);
    }

    /**
     * handler.post bypasses handleMessage, so these tasks run even when the state is STOPED and
     * are never parked.
     */
    private void postTask(Runnable runnable, String tag) {
        dispatchTask(runnable, tag, false);
    }

    // Tasks sent as messages go through handleMessage and are held back while the consumer is stopped.
    private void dispatchTask(Runnable runnable, String tag, boolean queueIfStopped) {
        final LooperHandler handler;
        synchronized (this) {
            if (!this.initialized) {
                TXCLog.w(TAG, "runOnConsumerThread before initialize! " + tag);
                return;
            }
            handler = consumerHandler;
        }
        if (handler == null) {
            TXCLog.w(TAG, "ignore runnable: " + tag);
            return;
        }
        if (queueIfStopped) {
            handler.sendMessage(handler.obtainMessage(TASK_HANDLER_MSG_WHAT, 0, 0, runnable));
        } else {
            handler.post(runnable);
        }
    }

    /**
     * The state is checked when the message is delivered, not when it was sent. Parked tasks keep
     * their arrival order, and the method returns true for every message.
     */
    private boolean handleMessage(@NonNull Message message) {
        if (message.obj instanceof Runnable) {
            final Runnable runnable = (Runnable) message.obj;
            if (this.state == ConsumerState.STOPED) {
                pendingTasks.add(runnable);
            } else if (runnable != null) {
                runnable.run();
            }
        }
        return true;
    }

}
