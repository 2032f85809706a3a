// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): PutObject over OkHttp 3.14: the bytes go by HTTP PUT to the endpoint the app
// gives (https://bucket.host/key; path style https://host/bucket/key for an IP or localhost endpoint), signed
// "OSS AccessKeyId:Signature" with the STS token of the credential provider. The system property
// "oss.endpoint" replaces every endpoint. Callbacks run on a worker thread, as the real SDK's do.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;
    private final OkHttpClient client;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this(context, endpoint, credentialProvider, null);
    }

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        String e = System.getProperty("oss.endpoint", endpoint).trim();
        this.endpoint = e.contains("://") ? e : "https://" + e;
        // A null credential provider is accepted here, and put then sends the request without an
        // Authorization header, unlike the OSS SDK, whose constructor throws
        // IllegalArgumentException for a null provider.
        this.credentialProvider = credentialProvider;
        this.conf = conf != null ? conf : ClientConfiguration.getDefaultConf();
        client = new OkHttpClient.Builder().connectTimeout(this.conf.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(this.conf.getSocketTimeout(), TimeUnit.MILLISECONDS).writeTimeout(this.conf.getSocketTimeout(), TimeUnit.MILLISECONDS).build();
        executor = Executors.newFixedThreadPool(this.conf.getMaxConcurrentRequest(), r -> { Thread t = new Thread(r, "oss-android-api-thread"); t.setDaemon(true); return t; });
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        task.setFuture(executor.submit(() -> {
            try {
                PutObjectResult r = put(request, task);
                task.complete(r, null, null);
                if (callback != null) callback.onSuccess(request, r);
            } catch (ClientException e) {
                task.complete(null, e, null);
                if (callback != null) callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                task.complete(null, null, e);
                if (callback != null) callback.onFailure(request, null, e);
            }
        }));
        return task;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException { return put(request, null); }

    private PutObjectResult put(PutObjectRequest req, OSSAsyncTask<?> task) throws ClientException, ServiceException {
        byte[] data = req.getUploadData();
        if (data == null && req.getUploadFilePath() != null) {
            try { data = okio.Okio.buffer(okio.Okio.source(new java.io.File(req.getUploadFilePath()))).readByteArray(); } catch (IOException e) { throw new ClientException(e); }
        }
        if (data == null) throw new ClientException("no upload data");
        OSSFederationToken token = credentialProvider == null ? null : credentialProvider.getFederationToken();
        URI ep = URI.create(endpoint);
        String host = ep.getHost();
        boolean pathStyle = host.equals("localhost") || host.matches("[0-9.]+|\\[.*\\]");
        String base = ep.getScheme() + "://" + (pathStyle ? ep.getRawAuthority() : req.getBucketName() + "." + ep.getRawAuthority());
        String path = "/" + (pathStyle ? req.getBucketName() + "/" : "") + req.getObjectKey();
        String type = "application/octet-stream";
        String date = fmtDate();
        String md5 = Base64.encodeToString(digest("MD5", data), Base64.NO_WRAP);
        Request.Builder rb = new Request.Builder().url(base + path).header("Date", date).header("Content-MD5", md5).header("Content-Type", type);
        StringBuilder ossHeaders = new StringBuilder();
        if (req.getCallbackParam() != null && !req.getCallbackParam().isEmpty()) {
            String cb = Base64.encodeToString(new JSONObject((Map<?, ?>) req.getCallbackParam()).toString().getBytes(), Base64.NO_WRAP);
            rb.header("x-oss-callback", cb);
            ossHeaders.append("x-oss-callback:").append(cb).append('\n');
        }
        if (token != null) {
            if (token.getSecurityToken() != null && !token.getSecurityToken().isEmpty()) {
                rb.header("x-oss-security-token", token.getSecurityToken());
                ossHeaders.append("x-oss-security-token:").append(token.getSecurityToken()).append('\n');
            }
            String toSign = "PUT\n" + md5 + "\n" + type + "\n" + date + "\n" + ossHeaders + "/" + req.getBucketName() + "/" + req.getObjectKey();
            rb.header("Authorization", "OSS " + token.getTempAK() + ":" + hmac(token.getTempSK(), toSign));
        }
        rb.put(progressBody(data, type, req, task));
        IOException last = null;
        for (int i = 0; i <= conf.getMaxErrorRetry(); i++) {
            if (task != null && task.isCanceled()) throw new ClientException("cancelled", null, true);
            Call call = client.newCall(rb.build());
            if (task != null) task.setCall(call);
            try (Response r = call.execute()) {
                String body = r.body() == null ? "" : r.body().string();
                String reqId = r.header("x-oss-request-id", "");
                if (!r.isSuccessful()) {
                    throw new ServiceException(r.code(), tag(body, "Message"), tag(body, "Code"), reqId.isEmpty() ? tag(body, "RequestId") : reqId, tag(body, "HostId"), body);
                }
                String crcHeader = r.header("x-oss-hash-crc64ecma");
                if (req.getCRC64() == OSSRequest.CRC64Config.YES && crcHeader != null && !Long.toUnsignedString(crc64(data)).equals(crcHeader))
                    throw new ClientException("inconsistent crc64 between client and server");
                PutObjectResult res = new PutObjectResult();
                res.setStatusCode(r.code());
                res.setRequestId(reqId);
                res.setETag(r.header("ETag", "").replace("\"", ""));
                res.setServerCallbackReturnBody(body);
                for (String n : r.headers().names()) res.getResponseHeader().put(n, r.header(n));
                return res;
            } catch (IOException e) {
                last = e;
                OSSLog.logWarn("put failed, try " + (i + 1) + ": " + e);
            }
        }
        throw new ClientException(last == null ? "upload failed" : last.getMessage(), last, task != null && task.isCanceled());
    }

    private static RequestBody progressBody(byte[] data, String type, PutObjectRequest req, OSSAsyncTask<?> task) {
        return new RequestBody() {
            @Override public MediaType contentType() { return MediaType.parse(type); }
            @Override public long contentLength() { return data.length; }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                int off = 0;
                while (off < data.length) {
                    if (task != null && task.isCanceled()) throw new IOException("cancelled");
                    int n = Math.min(8192, data.length - off);
                    sink.write(data, off, n);
                    off += n;
                    if (req.getProgressCallback() != null) req.getProgressCallback().onProgress(req, off, data.length);
                }
            }
        };
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static String fmtDate() {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date());
    }

    private static byte[] digest(String alg, byte[] data) throws ClientException {
        try { return MessageDigest.getInstance(alg).digest(data); } catch (Exception e) { throw new ClientException(e); }
    }

    private static String hmac(String key, String data) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }

    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}
