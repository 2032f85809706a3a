/*
 * Glide bitmap transformation that center-crops an image to the target size and then redraws it
 * with rounded corners. transform runs CenterCrop first and passes the result to
 * drawRoundedBitmap, which paints it through a shader into a rounded rectangle on a bitmap taken
 * from the pool when one is available. equals, hashCode and the disk cache key all include the
 * radius, so images with different radii are cached apart.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.solsalor.yunque.view.time.DisplayUtil;

import java.security.MessageDigest;

public class RoundedCornersTransform extends CenterCrop {

    /**
     * Holds pixels; the constructor always replaces the 10f default.
     */
    private float radius = 10f;       // 图片圆角半径

    public RoundedCornersTransform(Context context, int radius){
        // The argument is in dp and is converted to pixels for the current display.
        this.radius = DisplayUtil.dp2px(context, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return drawRoundedBitmap(pool,bitmap);
    }

    /**
     * 生成圆角图片
     */
    private Bitmap drawRoundedBitmap(BitmapPool pool,Bitmap bitmap){
        if(bitmap == null){
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the same size when the pool has one, otherwise
        // allocates a new one.
        Bitmap result = pool.get(bitmap.getWidth(),bitmap.getHeight(),Bitmap.Config.ARGB_8888);
        if(result == null){
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap,
                BitmapShader.TileMode.CLAMP,
                BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // The shader fills only the rounded rectangle, so nothing is drawn in the corners.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must stay consistent with equals: the class name plus the radius.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(radius);
    }
}
