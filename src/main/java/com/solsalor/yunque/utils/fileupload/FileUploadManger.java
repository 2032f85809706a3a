/*
 * Uploads local files or images to a remote store through a Client chosen once in the constructor:
 * a QiNiuClient for QINIU, or the OssUploader's service for OSS. mServerType records that choice
 * and is read by both uploadFile overloads to build the remote key through FilePathUtils. For
 * QINIU, uploadFile(String, String) checks the local file, copies it into a compressed "_thum"
 * cache file when it is over MAX_SIZE KB, and hands the file to the client. For OSS, it decodes a
 * 1280x720 thumbnail and uploads its bytes. The returned key only means the upload was started,
 * not that it succeeded.
 */
package com.solsalor.yunque.utils.fileupload;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.BitmapUtil;
import com.solsalor.common.utils.FileCacheUtils;
import com.solsalor.common.utils.FilePathUtils;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.yunque.framework.oss.OssUploader;
import com.solsalor.yunque.framework.oss.OssUploadConfig;
import com.solsalor.yunque.utils.bitmap.BitmapManager;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.solsalor.yunque.utils.common.Md5Util;

import java.io.File;

public class FileUploadManger {

    private static final String TAG = "FileUploadManger";
    /**
     * Assigned only in the constructor, so every upload from one instance goes to the same
     * backend.
     */
    private Client client;
    /**
     * 1 for QINIU and 2 for OSS; it picks the branch in uploadFile and is passed as the server
     * type to FilePathUtils.getUploadFileName.
     */
    private int mServerType;

    public FileUploadManger(Server server) {
        this(server, null);
    }

    /**
     * config is cast to match the server: OssUploadConfig for OSS, UploadCallBack or null
     * otherwise, so a wrong type throws ClassCastException here. Every value other than OSS takes
     * the QINIU branch, and a null server throws NullPointerException at the switch.
     */
    public FileUploadManger(Server server, Object config) {
        switch (server) {
            case OSS:
                client = new OssUploader((OssUploadConfig) config).getOssService();
                mServerType = 2;
                break;
            default:
                client = QiNiuClient.create((UploadCallBack) config);
                mServerType = 1;
                break;
        }
    }

    /**
     * No callback is passed, so QINIU upload results are not reported to anyone.
     */
    public FileUploadManger() {
        this(Server.QINIU, null);
    }

    /**
     * Does nothing for a null file and returns nothing, so the caller never sees the key. The key
     * is built with server type 1 and the given fileType.
     */
    public void uploadFile(File file, int fileType, String path) {
        if (file != null) {
            path = FilePathUtils.getUploadFileName(1, path, fileType);
            client.upload(path, file);

        }

    }

    /**
     * In kilobytes: 2048 * 1024L = 2,097,152 bytes is the size above which a compressed copy is
     * made. The same value is also passed to compressBitmap.
     */
    public static final int MAX_SIZE = 2048;
    /**
     * Suffix that marks a temporary compressed copy; QiNiuClient deletes files whose path ends
     * with it after their upload finishes.
     */
    public static final String END_PATH = "_thum";

    /**
     * Returns the remote key once the upload is handed to the client, or null when validation, key
     * building or decoding fails.
     */
    public String uploadFile(String path, String fileName) {
        String string = null;
        if (mServerType == 1) {
            String newPath = null;

            if (TextUtils.isEmpty(path)) {
                CommonUtils.showToast("图片地址为空");
                LogUtils.w(TAG, "path is null ");
                return null;
            }

            File rootFile = new File(path);
            if (!rootFile.exists() || rootFile.length() == 0) {
                CommonUtils.showToast("图片为空");
                return null;
            }
            if (rootFile.isDirectory()) {
                CommonUtils.showToast("图片地址错误,请再试一次");
                return null;
            }

            // Files above 2 MB are compressed into a temporary "_thum" copy first
            if (rootFile.length() > MAX_SIZE * 1024L) {
                // The cache name comes from the MD5 of the source path, so the same source always
                // maps to the same cache file and overwrites its earlier copy.
                newPath = FileCacheUtils.getCacheDir("photo") + File.separator + Md5Util.getMD5(path) + END_PATH;
                // Compression failures are logged through bitmapCompressErrorMsg rather than
                // thrown; the check further down falls back to the original file if no usable copy
                // appears.
                BitmapUtil.compressBitmap(path, 1280, 720, MAX_SIZE, newPath, FileUploadManger::bitmapCompressErrorMsg);
            }
            // The file type is fixed at 1 here, whatever kind of file path points to.
            fileName = FilePathUtils.getUploadFileName(mServerType, fileName, 1);
            if (TextUtils.isEmpty(fileName)) {
                LogUtils.w(TAG, "key is null ");
                return null;
            }

            File file = null;
            if (newPath != null) {
                file = new File(newPath);
            }
            // A missing or zero-length compressed copy means compression did not produce anything,
            // so the original file is uploaded instead.
            if (file == null || !file.exists() || file.length() == 0) {
                file = rootFile;
            }
            client.upload(fileName, file);
            string = fileName;
        } else {
            // This branch skips the path and existence checks of the QINIU branch; any unreadable
            // input only shows up as a null bitmap below.
            Bitmap compressBitmap = BitmapManager.getImageThumbnail(path, 1280, 720);
            fileName = FilePathUtils.getUploadFileName(mServerType, fileName, 1);
            if (compressBitmap == null || TextUtils.isEmpty(fileName)) {
                Log.w(TAG, " data or key is null ");
                return null;
            }
            client.upload(fileName, com.solsalor.yunque.utils.bitmap.BitmapUtil.Bitmap2Bytes(compressBitmap));
            string = fileName;
        }

        return string;
    }


    /**
     * Joins the exception text and every stack frame, with no separators, into one string and
     * saves it as an ACTION_BITMAP_COMPRESS_ERROR log entry; a null exception logs nothing.
     */
    public static void bitmapCompressErrorMsg(Exception e) {
        if (e == null) return;

        StringBuilder builder = new StringBuilder();
        builder.append(e.toString());

        StackTraceElement[] elements = e.getStackTrace();
        if (elements != null) {
            for (StackTraceElement element : elements) {
                builder.append(element.toString());
            }
        }


        SaveLogUtil.saveLog(FileUploadManger.class.getName(),
                "ACTION_BITMAP_COMPRESS_ERROR",
                "",
                builder.toString()
                );
    }

    public interface UploadCallBack {
        int OK = 1;
        int FAILED = 2;
        int PROGRESS = 3;

        default void uploadResult(String key, int code, int progress) {
        }

        /**
         * The four-argument form is the one QiNiuClient calls; by default it drops dataSize and
         * forwards to the three-argument form.
         */
        default void uploadResult(String key, int code, int progress, long dataSize) {
            uploadResult(key, code, progress);
        }
    }

    public interface Client {

        void upload(String key, byte[] data);

        void upload(String key, File data);
    }

    public enum Server {
        QINIU,
        OSS,
    }
}
