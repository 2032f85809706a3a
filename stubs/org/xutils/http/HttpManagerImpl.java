// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): runs requests over OkHttp 3.14 on the params' executor; a File result is
// downloaded to saveFilePath (resumed with a Range header when autoResume); callbacks run on the main thread.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.common.util.IOUtil;
import org.xutils.ex.HttpException;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HttpManagerImpl implements HttpManager {
    private static final HttpManagerImpl INSTANCE = new HttpManagerImpl();
    private static final Executor DEFAULT_EXECUTOR = new PriorityExecutor(5, true);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() { return INSTANCE; }

    @Override public <T> Callback.Cancelable get(RequestParams p, Callback.CommonCallback<T> cb) { return request(HttpMethod.GET, p, cb); }
    @Override public <T> Callback.Cancelable post(RequestParams p, Callback.CommonCallback<T> cb) { return request(HttpMethod.POST, p, cb); }

    @Override
    public <T> Callback.Cancelable request(HttpMethod method, RequestParams params, Callback.CommonCallback<T> callback) {
        params.setMethod(method);
        Task task = new Task(params, callback);
        if (callback instanceof Callback.ProgressCallback) MAIN.post(((Callback.ProgressCallback) callback)::onWaiting);
        (params.getExecutor() != null ? params.getExecutor() : DEFAULT_EXECUTOR).execute(task);
        return task;
    }

    static Type resultType(Object cb) {
        for (Class<?> c = cb.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && Callback.CommonCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType()))
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return null;
    }

    private final class Task implements Callback.Cancelable, Runnable {
        final RequestParams params;
        final Callback.CommonCallback callback;
        final AtomicBoolean done = new AtomicBoolean();
        volatile boolean cancelled;
        volatile Call call;

        Task(RequestParams params, Callback.CommonCallback callback) { this.params = params; this.callback = callback; }

        @Override public boolean isCancelled() { return cancelled; }

        @Override
        public void cancel() {
            if (cancelled) return;
            cancelled = true;
            Call c = call;
            if (c != null) c.cancel();
            finish(null, null);
        }

        private void finish(Object result, Throwable error) {
            if (!done.compareAndSet(false, true)) return;
            MAIN.post(() -> {
                try {
                    if (cancelled) callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                    else if (error != null) callback.onError(error, false);
                    else {
                        try { callback.onSuccess(result); } catch (Throwable t) { callback.onError(t, true); }
                    }
                } finally {
                    callback.onFinished();
                }
            });
        }

        private void loading(long total, long current) {
            if (callback instanceof Callback.ProgressCallback && !cancelled)
                MAIN.post(() -> ((Callback.ProgressCallback) callback).onLoading(total, current, true));
        }

        @Override
        public void run() {
            if (cancelled) return;
            if (callback instanceof Callback.ProgressCallback) MAIN.post(((Callback.ProgressCallback) callback)::onStarted);
            Type type = resultType(callback);
            boolean toFile = type == File.class || (type == null && params.getSaveFilePath() != null);
            File file = null, tmp = null;
            long have = 0;
            try {
                HttpUrl.Builder ub = HttpUrl.get(params.getUri()).newBuilder();
                for (String[] q : params.getQueryStringParams()) ub.addQueryParameter(q[0], q[1]);
                Request.Builder rb = new Request.Builder().url(ub.build());
                for (Map.Entry<String, String> h : params.getHeaders().entrySet()) rb.header(h.getKey(), h.getValue());
                if (toFile) {
                    String path = params.getSaveFilePath();
                    file = new File(path != null ? path : new File(x.app().getCacheDir(), "xUtils_" + params.getUri().hashCode()).getPath());
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    tmp = new File(file.getPath() + ".tmp");
                    if (params.isAutoResume() && tmp.exists()) { have = tmp.length(); rb.header("Range", "bytes=" + have + "-"); }
                    else if (tmp.exists()) tmp.delete();
                }
                HttpMethod m = params.getMethod() == null ? HttpMethod.GET : params.getMethod();
                RequestBody body = null;
                if (HttpMethod.permitsRequestBody(m)) {
                    if (params.getBodyContent() != null)
                        body = RequestBody.create(MediaType.parse((params.isAsJsonContent() ? "application/json" : "text/plain") + ";charset=" + params.getCharset()), params.getBodyContent());
                    else {
                        FormBody.Builder fb = new FormBody.Builder();
                        for (String[] b : params.getBodyParams()) fb.add(b[0], b[1]);
                        body = fb.build();
                    }
                }
                rb.method(m.name(), body);
                OkHttpClient c = client.newBuilder().connectTimeout(params.getConnectTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(params.getReadTimeout(), TimeUnit.MILLISECONDS).build();
                call = c.newCall(rb.build());
                if (cancelled) { call.cancel(); return; }
                try (Response resp = call.execute()) {
                    ResponseBody rbody = resp.body();
                    if (!resp.isSuccessful()) {
                        HttpException he = new HttpException(resp.code(), resp.message());
                        he.setResult(rbody == null ? null : rbody.string());
                        throw he;
                    }
                    Object result;
                    if (toFile) {
                        boolean append = resp.code() == 206 && have > 0;
                        if (!append) have = 0;
                        long len = rbody.contentLength(), total = len < 0 ? -1 : len + have, cur = have, last = 0;
                        byte[] buf = new byte[8192];
                        try (InputStream in = rbody.byteStream(); FileOutputStream out = new FileOutputStream(tmp, append)) {
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                if (cancelled) throw new Callback.CancelledException("cancelled by user");
                                out.write(buf, 0, n);
                                cur += n;
                                long now = SystemClock.uptimeMillis();
                                if (now - last >= 300) { last = now; loading(total, cur); }
                            }
                        }
                        loading(total < 0 ? cur : total, cur);
                        File target = file;
                        String cd = resp.header("Content-Disposition");
                        if (params.isAutoRename() && cd != null && cd.contains("filename=")) {
                            String name = cd.substring(cd.indexOf("filename=") + 9).replace("\"", "").split(";")[0].trim();
                            if (!name.isEmpty()) target = new File(file.getParentFile(), name);
                        }
                        if (target.exists()) target.delete();
                        if (!tmp.renameTo(target)) throw new IOException("rename failed: " + target);
                        result = target;
                    } else if (type == byte[].class) {
                        result = IOUtil.readBytes(rbody.byteStream());
                    } else {
                        // Any result type other than File or byte[] gets the body as a String.
                        // xUtils3 also loads JSONObject and JSONArray, and loads Boolean and
                        // Integer from the status code. A callback typed for one of these gets a
                        // String here, and the ClassCastException from its onSuccess is reported
                        // through onError with true.
                        result = rbody.string();
                    }
                    finish(result, null);
                }
            } catch (Throwable e) {
                // Each request is attempted only once in this stub; xUtils3 can retry a failed
                // request up to the maxRetryCount of its RequestParams.
                finish(null, e);
            }
        }
    }
}
