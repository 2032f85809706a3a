/*
 * Redraws each image Glide loads with rounded corners of a fixed radius. transform delegates to
 * roundBitmap, which paints the source through a shader into a same-sized ARGB_8888 bitmap.
 * updateDiskCacheKey folds the radius into Glide's cache key, so an image cached with one radius
 * is not reused for another.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    //圆角弧度
    private float radius;

    /**
     * 构造函数
     *
     * @param radius  圆角弧度
     */
    public RoundedCornersTransformation(Context context, float radius) {
        // The radius serves as both the x and the y corner radius in drawRoundRect.
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source bitmap's own size.
        return roundBitmap(pool, toTransform);
    }

    /**
     * The class name and the radius are written to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // With radius 10, the hashed text is the class name followed by "10.0", because the float
        // is appended in its string form.
        messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
    }

    /**
     * 所有圆角图片的处理都得用到paint
     * 带圆角的处理需要用到画布
     * 所以使用到了Canvas
     *
     * @param pool   图片复用池
     * @param source 要处理的Bitmap
     */
    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (null == source)
            return null;

        //如果图片复用池中有可用的而且没有回收
        Bitmap bitmapTemp = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        // A fresh bitmap of the source's size is created when the pool hands back nothing.
        if (null == bitmapTemp) {
            bitmapTemp = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //创建一个空的画布
        Canvas canvas = new Canvas(bitmapTemp);

        Paint paint = new Paint();
        //设置圆角生成器，定义着色器
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // 设置画笔圆角矩形
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);

        return bitmapTemp;
    }
}
