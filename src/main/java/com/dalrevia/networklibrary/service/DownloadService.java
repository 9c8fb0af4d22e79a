package com.dalrevia.networklibrary.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件
 */

public interface DownloadService {
    /**
     * 下载文件
     *
     * @param url 完整url
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadAPK(@Url String url);
}
