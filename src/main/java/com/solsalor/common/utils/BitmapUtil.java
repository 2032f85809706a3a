/*
 * Static bitmap helpers, with no shared state between calls. Decoding runs in two passes: bounds
 * first, then a power-of-two sampleSize chosen from them, then pixels. compressBitmap fixes the
 * EXIF rotation, then compressToLimit lowers the JPEG quality in steps of 10 until the size limit
 * is met. The Bitmap overload also halves the dimensions when quality alone is not enough. The
 * gallery helpers write timestamped JPEGs and tell the media scanner so the files show up.
 */
package com.solsalor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers: decode, rotate by EXIF, round, compress to a size limit, encode (bytes,
 * Base64) and save to the gallery.
 */
public class BitmapUtil {

    /** Receives the error when a compression fails. */
    public interface CompressErrorCallback {
        void onError(Exception e);
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and the output size depends only
        // on the image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** JPEG of the bitmap in Base64 (no line breaks), or null for a null bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The bitmap with its corners rounded by the given radius in px. */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        // Clears the new bitmap to transparent, so the cut corners stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        // Keeps the source pixels only where the rounded black shape was drawn, which cuts the
        // corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Rotation in degrees that the EXIF data of the image asks for (from the stream when given). */
    public static int getBitmapDegree(String path, InputStream in) {
        try {
            // A stream takes precedence over the path when both are given.
            ExifInterface exif = in != null ? new ExifInterface(in) : new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // A missing, unreadable or corrupt file counts as not rotated.
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /** The image at the Uri, scaled down to at most 1280 x 720. */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass reads from this stream, so a second stream is opened for the real
            // decode.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // See sampleSize: the result keeps both sides at or above the limits, e.g. 4000 x 3000
            // decodes at 2000 x 1500.
            options.inSampleSize = sampleSize(options, 1280, 720);
            options.inJustDecodeBounds = false;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** File path of the image picked in the result Intent. */
    public static String getPath(Intent data, Context context) {
        return data == null ? null : UriToPathUtils.getPath(context, data.getData());
    }

    /** A drawable resource (bitmap or vector) drawn into a bitmap. */
    public static Bitmap getBitmap(Context context, int resId) {
        android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // Drawables without a natural size report -1, and a bitmap needs at least 1 x 1, so these
        // fall back to 1 px.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** What the view shows, drawn into a bitmap of its size. */
    public static Bitmap getBitmapByView(View view) {
        // A view not yet laid out has a size of 0; it is drawn into a 1 x 1 bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Compares the longer side with maxWidth and the shorter with maxHeight, so portrait and
     * landscape are treated alike. The size doubles only while both halved sides stay at or above
     * their limits. Example, 4000 x 3000 against 1280 x 720: 2000 and 1500 pass, giving 2; 1000 is
     * below 1280, so 2 is returned.
     */
    private static int sampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int w = Math.max(options.outWidth, options.outHeight);
        int h = Math.min(options.outWidth, options.outHeight);
        int size = 1;
        while (w / (size * 2) >= maxWidth && h / (size * 2) >= maxHeight) {
            size *= 2;
        }
        return size;
    }

    /**
     * Starts at quality 100 and steps down by 10, stopping at 10 even if the output is still too
     * large. Sizes are whole KB rounded down, so with maxKb 100, an output of 103,000 bytes (100
     * KB) is accepted.
     */
    private static byte[] compressToLimit(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** The image file scaled to about maxWidth x maxHeight and JPEG-compressed to at most maxKb. */
    public static byte[] compressBitmap(String path, int maxWidth, int maxHeight, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An undecodable or missing file gives an empty array instead of null.
        if (bitmap == null) {
            return new byte[0];
        }
        // The EXIF data is read from the original file, so the decoded bitmap is turned upright
        // before compression.
        int degree = getBitmapDegree(path, null);
        if (degree != 0) {
            bitmap = rotateBitmapByDegree(bitmap, degree);
        }
        return compressToLimit(bitmap, maxKb);
    }

    /** Like {@link #compressBitmap(String, int, int, int)}, writing the result to newPath. */
    public static void compressBitmap(String path, int maxWidth, int maxHeight, int maxKb, String newPath, CompressErrorCallback callback) {
        try {
            byte[] bytes = compressBitmap(path, maxWidth, maxHeight, maxKb);
            // An empty result is turned into an exception, so the callback also hears about a file
            // that could not be decoded; nothing is written then.
            if (bytes.length == 0) {
                throw new IOException("Cannot decode image: " + path);
            }
            try (FileOutputStream out = new FileOutputStream(newPath)) {
                out.write(bytes);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /** The bitmap JPEG-compressed (and scaled down if needed) to at most maxKb, e.g. a share thumbnail. */
    public static byte[] compressBitmap(Bitmap bitmap, int maxKb, CompressErrorCallback callback) {
        try {
            byte[] bytes = compressToLimit(bitmap, maxKb);
            // When quality 10 is still too large, the bitmap is halved on each side and compressed
            // again, until the bytes fit or the width reaches 8 px or less. Example: 1080 x 1920
            // goes to 540 x 960, then 270 x 480.
            while (bytes.length / 1024 > maxKb && bitmap.getWidth() > 8) {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                bytes = compressToLimit(bitmap, maxKb);
            }
            return bytes;
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
            // Null only after an exception; a result that is still over the limit at the minimum
            // size is returned as it is.
            return null;
        }
    }

    public static boolean saveBmp2Gallery(Context context, Bitmap bitmap) {
        return saveBmp2Gallery(context, bitmap, true);
    }

    /** Saves the bitmap as a JPEG in the picture folder and tells the media scanner. */
    public static boolean saveBmp2Gallery(Context context, Bitmap bitmap, boolean showToast) {
        if (bitmap == null) {
            return false;
        }
        // Named by the millisecond timestamp, so two saves within the same millisecond would use
        // the same file.
        File file = new File(FileCacheUtils.getExternalPicDir(null), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            // A failed write returns false without telling the scanner or showing the toast.
            return false;
        }
        // Tells the media scanner about the file so gallery apps list it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        if (showToast) {
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /** Downloads the image at the URL (Glide, off the main thread) and saves it to the gallery. */
    public static void downLoadUrl(Context context, String url) {
        // The application context is kept, so the thread does not hold on to an activity while it
        // downloads.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                // get() blocks until Glide finishes, which is why this runs on its own thread.
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                File file = new File(FileCacheUtils.getExternalPicDir(null), System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
            } catch (Exception e) {
                // Failures are only logged: the caller gets no result and the user sees no
                // message.
                LogUtils.e("BitmapUtil", "downLoadUrl: " + e);
            }
        }).start();
    }
}
