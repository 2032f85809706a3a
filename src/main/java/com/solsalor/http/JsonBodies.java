/*
 * Turns a list into a JSON request body: a new Gson serializes it on each call, and OkHttp wraps
 * the text as UTF-8 JSON.
 */
package com.solsalor.http;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBodies {
    public static <T> RequestBody toJsonBody(List<T> list) {
        String json = new Gson().toJson(list);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
