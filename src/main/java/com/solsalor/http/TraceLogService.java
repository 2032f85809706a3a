/*
 * Retrofit API that posts a trace string as the request body and emits the server's wrapped reply.
 */
package com.solsalor.http;

import com.solsalor.common.bean.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TraceLogService {

  @POST(value = "file/log/trace2")
  Observable<BaseBean<String>> uploadTrace(@Body String traceInfo);
}
