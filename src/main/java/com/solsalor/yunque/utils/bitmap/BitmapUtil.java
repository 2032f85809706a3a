/*
 * Extends the common bitmap helpers with a QR code generator. createQRCode encodes the content
 * with ZXing into a module matrix and copies it pixel by pixel into an ARGB bitmap.
 */
package com.solsalor.yunque.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Collections;

/**
 * The app's bitmap helpers (all of {@link com.solsalor.common.utils.BitmapUtil}).
 */
public class BitmapUtil extends com.solsalor.common.utils.BitmapUtil {

    /**
     * Passes straight to the parent class's static method of the same name.
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        return com.solsalor.common.utils.BitmapUtil.getBitmapFormUri(activity, uri);
    }

    /** A size x size QR code of content, dark modules in color on white, with the QR quiet zone. */
    public static Bitmap createQRCode(String content, int size, int color) {
        BitMatrix modules;
        try {
            // A WriterException, for example content too long for a QR code, yields null, so
            // callers must check the result.
            modules = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row-major: for size 200 the array holds 40000 ints, and pixel
                // (x, y) is at y * 200 + x.
                pixels[y * size + x] = modules.get(x, y) ? color : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
