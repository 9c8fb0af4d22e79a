/*
 * Robolectric tests of the response converter's failure cases. A body carries a ciphertext field;
 * the converter decrypts it and checks the sign over the decrypted allData and createTime. If
 * either step fails it throws ServerDataException.
 */
package com.dalrevia.networklibrary.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalrevia.networklibrary.encrypt.DESEncryptUitls;
import com.dalrevia.networklibrary.encrypt.EncryptUtils;
import com.dalrevia.networklibrary.exception.ExceptionHandle;
import com.dalrevia.networklibrary.exception.ServerDataException;
import com.dalrevia.networklibrary.respone.Response;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomGsonResponseBodyConverterTest {
    @Test
    public void aBodyThatDoesNotDecryptIsAParseError() throws Exception {
        try {
            // A ciphertext that does not decrypt is reported with code "1001".
            CustomGsonConverterFactory.create().responseBodyConverter(String.class, null, null)
                    .convert(ResponseBody.create(MediaType.parse("application/json"), "{\"ciphertext\":\"AAAA\"}"));
            fail();
        } catch (ServerDataException e) {
            assertEquals("1001", e.code);
        }
    }

    @Test
    public void aResponseWhoseSignDoesNotMatchIsRefusedAsAProtocolError() throws Exception {
        String allData = "{\"msgCode\":\"0\",\"msg\":\"成功\",\"data\":\"1001\"}";
        // The sign is made with time 2 while createTime says 1, so it cannot match;
        // JSONObject.quote embeds allData as a JSON string.
        String signed = "{\"allData\":" + JSONObject.quote(allData) + ",\"createTime\":\"1\",\"sign\":\""
                + EncryptUtils.response(allData, "2") + "\"}";
        try {
            CustomGsonConverterFactory.create().responseBodyConverter(Response.class, null, null)
                    .convert(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"ciphertext\":\"" + DESEncryptUitls.encrypt(signed) + "\"}"));
            fail();
        } catch (ServerDataException e) {
            // ExceptionHandle maps the mismatch to code 1003 with the protocol-error message.
            ExceptionHandle.ResponseException mapped = ExceptionHandle.handleException(e);
            assertEquals(1003, mapped.code);
            assertEquals("协议出错", mapped.message);
        }
    }
}
