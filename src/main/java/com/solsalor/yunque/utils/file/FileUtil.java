/*
 * Names the app's download and picture folders and answers simple questions about files, mostly by
 * passing to FileCacheUtils and UriToPathUtils. isFileExist checks names against the download
 * folder returned by getFilePath.
 */
package com.solsalor.yunque.utils.file;

import android.content.Context;
import android.net.Uri;

import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.UriToPathUtils;

import java.io.File;

/**
 * Download and picture folders of the app, and file helpers on them.
 */
public class FileUtil {

    /** Folder where downloads (lectures, documents) are saved. */
    public static String getFilePath() {
        return FileCacheUtils.getExternalFilesDir(null);
    }

    /** Folder where pictures (certificates, icons) are saved. */
    public static String getPicPath() {
        return FileCacheUtils.getExternalPicDir(null);
    }

    /** Path of a picture file in the given folder. */
    public static String getImgPath(String dir, String fileName) {
        // File joins the folder and name with exactly one separator, whether or not dir ends with
        // one.
        return new File(dir, fileName).getAbsolutePath();
    }

    /** Whether a file of this name is in the download folder. */
    public static boolean isFileExist(String fileName) {
        // A null name gives false before any File is built.
        return fileName != null && new File(getFilePath(), fileName).exists();
    }

    /** File path of a picked Uri. */
    public static String getUriPath(Context context, Uri uri) {
        // Turns a content Uri, such as the album result from PhotoUtil, into a file path.
        return UriToPathUtils.getPath(context, uri);
    }

    /** Size as text, e.g. 1.25MB. */
    public static String getReadableFileSize(long size) {
        return FileCacheUtils.getSizeString(size);
    }
}
