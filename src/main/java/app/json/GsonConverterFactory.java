package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import k.b0;
import k.d0;

import n.f_2;

/**
 * Reads answers and writes request bodies as JSON.
 */
public final class GsonConverterFactory extends f_2.a {
    /** Lenient, as Gson's fromJson reads, so that content after the first value shows as a token. */
    private final Gson gson = new GsonBuilder().setStrictness(Strictness.LENIENT).create();

    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    @Override
    public f_2<d0, ?> c(Type type) {
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public f_2<?, b0> d(Type type) {
        return new GsonRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
