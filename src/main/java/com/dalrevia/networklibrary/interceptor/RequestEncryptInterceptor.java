/*
 * Encrypts POST form requests: every field of a FormBody is collected into a map, serialized to
 * JSON with Gson, encrypted by DESEncryptUitls and sent as one form field named "ciphertext".
 * Requests that are not POST, not form-encoded (multipart uploads, raw bodies) or whose URL
 * contains "user/importUserBatch" go on unchanged. The private helper builds the same kind of JSON
 * from an "a=1&b=2" string instead of a FormBody.
 */
package com.dalrevia.networklibrary.interceptor;

import com.google.gson.Gson;
import com.dalrevia.itlongutillibrary.LogUtlils.WLog;
import com.dalrevia.networklibrary.encrypt.DESEncryptUitls;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.WeakHashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description:POST表单参数转成json并DES加密后以ciphertext字段传递
 * 对于上传文件的接口不加密
 */

public class RequestEncryptInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    //TODO:文件上传接口目前没有进行参数加密
    if ("POST".equals(request.method())) {
      // Together with the check below, this lets only FormBody through to encryption: a
      // MultipartBody passes this test but is sent unchanged at the next return.
      if (request.body() instanceof FormBody || request.body() instanceof MultipartBody) {
        String url = request.url().toString();
        //批量导入用户接口和非表单请求（文件上传）不加密
        if (url.contains("user/importUserBatch") || !(request.body() instanceof FormBody)) {
          return chain.proceed(request);
        }

        FormBody formBody = (FormBody) request.body();
        WeakHashMap<String, String> paramssMap = new WeakHashMap<>();
        for (int i = 0; i < formBody.size(); i++) {
          // Values are decoded, so an encoded value "x%20y" becomes "x y" in the JSON. Names come
          // from encodedName and are stored as they are, without decoding.
          String value = URLDecoder.decode(formBody.encodedValue(i));
          // If a form has the same name twice, the later value overwrites the earlier one in the
          // map.
          paramssMap.put(formBody.encodedName(i), value);
        }
        // For the form a=1&b=x%20y this gives {"a":"1","b":"x y"}. Key order follows the
        // WeakHashMap's iteration order, not the field order of the form.
        String json = new Gson().toJson(paramssMap);
        WLog.e("请求Url" + url);
        String data = DESEncryptUitls.encrypt(json);

        FormBody.Builder mBodyBuilder = new FormBody.Builder();
        mBodyBuilder.add("ciphertext", data);
        // newBuilder keeps the method, headers and URL. Only the body is swapped for a form with
        // the single ciphertext field.
        request = request
            .newBuilder()
            .url(url)
            .post(mBodyBuilder.build())
            .build();
      }
    }
    return chain.proceed(request);
  }

  /**
   * Description:将a=1&b=2格式参数json化
   */
  private String httpParams2Json(String httpParams) {
    // Values are not URL-decoded here. A segment without '=' has no pram[1] and throws
    // ArrayIndexOutOfBoundsException. For "a=1=2", split gives ["a","1","2"] and "1" is stored.
    String params[] = httpParams.split("&");
    WeakHashMap<String, String> weakHashMap = new WeakHashMap<>();

    for (String s : params) {
      String pram[] = s.split("=");
      weakHashMap.put(pram[0], pram[1]);
    }
    return new Gson().toJson(weakHashMap);

  }
}
