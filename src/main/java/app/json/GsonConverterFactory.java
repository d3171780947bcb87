/*
 * Gives Retrofit one Gson-backed converter per body type, for answers and request bodies alike,
 * all sharing the one lenient Gson in the field. Each method looks up Gson's type adapter for the
 * declared type and hands it, with that Gson, to the matching converter. Neither method reads the
 * annotations or the Retrofit argument, and neither returns null, so no type is ever declined.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads answers and writes request bodies as JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /** Lenient, as Gson's fromJson reads, so that content after the first value shows as a token. */
    private final Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();

    /**
     * Every call makes a new factory with its own Gson instance.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
