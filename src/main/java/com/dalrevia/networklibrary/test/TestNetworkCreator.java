/*
 * Test counterpart of NetworkCreator: one TestRequestService built through nested holders on first
 * use. The base URL comes from a system property, with a LAN default. It uses the standard
 * GsonConverterFactory and has no projectId header interceptor. Its Retrofit and service are final
 * and there is no rebuild, so the base URL is fixed once class initialization has read it. The
 * client applies the same encryption and logging interceptors and the same six-second timeouts.
 */
package com.dalrevia.networklibrary.test;

import com.dalrevia.networklibrary.interceptor.LoggingInterceptor;
import com.dalrevia.networklibrary.interceptor.RequestEncryptInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class TestNetworkCreator {
  /**
   * The first call initializes RequestServiceHolder, then RetrofitHolder, then OKHttpHolder.
   */
  public static TestRequestService getRequestService() {
    return RequestServiceHolder.REQUEST_SERVICE;
  }

  private static final class RequestServiceHolder {
    private static final TestRequestService REQUEST_SERVICE = RetrofitHolder.RETROFIT_CLIENT.create(TestRequestService.class);
  }

  /**
   * The property is read only once, during class initialization, so setting it later has no
   * effect. Retrofit rejects a base URL that does not end in '/'.
   */
  private static final class RetrofitHolder {
    //请使用本地局域网电脑ip地址，可由系统属性 wanglife.test.url 指定
    private static final Retrofit RETROFIT_CLIENT = new Retrofit.Builder()
        .baseUrl(System.getProperty("wanglife.test.url", "http://192.168.123.55:8080/"))
        .client(OKHttpHolder.getOkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  private static final class OKHttpHolder {
    private static OkHttpClient OK_HTTP_CLIENT;

    public static OkHttpClient getOkHttpClient() {
      // Built once. Later calls return the same client.
      if (OK_HTTP_CLIENT == null) {
        OK_HTTP_CLIENT = new OkHttpClient.Builder()
            //加密拦截器 目前只做了DES
            .addInterceptor(new RequestEncryptInterceptor())
            .addInterceptor(new LoggingInterceptor())
            //失败重联
            .retryOnConnectionFailure(true)
            //超时时间
            .connectTimeout(6, TimeUnit.SECONDS)
            .writeTimeout(6, TimeUnit.SECONDS)
            .readTimeout(6, TimeUnit.SECONDS)
            .build();
      }
      return OK_HTTP_CLIENT;
    }
  }
}
