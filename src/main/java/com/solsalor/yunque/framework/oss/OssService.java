/*
 * Uploads byte arrays to one OSS bucket through the asynchronous SDK client and sends each outcome
 * either to a shared OssUploadConfig or to listeners given per call. The byte upload entry point
 * of FileUploadManger.Client hands off to asyncPutImage. That method builds a CRC64-checked put
 * request, routes its progress ticks through onProgress and, on completion, tells the config to
 * mark success or show a failure. putImageWithCallback builds the same request without progress
 * reporting and reports only to the listeners passed in. Both methods return as soon as the
 * request is queued, and an empty key or empty data is only logged.
 */
package com.solsalor.yunque.framework.oss;

import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solsalor.base.arouter.UploadCallBackListener;
import com.solsalor.yunque.utils.fileupload.FileUploadManger;
import com.solsalor.yunque.view.time.StringValidator;

import java.io.File;
import java.util.HashMap;

public class OssService implements FileUploadManger.Client {

    /**
     * The SDK client that every put goes through; OssUploader creates it with its endpoint,
     * credentials, timeouts and retry count.
     */
    public OSS ossClient;
    private String bucketName;
    /**
     * When non-null, each request asks the server to call this URL after the upload, with the
     * uploaded object name in the body.
     */
    private String callbackUrl;
    /**
     * Optional; when it is null, asyncPutImage only logs progress and results.
     */
    private OssUploadConfig progressReporter;

    public OssService(OSS ossClient, String bucketName, OssUploadConfig progressReporter) {
        this.ossClient = ossClient;
        this.bucketName = bucketName;
        this.progressReporter = progressReporter;
    }

    /**
     * Bytes go through asyncPutImage, so progress and the result reach progressReporter rather
     * than the caller.
     */
    @Override
    public void upload(final String key, byte[] byteArray) {
        asyncPutImage(key, byteArray);
    }

    @Override
    public void upload(final String key, File file) {

    }

    /**
     * Turns one SDK progress tick into a whole percentage for progressReporter. r is the request
     * this upload created and request1 is the one the SDK reports; a tick whose object key differs
     * is dropped.
     */
    private void onProgress(PutObjectRequest r, PutObjectRequest request1, long currentSize, long totalSize) {
        if (progressReporter == null) {
            return;
        }

        if (!request1.getObjectKey().equals(r.getObjectKey())) return;

        // Each tick re-sends the show message, so the key's view is made visible from the first
        // tick onward.
        progressReporter.showView(request1.getObjectKey());

        Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        // Multiplying before dividing keeps the integer result meaningful: 512 of 2048 bytes gives
        // 100*512/2048 = 25, whereas 512/2048 alone would be 0. updateProgress later clamps the
        // value to 0..100.
        int progress = (int) (100 * currentSize / totalSize);

        progressReporter.updateProgress(request1.getObjectKey(), progress);
    }

    /**
     * 上传单个图片
     */
    public void asyncPutImage(String objectName, byte[] uploadFilePath) {
        // Start time, read by onSuccess to log how long the upload took.
        long timeMillis = System.currentTimeMillis();
        // Only the empty key is rejected here; a null key would throw on this call instead.
        if (objectName.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        if (uploadFilePath != null && uploadFilePath.length > 0) {
            final PutObjectRequest put = new PutObjectRequest(bucketName, objectName, uploadFilePath);
            // Asks the SDK to verify the transferred data with a CRC64 checksum.
            put.setCRC64(OSSRequest.CRC64Config.YES);

            // The callback body uses the OSS ${object} variable, so the server is told the stored
            // object's name.
            if (callbackUrl != null) {

                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", callbackUrl);
                        put("callbackBody", "filename=${object}");
                    }
                });
            }
            // The lambda captures put so onProgress can compare the request the SDK reports
            // against the one that was sent.
            put.setProgressCallback(
                    (request, currentSize, totalSize) -> onProgress(put, request, currentSize, totalSize)
            );
            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("ETag", result.getETag());
                    Log.d("RequestId", result.getRequestId());
                    // Elapsed milliseconds divided by 1000; for example 2500 ms logs a cost of
                    // 2.5.
                    float cost = (float) (System.currentTimeMillis() - timeMillis) / 1000;
                    OSSLog.logDebug("upload cost: " + cost);
                    if (null != progressReporter) {
                        progressReporter.notifySuccess(request.getObjectKey());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        clientExcepion.toString();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        serviceException.toString();
                    }

                    // showView is queued before showFailure on the same main-thread handler, so
                    // the view is visible before its text is replaced by the failure message.
                    if (null != progressReporter) {
                        progressReporter.showView(request.getObjectKey());
                        progressReporter.showFailure(request.getObjectKey(), "上传失败");
                    }
                }
            });
        } else {
            Log.w("AsyncPutImage", "FileNotExist");
        }
    }

    /**
     * Sends the same CRC64-checked request as asyncPutImage, but without progress reporting or
     * logging of the result. On success the object key goes to successListener. On failure
     * failedListener gets the key and a message built from the exception texts. A null listener
     * means that outcome is ignored.
     */
    public void putImageWithCallback(String objectName, byte[] uploadFilePath, @Nullable UploadCallBackListener.Success successListener, @Nullable UploadCallBackListener.Failed failedListener){

        if (StringValidator.isEmpty(objectName)){
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }

        if (uploadFilePath != null && uploadFilePath.length > 0) {
            final PutObjectRequest put = new PutObjectRequest(bucketName, objectName, uploadFilePath);
            put.setCRC64(OSSRequest.CRC64Config.YES);

            if (callbackUrl != null){
                put.setCallbackParam(new HashMap<String, String>(){
                    {
                        put("callbackUrl", callbackUrl);
                        put("callbackBody", "filename=${object}");
                    }
                });
            }

            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    if (successListener != null){
                        successListener.success(request.getObjectKey());
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (failedListener != null){
                        // With only a client error the message is its text plus three spaces; with
                        // both errors the server's raw message follows those spaces.
                        StringBuilder builder = new StringBuilder();
                        if (clientExcepion != null){
                            builder.append(clientExcepion.getMessage());
                            builder.append("   ");
                        }

                        if (serviceException != null){
                            builder.append(serviceException.getRawMessage());
                        }

                        failedListener.failed(request.getObjectKey(), builder.toString());
                    }
                }
            });
        }else {
            Log.w("AsyncPutImage", "FileNotExist");
        }
    }
}
