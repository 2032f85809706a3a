/*
 * Turns each decoded video frame, given as a texture id plus a SourceFrame, into an edited output
 * texture and optional thumbnail bitmaps. processFrame drives the work in one of two modes. With
 * processing enabled, it only rotates the frame and hands a thumbnail to the listener. Otherwise,
 * it gathers timed overlays and config-driven filters into the beauty filter, then applies the
 * transition, rotation and final scaling passes before the post-process hook and thumbnail
 * emission. The expected call order is init, then start, then setOutputSize, then processFrame
 * calls, with release and clear tearing down renderers and filters separately.
 */
package com.tencent.liteav.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.liteav.beauty.BeautyFilter;
import com.tencent.liteav.edit.model.StickerEntry;
import com.tencent.liteav.edit.model.TimelineEntry;
import com.tencent.liteav.editer.CustomProcessListener;
import com.tencent.liteav.editer.RecyclerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Not synchronized apart from the listener, so processFrame, setOrientation and the setters that
 * touch filters are meant to run on the same thread that owns the renderers.
 */
public class FrameProcessor {
    private Context context;
    private RecyclerItem frameListener;
    private BeautyFilter beautyFilter;
    private RotationFilter rotationFilter;
    private TransitionFilter transitionFilter;
    private com.tencent.liteav.config.EditConfig sourceManager;
    /**
     * The frame most recently passed through processFrame, after any width and height swap;
     * setOrientation re-renders it and end-of-stream thumbnails reuse its size and timestamp.
     */
    private com.tencent.liteav.cache.SourceFrame lastFrame;
    private com.tencent.liteav.cache.SourceFrame currentFrame;
    /**
     * Set by setOrientation; while it equals 1, processFrame skips subtitle, sticker and image
     * overlays.
     */
    private int orientation;
    /**
     * Orientation captured by adjustRotation while ProcessConfig state is 2; consumed once by
     * setOrientation(2) and then reset to 0.
     */
    private int pendingRotation;
    /**
     * Holds the texture id last passed to processFrame, which setOrientation feeds back into
     * processFrame to redraw the last frame.
     */
    private int lastRotation;
    /**
     * Guards only frameListener; readers copy the listener into a local under the lock and use the
     * copy outside it.
     */
    private Object lock;
    /**
     * When true, processFrame takes the short path that rotates and emits thumbnails without any
     * filters or overlays.
     */
    private boolean processingEnabled = false;
    /**
     * Rebuilt as a new list at the start of each full processFrame pass, then filled by the add
     * and apply helpers before being handed to the beauty filter.
     */
    private ArrayList<BeautyFilter.Overlay> overlays;
    private GlRenderer glRenderer;
    private Renderer previewRenderer;
    private Renderer overlayRenderer;
    private com.tencent.liteav.cache.FrameSize outputSize;
    private CustomProcessListener postProcessor;
    private SubtitleTimeline subtitleTimeline;
    private StickerTimeline stickerTimeline;
    private ImageTimeline imageTimeline;
    private AudioTimeline audioTimeline;

    public FrameProcessor(Context ctx) {
        this.lock = new Object();
        this.context = ctx;
    }

    /**
     * Passes the texture through unchanged when init has not run or the filter is otherwise
     * absent.
     */
    private int applyEffectFilter(int textureId, com.tencent.liteav.cache.SourceFrame frame) {
        if (null == this.rotationFilter) {
            return textureId;
        }
        return this.rotationFilter.process(frame, textureId);
    }

    /**
     * Draws subtitle items active at the frame time; an empty timeline is prepared lazily against
     * the current outputSize and frame before reading it again.
     */
    private void addTimedOverlays(com.tencent.liteav.cache.SourceFrame frame) {
        List<com.tencent.liteav.edit.model.TimelineEntry> subtitles = this.subtitleTimeline.getItems();
        if (subtitles == null || subtitles.size() == 0) {
            this.subtitleTimeline.setOutputSize(this.outputSize);
            this.subtitleTimeline.prepare(frame);
            subtitles = this.subtitleTimeline.getItems();
        }
        long timeMs;
        for (Iterator it = subtitles.iterator(); it.hasNext();) {
            TimelineEntry subtitle = (TimelineEntry) it.next();
            // The frame timestamp is divided by 1000 to match the entry bounds, which are
            // inclusive; for example 2,500,000 becomes 2500 and shows an entry spanning 2000 to
            // 3000.
            timeMs = frame.getTimestamp() / 1000L;
            if(timeMs < subtitle.startTime || timeMs > subtitle.endTime) {
                continue;
            }
            this.overlays.add(createOverlayItem(subtitle.bitmap, subtitle.rect));
        }
    }

    /**
     * Emits at most one thumbnail per normal frame, gated by the queue's next timestamp, and
     * flushes every remaining slot on the end frame.
     */
    private void emitThumbnails(int textureId, com.tencent.liteav.cache.SourceFrame frame) {
        RecyclerItem listener;
        synchronized(this.lock) {
            listener = this.frameListener;
        }
        if (null == listener) {
            return;
        }
        com.tencent.liteav.config.ThumbnailQueue queue = com.tencent.liteav.config.ThumbnailQueue.getInstance();
        // A finished queue means all thumbnails were delivered, so later frames cost nothing here.
        if (queue.isFinished()) {
            return;
        }
        if (frame.isEndFrame()) {
            // At the end of the stream the remaining thumbnails are taken from the last processed frame.
            while(true) {
                // Each pass consumes one queue slot; the loop ends only once the queue reports
                // finished, and with no lastFrame the slots are polled without drawing.
                int bufferIndex = queue.getIndex();
                queue.pollTimestamp();
                if (null != this.lastFrame) {
                    long lastTimestamp = this.lastFrame.getTimestamp();
                    com.tencent.liteav.cache.FrameSize outputSize = queue.getThumbnailSize();
                    if (null != this.glRenderer) {
                        this.glRenderer.setInputSize(this.lastFrame.getWidth(), this.lastFrame.getHeight());
                        this.glRenderer.setOutputSize(outputSize.width, outputSize.height);
                        int rotated = this.glRenderer.drawToTexture(textureId);
                        Bitmap bitmap = com.tencent.liteav.util.TextureUtils.readBitmap(rotated, outputSize.width, outputSize.height);
                        if (null != listener) {
                            listener.onThumbnail(bufferIndex, lastTimestamp, bitmap);
                        }
                    }
                }
                if (queue.isFinished()) {
                    return;
                }
            }
        } else {
            long timestamp = frame.getTimestamp();
            // A frame qualifies when thumbnails are forced, when the queue ignores timing, or when
            // the frame has reached the next requested timestamp; otherwise the slot stays queued
            // for a later frame.
            if (com.tencent.liteav.config.ProcessConfig.getInstance().forceThumbnail || queue.ignoresTimestamp() || (timestamp >= queue.peekTimestamp())) {
                int bufferIndex = queue.getIndex();
                long frameTimestamp = queue.pollTimestamp();
                com.tencent.liteav.cache.FrameSize outputSize = queue.getThumbnailSize();
                // glRenderer exists only if the queue was unfinished when start ran, so a null
                // renderer means the slot is consumed without a bitmap.
                if (null != this.glRenderer) {
                    this.glRenderer.setInputSize(frame.getWidth(), frame.getHeight());
                    this.glRenderer.setOutputSize(outputSize.width, outputSize.height);
                    int rotated = this.glRenderer.drawToTexture(textureId);
                    Bitmap bitmap = com.tencent.liteav.util.TextureUtils.readBitmap(rotated, outputSize.width, outputSize.height);
                    if (null != listener) {
                        listener.onThumbnail(bufferIndex, frameTimestamp, bitmap);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Must run before processFrame, which returns immediately while beautyFilter is null; the
     * timelines and EditConfig are shared singletons, not owned by this object.
     */
    public void init() {
        this.sourceManager = com.tencent.liteav.config.EditConfig.getInstance();
        this.beautyFilter = new BeautyFilter(this.context, true);
        this.transitionFilter = new TransitionFilter(this.context);
        this.rotationFilter = new RotationFilter(this.context);
        this.subtitleTimeline = SubtitleTimeline.getInstance();
        this.stickerTimeline = StickerTimeline.getInstance();
        this.imageTimeline = ImageTimeline.getInstance();
        this.audioTimeline = AudioTimeline.getInstance();
    }

    /**
     * The thumbnail renderer is only built when thumbnails are still wanted, and both Renderer
     * instances are needed by the transform passes; release undoes all three.
     */
    public void start() {
        if (!com.tencent.liteav.config.ThumbnailQueue.getInstance().isFinished()) {
            this.glRenderer = new GlRenderer(false);
            this.glRenderer.init();
        }
        this.previewRenderer = new Renderer(false);
        this.previewRenderer.init();
        this.overlayRenderer = new Renderer(true);
        this.overlayRenderer.init();
    }

    /**
     * Frees renderers only; filters and timelines survive until clear.
     */
    public void release() {
        if (this.glRenderer != null) {
            this.glRenderer.release();
            this.glRenderer = null;
        }
        if (this.previewRenderer != null) {
            this.previewRenderer.release();
            this.previewRenderer = null;
        }
        if (this.overlayRenderer != null) {
            this.overlayRenderer.release();
            this.overlayRenderer = null;
        }
    }

    /**
     * Releasing the beauty filter and nulling it makes later processFrame calls no-ops until init
     * creates a new one.
     */
    public void clear() {
        if (null != this.transitionFilter) {
            this.transitionFilter.clear();
        }
        if (null != this.rotationFilter) {
            this.rotationFilter.clear();
        }
        if (null != this.beautyFilter) {
            this.beautyFilter.release();
            this.beautyFilter = null;
        }
        if (null != this.overlays) {
            this.overlays.clear();
        }
        this.lastFrame = null;
    }

    /**
     * Same lazy preparation and inclusive millisecond window as the subtitle pass, applied to
     * stickers.
     */
    private void addStickerOverlays(com.tencent.liteav.cache.SourceFrame frame) {
        List<StickerEntry> stickers = this.stickerTimeline.getItems();
        if (stickers == null || stickers.size() == 0) {
            this.stickerTimeline.setOutputSize(this.outputSize);
            this.stickerTimeline.prepare(frame);
            stickers = this.stickerTimeline.getItems();
        }
        long timeMs;
        for (Iterator it = stickers.iterator(); it.hasNext();) {
            StickerEntry sticker = (StickerEntry) it.next();
            timeMs = frame.getTimestamp() / 1000L;
            if(timeMs < sticker.startTime || timeMs > sticker.endTime) {
                continue;
            }
            this.overlays.add(createOverlayItem(sticker.bitmap, sticker.rect));
        }
    }

    // Swaps width and height when the effective rotation is a quarter turn.
    private com.tencent.liteav.cache.SourceFrame adjustRotation(com.tencent.liteav.cache.SourceFrame sourceFrame) {
        // For a fixed rotation only the frame's own angle matters: rotation 90 gives 360 - 90 =
        // 270, a quarter turn, so the sides swap.
        if (sourceFrame.isRotationFixed()) {
            int rotation = 360 - sourceFrame.getRotation();
            if (rotation == 90 ||rotation == 270) {
                swapWidthHeight(sourceFrame);
            }
        } else {
            // Otherwise the difference from the edit orientation decides it: frame rotation 0
            // gives 360, and with orientation 90 the difference is 270, so the sides swap; with
            // orientation 0 the difference is 360 and nothing swaps.
            int currentOrientation = com.tencent.liteav.config.EditConfig.getInstance().getRotation();
            int rotation = 360 - sourceFrame.getRotation();
            int deltaRotation = Math.abs(rotation - currentOrientation);
            if (deltaRotation == 90 ||deltaRotation == 270) {
                swapWidthHeight(sourceFrame);
            }
            // Remembers the orientation in effect during state 2 so that setOrientation(2) can
            // measure its next turn from it.
            if (com.tencent.liteav.config.ProcessConfig.getInstance().state.get() == 2) {
                this.pendingRotation = currentOrientation;
            }
        }
        return sourceFrame;
    }

    public void setOutputSize(com.tencent.liteav.cache.FrameSize size) {
        this.outputSize = size;
    }

    /**
     * Mutates the frame in place and returns the same object, so callers holding it see the
     * swapped sizes.
     */
    private com.tencent.liteav.cache.SourceFrame swapWidthHeight(com.tencent.liteav.cache.SourceFrame frame) {
        int h = frame.getHeight();
        frame.setHeight(frame.getWidth());
        frame.setWidth(h);
        return frame;
    }

    /**
     * Thumbnail path for the processing-enabled mode; unlike emitThumbnails, every normal frame
     * consumes a queue slot regardless of its timestamp.
     */
    private void emitFrame(int texture, com.tencent.liteav.cache.SourceFrame frame) {
        RecyclerItem listener;
        synchronized(this.lock) {
            listener = this.frameListener;
        }
        if (null == listener) {
            return;
        }
        com.tencent.liteav.config.ThumbnailQueue queue = com.tencent.liteav.config.ThumbnailQueue.getInstance();
        if (queue.isFinished()) {
            return;
        }
        // At the end of the stream, remaining slots are filled from the last frame's size and
        // timestamp until the queue is finished.
        if (frame.isEndFrame()) {
            while(true) {
                int bufferIndex = queue.getIndex();
                queue.pollTimestamp();
                if (null != this.lastFrame) {
                    long lastTimestamp = this.lastFrame.getTimestamp();
                    com.tencent.liteav.cache.FrameSize outputSize = queue.getThumbnailSize();
                    if (null != this.glRenderer) {
                        this.glRenderer.setInputSize(this.lastFrame.getWidth(), this.lastFrame.getHeight());
                        this.glRenderer.setOutputSize(outputSize.width, outputSize.height);
                        int rotated = this.glRenderer.drawToTexture(texture);
                        Bitmap bitmap = com.tencent.liteav.util.TextureUtils.readBitmap(rotated, outputSize.width, outputSize.height);
                        if (null != listener) {
                            listener.onThumbnail(bufferIndex, lastTimestamp, bitmap);
                        }
                    }
                }
                if (queue.isFinished()) {
                    return;
                }
            }
        } else {
            int bufferIndex = queue.getIndex();
            long frameTimestamp = queue.pollTimestamp();
            com.tencent.liteav.cache.FrameSize outputSize = queue.getThumbnailSize();
            if (null != this.glRenderer) {
                this.glRenderer.setInputSize(frame.getWidth(), frame.getHeight());
                this.glRenderer.setOutputSize(outputSize.width, outputSize.height);
                int rotated = this.glRenderer.drawToTexture(texture);
                Bitmap bitmap = com.tencent.liteav.util.TextureUtils.readBitmap(rotated, outputSize.width, outputSize.height);
                if (null != listener) {
                    listener.onThumbnail(bufferIndex, frameTimestamp, bitmap);
                    return;
                }
                return;
            }
            return;
        }
    }

    public void setPostProcessor(CustomProcessListener postProcessor) {
        this.postProcessor = postProcessor;
    }

    /**
     * Lets the transition filter read the frame first, then draws with it; the texture passes
     * through unchanged when the filter is absent.
     */
    private int applyAnimation(int textureId, com.tencent.liteav.cache.SourceFrame frame) {
        if (null != this.transitionFilter) {
            this.transitionFilter.prepare(frame);
            textureId = this.transitionFilter.process(frame, textureId);
        }
        return textureId;
    }

    /**
     * Thread-safe with the reads in emitFrame and emitThumbnails; a null listener turns off
     * thumbnail output.
     */
    public void setListener(RecyclerItem listener) {
        synchronized(this.lock) {
            this.frameListener = listener;
        }
    }

    /**
     * Values are only pushed when the config holds valid parameters, so the filter otherwise keeps
     * its previous levels.
     */
    private void applyBeautyParams() {
        com.tencent.liteav.cache.BeautyParams params = this.sourceManager.getBeautyParams();
        if (params != null && params.isValid()) {
            this.beautyFilter.setBeautyLevel(params.beautyLevel);
            this.beautyFilter.setWhitenessLevel(params.whitenessLevel);
        }
    }

    /**
     * Rotates by 360 minus the frame rotation minus the edit orientation; zero-sized frames are
     * returned untouched.
     */
    private int applyPreviewTransform(int texture, com.tencent.liteav.cache.SourceFrame frame) {
        if (null == this.overlayRenderer) {
            return texture;
        }
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            return texture;
        }
        this.overlayRenderer.setRenderMode(com.tencent.liteav.config.ProcessConfig.getInstance().renderMode);
        int orientation = com.tencent.liteav.config.EditConfig.getInstance().getRotation();
        int angle = 360 - frame.getRotation() - orientation;
        this.overlayRenderer.setRotation(angle);
        this.overlayRenderer.setInputSize(frame.getWidth(), frame.getHeight());
        // Only an angle of exactly 90 or 270 swaps the output size: rotation 0 with orientation 90
        // gives 270, so a 1280x720 input yields a 720x1280 target, while rotation 0 with
        // orientation 0 gives 360 and keeps 1280x720.
        if (angle == 90 ||angle == 270) {
            this.overlayRenderer.setOutputSize(frame.getHeight(), frame.getWidth());
        } else {
            this.overlayRenderer.setOutputSize(frame.getWidth(), frame.getHeight());
        }
        return this.overlayRenderer.drawFrame(texture);
    }

    /**
     * Image items are decoded from their file path on every frame they are active; files that fail
     * to decode are skipped.
     */
    private void addImageOverlays(com.tencent.liteav.cache.SourceFrame frame) {
        List<com.tencent.liteav.cache.FrameEntry> images = this.imageTimeline.getItems();
        if (images == null || images.size() == 0) {
            this.imageTimeline.setOutputSize(this.outputSize);
            this.imageTimeline.prepare(frame);
            images = this.imageTimeline.getItems();
        }
        for(com.tencent.liteav.cache.FrameEntry entry : images) {
            long timestamp = frame.getTimestamp() / 1000L;
            if (timestamp >= entry.startTime && timestamp <= entry.endTime) {
                Bitmap bitmap = BitmapFactory.decodeFile(entry.path);
                if (bitmap == null) {
                    continue;
                }
                // A zero rotation uses the decoded bitmap directly; any other angle draws a
                // rotated copy instead.
                if(entry.rotation == 0.0F) {
                    this.overlays.add(createOverlayItem(bitmap, entry.rect));
                } else {
                    Bitmap resized = com.tencent.liteav.util.BitmapUtils.rotate(entry.rotation, bitmap);
                    this.overlays.add(createOverlayItem(resized, entry.rect));
                }
            }
        }
    }

    /**
     * The same matrix reaches both the beauty filter and the overlay renderer, each only if it
     * currently exists.
     */
    public void setTransformMatrix(float[] matrix) {
        if (null != this.beautyFilter) {
            this.beautyFilter.setTransformMatrix(matrix);
        }
        if (null != this.overlayRenderer) {
            this.overlayRenderer.setTransformMatrix(matrix);
        }
    }

    /**
     * Final scaling pass to outputSize, which must already be set by setOutputSize for any frame
     * with nonzero size.
     */
    private int applyTransform(int texture, com.tencent.liteav.cache.SourceFrame frame) {
        if (null == this.previewRenderer) {
            return texture;
        }
        if (frame.getWidth() == 0 || frame.getHeight() == 0) {
            return texture;
        }
        this.previewRenderer.setRenderMode(com.tencent.liteav.config.ProcessConfig.getInstance().renderMode);
        this.previewRenderer.setInputSize(frame.getWidth(), frame.getHeight());
        this.previewRenderer.setOutputSize(this.outputSize.width, this.outputSize.height);
        return this.previewRenderer.drawFrame(texture);
    }

    /**
     * Values 1 and 2 redraw the last frame at once through processFrame; any other value only
     * stores the orientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (this.orientation == 1) {
            if (null != this.lastFrame) {
                this.adjustRotation(this.lastFrame);
            }
            this.processFrame(this.lastRotation, this.lastFrame);
        } else if (this.orientation == 2) {
            if (null != this.lastFrame) {
                this.adjustRotation(this.lastFrame);
            }
            int currentOrientation = com.tencent.liteav.config.EditConfig.getInstance().getRotation();
            int rotation = com.tencent.liteav.config.EditConfig.getInstance().getLastRotation();
            int angle;
            // A pending rotation captured by adjustRotation takes precedence over the stored last
            // rotation, and is cleared after one use.
            if (this.pendingRotation != 0) {
                angle = Math.abs(currentOrientation - this.pendingRotation);
                this.pendingRotation = 0;
            } else {
                angle = Math.abs(currentOrientation - rotation);
            }
            // A quarter-turn change, such as current 90 against last 0, swaps the last frame's
            // sides again after adjustRotation has run on it.
            if ((angle == 90 ||angle == 270) && null != this.lastFrame) {
                this.swapWidthHeight(this.lastFrame);
            }
            this.processFrame(this.lastRotation, this.lastFrame);
            // Stored after the redraw so the next orientation change is measured from this one.
            com.tencent.liteav.config.EditConfig.getInstance().setLastRotation(currentOrientation);
        }
    }

    /**
     * The watermark from the edit config becomes an overlay on each full pass when present.
     */
    private void applyFilterParams() {
        com.tencent.liteav.cache.BitmapHolder filterParam = this.sourceManager.getWatermark();
        if (filterParam != null) {
            Bitmap bitmap = filterParam.getBitmap();
            com.tencent.liteav.edit.model.VideoFrame config = filterParam.getRect();
            this.overlays.add(createOverlayItem(bitmap, config));
        }
    }

    /**
     * A null frame is ignored, as happens when setOrientation runs before any frame was processed.
     */
    public void processFrame(int texture, final com.tencent.liteav.cache.SourceFrame frame) {
        if (this.beautyFilter == null) {
            return;
        }
        if (null == frame) {
            return;
        }

        // Short path: rotate, emit a thumbnail and remember the frame, with no overlays, filters
        // or hooks.
        if (this.processingEnabled) {
            int transformTexture = this.applyPreviewTransform(texture, frame);
            final com.tencent.liteav.cache.SourceFrame transformFrame = this.adjustRotation(frame);
            this.emitFrame(transformTexture, transformFrame);
            this.lastFrame = transformFrame;
            this.lastRotation = texture;
            return;
        }

        this.overlays = new ArrayList<>();
        com.tencent.liteav.cache.SourceFrame frame2 = frame;
        int frame1 = texture;
        // In pipeline mode 1 the rotation happens before filtering, so every later step sees the
        // rotated texture and swapped size.
        if (com.tencent.liteav.config.PipelineConfig.getInstance().getMode() == 1) {
            frame1 = this.applyPreviewTransform(texture, frame);
            frame2 = this.adjustRotation(frame);
        }
        // Timelines are updated with the frame before the hook and the overlay helpers read their
        // items.
        this.imageTimeline.update(frame2);
        this.stickerTimeline.update(frame2);
        this.subtitleTimeline.update(frame2);
        // The pre-process hook may replace the texture that the beauty filter consumes.
        if (null != this.postProcessor) {
            frame1 = this.postProcessor.onPreProcess(frame1, frame2);
        }
        this.applyBeautyParams();
        this.applyFilterParams();
        this.applyColorFilter();
        // Overlay order in the list follows call order: watermark, then subtitles, stickers and
        // images, then audio-linked items.
        if (this.orientation != 1) {
            this.addTimedOverlays(frame2);
            this.addStickerOverlays(frame2);
            this.addImageOverlays(frame2);
        }
        this.addSubtitles(frame2);
        this.beautyFilter.setOverlays(this.overlays);
        this.beautyFilter.setFrameType(frame2.getFrameType());
        int resultTextureId = this.beautyFilter.process(frame1, frame2.getWidth(), frame2.getHeight(), 0, 0 , 0);
        int effectTexture;
        // For transition type 3 at this timestamp, the rotation filter runs before the transition;
        // every other type runs the transition first.
        if (null != this.transitionFilter && this.transitionFilter.getTransitionType(frame2.getTimestamp()) == 3) {
            effectTexture = this.applyAnimation(this.applyEffectFilter(resultTextureId, frame2), frame2);
        } else {
            effectTexture = this.applyEffectFilter(this.applyAnimation(resultTextureId, frame2), frame2);
        }
        int previewTexture = this.applyTransform(effectTexture, frame2);
        if (null != this.postProcessor) {
            this.postProcessor.onPostProcess(previewTexture, frame2);
        }
        this.emitThumbnails(previewTexture, frame2);
        this.lastFrame = frame2;
        this.currentFrame = frame2;
        // Stores the texture id in lastRotation, the field setOrientation passes back into
        // processFrame.
        this.lastRotation = texture;
    }

    /**
     * Hands the filter's ratio and both bitmaps with their intensities to the beauty filter on
     * every full pass when a filter is configured.
     */
    private void applyColorFilter() {
        com.tencent.liteav.cache.FilterConfig filter = this.sourceManager.getFilter();
        if (filter != null) {
            float ratio = filter.getRatio();
            Bitmap leftBitmap = filter.getLeftBitmap();
            Bitmap rightBitmap = filter.getRightBitmap();
            float leftIntensity = filter.getLeftIntensity();
            float rightIntensity = filter.getRightIntensity();
            this.beautyFilter.setFilter(ratio, leftBitmap, leftIntensity, rightBitmap, rightIntensity);
        }
    }

    /**
     * Adds overlays tied to audio timeline entries, only when that timeline is enabled and has
     * items.
     */
    private void addSubtitles(com.tencent.liteav.cache.SourceFrame frame) {
        if (!this.audioTimeline.isEnabled()) {
            return;
        }
        List<TimelineEntry> audioRecords = this.audioTimeline.getItems();
        if (audioRecords == null || audioRecords.size() == 0) {
            return;
        }
        long timeUs = com.tencent.liteav.util.FrameUtils.getSourceTimestamp(frame);
        timeUs = timeUs / 1000L;
        for (TimelineEntry entry : audioRecords) {
            // Scanning stops at the first entry starting at or after the current time, so later
            // entries are not examined; a match needs start strictly before the time and end at or
            // after it.
            if (timeUs <= entry.startTime) {
                return;
            } else if(timeUs > entry.startTime && timeUs <= entry.endTime) {
                this.overlays.add(this.createOverlayItem(entry.bitmap, entry.rect));
            }
        }
    }

    /**
     * Copies the bitmap with the rect's x, y and width into a new overlay for the beauty filter.
     */
    private BeautyFilter.Overlay createOverlayItem(Bitmap bitmap, com.tencent.liteav.edit.model.VideoFrame videoFrame) {
        BeautyFilter.Overlay overlay = new BeautyFilter.Overlay();
        overlay.bitmap = bitmap;
        overlay.x = videoFrame.x;
        overlay.y = videoFrame.y;
        overlay.width = videoFrame.width;
        return overlay;
    }

    /**
     * Takes effect on the next processFrame call, switching between the short and full paths.
     */
    public void setProcessingEnabled(boolean enable) {
        this.processingEnabled = enable;
    }
}
