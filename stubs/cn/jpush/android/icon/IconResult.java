// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): result of an icon load (code 0 = ok; type 100 = bitmap, 102 = Icon).
package cn.jpush.android.icon;

import android.graphics.Bitmap;

public class IconResult {
    private final int code;
    private final int type;
    private final Bitmap bitmap;
    private final Object icon;

    public IconResult(int code, int type, Bitmap bitmap, Object icon) {
        this.code = code;
        this.type = type;
        this.bitmap = bitmap;
        this.icon = icon;
    }

    public int getCode() { return code; }
    public int getType() { return type; }
    public Bitmap getBitmap() { return bitmap; }
    public Object getIcon() { return icon; }
}
