/*
 * Uploads a file on disk once an upload token request finishes, following the same flow as the
 * byte-array listener but taking sizes from File.length(). If the token request fails, it reports
 * FAILED straight away. If it succeeds, it starts a put whose completion lambda reports OK or
 * FAILED and may then delete the file, while the progress lambda reports percentages.
 */
package com.solsalor.yunque.utils.fileupload;

import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

class FileTokenListener implements QiuNiuTokenManger.getTokenListener {

    final File data;
    final QiNiuClient client;
    final String key;

    FileTokenListener(QiNiuClient qiNiuClient, File file, String key) {
        this.client = qiNiuClient;
        this.data = file;
        this.key = key;
    }

    @Override
    public void getTokenFailed(Throwable err) {
        String errorMsg = "获取七牛token失败" + err.getMessage() + err.getCause();
        client.uploadErrorMsg(errorMsg);
        if (client.mCallBack != null) {
            // No put was attempted, so the file is not deleted on this path.
            client.mCallBack.uploadResult(key, FileUploadManger.UploadCallBack.FAILED, -1, data.length());
        }
    }

    @Override
    public void getTokenSuccess(String token) {
        client.mManager.put(data, key, token,
                (key1, info, json) -> {
                    LogUtils.i("QiNiuClient", "upload: json " + json);
                    if (info.isOK()) {
                        if (client.mCallBack != null) {
                            client.mCallBack.uploadResult(key1, FileUploadManger.UploadCallBack.OK, -1, info.totalSize);
                        }
                    } else {
                        // On any failed put, the cached token is overwritten with an empty string,
                        // as in the byte-array path.
                        PreferenceManager.save(CacheKeys.QINIU_TOKEN, "");
                        client.uploadErrorMsg(key1, info, data.length());
                        if (client.mCallBack != null) {
                            client.mCallBack.uploadResult(key1, FileUploadManger.UploadCallBack.FAILED, -1, data.length());
                        }
                    }
                    // This runs after both outcomes and after the callback, so the callback still
                    // sees the file. Only files whose path ends in FileUploadManger.END_PATH are
                    // deleted.
                    if (data.exists()) {
                        if (data.getPath().endsWith(FileUploadManger.END_PATH)) {
                            data.delete();
                        }
                    }
                },
                new UploadOptions(null, null, false, (key11, percent) -> {
                    LogUtils.i("QiNiuClient", "upload: " + percent);
                    if (client.mCallBack != null) {
                        // data.length() is read at each event, and it returns 0 if the file no
                        // longer exists.
                        client.mCallBack.uploadResult(key11, FileUploadManger.UploadCallBack.PROGRESS, (int) (100 * percent), data.length());
                    }
                }, null));
    }
}
