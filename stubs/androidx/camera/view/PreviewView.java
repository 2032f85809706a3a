// Stand-in for androidx.camera:camera-view PreviewView (not served): the frame a camera preview is drawn into
// (a TextureView); the layouts name it and bindings hold it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private final TextureView textureView;
    private ScaleType scaleType = ScaleType.FILL_CENTER;

    public PreviewView(Context context) { this(context, null); }

    public PreviewView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stored here; the public PreviewView also rescales the shown preview to the new type.
     */
    public void setScaleType(ScaleType scaleType) { this.scaleType = scaleType; }

    public ScaleType getScaleType() { return scaleType; }

    public Bitmap getBitmap() { return textureView.isAvailable() ? textureView.getBitmap() : null; }
}
