/*
 * Implements FileUploadManger.Client on the Qiniu Android SDK. Each upload call fetches a fresh
 * token through QiuNiuTokenManger, and only when the token arrives starts UploadManager.put with a
 * progress handler. Progress, success and failure are posted to the main thread through
 * mainHandler and delivered to the optional UploadCallBack as PROGRESS, OK or FAILED together with
 * a byte size. Upload and token failures are also written to SaveLogUtil. The byte[] and File
 * overloads mirror each other, except that the File path also deletes temporary "_thum" copies
 * after the upload finishes.
 */
package com.solsalor.yunque.utils.fileupload;

import android.os.Handler;
import android.os.Looper;

import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.common.utils.LogUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

public class QiNiuClient implements FileUploadManger.Client {
    private static final String TAG = "QiNiuClient";
    private UploadManager mManager;
    private FileUploadManger.UploadCallBack mCallBack;
    /**
     * Bound to the main Looper, so every callback notification runs on the main thread no matter
     * which thread the SDK or the token service reports on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private QiNiuClient(UploadManager manager, FileUploadManger.UploadCallBack mCallBack) {
        this.mManager = manager;
        this.mCallBack = mCallBack;
    }

    /**
     * callBack may be null; uploads still run but nothing is notified. Failed uploads are retried
     * up to 2 times, with a 15 s connect timeout and a 60 s response timeout over HTTPS. Data
     * above 200 * 1024 = 204,800 bytes uses the SDK's chunked upload path, and the region is fixed
     * to zone0.
     */
    public static QiNiuClient create(FileUploadManger.UploadCallBack callBack) {

        Configuration config = new Configuration.Builder()
                .retryMax(2)
                .connectTimeout(15)
                .useHttps(true)
                .responseTimeout(60)
                .putThreshhold(200 * 1024)
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        return new QiNiuClient(uploadManager, callBack);
    }

    /**
     * Builds a single line such as "data size 5120 key : k code : 401 error : ..." from the SDK
     * response; info must be non-null.
     */
    private void uploadErrorMsg(String key, ResponseInfo info, long dataSize) {
        StringBuilder builder = new StringBuilder();
        builder.append("data size ");
        builder.append(dataSize);
        builder.append(" key : ");
        builder.append(key);
        builder.append(" code : ");
        builder.append(info.statusCode);
        builder.append(" error : ");
        builder.append(info.error);


        uploadErrorMsg(builder.toString());
    }

    /**
     * A token is requested on every call with no caching, and put starts only inside the token
     * callback. Null data shows a toast and returns without notifying the callback.
     */
    @Override
    public void upload(final String key, final byte[] data) {


        if (data == null) {
            CommonUtils.showToast("图片数据为空");
            return;
        }

        LogUtils.i(TAG, "upload: request key = " + key);

        QiuNiuTokenManger qiuNiuTokenManger = new QiuNiuTokenManger(new QiuNiuTokenManger.getTokenListener() {
            @Override
            public void getTokenSuccess(String token) {
                // The SDK reports percent as a fraction from 0 to 1; the options carry only this
                // progress handler, with no extra params, MIME type or cancellation signal.
                UploadOptions options = new UploadOptions(null, null, false,
                        (key, percent) -> {
                            LogUtils.i(TAG, "upload: " + percent);
                            if (mCallBack != null) {
                                mainHandler.post(() -> notifyProgress(key, percent, data));
                            }

                        }, null);
                // key1 is the key the SDK reports back. Success and failure are handled in this
                // completion handler, which the SDK calls once per put.
                mManager.put(data, key, token, (key1, info, res) -> {
                    LogUtils.i(TAG, "upload: json " + res);
                    if (info.isOK()) {
                        if (mCallBack != null) {
                            mainHandler.post(() -> notifySuccess(key1, info));
                        }
                    } else {
                        // The failure is logged whether or not a callback is registered.
                        uploadErrorMsg(key1, info, data.length);
                        if (mCallBack != null) {
                            mainHandler.post(() -> notifyUploadFailure(key1, data));
                        }
                    }
                }, options);
            }

            @Override
            public void getTokenFailed(Throwable e) {
                // getMessage() and getCause() are concatenated directly, so either one prints as
                // "null" when absent.
                uploadErrorMsg("获取七牛token失败" + e.getMessage() + e.getCause());
                if (mCallBack != null) {
                    mainHandler.post(() -> notifyTokenFailure(key, data));
                }
            }

            private void notifyProgress(String key, double percent, byte[] data) {
                // Truncates the fraction to a whole percent, for example 0.456 * 100 = 45.6
                // becomes 45.
                mCallBack.uploadResult(key, FileUploadManger.UploadCallBack.PROGRESS, (int) (percent * 100), data.length);
            }

            private void notifyUploadFailure(String key1, byte[] data) {
                mCallBack.uploadResult(key1,
                        FileUploadManger.UploadCallBack.FAILED,
                        -1, data.length);
            }

            private void notifySuccess(String key1, ResponseInfo info) {
                // Success reports the SDK's totalSize instead of the local length, and -1 as
                // progress, as FAILED does too.
                mCallBack.uploadResult(key1,
                        FileUploadManger.UploadCallBack.OK,
                        -1, info.totalSize);
            }

            private void notifyTokenFailure(String key, byte[] data) {
                mCallBack.uploadResult(key,
                        FileUploadManger.UploadCallBack.FAILED,
                        -1, data.length);
            }
        });
        qiuNiuTokenManger.getToken();
    }

    /**
     * Same flow as the byte[] overload, but sizes come from File.length(), which is read when each
     * notification runs.
     */
    @Override
    public void upload(final String key, final File data) {
        LogUtils.i(TAG, "upload: request key = " + key);


        if (data == null) {
            CommonUtils.showToast("图片数据为空");
            return;
        }

        QiuNiuTokenManger qiuNiuTokenManger = new QiuNiuTokenManger(new QiuNiuTokenManger.getTokenListener() {
            @Override
            public void getTokenSuccess(String token) {
                UploadOptions options = new UploadOptions(null, null, false,
                        (key, percent) -> {
                            LogUtils.i(TAG, "upload: " + percent);
                            if (mCallBack != null) {
                                mainHandler.post(() -> notifyProgress(key, percent, data));
                            }

                        }, null);
                mManager.put(data, key, token, (key1, info, res) -> {
                    LogUtils.i(TAG, "upload: json " + res);
                    if (info.isOK()) {
                        if (mCallBack != null) {
                            mainHandler.post(() -> notifySuccess(key1, info));
                        }
                    } else {
                        uploadErrorMsg(key1, info, data.length());
                        if (mCallBack != null) {
                            mainHandler.post(() -> notifyUploadFailure(key1, data));
                        }
                    }


                    // Remove the temporary compressed copy once the upload is done
                    if (data.exists() && data.getPath().endsWith(FileUploadManger.END_PATH)) {
                        // Runs after both success and failure, and only for paths ending in
                        // END_PATH, so the caller's original file is never deleted. If the token
                        // request fails, put never runs and the copy stays in the cache.
                        data.delete();
                    }

                }, options);
            }

            @Override
            public void getTokenFailed(Throwable e) {
                uploadErrorMsg("获取七牛token失败" + e.getMessage() + e.getCause());
                if (mCallBack != null) {
                    mainHandler.post(() -> notifyTokenFailure(key, data));
                }
            }

            private void notifyProgress(String key, double percent, File data) {
                mCallBack.uploadResult(key, FileUploadManger.UploadCallBack.PROGRESS, (int) (percent * 100), data.length());
            }

            private void notifyUploadFailure(String key1, File data) {
                mCallBack.uploadResult(key1,
                        FileUploadManger.UploadCallBack.FAILED,
                        -1, data.length());
            }

            private void notifySuccess(String key1, ResponseInfo info) {
                mCallBack.uploadResult(key1,
                        FileUploadManger.UploadCallBack.OK,
                        -1, info.totalSize);
            }

            private void notifyTokenFailure(String key, File data) {
                mCallBack.uploadResult(key,
                        FileUploadManger.UploadCallBack.FAILED,
                        -1, data.length());
            }
        });
        qiuNiuTokenManger.getToken();
    }
    
    
    /**
     * Every Qiniu error, including token failures, is saved under ACTION_QINIU_ERROR with the
     * class's simple name as the tag.
     */
    private void uploadErrorMsg(String msg) {
        SaveLogUtil.saveLog(this.getClass().getSimpleName(),
                "ACTION_QINIU_ERROR",
                "",
                msg);
    }
}
