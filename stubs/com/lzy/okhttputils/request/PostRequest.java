// Stand-in for okhttputils 1.x (not served): POST request; a string body or else the params as a form.
package com.lzy.okhttputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private RequestBody body;

    public PostRequest(String url) { super(url); }

    public PostRequest postJson(String json) { body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json); return this; }
    public PostRequest postString(String s) { body = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), s); return this; }

    @Override
    protected Request generateRequest() {
        RequestBody b = body;
        if (b == null) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) fb.add(p.getKey(), p.getValue());
            b = fb.build();
        }
        return builder().url(url).post(b).build();
    }
}
