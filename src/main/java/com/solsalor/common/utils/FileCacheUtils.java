/*
 * Resolves and creates the app's file and cache folders, and copies, reads, hashes, sizes and
 * deletes files in them. Every folder getter goes through mkdirs, so it returns a path it has
 * asked to exist. The context always comes from BaseApplication.getInstance(). freeBytes,
 * isFileExist and deleteFile resolve the download folder, getExternalFilesDir(null), again on
 * every call.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.solsalor.common.ui.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * App file and cache folders: downloads live in the external files folder, caches in named
 * sub-folders of the (external, else internal) cache folder.
 */
public class FileCacheUtils {

    private static Context context() {
        return BaseApplication.getInstance();
    }

    /**
     * Also creates missing parents; the result of mkdirs is not checked, so the path comes back
     * even when the folder could not be made.
     */
    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** App-private external files folder (internal files folder when there is no external storage). */
    public static String getExternalFilesDir(String type) {
        // This is null when external storage is unavailable, and the fallback then uses the same
        // type sub-folder inside the internal files folder; a null type means the folder root.
        File dir = context().getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context().getFilesDir() : new File(context().getFilesDir(), type);
        }
        return mkdirs(dir);
    }

    /** Folder for saved pictures, optionally a sub-folder of it. */
    public static String getExternalPicDir(String subDir) {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        return mkdirs(subDir == null ? dir : new File(dir, subDir));
    }

    /** Named cache folder on external storage when mounted, else in the internal cache. */
    public static String getDiskCacheDir(String uniqueName) {
        File base = null;
        // The external cache is used only when storage is mounted and getExternalCacheDir returns
        // a folder; otherwise the internal cache holds the named sub-folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context().getExternalCacheDir();
        }
        if (base == null) {
            base = context().getCacheDir();
        }
        return mkdirs(new File(base, uniqueName));
    }

    /** Named folder in the internal cache. */
    public static String getCacheDir(String name) {
        return mkdirs(new File(context().getCacheDir(), name));
    }

    /** MD5 of the key in hex, a file-name-safe cache key. */
    public static String hashKeyForDisk(String key) {
        try {
            // MD5 always yields 16 bytes, so the key is 32 lowercase hex characters; & 0xff turns
            // a negative byte such as -1 into 255, printed as ff.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // When hashing fails, the result is the decimal hashCode, which can start with a minus
            // sign; a null key still throws here.
            return String.valueOf(key.hashCode());
        }
    }

    private static long freeBytes() {
        // Free space is measured on the volume that holds the download folder, not the cache
        // folders.
        StatFs stat = new StatFs(getExternalFilesDir(null));
        return stat.getAvailableBytes();
    }

    /** Free space of the download folder, as text (e.g. 1.52GB). */
    public static String getFreeBytes() {
        return getSizeString(freeBytes());
    }

    public static boolean checkEnoughBytes(long needed) {
        // The check is strictly greater, so needing exactly the free byte count returns false.
        return freeBytes() > needed;
    }

    /**
     * Picks the largest unit under which the size is below 1024: 1536 gives 1.50KB and 3221225472
     * gives 3.00GB; the default locale decides the decimal separator.
     */
    public static String getSizeString(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    /** Whether a file of this name is in the download folder. */
    public static boolean isFileExist(String fileName) {
        return fileName != null && new File(getExternalFilesDir(null), fileName).exists();
    }

    /** Whether a file of this name is in the given folder. */
    public static boolean isFileExist(String dir, String fileName) {
        return dir != null && fileName != null && new File(dir, fileName).exists();
    }

    /** Deletes a file of this name from the download folder. */
    public static boolean deleteFile(String fileName) {
        return new File(getExternalFilesDir(null), fileName).delete();
    }

    public static boolean copyFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        if (!from.exists()) {
            return false;
        }
        File to = new File(toPath);
        // Parent folders of the target are created first, and FileOutputStream overwrites an
        // existing target from the start.
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String readContentFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // The bytes are decoded as UTF-8; a missing asset or any read error gives empty text,
            // the same result as an empty asset.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Works depth-first: every child below file is removed whatever deleteSelf is, and deleteSelf
     * only decides whether file itself goes. listFiles returns null for a plain file, so a file is
     * simply deleted when deleteSelf is true. Delete results are not checked.
     */
    private static void delete(File file, boolean deleteSelf) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /** Empties the named internal cache folder (and removes it when deleteSelf). */
    public static void clearAppCache(String name, boolean deleteSelf) {
        delete(new File(context().getCacheDir(), name), deleteSelf);
    }

    /** Empties the named disk cache folder (and removes it when deleteSelf). */
    public static void clearDiskAppCache(String name, boolean deleteSelf) {
        // getDiskCacheDir creates the folder before it is emptied, so with deleteSelf false an
        // empty folder always remains.
        delete(new File(getDiskCacheDir(name)), deleteSelf);
    }

    /** Removes what the WebView cached: its cache folders and the web pre-cache. */
    public static void clearWebViewCache() {
        // The three WebView folders are removed entirely, while web_pre_cache is only emptied and
        // kept.
        delete(new File(context().getCacheDir(), "webviewCache"), true);
        delete(new File(context().getCacheDir(), "org.chromium.android_webview"), true);
        delete(new File(context().getCacheDir(), "WebView"), true);
        delete(new File(getDiskCacheDir("web_pre_cache")), false);
    }
}
