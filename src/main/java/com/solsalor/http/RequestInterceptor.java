/*
 * Adds common headers to every outgoing OkHttp request: fixed values, the user's token and a JSON
 * description of the device. On the way back, a successful JSON response whose business code is
 * neither "000000" nor "200" is rebuilt with its data set to null, and any status other than 200
 * is saved to the log. In test builds the request and the filtered response are written to logcat.
 * Logging runs after filtering, so it shows the same body the caller receives.
 */
package com.solsalor.http;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.bean.BaseBean;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.common.utils.PhoneUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 公共参数拦截器
 */
public class RequestInterceptor implements Interceptor {
  /**
   * Collects device and app attributes into a flat string map and serializes it with Gson. It is
   * rebuilt on every request rather than cached.
   */
  private String buildDeviceInfo() {
    Gson gson = new Gson();
    Map<String, String> deviceOpt = new HashMap<>();
    deviceOpt.put("device_brand", DeviceHelper.getDeviceBrand());
    deviceOpt.put("device_model", DeviceHelper.getDeviceModel());
    deviceOpt.put("device_type", "2");
    deviceOpt.put("system_level", "API" + android.os.Build.VERSION.SDK_INT);
    deviceOpt.put("device_ip", DeviceHelper.getIPAddress());
    deviceOpt.put("resolution_wh", DeviceHelper.getScreen());
    deviceOpt.put("device_imei", DeviceHelper.getImei());
    deviceOpt.put("device_ops", DeviceHelper.getOperatorName());
    deviceOpt.put("device_net", DeviceHelper.getAPNType());
    deviceOpt.put("app_channel", "yunque");
    deviceOpt.put("app_version", PhoneUtil.getVersionName());
    deviceOpt.put("app_mac", DeviceHelper.getMacAddress());
    deviceOpt.put("app_uuid", DeviceHelper.getUuid());
    // A header value must be ASCII, so any other character (a model name in Chinese, say) is sent
    // as a JSON unicode escape, which reads back as the same text.
    StringBuilder json = new StringBuilder();
    for (char c : gson.toJson(deviceOpt).toCharArray()) {
      json.append(c < 0x7f ? String.valueOf(c) : String.format("\\u%04x", (int) c));
    }
    return json.toString();
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // Headers are added, not set, so a header of the same name already on the request is kept
    // alongside these.
    Request request = chain.request().newBuilder()
        .addHeader("Content-Type", "application/json;charset=UTF-8")
        .addHeader("sysCode", "10")
        .addHeader("token", UserInfoBean.INSTANCE.getToken())
        .addHeader("deviceInfo", buildDeviceInfo())
        .build();
    if (BaseApplication.getInstance().isTest()) {
      logRequest(request);
    }
    // Filtering comes before the status check and the logging, so both see the rewritten response.
    Response response = filterErrorResponse(chain.proceed(request));
    // Any status other than exactly 200, including other 2xx codes, is recorded with the URL and
    // the code as text.
    if (response.code() != 200) {
      SaveLogUtil.saveLog("HttpRequest", "ACTION_REQUEST_ERROR", request.url().toString(),
          response.code() + "");
    }
    if (BaseApplication.getInstance().isTest()) {
      logResponse(response);
    }
    return response;
  }

  /**
   * Drops the data of a successful response whose business code is neither "000000" nor "200".
   */
  private Response filterErrorResponse(Response response) {
    // Only 2xx responses whose body is JSON (or untyped) are filtered; other statuses and other
    // bodies, such as a streamed file range, pass through untouched and unread.
    if (response.isSuccessful() && isJsonBody(response)) {
      ResponseBody responseBody = response.body();
      long contentLength = responseBody.contentLength();
      BufferedSource source = responseBody.source();
      try {
        // Pulls the whole body into the source's buffer; the read below works on a clone, so an
        // unchanged response still has its full body for the caller.
        source.request(Long.MAX_VALUE);
      } catch (IOException e) {
        e.printStackTrace();
      }
      Charset UTF8 = StandardCharsets.UTF_8;
      Buffer buffer = source.buffer();
      MediaType contentType = responseBody.contentType();
      Charset charset = UTF8;
      if (contentType != null) {
        charset = contentType.charset();
        if (charset == null) {
          charset = StandardCharsets.UTF_8;
        }
      }
      // An unknown length (-1) still passes this check; only a body declared empty is skipped.
      if (contentLength != 0) {
        String result = buffer.clone().readString(charset);
        Gson gson = new Gson();
        BaseBean baseBean = gson.fromJson(result, BaseBean.class);
        // Example: a body with code "100001" is re-serialized with data null, while a null
        // baseBean, as Gson gives for empty text, leaves the response unchanged.
        if (baseBean != null && !"000000".equals(baseBean.getCode())&& !"200".equals(baseBean.getCode())) {
          baseBean.setData(null);
          // The new body holds only what BaseBean serializes, so any JSON fields it does not
          // declare are dropped along with data.
          ResponseBody body = ResponseBody.create(contentType, gson.toJson(baseBean));
          response = response.newBuilder().body(body).build();
        }
      }
    }
    return response;
  }

  /**
   * 打印请求信息
   */
  private void logRequest(Request request) {
    if (request == null) return;
    Log.i("MyInterceptor",
        "Url   : " + request.url().toString() + "\n" +
            "Method : " + request.method() + "\n" +
            "Heads : " + request.headers()
    );
    RequestBody requestBody = request.body();
    if (requestBody == null) return;

    try {
      Buffer buffer = new Buffer();
      // writeTo copies the body into a separate buffer, so the request that is sent on is not
      // consumed by logging.
      requestBody.writeTo(buffer);

      Charset UTF8 = StandardCharsets.UTF_8;
      MediaType contentType = requestBody.contentType();
      Charset charset = UTF8;
      if (contentType != null) {
        charset = contentType.charset();
        if (charset == null) {
          charset = StandardCharsets.UTF_8;
        }
      }

      Log.i("MyInterceptor", "Params: " + buffer.readString(charset));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /** Whether the body is typed JSON or untyped, the only bodies that are read here. */
  private static boolean isJsonBody(Response response) {
    MediaType bodyType = response.body().contentType();
    // Only the subtype "json" matches, so application/json;charset=UTF-8 qualifies but
    // application/problem+json does not.
    return bodyType == null || "json".equals(bodyType.subtype());
  }

  /**
   * 打印回复信息
   */
  private void logResponse(Response response) {
    if (response == null) return;

    // Non-2xx bodies are not logged, nor bodies other than JSON (or untyped), such as a streamed
    // file range, which would be read whole into memory.
    if (!response.isSuccessful() || !isJsonBody(response)) {
      return;
    }

    ResponseBody responseBody = response.body();
    long contentLength = responseBody.contentLength();
    BufferedSource source = responseBody.source();
    try {
      // Uses the same buffer-and-clone read as filterErrorResponse, so logging leaves the body
      // readable for the caller.
      source.request(Long.MAX_VALUE);
    } catch (IOException e) {
      e.printStackTrace();
    }
    Charset UTF8 = StandardCharsets.UTF_8;
    Buffer buffer = source.buffer();
    MediaType contentType = responseBody.contentType();
    Charset charset = UTF8;
    if (contentType != null) {
      charset = contentType.charset();
      if (charset == null) {
        charset = StandardCharsets.UTF_8;
      }
    }
    if (contentLength != 0) {
      Log.i("MyInterceptor", "Response: " + buffer.clone().readString(charset));
    }
  }
}
