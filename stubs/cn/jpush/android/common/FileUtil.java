// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): files of the SDK under the app's files dir.
package cn.jpush.android.common;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtil {
    public static File getFile(Context context, String name) {
        if (context == null) return null;
        File dir = new File(context.getFilesDir(), "jpush");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, name);
    }

    public static boolean writeFile(String path, String content) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
