/*
 * Retrofit endpoints that fetch fixed JSON files relative to the test base URL, each wrapped in
 * Response so CustomObserver can unwrap it.
 */
package com.dalrevia.networklibrary.test;

import com.dalrevia.dbdatalibrary.bean.DeviceStateBean;
import com.dalrevia.dbdatalibrary.bean.NewAllDeviceListsBean;
import com.dalrevia.networklibrary.respone.Response;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * description：测试接口，定义请求方法
 */

public interface TestRequestService {
  @POST("test/fire.json")
  Observable<Response<ArrayList<DeviceStateBean>>> getLiftState();

  /**
   * GET requests are never rewritten by the encryption interceptor.
   */
  @GET("test/device.json")
  Observable<Response<NewAllDeviceListsBean>> getAllDeviceList();
}
