// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): file copy.
package com.netease.nimlib.resource.download.util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {
    public static boolean copyFile(String src, String dest) {
        try {
            File d = new File(dest);
            if (d.getParentFile() != null) d.getParentFile().mkdirs();
            Files.copy(new File(src).toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
