/*
 * Logs each request's method and URL before passing it on, then the status code and URL once the
 * response returns.
 */
package com.dalrevia.networklibrary.interceptor;

import com.dalrevia.itlongutillibrary.LogUtlils.WLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:记录每个请求与响应
 */
public class LoggingInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    WLog.i("请求 " + request.method() + " " + request.url());
    // If proceed throws, the exception propagates and no response line is logged.
    Response response = chain.proceed(request);
    WLog.i("响应 " + response.code() + " " + request.url());
    // The response is returned as received; its body is not read here.
    return response;
  }
}
