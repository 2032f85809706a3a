// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): form upload: POSTs multipart (token, key, x: params, crc32, file) to the zone's
// upload host over OkHttp 3.14, retrying over the hosts; progress and completion run on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class UploadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager() { this(new Configuration.Builder().build()); }

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS).writeTimeout(config.responseTimeout, TimeUnit.SECONDS).build();
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (data == null || data.length == 0) { done(complete, key, ResponseInfo.error(ResponseInfo.ZeroSizeFile, "no input data", 0), null); return; }
        start(RequestBody.create(null, data), data.length, crc(data), key, token, complete, options);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        put(new File(filePath), key, token, complete, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler complete, UploadOptions options) {
        if (file == null || !file.isFile()) { done(complete, key, ResponseInfo.error(ResponseInfo.InvalidFile, "file not found", 0), null); return; }
        if (file.length() == 0) { done(complete, key, ResponseInfo.error(ResponseInfo.ZeroSizeFile, "file is empty", 0), null); return; }
        long crc;
        try { crc = crc(Okio.buffer(Okio.source(file)).readByteArray()); } catch (IOException e) { done(complete, key, ResponseInfo.error(ResponseInfo.InvalidFile, e.getMessage(), 0), null); return; }
        start(RequestBody.create(null, file), file.length(), crc, key, token, complete, options);
    }

    private static long crc(byte[] data) { CRC32 c = new CRC32(); c.update(data); return c.getValue(); }

    private void start(RequestBody raw, long size, long crc, String key, String token, UpCompletionHandler complete, UploadOptions o) {
        if (token == null || token.isEmpty()) { done(complete, key, ResponseInfo.error(ResponseInfo.InvalidToken, "no token", size), null); return; }
        final UploadOptions options = o != null ? o : new UploadOptions(null, null, false, null, null);
        new Thread(() -> {
            ResponseInfo info = null;
            JSONObject json = null;
            List<String> hosts = config.zone.getUpHosts();
            int attempts = Math.max(1, config.retryMax + 1);
            for (int i = 0; i < attempts; i++) {
                String host = hosts.get(i % hosts.size());
                String url = host.contains("://") ? host : (config.useHttps ? "https://" : "http://") + host;
                long t0 = SystemClock.elapsedRealtime();
                if (options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    info = ResponseInfo.error(ResponseInfo.Cancelled, "cancelled by user", size);
                    break;
                }
                MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
                if (key != null) mb.addFormDataPart("key", key);
                for (Map.Entry<String, String> p : options.params.entrySet()) mb.addFormDataPart(p.getKey(), p.getValue());
                if (options.checkCrc) mb.addFormDataPart("crc32", String.valueOf(crc));
                mb.addFormDataPart("file", key == null ? "?" : key, progress(raw, key, size, options));
                try (Response r = client.newCall(new Request.Builder().url(url).post(mb.build()).build()).execute()) {
                    String body = r.body() == null ? "" : r.body().string();
                    try { json = body.isEmpty() ? null : new JSONObject(body); } catch (Exception ignored) { json = null; }
                    String error = r.isSuccessful() ? null : (json != null ? json.optString("error", r.message()) : r.message());
                    info = new ResponseInfo(r.code(), r.header("X-Reqid", ""), r.header("X-Log", ""), error, url,
                            (SystemClock.elapsedRealtime() - t0) / 1000.0, size);
                    if (r.code() < 500) break;
                } catch (IOException e) {
                    info = new ResponseInfo(ResponseInfo.NetworkError, "", "", e.getMessage(), url, (SystemClock.elapsedRealtime() - t0) / 1000.0, size);
                }
            }
            if (info != null && info.isOK() && options.progressHandler != null) MAIN.post(() -> options.progressHandler.progress(key, 1.0));
            done(complete, key, info, json);
        }, "qiniu-upload").start();
    }

    private RequestBody progress(RequestBody raw, String key, long size, UploadOptions options) {
        if (options.progressHandler == null) return raw;
        MediaType type = MediaType.parse(options.mimeType);
        return new RequestBody() {
            @Override public MediaType contentType() { return type; }
            @Override public long contentLength() { return size; }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    @Override public void write(Buffer source, long byteCount) throws IOException {
                        if (options.cancellationSignal != null && options.cancellationSignal.isCancelled()) throw new IOException("cancelled by user");
                        super.write(source, byteCount);
                        written += byteCount;
                        double p = size == 0 ? 1 : Math.min(0.95, (double) written / size);
                        MAIN.post(() -> options.progressHandler.progress(key, p));
                    }
                });
                raw.writeTo(counting);
                counting.flush();
            }
        };
    }

    private static void done(UpCompletionHandler complete, String key, ResponseInfo info, JSONObject json) {
        MAIN.post(() -> { if (complete != null) complete.complete(key, info, json); });
    }
}
