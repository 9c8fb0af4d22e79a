/*
 * Gives out one shared RequestService through three nested holders: the service is created from a
 * Retrofit instance, which is built on a lazily created OkHttpClient. The first getRequestService
 * call triggers class initialization down that chain. rebuildRequestService makes a new Retrofit,
 * reading ConfigPath.getBaseUrl() again, and then a new service. It keeps the same OkHttpClient,
 * because OKHttpHolder builds the client only while its field is null. References to the service
 * taken before a rebuild keep the old base URL.
 */
package com.dalrevia.networklibrary.manager;

import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.networklibrary.config.ConfigPath;
import com.dalrevia.networklibrary.converter.CustomGsonConverterFactory;
import com.dalrevia.networklibrary.interceptor.LoggingInterceptor;
import com.dalrevia.networklibrary.interceptor.RequestEncryptInterceptor;
import com.dalrevia.networklibrary.service.RequestService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Description:采用Holder初始化
 */

public class NetworkCreator {
  public static RequestService getRequestService() {
    return RequestServiceHolder.REQUEST_SERVICE;
  }

  public static void rebuildRequestService() {
    RequestServiceHolder.rebuild();
  }

  private static final class RequestServiceHolder {
    /**
     * Not final, so rebuild can replace it. Callers should fetch the service through
     * getRequestService again after a rebuild.
     */
    private static RequestService REQUEST_SERVICE = RetrofitHolder.RETROFIT_CLIENT.create(RequestService.class);

    public static void rebuild() {
      // The Retrofit client must be replaced first, because the next line creates the service from
      // RETROFIT_CLIENT.
      RetrofitHolder.rebuild();
      REQUEST_SERVICE = RetrofitHolder.RETROFIT_CLIENT.create(RequestService.class);
    }
  }

  private static final class RetrofitHolder {
    /**
     * Retrofit tries converter factories in the order they are added: String and primitive bodies
     * go to the scalars converter, and other types fall through to CustomGsonConverterFactory. The
     * RxJava2 call adapter lets service methods return Observable.
     */
    private static Retrofit RETROFIT_CLIENT = new Retrofit.Builder()
        .baseUrl(ConfigPath.getBaseUrl())
        .client(OKHttpHolder.getOkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(CustomGsonConverterFactory.create())
        .build();

    private static void rebuild() {
      RETROFIT_CLIENT = new Retrofit.Builder()
          .baseUrl(ConfigPath.getBaseUrl())
          .client(OKHttpHolder.getOkHttpClient())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(CustomGsonConverterFactory.create())
          .build();
    }
  }

  private static final class OKHttpHolder {
    /**
     * Stays null until the first getOkHttpClient call and is never reset, so every later Retrofit
     * gets this same client.
     */
    private static OkHttpClient OK_HTTP_CLIENT;

    public static OkHttpClient getOkHttpClient() {
      if (OK_HTTP_CLIENT == null) {
        // Application interceptors run in the order they are added. LoggingInterceptor therefore
        // receives the request with the encrypted body, but before the projectId header is added.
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
            //添加公共header拦截器 -> 添加projectId请求头
            .addInterceptor(new Interceptor() {
              @Override
              public Response intercept(Chain chain) throws IOException {
                // The user info is read on every request, so a project change affects the next
                // call without rebuilding the client.
                UserInfoBean userInfoBean = UserInfoManager.Companion.getInstance().getUserInfoBean();
                // With no user, a null id or an empty id, no header is added. For currentProjectId
                // "12" the header sent is projectId: 0012.
                if (userInfoBean != null && userInfoBean.currentProjectId != null && !userInfoBean.currentProjectId.isEmpty()) {
                  okhttp3.Request request = chain.request()
                      .newBuilder()
                      .addHeader("projectId", "00" + userInfoBean.currentProjectId)
                      .build();
                  return chain.proceed(request);
                } else {
                  okhttp3.Request request = chain.request()
                      .newBuilder()

                      .build();
                  return chain.proceed(request);
                }
              }
            })
            .build();
      }
      return OK_HTTP_CLIENT;
    }
  }
}
