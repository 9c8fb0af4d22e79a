/*
 * Generic envelope holding a code, a message and a typed data payload; it has getters only, so its
 * fields are filled by reflection.
 */
package com.dalrevia.networklibrary.respone;

/**
 * 服务器统一返回结构：msgCode 为 "0" 表示成功
 */
public class Response<T> {
    private String msgCode;
    private String msg;
    private T data;

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
