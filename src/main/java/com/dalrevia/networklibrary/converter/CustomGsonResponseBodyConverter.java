/*
 * Retrofit converter for encrypted responses. The body is JSON whose "ciphertext" field is
 * decrypted by DESEncryptUitls into JSON with allData, createTime and sign. sign must equal
 * EncryptUtils.response(allData, createTime). allData is then read as Response to check msgCode. A
 * code of "0" gives the adapter's parse of allData, or of a built success JSON when data is null.
 * Any other code becomes a ServerDataException carrying that code and msg.
 */
package com.dalrevia.networklibrary.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalrevia.networklibrary.encrypt.DESEncryptUitls;
import com.dalrevia.networklibrary.encrypt.EncryptUtils;
import com.dalrevia.networklibrary.exception.ServerDataException;
import com.dalrevia.networklibrary.respone.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * gson 转换
 */
final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    /**
     * function: 重新定义converter构造函数
     *
     * @param gson
     * @param adapter
     */
    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * function:重写父函数，实现数据解析
     *
     * @param value
     * @return
     * @throws IOException
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // Starts empty so that a failure before decryption reports an empty string, and a later
        // failure reports the decrypted text.
        String response = "";
        try {
            String allData;
            String creatTime;
            String sign;
            try {
                //解密数据
                response = DESEncryptUitls.decrypt((new JSONObject(value.string())).getString("ciphertext"));
                Log.i("NetConverter", "返回值解密完成");
                JSONObject rjson = new JSONObject(response);
                allData = rjson.getString("allData");
                creatTime = rjson.getString("createTime");
                sign = rjson.getString("sign");
            } catch (Exception e) {
                //解析错误
                throw new ServerDataException("1001", "解析错误", response);
            }

            // A sign mismatch is reported as "1003" together with the decrypted text.
            if (!EncryptUtils.response(allData, creatTime).equals(sign)) {
                throw new ServerDataException("1003", "协议出错", response);
            }

            //正确返回
            Response result = gson.fromJson(allData, Response.class);
            String code = result.getMsgCode();
            // Putting the literal first also makes a null code count as a failure.
            if (!"0".equals(code)) {
                //不为0代表失败，将code和msg一起传递出去
                throw new ServerDataException(code, result.getMsg(), allData);
            }
            //0代表请求成功，可能有数据
            if (result.getData() == null) {
                // With no data, the adapter gets {"msgCode":0,"msg":"成功"} instead of allData.
                return adapter.fromJson(jointSuccessJson());
            }
            return adapter.fromJson(allData);
        } finally {
            // The body is closed on every path, including each thrown exception.
            value.close();
        }
    }

    /**
     * Put with these fixed keys and values raises no JSONException in practice, so the result is
     * always the two-field success JSON.
     */
    private String jointSuccessJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("msgCode", 0);
            json.put("msg", "成功");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
