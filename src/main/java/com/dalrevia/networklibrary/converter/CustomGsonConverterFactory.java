/*
 * Plugs into Retrofit as a converter factory that shares one Gson instance. Responses go to
 * CustomGsonResponseBodyConverter together with a Gson adapter for the declared return type, and
 * request bodies are serialized by Gson against the declared parameter type and sent as UTF-8
 * JSON.
 */
package com.dalrevia.networklibrary.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回值经 CustomGsonResponseBodyConverter 解密校验后解析；请求体按 Gson 序列化为 json
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up on each call of this method; Gson caches adapters per type, so
        // repeat lookups are cheap.
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Passing the declared type makes Gson serialize by the parameter's possibly generic type
        // rather than by value.getClass().
        return value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(value, type));
    }
}
