/*
 * Shows a tall image at the view's full width by decoding only the image rows that fit on screen,
 * and lets the user drag or fling vertically. setImage reads the image size, builds a region
 * decoder and requests layout. onMeasure then derives the scale and the initial visible rectangle
 * in image pixels. The gesture callbacks and the Scroller move that rectangle, and onDraw decodes
 * just that region and scales it onto the canvas. Horizontal movement is never applied, so the
 * rectangle always spans the full image width.
 */
package com.solsalor.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 展示大图的自定义控件
 */

public class BigView extends View implements GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * 手势处理
     */
    private GestureDetector gestureDetector;

    /**
     * decoder可以理解成封装的图片解码器，供我们调用解码图像，并且可以选择解码的区域
     */
    private BitmapRegionDecoder regionDecoder;

    /**
     * 原始图片的宽度和高度
     */
    private int imageWidth, imageHeight;

    /**
     * 图片的显示区域
     */
    private Rect visibleRect = new Rect();

    /**
     * 图片的缩小倍数
     */
    private float scaleRatio;

    /**
     * 整体的宽度和高度
     */
    private int viewWidth, viewHeight;

    /**
     * 对图片解码需要的配置
     */
    private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    /**
     * 滚动条，协助完成惯性滑动
     */
    private Scroller scroller;

    private Bitmap regionBitmap;

    public BigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化一个手势处理对象
        gestureDetector = new GestureDetector(context, this);
        setOnTouchListener(this);
        scroller = new Scroller(context);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // 如果在滑翔我们又触摸了当前View，那么停止滑面。手指放在哪里的事件也会由此处给出
        if (!scroller.isFinished()) {
            // Once the scroller is forced to finish, computeScroll returns early on the next
            // frame, so touching the view halts a running fling.
            scroller.forceFinished(true);
        }
        // onTouch returns whatever the detector reports, and for a down event that is this value.
        // Returning true keeps the rest of the gesture coming to this view, so scrolls and flings
        // are reported.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) { }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * distanceY is positive when the finger moves up, so offsetting by it moves the window further
     * down the image. Only the vertical offset is applied.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // 移动区域
        visibleRect.offset(0, (int) distanceY);

        // 对区域进行范围限定
        if (visibleRect.bottom > imageHeight) {
            // Clamping keeps the window viewHeight / scaleRatio image rows tall. For example,
            // viewHeight 1000 and scaleRatio 0.5 give a 2000-row window, so with imageHeight 5000
            // the top stays between 0 and 3000.
            visibleRect.bottom = imageHeight;
            visibleRect.top = imageHeight - (int) (viewHeight / scaleRatio);
        }
        if (visibleRect.top < 0) {
            visibleRect.top = 0;
            visibleRect.bottom = (int) (viewHeight / scaleRatio);
        }

        // 刷新画面
        invalidate();
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) { }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 生成一个滑行
        // 最后四个参数是最小值和最大值
        scroller.fling(0, visibleRect.top, 0, (int) (-velocityY), 0, 0, 0, imageHeight - (int) (viewHeight / scaleRatio));
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until setImage has created a decoder.
        if (regionDecoder == null) {
            return;
        }
        // 配置我们需要的参数，这些参数会用于生成我们的bitmap
        decodeOptions.inBitmap = regionBitmap;
        // Setting the previous bitmap as inBitmap lets the decoder reuse its memory for the new
        // region; this needs inMutable, which setImage sets. On the first draw regionBitmap is
        // null, so a new bitmap is allocated.
        regionBitmap = regionDecoder.decodeRegion(visibleRect, decodeOptions);

        // 对Bitmap进行缩放
        Matrix matrix = new Matrix();
        // The region is decoded at image resolution. Scaling by viewWidth / imageWidth maps the
        // full image width onto the view width.
        matrix.setScale(scaleRatio, scaleRatio);
        canvas.drawBitmap(regionBitmap, matrix, null);
    }

    // 在显示时就会回调到此处
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // 设定默认显示的区域为整个图片的宽度和View的高度
        visibleRect.left = 0;
        visibleRect.right = imageWidth;
        visibleRect.top = 0;
        // scaleRatio is assigned inside this expression before it divides viewHeight. For example,
        // a 1080-wide view and a 2160-wide image give 0.5, so a 1920-tall view shows image rows 0
        // to 3840. Every measure pass resets the window to the top of the image.
        visibleRect.bottom = (int) (viewHeight / (scaleRatio = ((float) viewWidth / imageWidth)));
    }

    @Override
    public void computeScroll() {
        // The framework calls this during drawing. Returning early when no fling is running keeps
        // the window where onScroll left it.
        if (scroller.isFinished()) {
            return;
        }
        // 计算当前应该处于什么位置，绘制的内容会根据当前的参数刷新
        if (scroller.computeScrollOffset()) {
            // 我们传入的都是Y坐标，所以只改变Y坐标
            visibleRect.top = scroller.getCurrY();
            // The bottom is recomputed from the top so the window height stays fixed while the
            // fling moves it.
            visibleRect.bottom = visibleRect.top + (int) (viewHeight / scaleRatio);
            // invalidate schedules another draw, which calls computeScroll again. The fling
            // therefore advances one frame at a time until the Scroller finishes.
            invalidate();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    // 设定要显示的图片
    public void setImage(InputStream inputStream) {
        // The stream is buffered and marked so it can be read again after the bounds pass.
        inputStream = new BufferedInputStream(inputStream);
        // A mark limit of Integer.MAX_VALUE lets reset rewind past however many bytes the bounds
        // pass consumed.
        inputStream.mark(Integer.MAX_VALUE);
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
        // memory is allocated.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, decodeOptions);
        imageWidth = decodeOptions.outWidth;
        imageHeight = decodeOptions.outHeight;
        decodeOptions.inMutable = true;
        // RGB_565 stores two bytes per pixel and no alpha, half the memory of ARGB_8888.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        decodeOptions.inJustDecodeBounds = false;
        try {
            inputStream.reset();
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false);
        } catch (IOException e) {
            // If the decoder cannot be created, regionDecoder keeps its previous value, which is
            // null on first use, so onDraw draws nothing.
            e.printStackTrace();
        }
        // requestLayout leads to onMeasure, which derives scaleRatio and the initial window from
        // the new image size.
        requestLayout();
    }
}
