// Stand-in for okhttputils 1.x (not served): the request builder; execute() runs it on OkHttp 3.14 and
// hands the result to the callback on the main thread.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.utils.HttpCacheHelper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseRequest<R extends BaseRequest> {
    protected String url;
    protected Object tag;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) { this.url = url; }

    public R tag(Object tag) { this.tag = tag; return (R) this; }
    public R headers(String key, String value) { headers.put(key, value); return (R) this; }
    public R params(String key, String value) { if (key != null && value != null) params.put(key, value); return (R) this; }
    public R cacheMode(CacheMode mode) { cacheMode = mode; return (R) this; }
    public R cacheKey(String key) { cacheKey = key; return (R) this; }
    public String getUrl() { return url; }
    public Object getTag() { return tag; }
    public CacheMode getCacheMode() { return cacheMode; }

    protected abstract Request generateRequest();

    protected Request.Builder builder() {
        Request.Builder b = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> h : headers.entrySet()) b.header(h.getKey(), h.getValue());
        return b;
    }

    public Response execute() throws IOException {
        HttpCacheHelper.addCacheHeaders(this, null, cacheMode);
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(generateRequest()).execute();
    }

    // Every callback gets isFromCache false, so no result is ever reported from cache whatever
    // cacheMode says. Under FIRST_CACHE_THEN_REQUEST, okhttputils reports the cached result before
    // the network one.
    public <T> void execute(final AbsCallback<T> callback) {
        final OkHttpUtils u = OkHttpUtils.getInstance();
        HttpCacheHelper.addCacheHeaders(this, null, cacheMode);
        callback.onBefore(this);
        final Request request = generateRequest();
        u.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) { fail(call, null, e); }

            @Override public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) { fail(call, response, new IOException("HTTP " + response.code())); return; }
                try {
                    final T data = callback.parseNetworkResponse(response);
                    u.getDelivery().post(() -> {
                        callback.onResponse(false, data, request, response);
                        callback.onAfter(false, data, call, response, null);
                    });
                } catch (Exception e) { fail(call, response, e); }
            }

            private void fail(Call call, Response response, Exception e) {
                u.getDelivery().post(() -> {
                    callback.onError(false, call, response, e);
                    callback.onAfter(false, null, call, response, e);
                });
            }
        });
    }
}
