/*
 * ImageView that draws its image as a rounded rectangle by painting through a BitmapShader. Each
 * image path turns the content into a Bitmap held in mBitmap, and setup or setImageDrawable builds
 * a shader from it; onDraw rescales that shader through the shared mShaderMatrix to cover the view
 * and draws a round rect with the current radius. setUrl loads through Glide and feeds the result
 * back through setImageDrawable. The scale type is pinned to CENTER_CROP.
 */
package com.solsalor.yunque.weex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solsalor.yunque.R;

public class CircleImageN extends AppCompatImageView {

    /**
     * setScaleType rejects every other value, so this is the only mode the view reports.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Config BITMAP_CONFIG = Config.ARGB_8888;
    /**
     * Side length in pixels for bitmaps made from a ColorDrawable, and the lower bound for each
     * side of other converted drawables.
     */
    private static final int COLORDRAWABLE_DIMENSION = 1;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.WHITE;

    private final RectF mDrawableRect = new RectF();

    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint();

    private Bitmap mBitmap;
    private BitmapShader mBitmapShader;
    private int mBitmapWidth;
    private int mBitmapHeight;

    private float mDrawableRadius;
    private Context mContext;

    private String url;
    /**
     * Corner radius in pixels, used for both x and y in onDraw; 4 until setRadius or the radius
     * prop changes it.
     */
    private int radius = 4;

    @SuppressWarnings("UnusedDeclaration")
    public CircleImageN(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, which sets the scale type and stores the context.
        this(context, attrs, 0);
        mContext = context;
    }

    public CircleImageN(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Goes to super directly, because the override below only validates and never passes the
        // value on to ImageView.
        super.setScaleType(SCALE_TYPE);

        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        typedArray.recycle();

    }

    public CircleImageN(Context context) {
        super(context);
        mContext = context;
    }

    private final RectF mBorderRect = new RectF();

    /**
     * Returns the backing bitmap of a BitmapDrawable as is, otherwise renders the drawable into a
     * new ARGB_8888 bitmap; null for a null drawable or when allocation runs out of memory.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            // A ColorDrawable fills any bounds, so a 1x1 bitmap is enough for the shader to scale
            // up.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
            } else {
                // Drawables with no intrinsic size report -1, which createBitmap rejects, so each
                // side is kept at one pixel or more.
                bitmap = Bitmap.createBitmap(Math.max(COLORDRAWABLE_DIMENSION, drawable.getIntrinsicWidth()),
                        Math.max(COLORDRAWABLE_DIMENSION, drawable.getIntrinsicHeight()), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Needs a bitmap and reruns on size changes; before layout getWidth and getHeight are 0, so
     * the rects stay empty until onSizeChanged calls this again.
     */
    private void setup() {
        if (mBitmap == null) {
            return;
        }
        mBitmapShader = new BitmapShader(mBitmap, TileMode.CLAMP, TileMode.CLAMP);

        mBitmapPaint.setShader(mBitmapShader);
        mBitmapHeight = mBitmap.getHeight();
        mBitmapWidth = mBitmap.getWidth();

        mBorderRect.set(0, 0, getWidth(), getHeight());;

        mDrawableRect.set(0, 0, mBorderRect.width() , mBorderRect.height());

        mDrawableRadius = Math.min(mDrawableRect.height() / 2.0f, mDrawableRect.width() / 2.0f);

        mBitmapPaint.setAntiAlias(true);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Center-crop mapping: the overflowing side is scaled to fit and centered. A 200x100 bitmap in
     * a 100x100 rect gives 200*100 > 100*100, so scale = 100/100 = 1 and dx = (100 - 200) / 2 =
     * -50, shifting the bitmap left to show its middle.
     */
    private void updateShaderMatrix() {
        float scale;

        float dx = 0;
        float dy = 0;

        // Reset so the scale and translate below are not stacked on the previous matrix.
        mShaderMatrix.set(null);

        if (mBitmapWidth * mDrawableRect.height() > mDrawableRect.width() * mBitmapHeight) {
            scale = mDrawableRect.height() / (float) mBitmapHeight;
            dx = (mDrawableRect.width() - mBitmapWidth * scale) * 0.5f;
        } else {
            scale = mDrawableRect.width() / (float) mBitmapWidth;
            dy = (mDrawableRect.height() - mBitmapHeight * scale) * 0.5f;
        }

        mShaderMatrix.setScale(scale, scale);

        // Adding 0.5 before the int cast rounds a non-negative offset to the nearest whole pixel,
        // so 12.6 becomes 13.
        mShaderMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        mBitmapShader.setLocalMatrix(mShaderMatrix);
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No drawable means nothing to paint; the rest relies on mBitmap and mBitmapShader having
        // been set from it.
        if (getDrawable() == null) {
            return;
        }

        float scale = 1;
        // The larger ratio makes the bitmap cover both axes: a 50x100 bitmap in a 100x100 view
        // gives max(2, 1) = 2, so 200 pixels of height are clipped to 100.
        if (mBitmap.getWidth() != getWidth() || mBitmap.getHeight() != getHeight()) {
            scale = Math.max(getWidth() * 1.0F / mBitmap.getWidth(), getHeight() * 1.0F / mBitmap.getHeight());
        }
        // setScale replaces the whole matrix, including any translation from updateShaderMatrix,
        // so the scaled bitmap starts at the top-left corner.
        mShaderMatrix.setScale(scale, scale);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
        // Attached on every draw because setImageDrawable builds a new shader without putting it
        // on the paint.
        mBitmapPaint.setShader(mBitmapShader);
        mDrawableRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mDrawableRect, radius, radius, mBitmapPaint);
    }

    /**
     * A new size changes the crop, so the shader and rects are rebuilt.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mBitmap = bm;
        setup();
    }

    /**
     * Unlike the other setters this skips setup and relies on onDraw to scale and attach the new
     * shader; a drawable that cannot become a bitmap leaves mBitmap null.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = getBitmapFromDrawable(drawable);
        if (mBitmap != null) {
            mBitmapShader = new BitmapShader(mBitmap, TileMode.CLAMP, TileMode.CLAMP);
        }

        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        mBitmap = getBitmapFromDrawable(getDrawable());
        setup();
    }

    /**
     * Takes effect on the next draw; nothing is invalidated here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Any value other than CENTER_CROP throws IllegalArgumentException; CENTER_CROP itself is
     * accepted without being handed to ImageView.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * Loads url with disk caching of both the source and the transformed result, with this view as
     * the Glide target.
     */
    public void setUrl(String url) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        this.url = url;

        Glide.with(mContext).
                load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its usual failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The drawable goes through setImageDrawable here, and returning false
                        // lets Glide also deliver it to this view as the target.
                        setImageDrawable(resource);
                        return false;
                    }
                }).into(this);
    }
}
