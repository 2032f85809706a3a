// Stand-in for BGA QRCode zbar 1.3 (not served): the zbar decoder is native and not served, so frames are decoded
// with ZXing (com.google.zxing:core, served) when it is on the classpath; found by reflection so this compiles
// without it. Without ZXing no frame decodes.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attributeSet) { super(context, attributeSet); }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyle) { super(context, attributeSet, defStyle); }

    @Override
    protected String processData(byte[] data, int width, int height, boolean isRetry) {
        try {
            Class<?> lum = Class.forName("com.google.zxing.LuminanceSource"), bin = Class.forName("com.google.zxing.Binarizer");
            Class<?> bmp = Class.forName("com.google.zxing.BinaryBitmap");
            Constructor<?> src = Class.forName("com.google.zxing.PlanarYUVLuminanceSource").getConstructor(byte[].class,
                    int.class, int.class, int.class, int.class, int.class, int.class, boolean.class);
            Object source = src.newInstance(data, width, height, 0, 0, width, height, false);
            Object binarizer = Class.forName("com.google.zxing.common.HybridBinarizer").getConstructor(lum).newInstance(source);
            Object bitmap = bmp.getConstructor(bin).newInstance(binarizer);
            Object reader = Class.forName("com.google.zxing.MultiFormatReader").getConstructor().newInstance();
            Object result = reader.getClass().getMethod("decode", bmp).invoke(reader, bitmap);
            return (String) result.getClass().getMethod("getText").invoke(result);
        } catch (InvocationTargetException notFound) {
            return null;
        } catch (ReflectiveOperationException noZxing) {
            return null;
        }
    }
}
