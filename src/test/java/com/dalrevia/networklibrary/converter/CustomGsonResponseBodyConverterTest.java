package com.dalrevia.networklibrary.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dalrevia.networklibrary.exception.ServerDataException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomGsonResponseBodyConverterTest {
    @Test
    public void aBodyThatDoesNotDecryptIsAParseError() throws Exception {
        try {
            CustomGsonConverterFactory.create().responseBodyConverter(String.class, null, null)
                    .convert(ResponseBody.create(MediaType.parse("application/json"), "{\"ciphertext\":\"AAAA\"}"));
            fail();
        } catch (ServerDataException e) {
            assertEquals("1001", e.code);
        }
    }
}
