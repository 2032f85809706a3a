/*
 * Renders video frames onto an Android Surface through an EGL context that lives on one looper
 * thread. Callers on any thread queue retained frames with renderFrame. Each queued frame posts
 * one renderFrameInternal task, which polls a frame, rebuilds EGL if the frame's GL context
 * changed, draws it and swaps buffers. A pending snapshot request sends drawing through a pooled
 * offscreen framebuffer whose pixels are read back and turned into a Bitmap on a single-thread
 * executor. Surface changes come back from DisplayController through the SurfaceCallback methods;
 * most state is changed inside runnables passed to runOnRenderThread.
 */
package com.tencent.liteav.videoengine.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.videobase.common.FrameTypes.PixelBufferType;
import com.tencent.liteav.videobase.common.FrameTypes.PixelFormatType;
import com.tencent.liteav.videobase.common.FrameTypes.ScaleType;
import com.tencent.liteav.videobase.egl.EGLException;
import com.tencent.liteav.videobase.frame.FrameBufferPool.FrameBuffer;
import com.tencent.liteav.videobase.frame.PixelFrame;
import com.tencent.liteav.videobase.report.ErrorCode;
import com.tencent.liteav.videobase.utils.OpenGlUtils;
import com.tencent.liteav.videobase.utils.Rotation;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class VideoRenderer implements DisplayController.SurfaceCallback {

    private static final String TAG = "VideoRenderer";

    /**
     * Handler on the looper whose thread owns the EGL context; GL calls in this class are meant to
     * run on its thread.
     */
    @NonNull
    private final com.tencent.liteav.basic.util.LooperHandler renderHandler;
    @NonNull
    private final com.tencent.liteav.videobase.report.VideoReporter errorReporter;

    /**
     * The DisplayController gets this renderer as its callback, so surface creation, resizing and
     * destruction arrive through onSurfaceChanged and onSurfaceDestroyed.
     */
    public VideoRenderer(@NonNull Looper looper, @NonNull com.tencent.liteav.videobase.report.VideoReporter errorReporter) {
        this.renderHandler = new com.tencent.liteav.basic.util.LooperHandler(looper);
        this.errorReporter = errorReporter;
        this.displayController = new DisplayController(this);
        this.glRenderer = new RenderMonitor(errorReporter);
    }

    /**
     * Needs a Surface already set by resetSurface; otherwise it returns with eglCore still null.
     * Because isGLContextChanged is true while eglCore is null, the next frame retries. The drawer
     * and buffer pool are built only when null, and uninitializeEGL nulls them, so they are
     * rebuilt for each new EGL core. On an EGLException, eglCore is nulled so renderFrameInternal
     * drops frames instead of drawing.
     */
    private void initializeEGL(Object gl10Context) {
        if (this.surface == null) {
            TXCLog.w(TAG, "initializeEGL err: mSurface = null mSurfaceSize = " + surfaceSize);
            return;
        }
        try {
            TXCLog.i(TAG, "initializeEGL surface = " + this.surface + " ,mSurfaceSize = " + surfaceSize);
            this.eglCore = new com.tencent.liteav.videobase.egl.EGLCore();
            eglCore.initialize(gl10Context, surface, surfaceSize.width, surfaceSize.height);
            // Remembered so later frames can be compared against the context this core was created
            // with.
            this.glContext = gl10Context;
            this.eglCore.makeCurrent();
            if (this.frameDrawer == null) {
                this.frameDrawer = new com.tencent.liteav.videobase.frame.FrameDrawer(surfaceSize.width, surfaceSize.height);
            }
            if (this.frameBufferPool == null) {
                this.frameBufferPool = new com.tencent.liteav.videobase.frame.FrameBufferPool();
            }
        } catch (EGLException e) {
            TXCLog.e(TAG, "initializeEGL failed.", e);
            this.eglCore = null;
            this.errorReporter.notifyError(ErrorCode.ERR_VIDEO_RENDER_EGL_CORE_CREATE_FAILED,
                    "VideoRender: create EGLCore fail!", "render: " + e.toString());
        }
    }

    /**
     * Reference comparison: a frame from another shared GL context, or no core at all, forces a
     * full EGL rebuild.
     */
    private boolean isGLContextChanged(PixelFrame pixelFrame) {
        return eglCore == null || glContext != pixelFrame.getGLContext();
    }

    /**
     * Rotations add modulo 360; for example, frame 90 plus render 270 gives 0. Mirroring is an
     * XOR: a frame already mirrored plus needMirror true ends up unmirrored. Only the render
     * rotation swaps width and height, so a 1280x720 frame drawn with 90 becomes 720x1280.
     */
    private void drawFrame(PixelFrame textureFrame, FrameBuffer frameBuffer,
                           boolean needMirror, Rotation renderRotation, ScaleType scaleType) {
        boolean mirrorHorizontally = needMirror != textureFrame.isMirrorHorizontal();
        PixelFrame drawFrame = new PixelFrame(textureFrame);
        drawFrame.setRotation(Rotation.fromDegree((textureFrame.getRotation().getDegree() + renderRotation.getDegree()) % 360));
        drawFrame.setMirrorHorizontal(mirrorHorizontally);
        if (renderRotation == Rotation.ROTATION_90 || renderRotation == Rotation.ROTATION_270) {
            int width = drawFrame.getWidth();
            drawFrame.setWidth(drawFrame.getHeight());
            drawFrame.setHeight(width);
        }
        // Applied only to non-OES input drawn straight to the surface (no frameBuffer). The frame
        // is flipped vertically and, for 90 or 270, turned a further 180 degrees; for example, 90
        // becomes 270.
        if (drawFrame.getPixelBufferType() != PixelBufferType.TEXTURE_OES && frameBuffer == null) {
            drawFrame.setMirrorVertical(!drawFrame.isMirrorVertical());
            if (drawFrame.getRotation() != Rotation.NORMAL && drawFrame.getRotation() != Rotation.ROTATION_180) {
                drawFrame.setRotation(Rotation.fromDegree(
                        (drawFrame.getRotation().getDegree() + Rotation.ROTATION_180.getDegree()) % 360));
            }
        }
        this.frameDrawer.draw(drawFrame, scaleType, frameBuffer);
    }

    /**
     * Runs at most once per request: the callback is cleared before reading, so only the next
     * rendered frame is captured. Pixels are read on the render thread, while Bitmap creation and
     * the callback run on the executor thread. If execute throws, the request is only logged and
     * is lost.
     */
    private void captureSnapshot(final int width, final int height, FrameBuffer frameBuffer) {
        if (this.snapshotCallback == null || this.executor == null) return;
        final com.tencent.liteav.videobase.common.SnapshotCallback callback = this.snapshotCallback;
        this.snapshotCallback = null;
        frameBuffer.bind();
        // 4 bytes per RGBA pixel; for example, 720x1280 needs 3,686,400 bytes.
        final ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).position(0);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        frameBuffer.unbind();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    ((Buffer) buffer).position(0);
                    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bmp.copyPixelsFromBuffer(buffer);
                    callback.onSnapshot(bmp);
                }
            });
        } catch (Exception e) {
            TXCLog.w(TAG, "mExecutorService execute exception: " + e.toString());
        }
    }

    /**
     * Handles exactly one frame per call, matching the one task posted per renderFrame, so frames
     * are drawn in queue order.
     */
    final void renderFrameInternal() {
        PixelFrame frame = this.frameQueue.poll();
        if (frame == null) {
            TXCLog.d(TAG, "renderFrameInternal pixelFrame is null!");
            return;
        }
        if (this.isGLContextChanged(frame)) {
            this.uninitializeEGL();
            this.initializeEGL(frame.getGLContext());
        }
        // EGL could not be set up; releasing here balances the retain taken in renderFrame.
        if (this.eglCore == null) {
            frame.release();
            return;
        }
        try {
            // A makeCurrent failure is only logged and drawing still proceeds.
            this.eglCore.makeCurrent();
        } catch (EGLException e) {
            TXCLog.e(TAG, "EGLCore makeCurrent failed." + e);
        }
        // 直接渲染到surface上
        OpenGlUtils.glViewport(0, 0, surfaceSize.width, surfaceSize.height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        OpenGlUtils.bindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // 截图需要先绘制到帧缓冲的2D纹理上，然后将该2D纹理再次渲染到surface
        if (this.snapshotCallback == null) {
            this.drawFrame(frame, null, this.mirrorHorizontal, this.renderRotation, this.scaleType);
        } else {
            // Returns an offscreen buffer sized to the surface; on null the frame is dropped and
            // the snapshot request stays pending for a later frame.
            FrameBuffer textureRenderBuffer = this.frameBufferPool.obtain(surfaceSize.width, surfaceSize.height);
            if (textureRenderBuffer == null) {
                TXCLog.w(TAG, "get FrameBuffer from pool return null!");
                frame.release();
                return;
            }
            textureRenderBuffer.bind();
            // A pooled buffer may still hold an earlier frame, so it is cleared before drawing.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            this.drawFrame(frame, textureRenderBuffer,
                    this.mirrorHorizontal, this.renderRotation, this.scaleType);
            // With a zero size there is nothing to read; captureSnapshot is skipped, so the
            // callback stays set and a later frame tries again.
            if (this.surfaceSize.width == 0 || this.surfaceSize.height == 0) {
                TXCLog.w(TAG, "snapshot when surface height or width is zero!");
            } else {
                this.captureSnapshot(this.surfaceSize.width, this.surfaceSize.height, textureRenderBuffer);
            }
            // Returns to the default framebuffer so the second pass reaches the surface.
            OpenGlUtils.bindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // The second pass treats the offscreen texture as an RGBA 2D frame and draws it with
            // no extra mirror or render rotation and FILL scaling, because it was already laid out
            // at the surface size.
            PixelFrame textureFrame = new PixelFrame(frame);
            textureFrame.setPixelBufferType(PixelBufferType.TEXTURE_2D);
            textureFrame.setPixelFormatType(PixelFormatType.RGBA);
            textureFrame.setTextureId(textureRenderBuffer.getTextureId());
            this.drawFrame(textureFrame, null, false, Rotation.NORMAL, ScaleType.FILL);
            // Recycled only after the texture has been drawn to the surface.
            this.frameBufferPool.recycle(textureRenderBuffer);
        }
        try {
            eglCore.swapBuffers();
        } catch (EGLException e) {
            TXCLog.e(TAG, "EGLCore swapBuffers failed." + e);
            this.errorReporter.notifyError(ErrorCode.ERR_VIDEO_RENDER_SWAP_BUFFER,
                    "VideoRender: swapBuffer error!",
                    "render: " + e.toString());
        }
        // Released even when swapBuffers fails, so every retained frame is released once.
        frame.release();
        this.glRenderer.onFrameRendered();
        // A backlog above three frames means rendering is falling behind the producer.
        if (!frameQueue.isEmpty() && frameQueue.size() > 3) {
            TXCLog.w(TAG, "mRenderFrameQueue size is " + frameQueue.size());
        }
    }

    /**
     * Does nothing without a core. Making the context current first lets the drawer and pool free
     * their GL objects in that context, and both are released before the EGL core itself is
     * destroyed.
     */
    final void uninitializeEGL() {
        if (this.eglCore == null) return;
        TXCLog.i(TAG, "uninitializeEGL %d %d*%d",
                this.surface != null ? this.surface.hashCode() : 0,
                this.surfaceSize.width, this.surfaceSize.height);
        try {
            eglCore.makeCurrent();
        } catch (EGLException e) {
            TXCLog.e(TAG, "uninitializeEGL EGLCore makeCurrent failed." + e);
        }
        if (this.frameDrawer != null) {
            this.frameDrawer.release();
            this.frameDrawer = null;
        }
        if (this.frameBufferPool != null) {
            this.frameBufferPool.clear();
            this.frameBufferPool.destroy();
            this.frameBufferPool = null;
        }
        try {
            if (this.eglCore != null) {
                this.eglCore.destroy();
                this.eglCore = null;
            }
        } catch (EGLException e) {
            TXCLog.e(TAG, "uninitializeEGL error " + e.toString());
            this.errorReporter.notifyError(ErrorCode.ERR_VIDEO_RENDER_EGL_CORE_DESTROY_FAILED,
                    "VideoRender: destroy EGLCore failed!",
                    "render: " + e.toString());
        }
    }

    /**
     * Any EGL surface belongs to the old Surface, so EGL is torn down first and rebuilt on the
     * next frame. The old Surface is released only when ownsSurface is true and a different
     * Surface is replacing it.
     */
    final void resetSurface(Surface surface, int width, int height, boolean ownsSurface) {
        this.uninitializeEGL();
        if (ownsSurface && this.surface != null && this.surface != surface) this.surface.release();
        this.surface = surface;
        this.surfaceSize.height = height;
        this.surfaceSize.width = width;
    }

    /**
     * Runs inline when already on the looper thread, otherwise posts. If that thread has died, the
     * runnable is dropped with only a warning.
     */
    private void runOnRenderThread(Runnable runnable) {
        if (Looper.myLooper() == this.renderHandler.getLooper()) {
            runnable.run();
        } else if (this.renderHandler.getLooper().getThread().isAlive()) {
            this.renderHandler.post(runnable);
        } else {
            TXCLog.w(TAG, "runOnRenderThread: thread is dead!");
        }
    }

    /**
     * May be called from any thread. The retain keeps the frame alive while it waits in the queue;
     * renderFrameInternal or stop releases it.
     */
    public void renderFrame(PixelFrame frame) {
        if (!this.started) {
            TXCLog.w(TAG, "renderFrame before start renderer!");
            return;
        }
        if (frame == null) {
            TXCLog.w(TAG, "renderFrame pixelFrame is null!");
            return;
        }
        frame.retain();
        this.frameQueue.add(frame);
        runOnRenderThread(this::renderFrameInternal);
    }

    /**
     * Ignored when already started. The snapshot executor has no core thread and at most one
     * worker, which exits after 5 idle seconds. A stored view, surface and a non-zero size are
     * reapplied so settings made before start take effect.
     */
    public void start() {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "start");
            if (this.started) {
                TXCLog.w(TAG, "renderer is started!");
                return;
            }
            this.started = true;
            executor = new ThreadPoolExecutor(0, 1,
                    5, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>());
            glRenderer.start();
            if (this.displayView != null) {
                this.setDisplayView(this.displayView);
            }
            if (this.displaySurface != null) {
                this.setDisplaySurface(this.displaySurface);
            }
            if (this.surfaceWidth != 0 && this.surfaceHeight != 0) {
                this.setSurfaceSize(this.surfaceWidth, this.surfaceHeight);
            }
        });
    }

    /**
     * Clears any pending snapshot, detaches the view and releases every queued frame. It then
     * destroys EGL, releases the Surface only if owned, and resets the size to 0x0. shutdown lets
     * snapshot tasks already queued finish.
     */
    public void stop() {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "stop");
            if (!this.started) {
                TXCLog.w(TAG, "renderer is not started!");
                return;
            }
            this.started = false;
            this.snapshotCallback = null;
            this.displayController.setDisplayView((TXCloudVideoView) null);
            while (!frameQueue.isEmpty()) {
                PixelFrame pixelFrame = frameQueue.poll();
                if (pixelFrame != null) {
                    pixelFrame.release();
                }
            }
            this.uninitializeEGL();
            if (this.ownsSurface && this.surface != null) {
                this.surface.release();
            }
            this.surface = null;
            this.surfaceSize.height = 0;
            this.surfaceSize.width = 0;
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
            this.glRenderer.stop();
        });
    }

    public void releaseGL() {
        runOnRenderThread(this.glRenderer::release);
    }

    /**
     * A surface and a view are exclusive: setting the surface detaches any view from the
     * controller first.
     */
    public void setDisplaySurface(final Surface surface) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setDisplaySurface " + surface);
            this.displaySurface = surface;
            if (this.displayView != null) {
                this.displayController.setDisplayView((TXCloudVideoView) null);
                this.displayView = null;
            }
            this.displayController.setDisplaySurface(surface);
        });
    }

    /**
     * Detaches any directly set surface, the mirror of setDisplaySurface.
     */
    public void setDisplayView(final TXCloudVideoView displayView) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setDisplayView " + displayView);
            this.displayView = displayView;
            if (this.displaySurface != null) {
                this.displayController.setDisplaySurface((Surface) null);
                this.displaySurface = null;
            }
            this.displayController.setDisplayView(displayView);
        });
    }

    public void setRenderRotation(final Rotation rotation) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setRenderRotation " + rotation);
            this.renderRotation = rotation;
        });
    }

    public void setScaleType(final ScaleType scaleType) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setScaleType " + scaleType);
            this.scaleType = scaleType;
        });
    }

    /**
     * The callback is consumed by the next rendered frame, then cleared.
     */
    public void setSnapshotCallback(final com.tencent.liteav.videobase.common.SnapshotCallback snapshotCallback) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "takeSnapshot ");
            this.snapshotCallback = snapshotCallback;
        });
    }

    /**
     * Stored so start can reapply it, then forwarded to the controller.
     */
    public void setSurfaceSize(final int width, final int height) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setSurfaceSize width = " + width + " ,height= " + height);
            this.surfaceWidth = width;
            this.surfaceHeight = height;
            this.displayController.setSurfaceSize(width, height);
        });
    }

    // interfaces for SurfaceCallback ///////////////////////////////////////////////////////////////

    @Override
    public void onSurfaceChanged(final Surface surface, final int width, final int height, boolean enableOwnership) {
        runOnRenderThread(() -> {
            TXCLog.i(TAG, "setDisplaySurface %s size: %dx%d, old_surface: %s",
                    surface, width, height, this.surface);
            // Same Surface at the same size needs no EGL rebuild.
            if (this.surface == surface &&
                    width == this.surfaceSize.width && height == this.surfaceSize.height) {
                TXCLog.d(TAG, "setDisplaySurface same surface!");
                return;
            }
            // The old ownsSurface value decides whether the previous Surface is released; the new
            // value is recorded only afterwards.
            resetSurface(surface, width, height, this.ownsSurface);
            this.ownsSurface = enableOwnership;
        });
    }

    @Override
    public void onSurfaceDestroyed() {
        renderHandler.execute(() -> {
            TXCLog.i(TAG, "onSurfaceDestroy " + surface);
            // With a null Surface, initializeEGL refuses to build until a new surface arrives.
            resetSurface(null, 0, 0, this.ownsSurface);
        });
    }

    // members //////////////////////////////////////////////////////////////////////////////////////

    @NonNull
    final DisplayController displayController;
    /**
     * Told about start, stop, release and each rendered frame.
     */
    final RenderMonitor glRenderer;

    /**
     * Last requested size, kept for start; surfaceSize holds the size of the Surface actually
     * rendered to.
     */
    int surfaceWidth = 0;
    int surfaceHeight = 0;

    com.tencent.liteav.videobase.common.SnapshotCallback snapshotCallback;
    TXCloudVideoView displayView;
    Surface displaySurface;
    Surface surface = null;
    @NonNull
    final com.tencent.liteav.basic.util.Size surfaceSize = new com.tencent.liteav.basic.util.Size();
    /**
     * When true, this renderer releases the Surface on replacement or stop.
     */
    boolean ownsSurface = false;

    /**
     * Context used for the current EGL core, compared by reference in isGLContextChanged.
     */
    private Object glContext;

    private com.tencent.liteav.videobase.egl.EGLCore eglCore = null;
    private com.tencent.liteav.videobase.frame.FrameDrawer frameDrawer;
    private com.tencent.liteav.videobase.frame.FrameBufferPool frameBufferPool;

    /**
     * Concurrent because renderFrame adds from caller threads while the render thread polls.
     */
    final ConcurrentLinkedQueue<PixelFrame> frameQueue = new ConcurrentLinkedQueue<>();

    ScaleType scaleType = ScaleType.CENTER_CROP;

    Rotation renderRotation = Rotation.NORMAL;
    private boolean mirrorHorizontal = false;

    ExecutorService executor;

    /**
     * Volatile because renderFrame reads it on caller threads while start and stop write it on the
     * render thread.
     */
    volatile boolean started = false;
}
