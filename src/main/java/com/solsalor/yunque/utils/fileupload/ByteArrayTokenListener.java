/*
 * Uploads an in-memory byte array once an upload token request finishes, and reports each outcome
 * through the owning client's callback. If the token request fails, it reports FAILED at once. If
 * it succeeds, it starts a put through the client's manager, and that put's completion and
 * progress lambdas each report back, checking the callback for null every time.
 */
package com.solsalor.yunque.utils.fileupload;

import com.solsalor.common.utils.LogUtils;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.CacheKeys;
import com.qiniu.android.storage.UploadOptions;

class ByteArrayTokenListener implements QiuNiuTokenManger.getTokenListener {

    final QiNiuClient client;
    final byte[] data;
    final String key;

    ByteArrayTokenListener(QiNiuClient qiNiuClient, byte[] data, String key) {
        this.client = qiNiuClient;
        this.data = data;
        this.key = key;
    }

    @Override
    public void getTokenFailed(Throwable err) {
        // getCause() is appended as it is, so a null cause adds the text "null".
        String errorMsg = "获取七牛token失败" + err.getMessage() + err.getCause();
        client.uploadErrorMsg(errorMsg);
        if (client.mCallBack != null) {
            // Progress is -1 for events that are not progress events, and the size is the byte
            // count of the payload.
            client.mCallBack.uploadResult(key, FileUploadManger.UploadCallBack.FAILED, -1, data.length);
        }
    }

    @Override
    public void getTokenSuccess(String token) {
        client.mManager.put(data, key, token,
                (key1, info, json) -> {
                    LogUtils.i("QiNiuClient", "upload: json " + json);
                    if (info.isOK()) {
                        if (client.mCallBack == null) return;
                        // Success reports the server's totalSize rather than data.length.
                        client.mCallBack.uploadResult(key1, FileUploadManger.UploadCallBack.OK, -1, info.totalSize);
                    } else {
                        // The stored value under CacheKeys.QINIU_TOKEN is overwritten with an
                        // empty string before the failure is reported.
                        PreferenceManager.save(CacheKeys.QINIU_TOKEN, "");
                        client.uploadErrorMsg(key1, info, data.length);
                        if (client.mCallBack == null) return;
                        client.mCallBack.uploadResult(key1, FileUploadManger.UploadCallBack.FAILED, -1, data.length);
                    }
                },
                new UploadOptions(null, null, false, (key11, percent) -> {
                    LogUtils.i("QiNiuClient", "upload: " + percent);
                    if (client.mCallBack != null) {
                        // The fraction is scaled and truncated, so 0.456 becomes 45.
                        client.mCallBack.uploadResult(key11, FileUploadManger.UploadCallBack.PROGRESS, (int) (100 * percent), data.length);
                    }
                }, null));
    }
}
