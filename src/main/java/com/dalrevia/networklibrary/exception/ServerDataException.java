/*
 * Carries a server-reported error as its code string, message and raw JSON body. ExceptionHandle
 * parses the code as an int and, for some codes, reads the JSON.
 */
package com.dalrevia.networklibrary.exception;

/**
 * @Description: 服务器返回
 */
public class ServerDataException extends RuntimeException{
    public String code;
    public String message;
    public String json;

    public ServerDataException(String code, String message, String json){
        // The code also becomes the Throwable's own message.
        super(code);
        this.code = code;
        this.message = message;
        this.json=json;
    }
}
