/*
 * Maps any error from a network call to a ResponseException with a display message and a code,
 * which is an ERROR constant or the server's own code. handleException tries the known exception
 * types in order and falls back to UNKNOWN. Server-reported errors go through ServerResponseError,
 * which builds the message from the code and the response JSON. For a session timeout or a
 * disabled account it also starts the com.dalrevia.loginoutjia activity. That path reads shared
 * state: the LOGIN_TIMEOUT flag in the "config" preferences and the current_request_url value
 * stored through SPUtils.
 */
package com.dalrevia.networklibrary.exception;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.itlongutillibrary.UiUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * @Description: 异常
 */
public  class ExceptionHandle {

    /**
     * Only these eight statuses get an empty message in handleException; any other HTTP status
     * leaves message null.
     */
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int UNAUTHORIZED = 401;
    private static final int REQUEST_TIMEOUT = 408;

    public static ResponseException handleException(Throwable e){
        Log.i("tag","e.toString = " + e.toString());

        ResponseException ex;
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // Every HTTP failure gets code HTTP_ERROR (1003); the status itself stays only in
            // httpException.code().
            ex = new ResponseException(e, ERROR.HTTP_ERROR);
            switch (httpException.code()){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    ex.message = "" ;
                    break;
                default:
                    break;
            }
            return ex;
        }else if (e instanceof ServerException){
            ServerException  resultException =(ServerException)e;
            // Unlike the other branches, the code here is the exception's own rather than an ERROR
            // constant.
            ex = new ResponseException(resultException, resultException.code);
            ex.message = "" ;
            return ex;


        }else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            // Gson, org.json and java.text parse failures all map to PARSE_ERROR (1001).
            ex = new ResponseException(e, ERROR.PARSE_ERROR);
            ex.message = "";//均视为解析错误
            return ex;
        }else if(e instanceof ConnectException){
            // ConnectException here and UnknownHostException further down both map to
            // NETWORK_ERROR (1002).
            ex = new ResponseException(e, ERROR.NETWORK_ERROR);
            ex.message = "";
            return ex;
        }//SSL 握手失败
        else if (e instanceof SSLHandshakeException){
            ex= new ResponseException(e, ERROR.SSL_ERROR);
            ex.message="";
            return ex;
        }else if(e instanceof ServerDataException){ //服务器错误
            ServerDataException resultException = (ServerDataException) e;
            // The server code string becomes the int code, so "3004" gives 3004. A non-numeric
            // code throws NumberFormatException out of handleException.
            ex = new ResponseException(e, Integer.parseInt(resultException.code));
            ex.message=ServerResponseError(resultException);
            return ex;
        }else if (e instanceof SocketTimeoutException){
            ex =new ResponseException(e,ERROR.REQUEST_TIMEOUT);
            ex.message="";
            return ex;
        }else if (e instanceof  UnknownHostException){
            ex =new ResponseException(e,ERROR.NETWORK_ERROR);
            ex.message="";
            return ex;
        }else{
            ex = new ResponseException(e , ERROR.UNKNOWN);
            ex.message = "";  //未知错误
            return ex;
        }
    }



    /**
     * 服务端返回错误统一处理
     *
     */
    private static String ServerResponseError (ServerDataException exception){
        String message=null;
        String code = exception.code;
        if(ERROR.PASSWORD_ERROR.equals(code)){
            try {
                JSONObject jsonObject = new JSONObject(exception.json);
                // Expects a body like {"data":{"errorCount":"2"}}, which gives a message with 2
                // remaining attempts. A missing field falls back to the server message.
                String errorCount = jsonObject.getJSONObject("data").getString("errorCount");
                message = "密码输入错误,您的登录剩余有效次数为" + errorCount + "";
            } catch (JSONException e) {
                e.printStackTrace();
                message = exception.message;
            }

        }else if(ERROR.PASSWORD_COUNT_ERROR.equals(code)){
            try {
                JSONObject jsonObject = new JSONObject(exception.json);
                // remainTime is shown as the minutes to wait before logging in again, e.g. "5".
                // The fallback is the same as above.
                String dataJson = jsonObject.getJSONObject("data").getString("remainTime");
                message = "登录失败，密码输入错误次数过多," + "请" + dataJson + "分钟后重新登录";
            } catch (JSONException e) {
                e.printStackTrace();
                message = exception.message;
            }

        }else if (ERROR.LOGIN_DATE_TIMEOUT.equals(code)){
            // Navigation only happens when the stored LOGIN_TIMEOUT flag is non-zero; the message
            // is emptied either way.
            SharedPreferences sp = UiUtils.getContext().getSharedPreferences("config", UiUtils.getContext().MODE_PRIVATE);
            int isChoice = sp.getInt("LOGIN_TIMEOUT", 0);
            if (isChoice!=0){
                Intent intent = new Intent();
                intent.setAction("com.dalrevia.loginoutjia");
                intent.putExtra("KEY","TYPE_LOGIN_DATE_TIMEOUT");
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UiUtils.getContext().startActivity(intent);
            }
            message="";
        }else if (ERROR.ACCOUNT_DISABLED.equals(code)){
            String current_request_url=(String) SPUtils.get(UiUtils.getContext() ,"current_request_url","");
            /** 登录模块过滤 1042错误 不做任何处理 */

            if (!TextUtils.isEmpty(current_request_url)&&current_request_url.contains("user/newLogin")){
                message=exception.message;
            }else {
                Intent intent = new Intent();
                intent.setAction("com.dalrevia.loginoutjia");
                intent.putExtra("KEY", "TYPE_ACCOUNT_DISABLED");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UiUtils.getContext().startActivity(intent);
                message="";
            }
        }else if (ERROR.HOUSE_CERTIFICATION_OWNER_EXIST.equals(code)){
            // Appends the code itself, so a message "X" becomes "X1029".
            message=exception.message+ERROR.HOUSE_CERTIFICATION_OWNER_EXIST;
        }else{


            message=exception.message;
        }
        if (message.equals("")){
            message="";

        }
        return message;
    }

    /**
     * 约定异常
     */
    public class ERROR{
        /** 未知错误 */
        public static final int UNKNOWN = 1000;
        /** 解析错误 */
        public static final int PARSE_ERROR = 1001;
        /** 网络错误 */
        public static final int NETWORK_ERROR = 1002;
        /** 协议出错 */
        public static final int HTTP_ERROR = 1003;

        /** 证书出错 */
        public static final int SSL_ERROR = 1005;
        /** 连接超时 */
        public static final int REQUEST_TIMEOUT=1006;

        /** 登录时间过期 */
        private static final String LOGIN_DATE_TIMEOUT="1041";
        /** 账户被禁用 */
        private static final String ACCOUNT_DISABLED="1042";
        /** 密码错误 */
        private static final String PASSWORD_ERROR="3004";
        /** 密码错误次数过多 */
        private static final String PASSWORD_COUNT_ERROR="3015";
        /** 已有业主用户存在 */
        private static final String HOUSE_CERTIFICATION_OWNER_EXIST ="1029";


    }


    /**
     * Result of handleException. The public message field is separate from getMessage(), which
     * returns the cause's description because super(throwable) sets it.
     */
    public static class ResponseException extends Exception{
        public int code;
        public String message;

        public ResponseException(Throwable throwable, int code){
            super(throwable);
            this.code = code;
        }
    }
    /**
     * Inner non-static class, so an instance needs an enclosing ExceptionHandle; handleException
     * passes its code through unchanged.
     */
    class ServerException extends RuntimeException{
        int code;
        String message;
    }
}
