package com.peltemex.zmn.Diy;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that reads response bodies with Gson in lenient mode, so the server's loose
 * JSON (unquoted names or strings, single quotes, trailing text after the document) still parses.
 * The APIs send no request bodies, so only responses are converted.
 */
public final class LenientGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private LenientGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LenientGsonConverterFactory create(Gson gson) {
        return new LenientGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonReader jsonReader = gson.newJsonReader(body.charStream());
                jsonReader.setLenient(true);
                return adapter.read(jsonReader);
            } finally {
                body.close();
            }
        };
    }
}
